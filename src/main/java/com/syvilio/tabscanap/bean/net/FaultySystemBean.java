/*
 * Groups a system description with the list of faults found in that system.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;
import java.util.List;

public class FaultySystemBean implements Serializable {

    private List<FaultsBean> faults;
    private String system_description;

    public List<FaultsBean> getFaults() {
        return faults;
    }

    public String getSystem_description() {
        return system_description;
    }

    public void setFaults(List<FaultsBean> faults) {
        // Stores the caller's list reference, so later changes to that list show up through
        // getFaults.
        this.faults = faults;
    }

    public void setSystem_description(String system_description) {
        this.system_description = system_description;
    }

}
