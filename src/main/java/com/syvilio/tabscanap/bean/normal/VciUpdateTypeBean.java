package com.syvilio.tabscanap.bean.normal;

public class VciUpdateTypeBean {
}
