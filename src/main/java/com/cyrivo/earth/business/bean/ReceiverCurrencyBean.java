/*
 * Holds the amount of coins received, kept in the field aec.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

public class ReceiverCurrencyBean extends BusinessBean {
    public int aec;             //领取到的金币
}
