package app.ocr;

import java.io.Serializable;

/**
 * Reply of the vehicle licence recognition, as OcrCallback parses it; none of its fields are read.
 */
public final class CardOcrResult implements Serializable {
}
