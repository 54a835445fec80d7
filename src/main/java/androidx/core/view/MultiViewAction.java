/*
 * Bridges ProExpertBtnAdapter button presses to a ProExpertListActivity, whose list event is the
 * hand-off point to the diagnosis thread; the target is cast again on each press.
 */
package androidx.core.view;

import com.syvilio.tabscanap.activity.obdgopro.ProExpertListActivity;
import com.syvilio.tabscanap.adapter.obdgopro.ProExpertBtnAdapter;

/**
 * Button listener of an expert list; kind 8: the list screen answers its list event with the
 * pressed button's back flag and wakes the waiting diagnosis.
 */
public final class MultiViewAction implements ProExpertBtnAdapter.ButtonClickListener {
    public final int kind;
    public final Object target;

    public MultiViewAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onButtonClick(int backFlag) {
        ProExpertListActivity activity = (ProExpertListActivity) this.target;
        // The flag is written before lockAndSignalAll, so the woken thread reads the pressed
        // button and not an earlier value.
        activity.listEvent.setBackFlag(backFlag);
        activity.listEvent.lockAndSignalAll();
    }
}
