/*
 * Both fields are public and set once in the constructor; subscribers read them directly when
 * building the call.
 */
package com.cyrivo.earth.event;

/**
 * Asks the web page to run AHAEARTH.methodName(param); param is the raw JS argument.
 */
public class LoadWebJsEvent extends BaseEvent {

    public String methodName;
    public String param;

    public LoadWebJsEvent(String methodName, String param) {
        this.methodName = methodName;
        this.param = param;
    }
}
