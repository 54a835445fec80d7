/*
 * Holds one system's description with lists of fault and information entries, as plain fields with
 * no logic.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;
import java.util.List;

/**
 * A system of an OBD report with its faults and information.
 */
public class VehicleSystem implements Serializable {
    private String system_description;
    /**
     * faultsAll, faults_current and faults_historyBean are set separately; nothing here keeps
     * faultsAll equal to the other two combined, and any of the lists may be null.
     */
    private List<FaultsBean> faultsAll;
    private List<FaultsBean> faults_current;
    private List<FaultsBean> faults_historyBean;
    /**
     * The setters keep the list passed in, so later changes to it show here. Java serialization of
     * this object needs the list and its elements to be Serializable.
     */
    private List<Information> information;

    public VehicleSystem() {
    }

    public String getSystem_description() {
        return system_description;
    }

    public void setSystem_description(String system_description) {
        this.system_description = system_description;
    }

    public List<FaultsBean> getFaultsAll() {
        return faultsAll;
    }

    public void setFaultsAll(List<FaultsBean> faultsAll) {
        this.faultsAll = faultsAll;
    }

    public List<FaultsBean> getFaults_current() {
        return faults_current;
    }

    public void setFaults_current(List<FaultsBean> faults_current) {
        this.faults_current = faults_current;
    }

    public List<FaultsBean> getFaults_historyBean() {
        return faults_historyBean;
    }

    public void setFaults_historyBean(List<FaultsBean> faults_historyBean) {
        this.faults_historyBean = faults_historyBean;
    }

    public List<Information> getInformation() {
        return information;
    }

    public void setInformation(List<Information> information) {
        this.information = information;
    }
}
