/*
 * Gives every screen the same start. On create it registers with ActivityStackManager, reads its
 * arguments, builds the layout and its helpers, then loads data. On destroy it unregisters.
 * Subclasses supply the binding and override the empty hooks, while the progress and keyboard
 * methods hand off to the processors and to the system input service.
 */
package com.cyrivo.earth.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.component.LoadingViewProcessor;
import com.cyrivo.earth.view.component.ProgressDialogProcessor;
import com.cyrivo.earth.view.component.ViewModelProcessor;

/**
 * Base for the app's activities, the counterpart of BaseAppFragment: it creates the binding and
 * the processors, then runs initPageArguments, initView and initData from onCreate.
 */
public abstract class BaseAppActivity<VB extends ViewBinding> extends AppCompatActivity {

    /**
     * Null until initView runs, and it stays null when createViewBinding returns null.
     */
    public VB viewBinding;
    public ViewModelProcessor viewModelProcessor;
    /**
     * Null unless the layout has a view with R.id.data_container, so callers must check it before
     * use.
     */
    public LoadingViewProcessor loadingViewProcessor;
    /**
     * Set in initView, so the showProgressDialog and hideProgressDialog methods need initView to
     * have run first.
     */
    public ProgressDialogProcessor progressDialogProcessor;
    /**
     * False while resumed, true after onStop.
     */
    public boolean isStopped;

    /**
     * May return null: the activity then has no content view.
     */
    protected abstract VB createViewBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any hook runs, so currentActivity already returns this page during
        // initView and initData.
        ActivityStackManager.getInstance().addActivity(this);
        // Runs before initView so that subclasses have their arguments before the layout and
        // processors are built.
        initPageArguments(getIntent(), savedInstanceState);
        initView();
        // initData runs after initView, so the binding and processors already exist when a
        // subclass loads data.
        initData();
    }

    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
    }

    protected void initView() {
        // setContentView has to come before the findViewById below, or the container lookup finds
        // nothing.
        viewBinding = createViewBinding();
        if (viewBinding != null) {
            setContentView(viewBinding.getRoot());
        }
        // The reload helper exists only when the layout contains R.id.data_container.
        ViewGroup container = findViewById(R.id.data_container);
        if (container != null) {
            // The retry click calls onReloadData first and then reports the click to the analytics
            // helper.
            loadingViewProcessor = new LoadingViewProcessor(new Host(this), container, v -> {
                onReloadData();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        progressDialogProcessor = new ProgressDialogProcessor(this);
        // Goes through getViewModelStoreOwner, so a subclass that overrides it gets view models
        // scoped to another owner.
        viewModelProcessor = new ViewModelProcessor(getViewModelStoreOwner());
    }

    protected void initData() {
    }

    /**
     * Empty hook that the reload view's click calls, so a page with R.id.data_container overrides
     * it to fetch its data again.
     */
    public void onReloadData() {
    }

    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing clears the flag in onStart or sets it in onPause, so it is false from onResume
        // until the next onStop, even while the activity is paused.
        isStopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStopped = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so the stack list only holds activities that have
        // not been destroyed.
        ActivityStackManager.getInstance().removeActivity(this);
    }

    public void showProgressDialog() {
        progressDialogProcessor.showProgressDialog();
    }

    public void showProgressDialog(@StringRes int resId) {
        progressDialogProcessor.showProgressDialog(resId);
    }

    public void showProgressDialog(boolean cancelable) {
        progressDialogProcessor.showProgressDialog(cancelable);
    }

    public void showProgressDialog(@StringRes int resId, boolean cancelable) {
        progressDialogProcessor.showProgressDialog(resId, cancelable);
    }

    public void hideProgressDialog() {
        progressDialogProcessor.hideProgressDialog();
    }

    public void showKeyBoard(View view) {
        // Focus comes first because showSoftInput acts on the focused view, and SHOW_IMPLICIT
        // marks the request as one the user did not explicitly ask for.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Returns true when a keyboard was shown and is now hidden.
     */
    public boolean hideKeyBoard() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to hide from, so the method returns false
        // without calling the input service.
        return focus != null && imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
