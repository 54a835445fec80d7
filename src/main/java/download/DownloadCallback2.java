package download;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

/**
 * OkGo's FileCallback: saves a download as destFileName in destFileDir and reports progress
 * through downloadProgress. A finished download needs no handling unless a subclass adds it.
 */
public abstract class DownloadCallback2 extends FileCallback {

    public DownloadCallback2(String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
    }

    @Override
    public void onSuccess(Response<File> response) {
    }
}
