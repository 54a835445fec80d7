/*
 * Forwards LiveData Vci updates to a screen. Kind 0 sends them to
 * BaseWithLayoutActivity.onVciChanged, and any other kind sends them to
 * BaseBindingFragment.onVciEvent.
 */
package app.dispatch;

import androidx.lifecycle.Observer;

import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.fragment.BaseBindingFragment;

public final class VciChangeObserver implements Observer {
  public final int kind;
  public final Object target;

  public VciChangeObserver(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(Object o) {
    // The emitted value must be a Vci and the target must match the kind; otherwise the cast
    // throws on the first change.
    switch (this.kind) {
      case 0:
        BaseWithLayoutActivity baseWithLayoutActivity = (BaseWithLayoutActivity) target;
        Vci vci = (Vci) o;
        baseWithLayoutActivity.onVciChanged(vci);
        return;
      default:
        BaseBindingFragment baseBindingFragment = (BaseBindingFragment) target;
        Vci vci2 = (Vci) o;
        baseBindingFragment.onVciEvent(vci2);
        return;
    }
  }
}
