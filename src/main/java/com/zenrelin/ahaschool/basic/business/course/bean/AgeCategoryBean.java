/*
 * Age-range category that carries optional min and max ages and maps its id to a fixed suffix
 * string.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

public class AgeCategoryBean extends CategoryBean {

    //全部年龄的分类id
    public static final String TOTAL_AGE_CATEGORY_ID = "1";

    //最大年龄
    public Integer max;

    //最小年龄
    public Integer min;

    public AgeCategoryBean() {
    }

    public AgeCategoryBean(String name, String id) {
        super(name, id);
    }

    /**
     * Maps ids "2" to "7" to fixed suffixes, so id "3" gives "4_6" and id "7" gives "13". Id "1",
     * null or any other id gives an empty string.
     */
    public String getSuffix(){
        if (TextUtils.equals(id, "2")) {
            return "Before3";
        } else if (TextUtils.equals(id, "3")) {
            return "4_6";
        } else if (TextUtils.equals(id, "4")) {
            return "7_8";
        } else if (TextUtils.equals(id, "5")) {
            return "9_10";
        } else if (TextUtils.equals(id, "6")) {
            return "11_12";
        } else if (TextUtils.equals(id, "7")) {
            return "13";
        }else{
            return "";
        }
    }
}
