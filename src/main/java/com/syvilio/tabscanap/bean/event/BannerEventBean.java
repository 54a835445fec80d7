/*
 * Holds two strings, urls and nets, both set by its single constructor.
 */
package com.syvilio.tabscanap.bean.event;

public class BannerEventBean {
    public String urls;
    public String nets;

    public BannerEventBean(String urls, String nets) {
        this.urls = urls;
        this.nets = nets;
    }
}
