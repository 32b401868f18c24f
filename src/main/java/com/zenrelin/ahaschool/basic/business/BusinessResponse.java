/*
 * Response envelope from the server: the payload in data plus a business code, message, paging
 * cursor, response time and redirect URL.
 */
package com.zenrelin.ahaschool.basic.business;

import com.zenrelin.ahaschool.basic.util.DateUtil;

import java.io.Serializable;

public class BusinessResponse<T> implements Serializable {

    public BusinessResponse() {
    }

    public BusinessResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public T data;
    /**
     * Defaults to -1, so a response whose code was never set does not count as success.
     */
    public int code = -1;
    public String message;
    public String cursor;
    public String response_time;
    public String redirect_url;

    /**
     * success business
     *
     * @return true 业务请求成功
     * false 业务请求失败
     */
    public boolean success() {
        return code == 0;
    }

    /**
     * @return 接口返回时间
     */
    public long getResponseTimeMillis() {
        return DateUtil.date2millis(response_time);
    }
}
