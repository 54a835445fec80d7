/*
 * Saves the ad banners for the current language. Images and their links go into preferences as
 * JSON under region-specific keys and are also posted as a BannerEventBean. Only onListSuccess has
 * any effect.
 */
package com.syvilio.tabscanap.util;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.bean.event.BannerEventBean;
import com.syvilio.tabscanap.bean.net.AdsBanner;
import com.alibaba.fastjson2.JSON;
import eventbus.EventBusHelper;
import network.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public final class BannerUrlCallback extends ApiCallback {
    @Override
    public final void onSuccess(Object result, String logLabel) {
        AdsBanner banner = (AdsBanner) result;
    }

    @Override
    public final void onListSuccess(String logLabel, List bannerNets) {
        List<String> urls = new ArrayList<>();
        List<String> nets = new ArrayList<>();
        // urls and nets are always added in pairs, so index i of both lists belongs to the same
        // banner. An empty or unmatched list stores and posts "[]".
        for (AdsBanner ads : (List<AdsBanner>) bannerNets) {
            // In special mode only the language flag matters: English keeps banners coded "IA",
            // and any other language keeps "HK". In normal mode the code must equal the default
            // language, ignoring case.
            if (CommonHelper.isSpecialMode()) {
                if (AppPreferences.isEnLanguage()) {
                    if ("IA".equalsIgnoreCase(ads.getLang().getCode())) {
                        urls.add(ads.getImg());
                        nets.add(ads.getUrl());
                    }
                } else {
                    if ("HK".equalsIgnoreCase(ads.getLang().getCode())) {
                        urls.add(ads.getImg());
                        nets.add(ads.getUrl());
                    }
                }
            } else {
                if (ads.getLang().getCode().equalsIgnoreCase(AppPreferences.getDefaultLanguage())) {
                    urls.add(ads.getImg());
                    nets.add(ads.getUrl());
                }
            }
        }
        String exBanner;
        String exNet;
        // The region picks the key prefix, so Chinese and English banner lists are stored
        // separately.
        if (AppPreferences.isChineseRegion()) {
            exBanner = "cn_banner_urls";
        } else {
            exBanner = "en_banner_urls";
        }
        SPUtils.getInstance().put(exBanner, JSON.toJSONString(urls));
        if (AppPreferences.isChineseRegion()) {
            exNet = "cn_banner_nets";
        } else {
            exNet = "en_banner_nets";
        }
        SPUtils.getInstance().put(exNet, JSON.toJSONString(nets));

        //消息发送
        EventBusHelper.getDefault().post(
                new BannerEventBean(
                        JSON.toJSONString(urls),
                        JSON.toJSONString(nets)));
    }
}
