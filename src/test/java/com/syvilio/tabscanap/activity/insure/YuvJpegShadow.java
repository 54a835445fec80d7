/*
 * Replaces YuvImage.compressToJpeg. For each pixel in the rectangle, it reads the Y byte and the
 * shared VU pair of the NV21 data and converts them to RGB with BT.601 factors. It then builds an
 * ARGB bitmap of the rectangle's size and returns the result of Bitmap.compress writing it as
 * JPEG.
 */
package com.syvilio.tabscanap.activity.insure;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.YuvImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.OutputStream;

/**
 * Test stand-in for the device's NV21-to-JPEG encoder, which Robolectric leaves empty: converts the
 * frame's pixels in the rectangle and writes them as JPEG through Bitmap.compress.
 */
@Implements(YuvImage.class)
public class YuvJpegShadow {
    @RealObject
    private YuvImage real;

    @Implementation
    protected boolean compressToJpeg(Rect rect, int quality, OutputStream stream) {
        byte[] nv21 = real.getYuvData();
        int width = real.getWidth(), frame = width * real.getHeight();
        int[] colors = new int[rect.width() * rect.height()];
        for (int y = rect.top; y < rect.bottom; y++) {
            for (int x = rect.left; x < rect.right; x++) {
                int luma = nv21[y * width + x] & 0xff;
                // Each 2x2 block shares one V,U pair after the Y plane; x & ~1 picks the even
                // column, so for x=5, y=3 the pair sits at frame + width + 4.
                int uv = frame + (y / 2) * width + (x & ~1);
                int v = (nv21[uv] & 0xff) - 128, u = (nv21[uv + 1] & 0xff) - 128;
                int r = clamp(luma + 1.402f * v), g = clamp(luma - 0.344f * u - 0.714f * v), b = clamp(luma + 1.772f * u);
                colors[(y - rect.top) * rect.width() + (x - rect.left)] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(colors, rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
    }

    private static int clamp(float value) {
        // Rounds and bounds to 0..255, so the shifts never spill into a neighbouring channel.
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
