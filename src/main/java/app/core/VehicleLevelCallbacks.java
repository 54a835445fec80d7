/*
 * Holds the listener list that VehicleInfoSync notifies: onDecoded with the first decoded level
 * bean, onEmpty for no result, onUpdated on failure.
 */
package app.core;

import com.syvilio.tabscanap.bean.net.VehicleLevelBean;

import java.util.ArrayList;

public final class VehicleLevelCallbacks {

    public static VehicleLevelCallbacks instance;

    public interface Listener {
        void onDecoded(VehicleLevelBean bean);

        void onUpdated();

        void onEmpty();
    }

    public final ArrayList<Listener> listeners = new ArrayList<>();

}
