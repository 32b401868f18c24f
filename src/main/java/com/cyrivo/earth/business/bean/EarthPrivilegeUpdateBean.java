/*
 * Carries an id, a type and a content value as raw strings in public fields.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:免费赠送领取在线时间更新模型
 */
@SuppressWarnings("all")
public class EarthPrivilegeUpdateBean extends BusinessBean {

    public String id;
    public String type;
    public String content;
}
