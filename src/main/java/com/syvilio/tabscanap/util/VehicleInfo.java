/*
 * Holds a header and a key/value map, and converts them to and from newline-separated text. The
 * first line is the header and each later line is key=value. parseMessage refills both fields from
 * such text. buildMessage reads fixed keys through getParam, which supplies defaults for missing
 * or empty values. The map methods cast params to Map, so they need an instance whose params is
 * one, such as one made with a type other than 1 or 2.
 */
package com.syvilio.tabscanap.util;

import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class VehicleInfo {
    public Object params;
    public Object header;

    public VehicleInfo(Intent params, ArrayList header) {
        this.params = params;
        this.header = header;
    }

    public String buildMessage() {
        String message = (String) header + "\n";
        String Vehicle = getParam("Vehicle");
        String VehicleCode = getParam("VehicleCode");
        String VehicleId = getParam("VehicleId");
        String RecordId = getParam("RecordId");
        // A missing empty key yields "", and any value found is appended right after the Vehicle
        // line with no newline.
        String BackEncryption = getParam("");
        message += ("Vehicle=" + Vehicle);
        message += (BackEncryption);
        message += "\nVehicleCode=" + VehicleCode;
        message += ("\nVehicleId=" + VehicleId);
        message += ("\nRecordId=" + RecordId);
        return message;
    }

    public String getParam(String paramsKey) {
        String value = ((Map<String, String>) params).get(paramsKey);
        if (TextUtils.isEmpty(value)) {
            // Example: with no VehicleCode set, getParam returns "FF", so buildMessage writes
            // VehicleCode=FF.
            if ("VehicleCode".equals(paramsKey)) {
                value = "FF";
            } else if ("VehicleId".equals(paramsKey)) {
                value = "80";
            } else if ("RecordId".equals(paramsKey)) {
                value = "00";
            } else {
                value = "";
            }
        }
        return value;
    }

    public void parseMessage(String message) {
        ((Map<String, String>) params).clear();
        String[] params = message.split("\n");
        this.header = params[0];
        for (int i = 1; i < params.length; i++) {
            // "a=b=c" splits into three parts and stores only a→b. "a=" and lines with no '=' give
            // one part and are skipped.
            String[] value = params[i].split("=");
            if (value.length > 1) {
                putParam(value[0], value[1]);
            }
        }
    }

    public void putParam(String paramsKey, String paramsValue) {
        ((Map<String, String>) params).put(paramsKey, paramsValue);
    }

    public VehicleInfo(int type) {
        // type 1 leaves both fields unset
        if (type == 2) {
            params = new AtomicInteger();
            header = new AtomicInteger();
        } else if (type != 1) {
            params = new HashMap<>();
            header = "";
        }
    }

}
