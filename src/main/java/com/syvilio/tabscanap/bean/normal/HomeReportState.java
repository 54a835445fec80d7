/*
 * Upload states of a report: not uploaded, uploading, failed, uploaded.
 */
package com.syvilio.tabscanap.bean.normal;

/**
 * describe 报告上传状态
 */

public enum HomeReportState {
    UNUPLOAD, UPLOADING,UPLOADFAIL, UPLOADED
}
