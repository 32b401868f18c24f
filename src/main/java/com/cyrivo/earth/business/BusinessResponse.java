/*
 * Common envelope for server responses: business code, message, response time, redirect URL,
 * paging cursor and a typed data payload.
 */
package com.cyrivo.earth.business;

import com.cyrivo.earth.util.DateUtil;

import java.io.Serializable;

public class BusinessResponse<T> implements Serializable {
    /**
     * Defaults to -1 so a freshly built response is not a success until code is set to 0.
     */
    public int code = -1;
    public String message;
    public String response_time;
    public String redirect_url;
    public String cursor;
    public T data;

    public BusinessResponse() {
    }

    public BusinessResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean success() {
        return code == 0;
    }

    public long getResponseTimeMillis() {
        return DateUtil.date2millis(response_time);
    }
}
