/*
 * Looks up vehicle details by VIN and reports them to VehicleView observers of the shared
 * instance. loadVehicles adds a startmiles and endmiles range when an upper bound is given, then
 * sends the request. The reply either shows the vehicle or reports an error string through
 * showError. onFinish sends onVehicleLoaded to every observer.
 */
package app.core;

import android.text.TextUtils;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.VehicleAllBean;
import com.syvilio.tabscanap.util.CommonHelper;
import com.xiaomi.push.e1_2;

import app.ui.callback.VehicleView;
import network.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;

public final class VehicleModel extends BasePresenter<VehicleView> {

    public static final VehicleModel instance = new VehicleModel();
    /**
     * Both names refer to the same object.
     */
    public static final VehicleModel INSTANCE = instance;

    /**
     * Errors reach observers as the argument of setVehicleVin.
     */
    public void showError(String error) {
        ArrayList<VehicleView> list = getObservers();
        for (int i = 0, size = list.size(); i < size; i++) {
            list.get(i).setVehicleVin(error);
        }
    }

    public void loadVehicles(String vin, String minEngineSize, String maxEngineSize) {
        HashMap params = androidx.appcompat.widget.y_2.j("vin", vin);
        // The range is sent only when the upper bound is non-empty, and a missing lower bound
        // becomes "0". For example, ("", "5000") sends 0 to 5000, while ("100", "") sends no
        // range.
        if (!TextUtils.isEmpty(maxEngineSize)) {
            params.put("startmiles", TextUtils.isEmpty(minEngineSize) ? "0" : minEngineSize);
            params.put("endmiles", maxEngineSize);
        }

        ApiCallback callback = new ApiCallback() {
            @Override
            public void onError(String desc) {
                showError(desc);
            }

            @Override
            public void onFinish() {
                // onVehicleLoaded comes from onFinish, apart from the success and error paths.
                ArrayList<VehicleView> list = getObservers();
                for (int i = 0, size = list.size(); i < size; i++) {
                    list.get(i).onVehicleLoaded();
                }
            }

            @Override
            public void onSuccessData(Object o, String msg) {
                VehicleAllBean user = (VehicleAllBean) o;
                VehicleAllBean.InfoBean info = user.Info;
                VehicleAllBean.ResultBean result = user.Result;
                // A missing Result shows the empty-view hint before Info is read. Otherwise
                // Info.Success chooses between showing the bean and showing Info.Desc. A null Info
                // with a non-null Result would throw.
                if (result == null) {
                    showError(CommonHelper.getString2(R.string.empty_view_hint));
                } else if (info.Success) {
                    ArrayList<VehicleView> list = getObservers();
                    for (int i = 0, size = list.size(); i < size; i++) {
                        list.get(i).showVehicle(user);
                    }
                } else {
                    showError(info.Desc);
                }
            }
        };
        e1_2.q("api/vin/vehicle/all", params, VehicleAllBean.class, callback).execute();
    }
}
