/*
 * Holds the order number, result code, state and state text of a payment trade, with the state
 * kept as the TradeState enum.
 */
package com.syvilio.tabscanap.bean.net;

public class WechatTrade {

    /**
     * Enum-typed, while the description beside it stays free text.
     */
    private TradeState trade_state;
    private String resultcode;
    private String orderNumber;
    private String trade_state_desc;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getResultcode() {
        return resultcode;
    }

    public TradeState getTrade_state() {
        return trade_state;
    }

    public String getTrade_state_desc() {
        return trade_state_desc;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public void setTrade_state(TradeState trade_state) {
        this.trade_state = trade_state;
    }

    public void setTrade_state_desc(String trade_state_desc) {
        this.trade_state_desc = trade_state_desc;
    }

    /**
     * Seven states in the order below; Enum.valueOf with any other name throws
     * IllegalArgumentException, and ordinal values shift if constants are reordered.
     */
    public enum TradeState {
        SUCCESS,    //	支付成功
        REFUND,    //	转入退款
        NOTPAY,    //	未支付
        CLOSED,    //	已关闭
        REVOKED,    //已撤销（刷卡支付）
        USERPAYING,    //	用户支付中
        PAYERROR    //	支付失败(其他原因，如银行返回失败)
    }
}
