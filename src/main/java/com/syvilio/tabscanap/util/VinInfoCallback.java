/*
 * Stores the outcome of a VIN lookup in VehicleInfoUtil.vehicleInfo, then clears
 * VehicleInfoUtil.loading on every path. Errors and failures record errId 2 with no entries. An
 * unsuccessful response records 1, a successful one without results records 3, and one with
 * results records 0 together with its entries.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.net.VinGetBean;

import network.ApiCallback;

public final class VinInfoCallback extends ApiCallback<VinGetBean>{
    @Override
    public void onError(String o) {
        VehicleInfoUtil.vehicleInfo = VehicleInfoUtil.buildVehicleInfo(2, null);
        VehicleInfoUtil.loading = false;
    }

    @Override
    public void onFailure() {
        VehicleInfoUtil.vehicleInfo = VehicleInfoUtil.buildVehicleInfo(2, null);
        VehicleInfoUtil.loading = false;
    }

    @Override
    public void onSuccess(VinGetBean response, String s) {
        if (!response.Info.Success) {//失败
            VehicleInfoUtil.vehicleInfo = VehicleInfoUtil.buildVehicleInfo(1, response.Result);
        } else if (response.Result == null || response.Result.size() == 0) {//找不到配置信息
            VehicleInfoUtil.vehicleInfo = VehicleInfoUtil.buildVehicleInfo(3, response.Result);
        } else {//成功
            VehicleInfoUtil.vehicleInfo = VehicleInfoUtil.buildVehicleInfo(0, response.Result);
        }
        VehicleInfoUtil.loading = false;
    }
}
