/*
 * View-layer result that carries a business code, error message, paging cursor and data, either
 * copied from a BusinessResponse or given directly.
 */
package com.zenrelin.ahaschool.basic.business;

import android.text.TextUtils;

public class ViewModelResponse<Data> {

    private int businessCode;
    private String errorMsg;
    private String cursor;
    private Data data;
    private BusinessResponse<Data> response;

    public ViewModelResponse(BusinessResponse<Data> response) {
        // The response must be non-null; only this constructor keeps it, so getResponse() returns
        // null for objects built with the others.
        this(response.code, response.message, response.cursor, response.data);
        this.response = response;
    }

    public ViewModelResponse(int businessCode, String errorMsg) {
        this(businessCode, errorMsg, null, null);
    }

    public ViewModelResponse(int businessCode, Data data) {
        this(businessCode, null, null, data);
    }

    public ViewModelResponse(int businessCode, String cursor, Data data) {
        this(businessCode, null, cursor, data);
    }

    public ViewModelResponse(int businessCode, String errorMsg, String cursor, Data data) {
        this.businessCode = businessCode;
        this.errorMsg = errorMsg;
        this.cursor = cursor;
        this.data = data;
    }

    public boolean success() {
        return businessCode == 0;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean hasMoreData() {
        // A null or empty cursor means there is no further page, e.g. a cursor of "" gives false.
        return !TextUtils.isEmpty(cursor);
    }

    public Data getData() {
        return data;
    }

    public BusinessResponse<Data> getResponse() {
        return response;
    }
}
