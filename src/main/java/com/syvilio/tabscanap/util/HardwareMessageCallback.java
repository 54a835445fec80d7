/*
 * Saves a successful hardware-message response as a JSON string under the "HarewareMessage"
 * preference key; failures do nothing, so an earlier saved value stays.
 */
package com.syvilio.tabscanap.util;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.bean.net.HarewareMessage;

public final class HardwareMessageCallback extends u2.ApiCallback {
    @Override
    public void onFailure(String str) {
    }

    @Override
    public void onDataSuccess(Object obj, String str) {
        String json = com.alibaba.fastjson2.JSON.toJSONString((HarewareMessage) obj);
        SPUtils.getInstance().put("HarewareMessage", json);
    }
}
