/*
 * Log categories, each paired with the fixed lowercase name that getName returns.
 */
package com.cyrivo.earth.util.log;

public enum LogType {
    INFO("info"),
    NET("net"),
    ERROR("error"),
    BUSINESS("business"),
    WEB("web");

    private final String name;

    LogType(String name) {
        this.name = name;
    }

    /**
     * The type's name in log tags.
     */
    public String getName() {
        return name;
    }
}
