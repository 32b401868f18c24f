/*
 * Holds the prepayment result the server returns: a trade number, and extra, a JSON text kept as a
 * plain string for the payment step to parse.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:预支付信息
 */
public class AdvanceOrderInfoBean extends BusinessBean {

    private String trade_no;
    private String extra; // JSON 文本：支付宝 order_info，微信 prepay

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
