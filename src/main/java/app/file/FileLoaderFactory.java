/*
 * A Glide ResourceDecoder that accepts every source and wraps it unchanged in a FileResource, so a
 * load yields the File itself rather than decoded image data.
 */
package app.file;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public final class FileLoaderFactory implements ResourceDecoder {

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        return true;
    }

    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        // Because handles accepts anything, the source must really be a File; any other type fails
        // here with ClassCastException.
        File file = (File) source;
        return new FileResource(file);
    }
}
