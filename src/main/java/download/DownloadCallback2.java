/*
 * Extends OkGo's FileCallback to remember the latest download progress and turn it into text for
 * display. downloadProgress copies the fraction and byte counts on each report, and getPercent and
 * getSizeText read those copies, so both show zeros until the first report.
 */
package download;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.syvilio.tabscanap.util.FileUtils2;

import java.io.File;

/**
 * OkGo's FileCallback: saves a download as destFileName in destFileDir and reports progress
 * through downloadProgress. A finished download needs no handling unless a subclass adds it.
 */
public abstract class DownloadCallback2 extends FileCallback {

    /** The last reported progress: the fraction done and the bytes done and in all. */
    public float fraction;
    public long currentSize;
    public long totalSize;

    public DownloadCallback2(String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
    }

    @Override
    public void onSuccess(Response<File> response) {
    }

    @Override
    public void downloadProgress(Progress progress) {
        fraction = progress.fraction;
        currentSize = progress.currentSize;
        totalSize = progress.totalSize;
    }

    /** The fraction done as a whole percent, 0 to 100. */
    public int getPercent() {
        // Truncates rather than rounds: a fraction of 0.999 gives 99, so 100 appears only at
        // exactly 1.0.
        return (int) (fraction * 100);
    }

    /** Bytes done over bytes in all, as "1.2MB/3.4MB". */
    public String getSizeText() {
        return FileUtils2.formatFileSize(currentSize) + "/" + FileUtils2.formatFileSize(totalSize);
    }
}
