/*
 * Turns the download callbacks into LicenseEvent posts on the event bus, each tagged with the
 * directory path given at construction.
 */
package license;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;

import java.io.File;

import eventbus.EventBusHelper;
import network.ApiCallback;

/**
 * Reports the download of a brand's licence file: once it is saved the licence check passes;
 * when the download fails, or the answer is an error, the user is asked to try again.
 */
public final class LicenseDownloadListener extends ApiCallback<File> {
    public final String directoryPath;

    public LicenseDownloadListener(String directoryPath) {
        this.directoryPath = directoryPath;
    }

    @Override
    public void onSuccess(File file, String path) {
        // Success is posted with code -2, an empty message and success true.
        EventBusHelper.getInstance().post(new LicenseEvent(this.directoryPath, -2, "", true));
    }

    @Override
    public void onFailure() {
        retry();
    }

    @Override
    public void onError() {
        retry();
    }

    /**
     * Failure and error share this path and post code 0, the retry text from resources and success
     * false.
     */
    private void retry() {
        EventBusHelper.getInstance().post(new LicenseEvent(this.directoryPath, 0,
                CommonHelper.getString2(R.string.dialog_handup_retry), false));
    }
}
