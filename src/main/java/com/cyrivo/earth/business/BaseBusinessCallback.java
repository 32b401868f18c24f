/*
 * Adapts Retrofit's Callback to a business-level protocol: a 2xx body, a non-2xx error body and a
 * transport failure all end in onBusinessOk or onResponseException with a BusinessResponse.
 * onResponseException then sends special server codes to dedicated hooks and everything else to
 * onBusinessException. Fallback responses are built reflectively from the subclass's generic type
 * argument, so a subclass must fix T in its declared superclass.
 */
package com.cyrivo.earth.business;

import com.cyrivo.earth.R;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.util.log.Logger;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseBusinessCallback<T extends BusinessResponse<?>> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // On HTTP 2xx the body decides: a null body or a code other than 0 is treated as a
        // failure.
        if (response.isSuccessful()) {
            T businessResponse = response.body();
            if (businessResponse != null) {
                if (businessResponse.success()) {
                    onResponseOk(call, response, businessResponse);
                } else {
                    onResponseException(call, response, businessResponse, null);
                }
            } else {
                onResponseException(call, response, genExceptionBusinessResponse(), null);
            }
        } else {
            // A non-2xx response may still carry a business JSON payload; fastjson parses it into
            // T so its code and message reach the dispatcher.
            ResponseBody body = response.errorBody();
            if (body != null) {
                try {
                    T businessResponse = JSON.parseObject(body.string(), getBusinessResponseClass());
                    if (businessResponse != null) {
                        onResponseException(call, response, businessResponse, null);
                    } else {
                        onResponseException(call, response, genExceptionBusinessResponse(), null);
                    }
                } catch (Exception e) {
                    // Any read or parse error falls back to the generic unknown-error response.
                    onResponseException(call, response, genExceptionBusinessResponse(), null);
                    Logger.error("", e);
                }
            } else {
                onResponseException(call, response, genExceptionBusinessResponse(), null);
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Unknown host and socket timeout get the connection-timeout text; other throwables get
        // the unknown-error text. response is null on this path.
        if (t instanceof UnknownHostException || t instanceof SocketTimeoutException) {
            onResponseException(call, null, genExceptionBusinessResponse(EarthApp.getInstance().getString(R.string.net_connection_timeout)), t);
        } else {
            onResponseException(call, null, genExceptionBusinessResponse(), t);
        }
    }

    public T genExceptionBusinessResponse() {
        return genExceptionBusinessResponse(EarthApp.getInstance().getString(R.string.net_unknown_error));
    }

    protected void onResponseException(Call<T> call, Response<T> response, T businessResponse, Throwable t) {
        // Null when the fallback could not be built, for example when T cannot be resolved; then
        // no hook is called at all.
        if (businessResponse == null) return;

        // Dispatch server business codes that need special handling
        switch (businessResponse.code) {
            case 1000:
            case 5000:
            case 5100:
            case 5200: {
                onAccessTokenInvalid(businessResponse);
                return;
            }
            case 5300: {
                onInvalidChildId(businessResponse);
                return;
            }
            case 738002: {
                onVersionTooLow(businessResponse);
                return;
            }
            case 50200: {
                onSystemUpgrading(businessResponse);
                return;
            }
            default: {
                // Appends HTTP status and business code: message "x", HTTP 200, code 42 gives
                // "x[200,42]"; from onFailure there is no response, giving "x[,-999]".
                String code = (response != null) ? String.valueOf(response.code()) : "";
                businessResponse.message = businessResponse.message + "[" + code + "," + businessResponse.code + "]";
                onBusinessException(businessResponse);
                return;
            }
        }
    }


    /**
     * These hooks are empty by default; subclasses override only those they need.
     */
    public void onAccessTokenInvalid(T businessResponse) {
    }

    public void onInvalidChildId(T businessResponse) {
    }

    public void onVersionTooLow(T businessResponse) {
    }

    public void onSystemUpgrading(T businessResponse) {
    }

    public void onBusinessOk(T businessResponse) {
    }

    public void onBusinessException(T businessResponse) {
    }

    private void onResponseOk(Call<T> call, Response<T> response, T businessResponse) {
        onBusinessOk(businessResponse);
    }

    private T genExceptionBusinessResponse(String errorMsg) {
        T exceptionResp = null;
        try {
            // Needs a public no-arg constructor on T; -999 is the code given to every locally
            // generated failure.
            exceptionResp = getBusinessResponseClass().newInstance();
            exceptionResp.code = -999;
            exceptionResp.message = errorMsg;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("", e);
        }
        return exceptionResp;
    }

    private Class<T> getBusinessResponseClass() {
        // Reads T from the runtime class's direct generic superclass: an anonymous new
        // EarthBusinessCallback<SimpleResponse>(){} yields SimpleResponse, while a non-generic
        // superclass returns null.
        Type clsType = getClass().getGenericSuperclass();
        if (clsType instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) clsType).getActualTypeArguments();
            if (types.length > 0) {
                return (Class) types[0];
            }
        }
        return null;
    }
}
