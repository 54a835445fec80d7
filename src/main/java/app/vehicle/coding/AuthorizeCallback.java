/*
 * Carries a car and its start flag across the license download, then reruns the license check once
 * the download succeeds.
 */
package app.vehicle.coding;

import com.syvilio.tabscanap.database.LocalCar;

public final class AuthorizeCallback extends network.ApiStatusCallback {

    public final LocalCar car;
    public final boolean startDiag;

    public AuthorizeCallback(LocalCar car, boolean run) {
        this.car = car;
        startDiag = run;
    }

    @Override
    public final void onSuccess(Object data, String msg) {
        CarLauncher.openAuthorizedCar(car, startDiag);
    }
}
