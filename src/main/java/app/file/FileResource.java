/*
 * A Glide Resource that wraps a File. get returns the File, the size always counts as 1, and
 * recycle does nothing because no pooled memory is held.
 */
package app.file;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import com.bumptech.glide.util.Preconditions;

public final class FileResource implements Resource {

    public final Object file;

    public FileResource(File file) {
        // Rejects null at construction, so get never returns null.
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        // A fixed size of 1 makes each file count as one unit against Glide's cache budget,
        // whatever the file's length.
        return 1;
    }

    @Override
    public final void recycle() {
    }
}
