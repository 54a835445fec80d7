/*
 * Page callbacks that show a VehicleAllBean, set the vin string, and signal that loading is
 * complete.
 */
package app.ui.callback;

import com.syvilio.tabscanap.bean.net.VehicleAllBean;

public interface VehicleView extends DiagnosticPage {
    void showVehicle(VehicleAllBean circulationMapBean);
    void setVehicleVin(String vin);
    void onVehicleLoaded();
}
