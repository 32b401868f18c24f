/*
 * Extends PassThroughBean so that the psn of an EarthVideoBean keeps all of its server keys, and
 * type, as the only declared property, never lands in the others map.
 */
package com.cyrivo.earth.business.bean;

/**
 * A position on the globe (psn). The app sets only type; the server's position fields pass
 * through to the page as they came.
 */
public class EarthPositionBean extends PassThroughBean {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
