/*
 * Decodes an image file and re-encodes it as JPEG bytes, choosing a lower quality for larger
 * files, then recycles the bitmap.
 */
package app.ocr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class ImageEncoder {

    public static byte[] compressToJpeg(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Example: a 1,000,000-byte file gives 104857600 / 1000000 = 104, which is capped at 100.
        // A zero-length or missing file makes this long division throw ArithmeticException.
        long quality = 104857600 / new File(path).length();
        bitmap.compress(Bitmap.CompressFormat.JPEG, (int) Math.min(quality, 100L), outputStream);

        byte[] bytes = outputStream.toByteArray();
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return bytes;
    }
}
