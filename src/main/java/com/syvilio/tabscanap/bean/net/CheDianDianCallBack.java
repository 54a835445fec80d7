/*
 * Wraps a paged response: an integer code, a message and a data part that holds a list of
 * ReportBean rows and a total kept as a string.
 */
package com.syvilio.tabscanap.bean.net;

import java.util.List;

public class CheDianDianCallBack {

    private int Code;
    /**
     * The field shares its name with the nested type Data. In a type position that name still
     * refers to the nested class.
     */
    private Data Data;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public Data getData() {
        return Data;
    }

    public String getMsg() {
        return Msg;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setData(Data data) {
        Data = data;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing CheDianDianCallBack to be
     * created.
     */
    public class Data {

        private List<ReportBean> rows;
        private String total;

        public List<ReportBean> getRows() {
            return rows;
        }

        public String getTotal() {
            return total;
        }

        public void setRows(List<ReportBean> rows) {
            this.rows = rows;
        }

        public void setTotal(String total) {
            this.total = total;
        }

    }
}
