/*
 * Builds and holds a sectioned key=value text report of vehicle info. VinInfoCallback fills
 * vehicleInfo and clears loading, while queryVehicleInfo starts a CarLoadingHandler task created
 * with 9 on the io scheduler and delivers its results on the main thread to the given subscriber.
 */
package com.syvilio.tabscanap.util;

import com.alibaba.fastjson2.JSON;
import com.syvilio.tabscanap.bean.net.VinGetBean;

import java.util.List;

import app.dispatch.CarLoadingHandler;

public final class VehicleInfoUtil {
    public static boolean loading;
    public static String vehicleInfo;

    public static void queryVehicleInfo(ResultSubscriber subscriber) {
        reactive.RxObservable.create(new CarLoadingHandler(9)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.holder.Schedulers.ioScheduler).subscribe(subscriber);
    }

    /**
     * Any non-zero errId gives a header with InfoNum=0 and ignores infos, so infos may be null
     * then; errId 0 needs non-null infos. Each entry becomes key=value lines by stripping the JSON
     * quotes and braces: {"a":"x","b":"y"} turns into a=x and b=y on separate lines. Every line
     * ends with a tab and a newline.
     */
    public static String buildVehicleInfo(int errId, List<VinGetBean.ResultBean> infos) {
        StringBuffer builder = new StringBuffer();
        builder.append("[VehicleInfo]").append("\t\n");
        builder.append("ErrId=" + errId).append("\t\n");
        if (errId != 0) {
            builder.append("InfoNum=" + 0).append("\t\n");
            builder.append("\t\n");
            return builder.toString();
        } else {
            builder.append("InfoNum=" + infos.size()).append("\t\n");
            builder.append("\t\n");

            for (int j = 0; j < infos.size(); j++) {
                builder.append("[VehicleInfo_");
                builder.append(j);
                builder.append("]");
                builder.append("\t\n");
                builder.append(JSON.toJSONString((infos.get(j)))
                        .replace("{\"", "")
                        .replace("\"}", "")
                        .replaceAll("\":\"", "=")
                        .replaceAll("\",\"", "\t\n"));
                builder.append("\t\n").append("\t\n");
            }
            return builder.toString();
        }
    }

}
