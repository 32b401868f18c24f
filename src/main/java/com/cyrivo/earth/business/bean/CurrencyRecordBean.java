/*
 * Holds one currency history row as public fields: a creation time string, the source text and the
 * aec amount.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:AEC 货币记录
 */
@SuppressWarnings("all")
public class CurrencyRecordBean extends BusinessBean {

    public String created_at;
    public String source;// 来源
    public int aec;// 多少aec
}
