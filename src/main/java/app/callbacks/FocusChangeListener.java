/*
 * Reacts to focus changes for four kinds of host: it toggles the selected state of a layout in one
 * of two activities, switches a view's background colour, or forwards focus gain and loss to an
 * `ESearchView`'s registered listeners.
 */
package app.callbacks;

import android.view.KeyEvent;
import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1GarageAddCarActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProLoginActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.widget.hardcustom.ESearchView;

import java.util.ArrayList;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Typed as `KeyEvent.Callback` because both activities and views implement it; each `kind`
     * casts it to the concrete type it expects.
     */
    public final KeyEvent.Callback view;

    public FocusChangeListener(KeyEvent.Callback view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: ((A1GarageAddCarActivity) view).carBinding.vinLayout.setSelected(hasFocus); return;
            case 1: ((ProLoginActivity) view).binding.nameLayout.setSelected(hasFocus); return;
            // Kind 2 gives the focused view the `color_blue5` background and the unfocused view
            // `color_blue13`.
            case 2: ((View) view).setBackgroundColor((hasFocus ? CommonHelper.getColorRes(R.color.color_blue5)
                    : CommonHelper.getColorRes(R.color.color_blue13)));
                return;
            default: {
                ESearchView eSearchView = (ESearchView) view;
                ArrayList<ESearchView.OnFocusListener> arrayList = eSearchView.focusListeners;
                if (hasFocus) {
                    // Gaining focus first expands the search view, then notifies listeners; losing
                    // focus only notifies them.
                    eSearchView.setIconified(false);
                    // Listeners are iterated over a clone, so a listener that adds or removes
                    // listeners during the callback does not disturb the loop.
                    ArrayList arrayList2 = (ArrayList) arrayList.clone();
                    int size = arrayList2.size();
                    for (int i = 0; i < size; i++) {
                        ((ESearchView.OnFocusListener) arrayList2.get(i)).onFocusGained();
                    }
                } else {
                    ArrayList arrayList3 = (ArrayList) arrayList.clone();
                    int size2 = arrayList3.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        ((ESearchView.OnFocusListener) arrayList3.get(i2)).onFocusLost();
                    }
                }
                return;
            }
        }
    }
}
