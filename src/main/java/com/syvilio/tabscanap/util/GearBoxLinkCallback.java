/*
 * Turns a gearbox link response into a RunChusLinkBean and posts it on the event bus, which is the
 * only way results leave this class. The constructor's type chooses how the response's result is
 * read, and index chooses which link becomes the bean's url. Types 1 and 2 parse the result as
 * JSON holding three links each, and types 3 to 5 treat it as a single link. A failed request or a
 * recode other than "0000" still posts a bean, but one with no url and no links.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.bean.net.GearBox;
import com.syvilio.tabscanap.bean.net.GearBoxResult;
import com.syvilio.tabscanap.bean.net.RunChusLinkBean;

import java.util.HashMap;

import network.ApiCallback;
import eventbus.EventBusHelper;

/**
 * Handles gearbox link information
 */
public final class GearBoxLinkCallback extends ApiCallback {
    /**
     * Selects the parsing branch: 1 fills link keys 0 to 2, 2 fills keys 3 to 5, and 3, 4 or 5
     * store the raw result under index; any other value yields an empty link map.
     */
    public final int type;
    /**
     * Key of the link to expose as url, e.g. type 1 with index 1 sets url to the ATF replacement
     * link.
     */
    public final int index;

    @Override
    public final void onError(String msg) {
        // Posts an empty bean so subscribers waiting for a link are still answered when the
        // request fails.
        EventBusHelper.getDefault().post(new RunChusLinkBean());
    }

    public GearBoxLinkCallback(int type, int index) {
        this.type = type;
        this.index = index;
    }

    @Override
    public final void onSuccess(Object data, String msg) {
        GearBox gearBoxResponse = (GearBox) data;
        com.alibaba.fastjson2.JSON.toJSONString(gearBoxResponse);
        RunChusLinkBean runChusLinkBean = new RunChusLinkBean();
        // Only a "0000" recode fills links; any other code falls through to posting the bare bean.
        if ("0000".equals(gearBoxResponse.getRecode())) {
            HashMap<Integer, String> gearBoxLinkMap = new HashMap<>();
            int index = this.index;
            int type = this.type;
            GearBoxResult gearBoxResult;
            if (type != 1) {
                if (type != 2) {
                    // For these types the result is already a single link string, stored under
                    // index rather than under the type.
                    if (type == 3 || type == 4 || type == 5) {
                        runChusLinkBean.setUrl((String) gearBoxResponse.getResult());
                        gearBoxLinkMap.put(index, (String) gearBoxResponse.getResult());
                    }
                } else {
                    gearBoxResult = JsonUtils.parseObject((String) gearBoxResponse.getResult(), GearBoxResult.class);
                    gearBoxLinkMap.put(3, gearBoxResult.getFront_lock_oil_img());
                    gearBoxLinkMap.put(4, gearBoxResult.getLast_lock_oil_img());
                    gearBoxLinkMap.put(5, gearBoxResult.getBox_oli_img());
                    // An index outside 3 to 5 leaves url unset while links are still filled.
                    if (index != 3) {
                        if (index != 4) {
                            if (index == 5) {
                                runChusLinkBean.setUrl(gearBoxResult.getBox_oli_img());
                            }
                        } else {
                            runChusLinkBean.setUrl(gearBoxResult.getLast_lock_oil_img());
                        }
                    } else {
                        runChusLinkBean.setUrl(gearBoxResult.getFront_lock_oil_img());
                    }
                }
            } else {
                gearBoxResult = JsonUtils.parseObject((String) gearBoxResponse.getResult(), GearBoxResult.class);
                gearBoxLinkMap.put(0, gearBoxResult.getMachine_xunhuan_jiekou());
                gearBoxLinkMap.put(1, gearBoxResult.getAtf_replace_url());
                gearBoxLinkMap.put(2, gearBoxResult.getXunhj_zd_file());
                // An index outside 0 to 2 leaves url unset while links are still filled.
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            runChusLinkBean.setUrl(gearBoxResult.getXunhj_zd_file());
                        }
                    } else {
                        runChusLinkBean.setUrl(gearBoxResult.getAtf_replace_url());
                    }
                } else {
                    runChusLinkBean.setUrl(gearBoxResult.getMachine_xunhuan_jiekou());
                }
            }
            // Links are attached for every success, so subscribers can read the other keys besides
            // url.
            runChusLinkBean.setLinks(gearBoxLinkMap);
        }
        EventBusHelper.getDefault().post(runChusLinkBean);
    }
}
