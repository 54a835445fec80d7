/*
 * Gathers the OBD section of an inspection report into one mutable holder. Scalar fields hold the
 * overall verdict, fault count, MIL state and protocol, and four lists hold detail lines built
 * from VehicleSystem, Readiness, Iupr and Livedata. The lists are never created here, so each
 * stays null until its setter runs, and setters keep the caller's list rather than a copy. The MIL
 * state appears once as text and three times as numbers, and the class derives none of these from
 * another.
 */
package com.syvilio.tabscanap.bean.net;

import java.io.Serializable;
import java.util.List;

/**
 * The OBD results of a report: MIL state, protocol, systems, readiness, IUPR and live data.
 */
public class InspectionObdresultsBean implements Serializable {
    private String strCaption;
    private String protocol;
    /**
     * An int verdict flag; no value of it is interpreted in this class, and it reads 0 until set.
     */
    private int qualify;
    /**
     * Kept as its own count rather than computed from the system list, so the two can differ.
     */
    private int faults_total;
    /**
     * Text form of the MIL state, stored beside the int forms below without being derived from
     * them.
     */
    private String mil_status;
    private int mil_status_int;
    /**
     * Separate MIL readings taken with the key on and after engine start; each reads 0 until set.
     */
    private int mil_status_key_on_int;
    private int mil_status_engine_start_int;
    /**
     * Mileage is held as a string, so no numeric check or unit conversion happens here.
     */
    private String mil_on_mileage;
    /**
     * Null until setSystem is called; no empty list is made, so callers must check for null before
     * iterating.
     */
    private List<VehicleSystem> system;
    private List<Readiness> readiness;
    private List<Iupr> iupr;
    private List<Livedata> livedata;

    public InspectionObdresultsBean() {
    }

    public String getStrCaption() {
        return strCaption;
    }

    public void setStrCaption(String strCaption) {
        this.strCaption = strCaption;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public int getQualify() {
        return qualify;
    }

    public void setQualify(int qualify) {
        this.qualify = qualify;
    }

    public int getFaults_total() {
        return faults_total;
    }

    public void setFaults_total(int faults_total) {
        this.faults_total = faults_total;
    }

    public String getMil_status() {
        return mil_status;
    }

    public void setMil_status(String mil_status) {
        this.mil_status = mil_status;
    }

    public int getMil_status_int() {
        return mil_status_int;
    }

    public void setMil_status_int(int mil_status_int) {
        this.mil_status_int = mil_status_int;
    }

    public int getMil_status_key_on_int() {
        return mil_status_key_on_int;
    }

    public void setMil_status_key_on_int(int mil_status_key_on_int) {
        this.mil_status_key_on_int = mil_status_key_on_int;
    }

    public int getMil_status_engine_start_int() {
        return mil_status_engine_start_int;
    }

    public void setMil_status_engine_start_int(int mil_status_engine_start_int) {
        this.mil_status_engine_start_int = mil_status_engine_start_int;
    }

    public String getMil_on_mileage() {
        return mil_on_mileage;
    }

    public void setMil_on_mileage(String mil_on_mileage) {
        this.mil_on_mileage = mil_on_mileage;
    }

    public List<VehicleSystem> getSystem() {
        return system;
    }

    public void setSystem(List<VehicleSystem> system) {
        this.system = system;
    }

    public List<Readiness> getReadiness() {
        return readiness;
    }

    public void setReadiness(List<Readiness> readiness) {
        this.readiness = readiness;
    }

    public List<Iupr> getIupr() {
        return iupr;
    }

    public void setIupr(List<Iupr> iupr) {
        this.iupr = iupr;
    }

    public List<Livedata> getLivedata() {
        return livedata;
    }

    public void setLivedata(List<Livedata> livedata) {
        this.livedata = livedata;
    }
}
