package com.cyrivo.earth.business.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.cyrivo.earth.business.BusinessBean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A position on the globe (psn). The app sets only type; the server's position fields pass
 * through to the page as they came.
 */
public class EarthPositionBean extends BusinessBean {

    private String type;
    private final Map<String, Object> others = new LinkedHashMap<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * fastjson puts each position field that has no property here and writes them back flat, so
     * the page gets them unchanged.
     */
    @JSONField(unwrapped = true)
    public Map<String, Object> getOthers() {
        return others;
    }

    @JSONField(unwrapped = true)
    public void setOthers(String key, Object value) {
        others.put(key, value);
    }
}
