/*
 * Turns the VCI on or off when its switch changes. Both directions show VciActivity's loading
 * dialog, run a background task on the io scheduler, and deliver its result to a subscriber on the
 * main thread.
 */
package app.listener;

import android.widget.CompoundButton;

import com.syvilio.tabscanap.activity.disp.DispatchListener;
import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.activity.normal.BtSwitchSubscriber;
import com.syvilio.tabscanap.activity.normal.VciEnableSubscriber;

import mainthread.MainThreadSchedulers;
import reactive.RxObservable;
import background.BackgroundSchedulers;
import app.startup.AutoDiagItemListener;

public final class VciSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final VciActivity activity;

    public VciSwitchListener(VciActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VciActivity activity = this.activity;
        // The two branches differ only in their task and subscriber. The loading dialog is shown
        // first in both, so it is already up before the background work starts.
        if (isChecked) {
            activity.showLoadingDialog();
            // DispatchListener 2 enables the VCI on the io scheduler and VciEnableSubscriber handles
            // the result.
            RxObservable.create(new DispatchListener(2, activity)).subscribeOn(BackgroundSchedulers.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new VciEnableSubscriber(activity));
        } else {
            activity.showLoadingDialog();
            // AutoDiagItemListener 2 disables it; the result goes to BtSwitchSubscriber.
            RxObservable.create(new AutoDiagItemListener(2, activity)).subscribeOn(BackgroundSchedulers.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new BtSwitchSubscriber(activity));
        }
    }
}
