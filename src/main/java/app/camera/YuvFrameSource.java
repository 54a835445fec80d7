package app.camera;

import decode.GrayscaleSource;

/**
 * Exposes a cropped window of the luminance plane, where rows of dataWidth bytes are stored one
 * after another.
 */
public final class YuvFrameSource extends GrayscaleSource {
    public final byte[] data;
    public final int dataWidth;
    public final int dataHeight;
    public final int left;
    public final int top;


    public YuvFrameSource(byte[] yuv, int dataWidth, int dataHeight, int left, int top, int width,
                          int height) {
        super(width, height);
        // Only the right and bottom edges are checked against the data size.
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }

        this.data = yuv;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= height) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = this.width;
        // The caller's buffer is reused when it is large enough; otherwise a new one is allocated.
        if (row == null || row.length < width) {
            row = new byte[width];
        }

        // With top 100, left 20, dataWidth 640 and y 5, the row starts at 105*640+20 = 67220.
        int offset = (y + top) * dataWidth + left;
        System.arraycopy(data, offset, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        int width = this.width;
        int height = this.height;

        // If the caller asks for the entire underlying image, save the copy and give them the
        // original data.
        if (width == dataWidth && height == dataHeight) {
            // The full-size case returns the shared array itself, so writes to it change the
            // frame.
            return data;
        }

        int area = width * height;
        byte[] matrix = new byte[area];
        int inputOffset = top * dataWidth + left;

        // If the width matches the full width of the underlying data, perform a single copy.
        if (width == dataWidth) {
            // width equal to dataWidth forces left to 0, so the cropped rows are contiguous.
            System.arraycopy(data, inputOffset, matrix, 0, area);
            return matrix;
        }

        // Otherwise copy one cropped row at a time.
        for (int y = 0; y < height; y++) {
            int outputOffset = y * width;
            System.arraycopy(data, inputOffset, matrix, outputOffset, width);
            inputOffset += dataWidth;
        }
        return matrix;
    }

}
