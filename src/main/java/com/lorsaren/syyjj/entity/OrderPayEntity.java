/*
 * Serializable bean bundling an order string, a trade status string and a ReChargeSignBean
 * response. The three are set independently, and the class does not check which are filled, so
 * unset ones read as null.
 */
package com.lorsaren.syyjj.entity;

import java.io.Serializable;

public class OrderPayEntity implements Serializable {
    private String orderString;
    private String tradeStatus;
    private ReChargeSignBean wxResponse;

    public String getOrderString() {
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public ReChargeSignBean getWxResponse() {
        return wxResponse;
    }

    public void setWxResponse(ReChargeSignBean wxResponse) {
        this.wxResponse = wxResponse;
    }
}
