/*
 * Marks one tick by id at a progress location, with a checked flag. The no-argument constructor
 * leaves id null, the location 0 and checked false.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

public class TickBean extends BusinessBean {
    public String id;
    public int progressLocation;
    public boolean checked;

    public TickBean() {

    }

    public TickBean(String id, int progressLocation, boolean checked) {
        this.id = id;
        this.progressLocation = progressLocation;
        this.checked = checked;
    }
}
