/*
 * Serializable record of one vehicle model already repaired, with public fields set once by the
 * constructor.
 */
package com.syvilio.tabscanap.bean.normal;

import java.io.Serializable;

/**
 * describe 已维修过车型的详细信息
 */

public class HaveRepairCarInfoBean implements Serializable {
    public String carName;
    public String carLanguageName;
    public String carPath;
    public String carLogoUri;
    public String carVehiver;

    /**
     * Arguments map in order; csName goes to carLanguageName and logo to carLogoUri.
     */
    public HaveRepairCarInfoBean(String carName, String csName, String carPath, String logo, String carVehiver) {
        this.carName = carName;
        this.carLanguageName = csName;
        this.carPath = carPath;
        this.carLogoUri = logo;
        this.carVehiver = carVehiver;
    }
}
