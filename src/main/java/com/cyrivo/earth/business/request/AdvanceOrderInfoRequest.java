/*
 * Parameters for the prepayment call: the order to pay, its title and trade number, the amount,
 * and which payment platform to use. The fields keep the server's snake_case names.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

/**
 * 预支付参数类
 */
public class AdvanceOrderInfoRequest extends BusinessRequest {

    private String order_id;
    private String order_title;
    private String trade_no;
    /**
     * For example, 1990 stands for 19.90.
     */
    private int payment_amount; // 分，同 EarthOrderInfoBean.order_amount
    /**
     * Kept as text, and setPlatform_type stores any value without checking it.
     */
    private String platform_type; // "2" 支付宝，"3" 微信

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_title() {
        return order_title;
    }

    public void setOrder_title(String order_title) {
        this.order_title = order_title;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public int getPayment_amount() {
        return payment_amount;
    }

    public void setPayment_amount(int payment_amount) {
        this.payment_amount = payment_amount;
    }

    public String getPlatform_type() {
        return platform_type;
    }

    public void setPlatform_type(String platform_type) {
        this.platform_type = platform_type;
    }
}
