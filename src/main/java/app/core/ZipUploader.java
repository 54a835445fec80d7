/*
 * One upload of one zip per instance. The result is reported through the static deliver and
 * finish, which update the stored log and the shared finished notice.
 */
package app.core;

import com.syvilio.tabscanap.util.AppPreferences;

import java.io.File;
import java.util.HashMap;

import api.ApiClient;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Uploads one data log zip; the server answers with the stored file's address.
 */
public final class ZipUploader {
    public final File file;
    public String netPath;
    public boolean finished;

    public ZipUploader(File file) {
        this.file = file;
    }

    public void start() {
        HashMap<String, RequestBody> parts = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file name goes into the part name so the server receives it.
        parts.put("file\"; filename=\"" + file.getName(), body);
        ApiClient apiClient = ApiClient.getInstance();
        apiClient.ensureService();
        apiClient.service.upload(AppPreferences.getToken(), "api/ossUpload/files", parts)
                .enqueue(new TrimmedBodyCallback(this, ".zip"));
    }

    /** The upload succeeded: the log is marked uploaded with its address. */
    public static void deliver(ZipUploader owner, String netPath) {
        // netPath is set before the stored log is updated.
        owner.netPath = netPath;
        DataLogObserver.getInstance().onUploaded(owner.file, netPath);
    }

    /** The upload ended, whether it succeeded or not. */
    public static void finish(ZipUploader owner) {
        // The finished flag makes the file post at most once per uploader, even if finish is
        // called again.
        if (!owner.finished) {
            owner.finished = true;
            DataLogObserver.getInstance().finished.postValue(owner.file);
        }
    }
}
