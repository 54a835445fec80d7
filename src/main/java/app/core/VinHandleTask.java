/*
 * Opens the session's brand dialog straight at its confirm step with the given VIN filled in.
 */
package app.core;

import com.syvilio.tabscanap.dialog.obdgopro.ProBrandSelectDialog;

/**
 * Run when the server knows no car for a VIN: the brand selection opens at its confirm step for
 * the VIN the car gave, as the VIN page's Next opens it, so the car can be chosen by hand and
 * takes the VIN; closing it releases the waiting diagnosis.
 */
public final class VinHandleTask implements Runnable {
    public final CarSession session;
    public final String vin;

    public VinHandleTask(CarSession session, String vin) {
        this.session = session;
        this.vin = vin;
    }

    @Override
    public final void run() {
        // loadBrands runs first; if the session then has no dialog, nothing is shown.
        session.loadBrands();
        if (session.brandSelectDialog != null) {
            // The VIN and the confirmed flag are set before showStep, so the confirm step renders
            // with them.
            session.brandSelectDialog.vin = vin;
            session.brandSelectDialog.vinConfirmed = true;
            session.brandSelectDialog.showStep(ProBrandSelectDialog.Step.CONFIRM, true);
        }
    }
}
