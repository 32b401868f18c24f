/*
 * Holds a currency account id and an integer amount; EarthAccountInfoBean.equals compares only the
 * amount.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:用户货币类
 */
@SuppressWarnings("all")
public class EarthUserCurrencyBean extends BusinessBean {

    public String id;
    public int amount;

}
