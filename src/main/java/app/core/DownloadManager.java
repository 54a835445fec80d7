/*
 * Tracks downloads by URL and sends each status change to registered DownloadView listeners.
 * download first records a DOWNLOADING entry. An .xml target is then copied over a plain
 * URLConnection on the calling thread. Any other target goes to an OkGo request, whose
 * DownloadTaskCallback updates the same entry. Every change passes through updateCallback, which
 * stores the entry under its URL in callbacks, sets current and notifies listeners; getStatus
 * reads that map, so a URL that is still DOWNLOADING is never started twice.
 */
package app.core;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.FileUtils;
import com.syvilio.tabscanap.bean.normal.DownloadCallback;
import com.lzy.okgo.OkGo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

import app.ui.callback.DownloadView;
import strings.StringUtils;

public final class DownloadManager extends BasePresenter<DownloadView> {

    public static final DownloadManager INSTANCE = new DownloadManager();

    /**
     * Keyed by URL. Entries stay after COMPLETE or ERROR and are replaced when the same URL is
     * downloaded again.
     */
    public final HashMap<String, DownloadCallback> callbacks = new HashMap<>();

    /**
     * The last entry passed to updateCallback, whichever URL it belongs to.
     */
    public DownloadCallback current;

    @SuppressLint("CheckResult")
    public void download(String url, String target, String total) {
        // NOTFOUND, COMPLETE and ERROR all allow a new attempt; only a download that is still
        // running is ignored.
        if (getStatus(url) == DownloadCallback.DownloadStatus.DOWNLOADING) {
            return;
        }

        DownloadCallback cb = new DownloadCallback();
        cb.setUrl(url);
        cb.setHint(total);
        cb.setShow(true);
        cb.setStatus(DownloadCallback.DownloadStatus.DOWNLOADING);
        // The entry is registered before any I/O so the lookups by URL below, and those in
        // DownloadTaskCallback, find it.
        updateCallback(cb);
        File file = new File(target);
        if (target.endsWith(".xml")) {
            InputStream is = null;
            OutputStream os = null;
            try {
                FileUtils.createOrExistsDir(file.getParentFile());
                URL downLoadUrl = new URL(url);
                URLConnection con = downLoadUrl.openConnection();
                is = con.getInputStream();
                // This is -1 when the server sends no length; per-chunk updates are then skipped
                // and listeners only hear the final state.
                int length = con.getContentLength();
                os = new BufferedOutputStream(new FileOutputStream(file));
                int len;
                byte[] buf = new byte[1024];
                while ((len = is.read(buf)) > 0) {
                    os.write(buf, 0, len);
                    if (length == -1)
                        continue;
                    cb = INSTANCE.callbacks.get(url);
                    cb.setDownloadSize(len);
                    cb.setTotalSize(length);
                    INSTANCE.updateCallback(cb);
                }
                // The final sizes come from the written file, so they are reported even when the
                // content length was unknown.
                cb = INSTANCE.callbacks.get(url);
                cb.setTotalSize(file.length());
                cb.setDownloadSize(file.length());
                cb.setProgress(100);
                cb.setStatus(DownloadCallback.DownloadStatus.COMPLETE);
                INSTANCE.updateCallback(cb);
            } catch (IOException e) {
                e.printStackTrace();
                cb = INSTANCE.callbacks.get(url);
                cb.setStatus(DownloadCallback.DownloadStatus.ERROR);
                String msg = StringUtils.parseMessage(e.toString());
                // The message is set only when parsing gives non-empty text; otherwise any earlier
                // message on the entry is kept.
                if (!TextUtils.isEmpty(msg)) {
                    cb.setMsg(msg);
                }
                INSTANCE.updateCallback(cb);
            } finally {
                // Closes both streams on success and on failure; either may still be null if the
                // connection or the file failed to open.
                CloseUtils.closeIO(is, os);
            }
            return;
        }

        String dirPath = file.getParent();
        String fileName = file.getName();
        // The request is tagged with this manager. Progress, success and error come back through
        // DownloadTaskCallback, keyed by the URL passed here.
        OkGo.<File>get(url).tag(this)
                .execute(new DownloadTaskCallback(this, dirPath, fileName, url));
    }

    public void updateCallback(DownloadCallback cb) {
        current = cb;
        callbacks.put(cb.getUrl(), current);
        for (DownloadView call : getListeners()) {
            call.attachDownloadCallback(current);
        }
    }

    public DownloadCallback.DownloadStatus getStatus(String url) {
        DownloadCallback c = callbacks.get(url);
        return c == null ? DownloadCallback.DownloadStatus.NOTFOUND : c.getStatus();
    }

}
