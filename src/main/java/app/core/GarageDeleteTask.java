/*
 * When its source completes, tells the GaragePresenter about a DELETE change and then makes the
 * garage read from GarageUtils the current one.
 */
package app.core;

import com.syvilio.tabscanap.bean.net.GarageType;
import com.syvilio.tabscanap.util.GarageUtils;
import com.syvilio.tabscanap.util.NoOpObserver;

public final class GarageDeleteTask extends NoOpObserver {

    public final GaragePresenter view;

    public GarageDeleteTask(GaragePresenter view) {
        this.view = view;
    }

    @Override
    public void onComplete() {
        view.notifyGarageChanged(GarageType.DELETE);
        view.setCurrentGarage(GarageUtils.getCurrentGarage());
    }
}
