/*
 * Retrofit callback that turns HTTP outcomes into either onBusinessOk or one of several error
 * hooks. Successful HTTP responses are checked with BusinessResponse.success(). Error bodies are
 * parsed with fastjson into the response class found reflectively from the subclass's type
 * argument. Transport failures and unreadable responses get a synthetic response with code -999.
 * onResponseException then routes by business code to the token, upgrade, child-id and version
 * hooks, or else to onBusinessException with the codes appended to the message.
 */
package com.zenrelin.ahaschool.basic.business;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.basic.util.log.Logger;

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
        // A 2xx status alone is not enough: the body's code must also be 0, otherwise the body
        // goes down the error path.
        if (response.isSuccessful()) {// http success
            T body = response.body();
            if (body != null) {
                if (body.success()) {
                    onResponseOk(call, response, body);
                } else {
                    onResponseException(call, response, body, null);
                }
            } else {
                onResponseException(call, response, genExceptionBusinessResponse(), null);
            }
        } else {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    // errorBody.string() consumes the stream, so the body can be read only once;
                    // parse failures are caught and replaced by the synthetic response.
                    T errorResponse = JSON.parseObject(errorBody.string(), getBusinessResponseClass());
                    if (errorResponse != null) {
                        onResponseException(call, response, errorResponse, null);
                    } else {
                        onResponseException(call, response, genExceptionBusinessResponse(), null);
                    }
                } catch (Exception exception) {
                    onResponseException(call, response, genExceptionBusinessResponse(), null);
                    Logger.error("", exception);
                }
            } else {
                onResponseException(call, response, genExceptionBusinessResponse(), null);
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (t instanceof UnknownHostException || t instanceof SocketTimeoutException) {
            // No HTTP response exists here, so the default branch appends an empty HTTP code, e.g.
            // code -999 turns the message into message[,-999].
            onResponseException(call, null, genExceptionBusinessResponse("网络超时，请在稳定的网络下重试"), t);
        } else {
            onResponseException(call, null, genExceptionBusinessResponse(), t);
        }
    }

    public T genExceptionBusinessResponse() {
        return genExceptionBusinessResponse("系统繁忙，请稍候再试");
    }

    private void onResponseException(Call<T> call, Response<T> response, T errorResponse, Throwable throwable) {
        if (errorResponse != null) {
            // Codes handled by a dedicated hook keep their message unchanged; only the default
            // branch rewrites it. A null errorResponse, which genExceptionBusinessResponse returns
            // when the class cannot be instantiated, reaches no hook.
            switch (errorResponse.code) {
                case 1000:
                case 5000:
                case 5100:
                case 5200:
                    onAccessTokenInvalid(errorResponse);
                    break;
                case 50200:
                    // 系统升级中
                    onSystemUpgrading(errorResponse);
                    break;
                case 5300:
                    onInvalidChildId(errorResponse);
                    break;
                case 738002:
                    onVersionTooLow(errorResponse);
                    break;
                default:
                    String httpCode = response != null ? String.valueOf(response.code()) : "";
                    // Mutates the response object itself: HTTP 500 with body code 42 and message x
                    // becomes x[500,42].
                    errorResponse.message = errorResponse.message + "[" + httpCode + "," + errorResponse.code + "]";
                    onBusinessException(errorResponse);
                    break;
            }
        }
    }

    private void onResponseOk(Call<T> call, Response<T> response, T body) {
        onBusinessOk(body);
    }

    public void onBusinessException(T errorResponse) {

    }

    /**
     * AccessToken 无效
     *
     * @param errorResponse T
     */
    public void onAccessTokenInvalid(T errorResponse) {

    }

    /**
     * 系统升级
     *
     * @param errorResponse T
     */
    public void onSystemUpgrading(T errorResponse) {

    }

    public void onBusinessOk(T successResponse) {

    }

    /**
     * 该ChildId(学员ID)关系无效
     *
     * @param errorResponse
     */
    public void onInvalidChildId(T errorResponse) {

    }

    /**
     * 版本过低
     *
     * @param errorResponse t
     */
    public void onVersionTooLow(T errorResponse) {

    }

    private T genExceptionBusinessResponse(String message) {
        try {
            // Needs an accessible no-arg constructor on the resolved class; any failure, including
            // a null class, is logged and yields null.
            T responseModel = (T) getBusinessResponseClass().newInstance();
            responseModel.code = -999;
            responseModel.message = message;
            return responseModel;
        } catch (Exception exception) {
            exception.printStackTrace();
            Logger.error("", exception);
        }
        return null;
    }

    private Class<T> getBusinessResponseClass() {
        // Reads the type argument of the direct superclass, so it resolves only when the concrete
        // callback extends BaseBusinessCallback<Concrete> directly; e.g.
        // BaseBusinessCallback<BusinessResponse<User>> resolves to the raw BusinessResponse class.
        // Otherwise it returns null.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) superclass).getActualTypeArguments();
            if (arguments.length > 0) {
                Type argument = arguments[0];
                if (argument instanceof ParameterizedType) {
                    argument = ((ParameterizedType) argument).getRawType();
                }
                return (Class) argument;
            }
        }
        return null;
    }
}
