/*
 * Holds one coding license entry, which CodingLicenseDao stores in CODING_LICENSE with one column
 * per field. The four strings may be null. date is a primitive long, so it is 0 unless set and is
 * always written.
 */
package com.syvilio.tabscanap.database;

public class CodingLicense {
    private String codeSn;
    private String goodsId;
    private String licenses;
    private String vin;
    private long date;

    /**
     * readEntity passes columns by position in this order. Reordering the four String parameters
     * would silently swap their values.
     */
    public CodingLicense(String codeSn, String goodsId, String licenses,
                         String vin, long date) {
        this.codeSn = codeSn;
        this.goodsId = goodsId;
        this.licenses = licenses;
        this.vin = vin;
        this.date = date;
    }

    public CodingLicense() {
    }

    public String getCodeSn() {
        return this.codeSn;
    }

    public long getDate() {
        return this.date;
    }

    public String getGoodsId() {
        return this.goodsId;
    }

    public String getLicenses() {
        return this.licenses;
    }

    public String getVin() {
        return this.vin;
    }

    public void setCodeSn(String codeSn) {
        this.codeSn = codeSn;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setLicenses(String licenses) {
        this.licenses = licenses;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
