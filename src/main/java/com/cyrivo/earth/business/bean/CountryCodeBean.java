/*
 * Holds one row of a dialing-code list. The two-argument constructor builds an index heading row
 * that sets only name and isIndexText, leaving code and letter null.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:电话区号
 */
@SuppressWarnings("all")
public class CountryCodeBean extends BusinessBean {

    public String name;
    public String code;
    public String letter;
    public boolean isIndexText;

    public CountryCodeBean() {

    }

    public CountryCodeBean(String name, boolean isIndexText) {
        this.name = name;
        this.isIndexText = isIndexText;
    }

}
