/*
 * Reacts to download status updates for one activity. Only callbacks still flagged to show are
 * handled, and each status either posts work to the activity's main-thread handler or reports
 * completion at once.
 */
package app.dispatch;

import android.os.Handler;

import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.bean.normal.DownloadCallback;

import app.runnable.DelayedTask;
import app.runnable.PostedTask;
import app.ui.callback.DownloadView;

public final class DownloadStatusListener implements DownloadView {
  public final BaseWithLayoutActivity activity;

  public DownloadStatusListener(BaseWithLayoutActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void attachDownloadCallback(DownloadCallback downloadCallback) {
    BaseWithLayoutActivity baseWithLayoutActivity = this.activity;
    if (downloadCallback.isShow()) {
      // dispatch on the ordinal of the download status
      int i = downloadCallback.getStatus().ordinal();
      // Ordinal 0 posts one task and leaves the show flag set. Ordinal 2 clears the flag and calls
      // onDownloadFinished. Ordinal 1 clears the flag, posts one task at once and another 500 ms
      // later. Any other ordinal does nothing.
      if (i != 0) {
        if (i != 2) {
          if (i == 1) {
            // Clearing show before posting means a repeat update carrying this same callback fails
            // the isShow check and is ignored.
            downloadCallback.setShow(false);
            Handler handler = baseWithLayoutActivity.mainHandler;
            handler.post(new PostedTask(1, baseWithLayoutActivity, downloadCallback));
            handler.postDelayed(new DelayedTask(1, baseWithLayoutActivity, downloadCallback), 500);
          }
        } else {
          downloadCallback.setShow(false);
          baseWithLayoutActivity.onDownloadFinished();
        }
      } else {
        Handler handler = baseWithLayoutActivity.mainHandler;
        handler.post(new androidx.core.content.res.a_2(1, baseWithLayoutActivity, downloadCallback));
      }
    }
  }
}
