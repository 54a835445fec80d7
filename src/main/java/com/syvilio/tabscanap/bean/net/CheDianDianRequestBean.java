/*
 * Collects the query parameters of a report request: phone, VIN, plate code, serial number, time
 * range and paging. All values are strings. Its toString produces the JSON body that is sent, so
 * every field reaches output only through that method.
 */
package com.syvilio.tabscanap.bean.net;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson2.JSONObject;

public class CheDianDianRequestBean {

    private String phone;
    private String endtime;
    private String pageSize;
    private String vin;
    private String pageIndex;
    private String begintime;
    private String sn;
    private String platecode;

    public String getBegintime() {
        return begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlatecode() {
        return platecode;
    }

    public String getSn() {
        return sn;
    }

    public String getVin() {
        return vin;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatecode(String platecode) {
        this.platecode = platecode;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Serializes the non-empty fields as a JSON object.
     */
    @NonNull
    @Override
    public String toString() {
        // Each key is added only when its value is neither null nor "", because TextUtils.isEmpty
        // checks both. Example: with only vin "X" and pageIndex "1" set, the object has just those
        // two keys.
        JSONObject object=new JSONObject();
        if (!TextUtils.isEmpty(phone)) object.put("phone",phone);
        if (!TextUtils.isEmpty(endtime)) object.put("endtime",endtime);
        if (!TextUtils.isEmpty( vin)) object.put("vin",vin);
        if (!TextUtils.isEmpty(  begintime)) object.put("begintime",begintime);
        if (!TextUtils.isEmpty(  sn)) object.put("sn",sn);
        if (!TextUtils.isEmpty( platecode)) object.put("platecode",platecode);
        // Paging values are stored as strings, so they appear in the JSON as strings, not numbers.
        if (!TextUtils.isEmpty( pageSize)) object.put("pageSize",pageSize);
        if (!TextUtils.isEmpty( pageIndex)) object.put("pageIndex",pageIndex);
        return object.toString();
    }
}
