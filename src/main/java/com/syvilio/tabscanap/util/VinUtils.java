/*
 * Checks VINs locally with the check-digit rule and looks up vehicle data online. isValidVin maps
 * each of the 17 characters to a number, weights it, sums the results and compares the sum modulo
 * 11 with the ninth character. queryVehicle sends the VIN to the API and reduces every outcome,
 * including failure, token expiry and errors, to one callback call with the first result or null.
 * queryVin only delegates to it.
 */
package com.syvilio.tabscanap.util;

import android.text.TextUtils;

import com.syvilio.tabscanap.bean.net.VinGetBean;

import network.ApiCallback;

/**
 * @describe vin相关的工具方法
 */
public final class VinUtils {

    /**
     * 判断vin码是否合法
     *
     * @param vin 车辆VIN 英文字母、数字组成
     */
    public static boolean isValidVin(String vin) {
        // Rejects null, empty, any length but 17, and strings StringUtils.isNumeric counts as
        // numeric, before any character is examined.
        if (TextUtils.isEmpty(vin) || vin.length() != 17 || StringUtils.isNumeric(vin)) {
            return false;
        }
        char[] chars = vin.toCharArray();
        int sumAll = 0;
        // Position weights and letter values of the check digit (ISO 3779); I, O and Q do not occur in a VIN.
        final char[] verifyAndRate = new char[]{8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};
        final char[][] correspondence = new char[][]{{'A', 1}, {'B', 2}, {'C', 3}, {'D', 4}, {'E', 5}, {'F', 6}, {'G', 7},
                {'H', 8}, {'I', 0}, {'J', 1}, {'K', 2}, {'L', 3}, {'M', 4}, {'N', 5}, {'O', 0}, {'P', 7}, {'Q', 0}, {'R', 9},
                {'S', 2}, {'T', 3}, {'U', 4}, {'V', 5}, {'W', 6}, {'X', 7}, {'Y', 8}, {'Z', 9}};
        for (int i = 0; i < 17; i++) {
            // Digits become their own value and lower-case letters are raised to upper case. Any
            // other character fails the whole check.
            int temp = chars[i];
            if (temp >= 'a' && temp <= 'z') {
                temp += -'a' + 'A';
            } else if (temp >= 'A' && temp <= 'Z') {
                //无操作
            } else if (temp >= '0' && temp <= '9') {
                temp = temp - '0';
            } else {
                return false;
            }
            // Digit values 0–9 lie below 'A', so only letters go through the table lookup.
            if (temp >= 'A' && temp <= 'Z') {
                for (int j = 0; j < 26; j++) {
                    char[] map = correspondence[j];
                    if (temp == map[0]) {
                        temp = map[1];
                    }
                }
            }
            // Index 8 has weight 0, so the check character never counts toward its own sum.
            sumAll += temp * verifyAndRate[i];
        }
        // Example: a sum of 351 gives 351 % 11 = 10, so the ninth character must be 'X'. A
        // remainder of 3 needs '3'. Character.digit returns -1 for a non-digit, which never
        // matches a remainder.
        int checkBit = sumAll % 11;
        return checkBit == 10 ? 'X' == chars[8] : checkBit == Character.digit(chars[8], 10);
    }

    /**
     * 在线查询vin相关信息
     */
    public static void queryVehicle(String vin, VinCallback callback) {
        com.xiaomi.push.e1_2.q("api/vin/vehicle", androidx.appcompat.widget.y_2.j("vin", vin), VinGetBean.class,
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object obj, String resultMsg) {
                        VinGetBean vinGetBean = (VinGetBean) obj;
                        int logLevel = LogUtils.logLevel;
                        if (vinGetBean.Info.Success) {
                            // A successful reply with an empty or missing result list is treated
                            // like a failure, so the callback gets null.
                            if (vinGetBean.Result == null || vinGetBean.Result.size() == 0) {
                                callback.onResult(null);
                            } else {
                                // Only the first match is passed on, and any further results are
                                // ignored.
                                callback.onResult(vinGetBean.Result.get(0));
                            }
                        } else {
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        int logLevel = LogUtils.logLevel;
                        callback.onResult(null);
                    }

                    @Override
                    public void onTokenInvalid() {
                        int logLevel = LogUtils.logLevel;
                        callback.onResult(null);
                    }

                    @Override
                    public void onError() {
                        callback.onResult(null);
                    }
                }).b();
    }

    public static void queryVin(String vin, VinCallback callback) {
        queryVehicle(vin, callback);
    }

    public interface VinCallback {
        void onResult(VinGetBean.ResultBean vinResult);
    }
}
