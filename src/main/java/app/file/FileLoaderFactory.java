package app.file;

import androidx.annotation.NonNull;

import glide.options.h_2;
import glide.options.j_2;

import g0.w_2;

import java.io.File;
import java.io.IOException;

/**
 * Loader factory that turns a File source into a resource holding that same File, with no
 * decoding.
 */
public final class FileLoaderFactory implements j_2 {

    /**
     * Accepts every source, so a non-File source only fails later at the cast.
     */
    @Override
    public final boolean b(@NonNull Object source, @NonNull h_2 options) throws IOException {
        return true;
    }

    @Override
    public final w_2 a(@NonNull Object source, int width, int height, @NonNull h_2 options) throws IOException {
        // Throws ClassCastException when the source is not a File; width and height are ignored.
        File file = (File) source;
        return new FileResource(file);
    }
}
