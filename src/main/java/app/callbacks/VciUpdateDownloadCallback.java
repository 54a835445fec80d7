/*
 * Downloads the VCI archive, always saved as "Marstool.zip" in the given directory, and shows
 * progress on the VCI update screen. A failure sets the screen's state to -1 and shows a retry
 * toast. Success starts CarLoadingHandler kind 3 in the background, with results going to
 * VciUpdateObserver.
 */
package app.callbacks;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1VciUpdateActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;

import app.dispatch.CarLoadingHandler;
import download.DownloadCallback2;

/**
 * VCI 文件下载
 */
public class VciUpdateDownloadCallback extends DownloadCallback2 {
    /**
     * The screen that receives progress, state changes and the follow-up work.
     */
    public final A1VciUpdateActivity activity;

    public VciUpdateDownloadCallback(A1VciUpdateActivity activity, String str) {
        super(str, "Marstool.zip");
        this.activity = activity;
    }

    @Override
    public void downloadProgress(Progress progress) {
        super.downloadProgress(progress);
        final A1VciUpdateActivity activity = this.activity;
        String progressText = CommonHelper.getString2(R.string.vci_updating);
        int percent = getPercent();
        activity.showProgress(percent, progressText);

    }

    @Override
    public void onError(Response<File> response) {
        super.onError(response);
        A1VciUpdateActivity activity = this.activity;
        // State -1 is set before refreshUpdateButton so the button redraws for the failed state.
        activity.state = -1;
        activity.refreshUpdateButton();
        activity.dismissProgressDialog();
        CommonHelper.showToast(R.string.downloadErrorRetey);
    }

    @Override
    public void onSuccess(Response<File> response) {
        final A1VciUpdateActivity activity = this.activity;
        activity.getClass();
        // The work runs on the io scheduler, and its results reach VciUpdateObserver on the main
        // thread, where it can touch the UI. The response file is not read here.
        reactive.RxObservable.create(new CarLoadingHandler(3)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.holder.Schedulers.ioScheduler).subscribe(new VciUpdateObserver(activity));
    }
}
