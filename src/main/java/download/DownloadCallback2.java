package download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Saves a download as destFileName in destFileDir (created if missing), reporting progress on
 * the main thread through downloadProgress as it goes; the saved file is the result.
 */
public abstract class DownloadCallback2 extends AbsCallback<File> {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final String destFileDir;

    private final String destFileName;

    public DownloadCallback2(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + destFileDir);
        }
        File file = new File(dir, destFileName);
        Progress progress = new Progress();
        progress.totalSize = body.contentLength();
        progress.fileName = destFileName;
        progress.filePath = file.getAbsolutePath();
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                progress.currentSize += read;
                progress.fraction = progress.totalSize > 0 ? progress.currentSize * 1.0f / progress.totalSize : 0f;
                Progress snapshot = copy(progress);
                mainHandler.post(() -> downloadProgress(snapshot));
            }
        }
        return file;
    }

    @Override
    public void onSuccess(Response<File> response) {
    }

    private static Progress copy(Progress progress) {
        Progress copy = new Progress();
        copy.totalSize = progress.totalSize;
        copy.currentSize = progress.currentSize;
        copy.fraction = progress.fraction;
        copy.fileName = progress.fileName;
        copy.filePath = progress.filePath;
        return copy;
    }
}
