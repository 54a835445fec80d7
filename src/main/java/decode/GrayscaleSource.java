/*
 * Base for greyscale images handed to ZXing; it passes the size to LuminanceSource and keeps the
 * same width and height as public fields.
 */
package decode;

import com.google.zxing.LuminanceSource;

/**
 * A greyscale image for the code reader, width by height pixels, read row by row or whole.
 */
public abstract class GrayscaleSource extends LuminanceSource {
    public final int width;
    public final int height;

    protected GrayscaleSource(int width, int height) {
        super(width, height);
        this.width = width;
        this.height = height;
    }
}
