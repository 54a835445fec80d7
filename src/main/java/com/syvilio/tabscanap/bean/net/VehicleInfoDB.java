/*
 * Bundles three results: a list of VehicleLevelBean records, a list of strings and a long value.
 * The getters hand back the stored lists themselves, so a caller that changes them changes this
 * object.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;
import java.util.List;

public class VehicleInfoDB implements Serializable {

    private List<VehicleLevelBean> decodeResult;

    private List<String> modelResult;

    /**
     * A long that reads as 0 when never set.
     */
    private long newVersionResult;

    public List<VehicleLevelBean> getDecodeResult() {
        return decodeResult;
    }

    public List<String> getModelResult() {
        return modelResult;
    }

    public long getNewVersionResult() {
        return newVersionResult;
    }

    public void setDecodeResult(List<VehicleLevelBean> decodeResult) {
        this.decodeResult = decodeResult;
    }

    public void setModelResult(List<String> modelResult) {
        this.modelResult = modelResult;
    }

    public void setNewVersionResult(long newVersionResult) {
        this.newVersionResult = newVersionResult;
    }
}
