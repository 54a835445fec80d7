/*
 * Splits a report's systems into two lists, faulty and healthy, each held as an ArrayList with a
 * getter and setter.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The systems of a report with and without faults.
 */
public class InspectionResultsBean implements Serializable {
    /**
     * Declared as ArrayList rather than List, so the setters accept only ArrayList instances. Both
     * lists are null until set.
     */
    private ArrayList<FaultySystemBean> faulty_system;
    private ArrayList<HealthySystemBean> healthy_system;

    public InspectionResultsBean() {
    }

    public ArrayList<FaultySystemBean> getFaulty_system() {
        return faulty_system;
    }

    public void setFaulty_system(ArrayList<FaultySystemBean> faulty_system) {
        this.faulty_system = faulty_system;
    }

    public ArrayList<HealthySystemBean> getHealthy_system() {
        return healthy_system;
    }

    public void setHealthy_system(ArrayList<HealthySystemBean> healthy_system) {
        this.healthy_system = healthy_system;
    }
}
