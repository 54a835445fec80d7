/*
 * Wraps a list of video entries. Each entry has a title, an updated date and a URL, all kept as
 * strings.
 */
package com.syvilio.tabscanap.bean.net;

import java.util.List;

public class ExplainVideoBean {

    /**
     * Stays null until it is set. No empty list is created here.
     */
    private List<DataResultBean> dataResult;

    public List<DataResultBean> getDataResult() {
        return dataResult;
    }

    public void setDataResult(List<DataResultBean> dataResult) {
        this.dataResult = dataResult;
    }

    /**
     * Static, so entries can be created without an enclosing ExplainVideoBean, unlike an inner
     * class.
     */
    public static class DataResultBean {

        private String titleName;
        private String updatedDate;
        private String url;

        public String getTitleName() {
            return titleName;
        }

        public String getUpdatedDate() {
            return updatedDate;
        }

        public String getUrl() {
            return url;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public void setUpdatedDate(String updatedDate) {
            this.updatedDate = updatedDate;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
