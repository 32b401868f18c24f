/*
 * Flattens a BusinessResponse, or a code with optional message, cursor and data, into a result
 * object with getters only. Every constructor delegates to the four-argument one.
 */
package com.cyrivo.earth.business;

import android.text.TextUtils;

public class ViewModelResponse<Data> {

    private int businessCode;
    private String errorMsg;
    private String cursor;
    private Data data;
    private BusinessResponse<Data> response;

    public ViewModelResponse(BusinessResponse<Data> response) {
        // Copies the envelope's fields; only this constructor keeps the original response, so
        // getResponse is null for the others.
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
        // As in BusinessResponse, only code 0 counts as success.
        return businessCode == 0;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean hasMoreData() {
        // A null or empty cursor reports no more data.
        return !TextUtils.isEmpty(cursor);
    }

    public Data getData() {
        return data;
    }

    public BusinessResponse<Data> getResponse() {
        return response;
    }

    public int getBusinessCode() {
        return businessCode;
    }
}
