package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:搜索结果，地区与视频
 */
public class EarthSearchBean extends BusinessBean {

    private List<AreaBean> areas;
    private List<EarthVideoBean> poivs;

    public List<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }

    public List<EarthVideoBean> getPoivs() {
        return poivs;
    }

    public void setPoivs(List<EarthVideoBean> poivs) {
        this.poivs = poivs;
    }

    /**
     * A matched area. The page flies to it (flyToSearchResult), so its other fields pass through.
     */
    public static class AreaBean extends BusinessBean {
        private String parent_name;
        private String nameabbrevation;
        private final Map<String, Object> others = new LinkedHashMap<>();

        public String getParent_name() {
            return parent_name;
        }

        public void setParent_name(String parent_name) {
            this.parent_name = parent_name;
        }

        public String getNameabbrevation() {
            return nameabbrevation;
        }

        public void setNameabbrevation(String nameabbrevation) {
            this.nameabbrevation = nameabbrevation;
        }

        /**
         * fastjson puts each area field that has no property here and writes them back flat, so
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
}
