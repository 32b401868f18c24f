/*
 * Routes RxJava subscription errors for response models. onError wraps the throwable in a NetError
 * and offers it to XApi's common provider first. It calls the subclass's onFail only when that
 * provider is absent, declines, or useCommonErrorHandler returns false.
 */
package com.cyrivo.earth.net;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.net.UnknownHostException;

import org.json.JSONException;

import rx.Subscriber;

public abstract class ApiSubcriber<T extends IModel> extends Subscriber<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (e == null) return;
        NetError error;
        // An existing NetError passes through unchanged. Otherwise an unknown host gets type 1,
        // JSON parse failures get type 0, and anything else gets type 5.
        if (e instanceof NetError) {
            error = (NetError) e;
        } else if (e instanceof UnknownHostException) {
            error = new NetError(e, 1);
        } else if ((e instanceof JSONException) ||
                (e instanceof JsonParseException) ||
                (e instanceof JsonSyntaxException)) {
            error = new NetError(e, 0);
        } else {
            error = new NetError(e, 5);
        }
        //1.交由统一错误处理类处理
        if (useCommonErrorHandler() && (XApi.getCommonProvider() != null) && XApi.getCommonProvider().handleError(error)) {
            return;
        }
        //2.默认分发错误
        onFail(error);
    }

    /**
     * 是否使用默认处理器
     */
    protected boolean useCommonErrorHandler() {
        return true;
    }

    protected abstract void onFail(NetError error);
}
