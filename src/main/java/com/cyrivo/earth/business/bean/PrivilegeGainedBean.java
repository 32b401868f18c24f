/*
 * One privilege grant as the server reports it: its level, the days it added, the period it covers
 * and the name of its source. The times stay strings, and nothing here parses them.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:已获得的特权记录
 */
public class PrivilegeGainedBean extends BusinessBean {

    private String level; // "2" 为永久
    /**
     * A plain count of days, for example 30.
     */
    private int added_days;
    /**
     * Kept as text, and because every part is zero-padded with the largest unit first, comparing
     * two such strings as text orders them by time.
     */
    private String start_time; // yyyy-MM-dd HH:mm:ss
    private String end_time; // yyyy-MM-dd HH:mm:ss
    private String source_type_name;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getAdded_days() {
        return added_days;
    }

    public void setAdded_days(int added_days) {
        this.added_days = added_days;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getSource_type_name() {
        return source_type_name;
    }

    public void setSource_type_name(String source_type_name) {
        this.source_type_name = source_type_name;
    }
}
