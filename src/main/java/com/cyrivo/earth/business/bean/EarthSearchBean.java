/*
 * Search results, made of matching areas and matching videos, with each list null until it is set.
 * AreaBean declares only parent_name and nameabbrevation, so each of its other keys goes into the
 * inherited pass-through map.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

import java.util.List;

/**
 * Description:搜索结果，地区与视频
 */
public class EarthSearchBean extends BusinessBean {

    private List<AreaBean> areas;
    /**
     * The videos come under the key poivs, as they do in EarthSubjectBean, and they are full
     * EarthVideoBean items.
     */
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
    public static class AreaBean extends PassThroughBean {
        /**
         * parent_name and nameabbrevation are declared properties, so the app can read them
         * directly and they stay out of the others map.
         */
        private String parent_name;
        private String nameabbrevation;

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
    }
}
