package com.cyrivo.earth.view.component;

/**
 * onJsCall has an empty default body, so implementers may leave it out.
 */
public interface OnJsCallAppListener {


    /**
     * JS调用APP的回调方法
     *
     * @param type   调用类型
     * @param params 参数
     */
    default void onJsCall(String type, String params) {

    }
}
