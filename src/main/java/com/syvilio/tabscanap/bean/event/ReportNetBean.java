package com.syvilio.tabscanap.bean.event;

public class ReportNetBean {
}
