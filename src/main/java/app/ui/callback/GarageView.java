/*
 * Page callback that receives a list of Garage records together with their GarageType.
 */
package app.ui.callback;

import com.syvilio.tabscanap.bean.net.GarageType;
import com.syvilio.tabscanap.database.Garage;

import java.util.List;

public interface GarageView extends DiagnosticPage {
    void showGarages(List<Garage> garage, GarageType garageType);
}
