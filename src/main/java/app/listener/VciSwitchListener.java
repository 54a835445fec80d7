package app.listener;

import android.widget.CompoundButton;

import com.syvilio.tabscanap.activity.disp.SourceTask;
import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.activity.normal.VciDisableSubscriber;
import com.syvilio.tabscanap.activity.normal.VciEnableSubscriber;

import app.mainthread.MainThreadSchedulers;
import app.reactive.RxObservable;
import app.schedulers.WorkSchedulers;
import app.startup.ActionTask;

/**
 * Turns the VCI on or off in the background and reports the result on the main thread.
 */
public final class VciSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final VciActivity activity;

    public VciSwitchListener(VciActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VciActivity activity = this.activity;
        if (isChecked) {
            // Loading is shown before the work starts; each subscriber is expected to hide it when
            // done.
            activity.showLoading();
            // SourceTask 2 enables the VCI on the io scheduler and VciEnableSubscriber handles the
            // result.
            RxObservable.create(new SourceTask(2, activity)).subscribeOn(WorkSchedulers.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new VciEnableSubscriber(activity));
        } else {
            activity.showLoading();
            // ActionTask 2 disables it; the result goes to VciDisableSubscriber.
            RxObservable.create(new ActionTask(2, activity)).subscribeOn(WorkSchedulers.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new VciDisableSubscriber(activity));
        }
    }
}
