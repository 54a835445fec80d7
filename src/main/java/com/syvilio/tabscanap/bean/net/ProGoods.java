package com.syvilio.tabscanap.bean.net;

public class ProGoods {
}
