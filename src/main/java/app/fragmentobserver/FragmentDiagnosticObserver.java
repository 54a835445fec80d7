/*
 * Observer that hands every VCI value to the fragment's onVciEvent.
 */
package app.fragmentobserver;

import androidx.lifecycle.Observer;

import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.fragment.BaseFragment;

/**
 * Passes each VCI change on to the fragment.
 */
public final class FragmentDiagnosticObserver implements Observer<Vci> {
    public final BaseFragment fragment;

    public FragmentDiagnosticObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Vci vci) {
        // The value is passed on unchanged.
        fragment.onVciEvent(vci);
    }
}
