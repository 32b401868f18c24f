/*
 * Base dialog fragment that sets up its dialog window from overridable hooks (background colour,
 * size, gravity, animations, dim amount, outside-touch and back-key behaviour) and then inflates a
 * view binding into it. onCreateView reads the arguments, configures the window, creates the
 * ViewModelProcessor and then the binding. onViewCreated attaches a LoadingViewProcessor when the
 * layout has R.id.data_container, then calls initView and initData in that order. onStart applies
 * the dim amount. Progress-dialog calls are passed on to the host BaseAppActivity, and lifecycle
 * changes are reported to the analytics helper.
 */
package com.cyrivo.earth.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import cn.thinkingdata.analytics.aop.FragmentTrackHelper;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.component.LoadingViewProcessor;
import com.cyrivo.earth.view.component.ViewModelProcessor;

public abstract class BaseAppDialogFragment<VB extends ViewBinding> extends AppCompatDialogFragment {

    /**
     * Assigned in onCreateView on each view creation, so it is null before the first onCreateView.
     */
    public VB viewBinding;
    /**
     * Assigned only when the inflated layout contains R.id.data_container, so subclasses must
     * null-check it.
     */
    protected LoadingViewProcessor loadingViewProcessor;
    public ViewModelProcessor viewModelProcessor;
    /**
     * Defaults to true and is only read and written through the protected getter and public setter
     * below.
     */
    private boolean isHideSystemUiWhenLandscapeDismiss = true;
    private OnCreateDialogListener onCreateDialogListener;
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * Called after the window is configured; container is the dialog window's content view when a
     * window exists, not the container passed to onCreateView.
     */
    protected abstract VB createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * Null keeps the window's default animations; any other value is passed to setWindowAnimations
     * as a style resource.
     */
    protected Integer getWindowAnimations() {
        return null;
    }

    /**
     * Runs first in onCreateView, so values parsed here can feed the size, gravity and animation
     * hooks; savedState is null on first creation.
     */
    protected void initPageArguments(Bundle arguments, Bundle savedState) {
    }

    /**
     * Called from onSaveInstanceState after the superclass has written its own state.
     */
    protected void savePageArguments(Bundle outState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Runs before the window hooks so they can depend on parsed arguments.
        initPageArguments(getArguments(), savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        Window window = getDialog().getWindow();
        if (window != null) {
            // Inflating against the window's content view lets the binding's root layout
            // parameters resolve against the dialog window.
            container = window.findViewById(android.R.id.content);
            window.setBackgroundDrawable(new ColorDrawable(getBackgroundColor()));
            Integer width = getLayoutWidth();
            Integer height = getLayoutHeight();
            // The size is applied only when both hooks return values; a width without a height is
            // ignored.
            if (width != null && height != null) {
                window.setLayout(width, height);
            }
            Integer gravity = getGravity();
            if (gravity != null) {
                window.setGravity(gravity);
            }
            Integer animations = getWindowAnimations();
            if (animations != null) {
                window.setWindowAnimations(animations);
            }
        }
        // Created before the binding so it is usable inside createViewBinding, initView and
        // initData.
        viewModelProcessor = new ViewModelProcessor(getViewModelStoreOwner());
        viewBinding = createViewBinding(inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ViewGroup container = view.findViewById(R.id.data_container);
        if (container != null) {
            // Retry clicks from the loading view call onReloadData and then report the click to
            // analytics.
            loadingViewProcessor = new LoadingViewProcessor(new Host(this), container, v -> {
                onReloadData();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // initView runs before initData so data loading can rely on views already set up.
        initView(view);
        initData();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    protected void onReloadData() {
    }

    public abstract void initView(View view);

    protected @Nullable
    Integer getLayoutWidth() {
        return null;
    }

    protected @Nullable
    Integer getLayoutHeight() {
        return null;
    }

    protected @Nullable
    Integer getGravity() {
        return null;
    }
    protected Boolean isCanceledOnTouchOutside(){
        return true;
    };
    /**
     * Passed to setBackgroundTransparent on every onStart; the default 0.6 dims what lies behind
     * the dialog by 60 percent.
     */
    public Float getBackgroundTransparent() {
        return 0.6f;
    };
    /**
     * Must run after the dialog exists, as it does from onStart; a null value leaves the window's
     * dim amount unchanged.
     */
    public void setBackgroundTransparent(Float background) {
        if(background!=null){
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // 透明度取值在0到1之间，1代表完全不透明，0代表完全透明
                params.dimAmount = background; // 0~1
                window.setAttributes(params);
            }
        }
    }

    /**
     * Unlike getGravity, which is applied once during onCreateView, this changes gravity at any
     * later time; null is ignored.
     */
    public void setDialogGravity(Integer gravity) {
        Window window = getDialog().getWindow();
        if (window != null) {
            if (gravity != null) {
                window.setGravity(gravity);
            }
        }
    }
    /**
     * Returned by the key listener for BACK; true consumes the key so the dialog stays open, while
     * the default false lets BACK cancel it.
     */
    public Boolean isCanceledClickKeyCodeBack(){
        return false;
    };

    /**
     * Does nothing without a host activity or while it is finishing; the host must be a
     * BaseAppActivity for the cast to succeed.
     */
    public void showProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseAppActivity) getActivity()).showProgressDialog();
        }
    }

    public void showProgressDialog(int resId) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseAppActivity) getActivity()).showProgressDialog(resId);
        }
    }

    public void showProgressDialog(boolean transparent) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseAppActivity) getActivity()).showProgressDialog(transparent);
        }
    }

    public void showProgressDialog(int resId, boolean transparent) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseAppActivity) getActivity()).showProgressDialog(resId, transparent);
        }
    }

    public void hideProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseAppActivity) getActivity()).hideProgressDialog();
        }
    }

    protected void initData() {
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The listener sees the dialog before the key listener is attached.
        if (onCreateDialogListener != null) {
            onCreateDialogListener.onCreateDialog(dialog);
        }
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only BACK is intercepted; every other key returns false and follows default
            // handling.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return isCanceledClickKeyCodeBack();
            }
            return false;
        });
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on each start because the window attributes are available only once the dialog
        // is shown.
        setBackgroundTransparent(getBackgroundTransparent());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called after the superclass has finished its dismissal handling.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        savePageArguments(outState);
    }

    protected boolean isHideSystemUiWhenLandscapeDismiss() {
        return isHideSystemUiWhenLandscapeDismiss;
    }

    public void setHideSystemUiWhenLandscapeDismiss(boolean hideSystemUiWhenLandscapeDismiss) {
        isHideSystemUiWhenLandscapeDismiss = hideSystemUiWhenLandscapeDismiss;
    }

    /**
     * Used in onCreateView as the window background colour, so the layout's own background shows
     * through by default.
     */
    public int getBackgroundColor() {
        return Color.TRANSPARENT;
    }

    public void setOnCreateDialogListener(OnCreateDialogListener onCreateDialogListener) {
        this.onCreateDialogListener = onCreateDialogListener;
    }

    public void setOnDialogDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnCreateDialogListener {
        void onCreateDialog(Dialog dialog);
    }

    /*******************************************以下为全局钩子************************************/
    @CallSuper
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle override calls super first and then reports the change to the analytics
        // helper; subclasses must call super to keep the tracking.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @CallSuper
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
    /******************************************全局钩子分割线*********************************************/
}
