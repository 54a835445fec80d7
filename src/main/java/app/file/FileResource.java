package app.file;

import g0.w_2;

import java.io.File;

import z0.k_2;

/**
 * Resource wrapping a File as-is; nothing is owned, so recycling releases nothing.
 */
public final class FileResource implements w_2 {

    public final Object file;

    public FileResource(File file) {
        // Checks the file argument before it is stored.
        k_2.b(file);
        this.file = file;
    }

    @Override
    public final Class<File> b() {
        // Reports the runtime class of the stored file, which may be a File subclass.
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        // Fixed size of 1, since a File reference holds no payload worth counting.
        return 1;
    }

    @Override
    public final void recycle() {
    }
}
