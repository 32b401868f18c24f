/*
 * Holds version-check data in public fields; isForceUpdate is true only when force_update is
 * exactly the string "1", so null or any other value means the update is optional.
 */
package com.cyrivo.earth.business.bean;

import android.text.TextUtils;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:检查版本信息 bean
 */
public class CheckVersionBean extends BusinessBean {

    public int version;
    public String content;
    public String force_update;
    public String update_url;

    public boolean isForceUpdate() {
        return TextUtils.equals(force_update, "1");
    }
}
