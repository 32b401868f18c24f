/*
 * Presenter contract pairing attachView with a later detachView.
 */
package com.zenrelin.ahaschool.basic.base;

import androidx.annotation.NonNull;

public interface BasePresenter<T extends BaseView> {
    void attachView(@NonNull T view);
    void detachView();
}
