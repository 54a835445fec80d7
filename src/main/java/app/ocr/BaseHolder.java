/*
 * Serializable bean: setResult stores result and getVinResult returns it, null until set.
 */
package app.ocr;

import java.io.Serializable;

/**
 * Reply of the VIN recognition: its "result" holds the VIN read from the image.
 */
public final class BaseHolder implements Serializable {
    private VinOcrResult result;

    public final VinOcrResult getVinResult() {
        return result;
    }

    public void setResult(VinOcrResult result) {
        this.result = result;
    }
}
