package com.syvilio.tabscanap.bean.normal;

public class A1MianMineGvBean {
}
