/*
 * Runs one action for an `ActionHandler`: `kind` 0 to 2 forward a back press to the matching
 * activity held in `target`, and any other kind reloads car brands from the shared `CarSession`.
 */
package app.callbacks;

import com.syvilio.tabscanap.activity.obdgo.A1DisclaimersActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProConfirmOrderActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProNickNameChangeActivity;
import com.syvilio.tabscanap.fragment.obdgopro.ProIndexMain2Fragment;

import handler.ActionHandler;
import app.core.CarSession;

public final class BackPressAction implements ActionHandler {
    public final int kind;
    /**
     * Must be an instance of the activity type matching `kind` (0 `A1DisclaimersActivity`, 1
     * `ProConfirmOrderActivity`, 2 `ProNickNameChangeActivity`), or the cast fails. The default
     * branch does not read it.
     */
    public final Object target;

    public BackPressAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAction() {
        // the static reads only make sure the classes are initialized
        switch (this.kind) {
            case 0: {
                ((A1DisclaimersActivity) target).onBackPressed();
                return;
            }
            case 1: {
                int resultCode = ProConfirmOrderActivity.NO_RESULT_CODE;
                ((ProConfirmOrderActivity) target).onBackPressed();
                return;
            }
            case 2: {
                ((ProNickNameChangeActivity) target).onBackPressed();
                return;
            }
            default: {
                int position = ProIndexMain2Fragment.DEFAULT_POSITION;
                // The default branch ignores `target` and triggers a brand reload on the shared
                // session.
                CarSession.instance.loadBrands();
                return;
            }
        }
    }
}
