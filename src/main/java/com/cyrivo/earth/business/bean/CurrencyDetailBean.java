/*
 * Describes one currency reward or charge record, whose type is matched against the TYPE
 * constants. It also holds nested beans for daily login rewards and for recharge options.
 */
package com.cyrivo.earth.business.bean;

import android.text.TextUtils;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:货币评介
 */
@SuppressWarnings("all")
public class CurrencyDetailBean extends BusinessBean {
    /** 登录奖励*/
    public static final int TYPE_LOGIN = 1;
    /** 建立公共帐户*/
    public static final int TYPE_ESTABLISH = 2;
    /** 观看视频*/
    public static final int TYPE_VIDEO = 3;
    /** 充值*/
    public static final int TYPE_RECHARGE = 4;
    /** 赠送*/
    public static final int TYPE_BONUS = 5;

    public String id;
    /**
     * Compared against TYPE_LOGIN through TYPE_BONUS, which cover the values 1 to 5; any other
     * value matches none of them.
     */
    public int type;
    public String content;
    public int obtained_aec;
    public int wait_obtained_aec;
    public String state;// 是否消失  1：未消失 2：消失
    public String start_time;
    public String end_time;

    // 判断是否有效
    public boolean isStateActive() {
        // A null state, or any value other than "1", counts as inactive.
        return TextUtils.equals(state, "1");
    }

    public static class LoginRewardBean extends BusinessBean {
        public int day;
        public int aec;
        public int state;// 0:待领取,1:已经领取
    }

    public static class RechargeBean extends BusinessBean {//充值
        /**
         * Read as an integer amount; the unit is not fixed by this class.
         */
        public int price;
        public String product_sku_id;
        public int aec;
    }
}
