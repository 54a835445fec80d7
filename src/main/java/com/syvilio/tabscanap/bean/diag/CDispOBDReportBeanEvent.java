/*
 * Carries the caption and the OBD inspection results for a report screen as one event; both are
 * set and read through plain accessors with no checks.
 */
package com.syvilio.tabscanap.bean.diag;

import com.syvilio.tabscanap.bean.net.InspectionObdresultsBean;

/**
 * OBD report: the inspection results gathered by the engine.
 */
public class CDispOBDReportBeanEvent extends BaseBeanEvent {

    private String strCaption;
    /**
     * Null until set; the view reads it through getInspectionObdresultsBean.
     */
    private InspectionObdresultsBean inspectionObdresultsBean;

    public String getStrCaption() {
        return strCaption;
    }

    public void setStrCaption(String strCaption) {
        this.strCaption = strCaption;
    }

    public InspectionObdresultsBean getInspectionObdresultsBean() {
        return inspectionObdresultsBean;
    }

    public void setInspectionObdresultsBean(InspectionObdresultsBean inspectionObdresultsBean) {
        this.inspectionObdresultsBean = inspectionObdresultsBean;
    }
}
