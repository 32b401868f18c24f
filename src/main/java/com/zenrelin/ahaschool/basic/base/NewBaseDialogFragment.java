/*
 * Base dialog fragment whose content comes from a view binding rather than a layout id.
 * onCreateView reads page arguments, configures the dialog window from the overridable getters,
 * creates the ViewModelProcessor and inflates the binding. onViewCreated then attaches an optional
 * loading view and runs initView followed by initData. Progress-dialog calls are forwarded to the
 * host activity.
 */
package com.zenrelin.ahaschool.basic.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.zenrelin.ahaschool.basic.view.common.processor.ViewModelProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class NewBaseDialogFragment<VB extends ViewBinding> extends BaseDialogFragment {

    protected LoadingViewProcessor loadingViewProcessor;
    public ViewModelProcessor viewModelProcessor;
    public VB viewBinding;

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return true;
    }

    /**
     * Owner handed to ViewModelProcessor in onCreateView; override it to share view models with a
     * different owner instead of this dialog.
     */
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.4f;
    }

    @Override
    public void setBackgroundTransparent(Float transparent) {
        // A null value leaves the window's current dim amount untouched; Android expects dimAmount
        // between 0 (no dimming) and 1 (fully dark).
        if (transparent == null) return;
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = transparent;
            window.setAttributes(lp);
        }
    }

    @Override
    public void setDialogGravity(Integer gravity) {
        Window window = getDialog().getWindow();
        if (window != null && gravity != null) {
            window.setGravity(gravity);
        }
    }

    @Override
    public final int getLayoutResId() {
        // Final and zero because onCreateView returns the root of createViewBinding, so subclasses
        // cannot supply a layout resource.
        return 0;
    }
    @Override
    public Boolean isCanceledClickKeyCodeBack() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return 0;// 透明
    }

    /**
     * Width and height are applied in onCreateView only when both getters return non-null, so
     * overriding just one of them has no effect.
     */
    @Override
    protected Integer getLayoutWidth() {
        return null;
    }

    @Override
    protected Integer getLayoutHeight() {
        return null;
    }

    @Override
    protected Integer getGravity() {
        return null;
    }

    @Override
    protected Integer getWindowAnimations() {
        return null;
    }

    @Override
    protected void initPageArguments(Bundle pageArguments, Bundle savedInstanceState) {
        super.initPageArguments(pageArguments, savedInstanceState);
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        super.savePageArguments(outState);
    }

    @Override
    protected void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read before the window and binding are set up, so subclasses can already
        // use them in createViewBinding.
        initPageArguments(getArguments(), savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        Window window = getDialog().getWindow();
        if (window != null) {
            // The container passed in is discarded and replaced by the window's content view, so
            // createViewBinding receives the dialog's content view as its parent.
            container = window.findViewById(android.R.id.content);
            window.setBackgroundDrawable(new ColorDrawable(getBackgroundColor()));
            Integer layoutWidth = getLayoutWidth();
            Integer layoutHeight = getLayoutHeight();
            if (layoutWidth != null && layoutHeight != null) {
                window.setLayout(layoutWidth, layoutHeight);
            }
            Integer gravity = getGravity();
            if (gravity != null) {
                window.setGravity(gravity);
            }
            Integer windowAnimations = getWindowAnimations();
            if (windowAnimations != null) {
                window.setWindowAnimations(windowAnimations);
            }
        }
        // Created before the binding so that createViewBinding and everything after it can obtain
        // view models.
        viewModelProcessor = new ViewModelProcessor(getViewModelStoreOwner());
        viewBinding = createViewBinding(inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Layouts without a RelativeLayout with id data_container get no loading view, and
        // loadingViewProcessor stays null.
        RelativeLayout dataContainer = view.findViewById(R.id.data_container);
        if (dataContainer != null) {
            loadingViewProcessor = new LoadingViewProcessor(
                new AhaschoolHost(this),
                dataContainer,
                view1 -> {
                    // The retry click reloads data first, then reports the click to both analytics
                    // SDKs.
                    NewBaseDialogFragment.this.onReloadData();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                });
        }
        // Runs after the loading view is attached, so initView and initData can already use
        // loadingViewProcessor.
        initView(view);
        initData();
    }

    @Override
    protected void onReloadData() {

    }

    protected abstract VB createViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void showProgressDialog() {
        // Skipped while the fragment is detached or its activity is finishing; otherwise the host
        // must be a BaseActivity or the cast fails.
        if (getActivity() == null || getActivity().isFinishing()) return;
        ((BaseActivity) getActivity()).showProgressDialog();
    }

    @Override
    public void showProgressDialog(int count) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        ((BaseActivity) getActivity()).showProgressDialog(count);
    }

    @Override
    public void showProgressDialog(boolean indeterminate) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        ((BaseActivity) getActivity()).showProgressDialog(indeterminate);
    }

    @Override
    public void showProgressDialog(int count, boolean indeterminate) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        ((BaseActivity) getActivity()).showProgressDialog(count, indeterminate);
    }

    @Override
    public void hideProgressDialog() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        ((BaseActivity) getActivity()).hideProgressDialog();
    }
}
