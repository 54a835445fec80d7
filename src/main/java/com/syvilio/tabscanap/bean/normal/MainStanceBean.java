/*
 * Public-field holder for one stand entry's name, image id and code; the constructor stores its
 * imG argument in redId.
 */
package com.syvilio.tabscanap.bean.normal;

/**
 * describe: 自检立架样式显示的基本信息(名称，图片，条码)
 */

public class MainStanceBean {
    public String name;
    public int redId;
    public String snCode;

    public MainStanceBean(String name, int imG, String snCode) {
        this.name = name;
        this.redId = imG;
        this.snCode = snCode;
    }
}
