/*
 * Carries the selection that leads into a coding or diagnosis run: brand, model, year, software
 * and version identifiers, goods and function ids, a VIN, an entry type and two flags. Most
 * members store and return a value as given. setSoftwareId is the exception, because it also
 * derives appName and brandCode from the id, so the order of setter calls decides which values
 * survive.
 */
package com.syvilio.tabscanap.bean.normal;

import android.text.TextUtils;

public class CodingDiagBean {

    private String appName;

    private String brandCode;

    private String brandId;

    private int brandIdent;

    private String brandName;

    private String funId;

    private String funName;

    private String goodsId;

    private String goodsName;

    private String minVersion;

    private String modelId;

    private String modelName;

    private String softwareId;

    private String versionId;

    private String year;

    private String yearId;

    private boolean isCodingOp;

    private boolean startDiag;

    private String vin;

    private int enterType;

    public String getAppName() {
        return appName;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandId() {
        return brandId;
    }

    public int getBrandIdent() {
        return brandIdent;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getEnterType() {
        return enterType;
    }

    public String getFunId() {
        return funId;
    }

    public String getFunName() {
        return funName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getSoftwareId() {
        return softwareId;
    }

    /**
     * Returns brandCode, the same value as getBrandCode, including a value filled in by
     * setSoftwareId.
     */
    public String getVehModel() {
        return brandCode;
    }

    public String getVersionId() {
        return versionId;
    }

    /**
     * Null and empty both come back as an empty string, so callers never see null here.
     */
    public String getVin() {
        if (TextUtils.isEmpty(vin)) {
            return "";
        } else {
            return vin;
        }
    }

    public String getYear() {
        return year;
    }

    public String getYearId() {
        return yearId;
    }

    public boolean isCodingOp() {
        return isCodingOp;
    }

    public boolean isStartDiag() {
        return startDiag;
    }

    public void setAppName(String app) {
        this.appName = app;
    }

    public void setBrandCode(String value) {
        this.brandCode = value;
    }

    public void setBrandId(String value) {
        this.brandId = value;
    }

    public void setBrandIdent(int brandIdent) {
        this.brandIdent = brandIdent;
    }

    public void setBrandName(String value) {
        this.brandName = value;
    }

    public void setCodingOp(boolean codingOp) {
        isCodingOp = codingOp;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    public void setFunId(String funId) {
        this.funId = funId;
    }

    public void setFunName(String funName) {
        this.funName = funName;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public void setModelId(String value) {
        this.modelId = value;
    }

    public void setModelName(String value) {
        this.modelName = value;
    }

    /**
     * Splits on underscores and takes the first two parts: "APP_BRD" sets appName to APP and
     * brandCode to BRD, and "APP_BRD_2" does the same and ignores the rest. With no underscore, a
     * null id, or "APP_" (split drops the trailing empty part, leaving one element), both fields
     * keep their earlier values. A later setAppName or setBrandCode overrides what was derived.
     */
    public void setSoftwareId(String value) {
        softwareId = value;
        String[] split;
        if (softwareId != null) {
            // 形如 appName_brandCode
            split = softwareId.split("_");
            // A leading underscore, as in "_BRD", still gives two parts, so appName becomes an
            // empty string.
            if (split.length >= 2) {
                appName = split[0];
                brandCode = split[1];
            }
        }
    }

    public void setStartDiag(boolean startDiag) {
        this.startDiag = startDiag;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public void setVin(String value) {
        this.vin = value;
    }

    public void setYear(String value) {
        this.year = value;
    }

    public void setYearId(String value) {
        this.yearId = value;
    }

}
