/*
 * An order as the server reports it: its id, its trade number, its amount and whether payment has
 * finished. The amount uses the same unit as AdvanceOrderInfoRequest.payment_amount.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:订单信息
 */
public class EarthOrderInfoBean extends BusinessBean {

    /**
     * The id is a String here, while most beans in this package use int ids.
     */
    private String id;
    private String trade_no;
    /**
     * For example, 1990 stands for 19.90 yuan.
     */
    private int order_amount; // 分
    private boolean complete; // 已支付完成

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public int getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(int order_amount) {
        this.order_amount = order_amount;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
