package com.cyrivo.earth.business.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.cyrivo.earth.business.BusinessBean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A bean that the app hands on to the globe page: fastjson puts each field that has no property
 * here and writes them back flat, so the page gets them as the server sent them.
 */
public class PassThroughBean extends BusinessBean {

    /**
     * The LinkedHashMap keeps keys in the order they were set, so they are written back in that
     * order, and because the field is final the same map lasts as long as the bean.
     */
    private final Map<String, Object> others = new LinkedHashMap<>();

    @JSONField(unwrapped = true)
    public Map<String, Object> getOthers() {
        // Returns the live map rather than a copy, so entries put into it are serialized too.
        return others;
    }

    @JSONField(unwrapped = true)
    public void setOthers(String key, Object value) {
        // A repeated key replaces the earlier value.
        others.put(key, value);
    }
}
