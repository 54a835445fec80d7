/*
 * Observer that ignores the Vci value it receives and, on each change, asks the brand-select
 * dialog to refresh its step display through onStepShow().
 */
package dialog;

import androidx.lifecycle.Observer;

import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.dialog.obdgopro.ProBrandSelectDialog;

/**
 * VCI 变化时刷新步骤显示
 */
public final class ProBrandStepObserver implements Observer<Vci> {
    public final ProBrandSelectDialog dialog;

    public ProBrandStepObserver(ProBrandSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Vci vci) {
        dialog.onStepShow();
    }
}
