/*
 * Three public string fields carry the call; a return differs from a call only in methodName's
 * ".return" suffix, and token identifies which fragment posted it.
 */
package com.cyrivo.earth.event;

/**
 * A call from the web page, or the return of a JS method (methodName + ".return").
 * token names the sender: the posting EarthWebFragment's toString().
 */
public class WebJsCallEvent extends BaseEvent {

    public String methodName;
    public String param;
    public String token;

    public WebJsCallEvent(String methodName, String param, String token) {
        this.methodName = methodName;
        this.param = param;
        this.token = token;
    }
}
