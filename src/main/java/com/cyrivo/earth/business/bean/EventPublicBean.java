/*
 * Wraps one event code for the web page. toJsonString builds a new bean and serializes it with
 * fastjson, so callers get the JSON text without keeping a bean of their own.
 */
package com.cyrivo.earth.business.bean;

import com.alibaba.fastjson.JSON;
import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:由app推送到web的公共事件(eventPub)参数，code 见 WebInteractiveManager.EventPublic
 */
public class EventPublicBean extends BusinessBean {

    private int code;

    public EventPublicBean(int code) {
        this.code = code;
    }

    /**
     * fastjson reads this getter when it writes code into the JSON.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * For example 20 gives {"code":20}.
     */
    public static String toJsonString(int code) {
        return JSON.toJSONString(new EventPublicBean(code));
    }
}
