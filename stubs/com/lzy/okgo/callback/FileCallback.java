// Stand-in for com.lzy.okgo.callback.FileCallback (OkGo 3.x): not served by the registries here.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/** Writes the response body to a file (default folder: external Download; default name: the URL's last part),
 * reporting downloadProgress on the main thread as it goes. */
public abstract class FileCallback extends AbsCallback<File> {
    private final String folder;
    private final String fileName;

    public FileCallback() {
        this(null);
    }

    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.folder = destFileDir;
        this.fileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String dir = folder;
        if (TextUtils.isEmpty(dir)) {
            dir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS;
        }
        String name = fileName;
        if (TextUtils.isEmpty(name)) {
            // Only the URL path is read here; OkGo's FileConvert first looks at the
            // Content-Disposition header and falls back to a generated name when neither gives
            // one.
            String path = response.request().url().encodedPath();
            name = path.substring(path.lastIndexOf('/') + 1);
        }
        File dirFile = new File(dir);
        if (!dirFile.exists() && !dirFile.mkdirs() && !dirFile.isDirectory()) {
            throw new IOException("cannot create folder " + dirFile);
        }
        File file = new File(dirFile, name);
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot replace " + file);
        }
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        final Progress progress = new Progress(body.contentLength());
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                if (progress.changeProgress(len)) {
                    final Progress report = snapshot(progress);
                    OkGo.getInstance().getDelivery().post(() -> downloadProgress(report));
                }
            }
            out.flush();
        }
        return file;
    }

    private static Progress snapshot(Progress progress) {
        Progress p = new Progress(progress.totalSize);
        p.currentSize = progress.currentSize;
        p.fraction = progress.fraction;
        return p;
    }
}
