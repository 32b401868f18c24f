/*
 * Activity base whose content view comes from a ViewBinding created by the subclass rather than
 * from a layout id. initView creates the binding, sets it as content, and then builds the loading,
 * progress-dialog and view-model processors. A blue-filter overlay on the decor view is created in
 * onCreate, shown on every resume and hidden on stop. By default the status bar is white with dark
 * icons, set by writing window flags directly.
 */
package com.zenrelin.ahaschool.basic.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.view.common.processor.BlueFilterViewProcessor;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.zenrelin.ahaschool.basic.view.common.processor.ProgressDialogProcessor;
import com.zenrelin.ahaschool.basic.view.common.processor.ViewModelProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 使用ViewBinding的页面基类
 * 数据加载/空白视图处理：使用统一loadingViewProcessor
 * 数据加载：子类重写initData(); 处理初始化数据加载
 */
public abstract class NewBaseActivity<VB extends ViewBinding> extends BaseActivity {
    /**
     * Null when the bound layout has no data_container RelativeLayout.
     */
    public LoadingViewProcessor loadingViewProcessor;
    public BlueFilterViewProcessor blueFilterProcessor;
    public ProgressDialogProcessor progressDialogProcessor;
    public ViewModelProcessor viewModelProcessor;
    /**
     * Set in initView from createViewBinding, and stays null if that returns null.
     */
    public VB viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        if (decorView instanceof ViewGroup) {
            // Attached to the decor view, so the overlay covers the whole window.
            blueFilterProcessor = new BlueFilterViewProcessor(new AhaschoolHost(this), (ViewGroup) decorView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isStopped, inherited from BaseActivity, is cleared here and set in onStop, so it tracks
        // the stopped state between the two.
        isStopped = false;
        blueFilterProcessor.showBlueFilterView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStopped = true;
        blueFilterProcessor.hideBlueFilterView();
    }

    @Override
    protected void useImmersionStatusBarTheme() {
        super.useImmersionStatusBarTheme();
    }

    /**
     * 使用白色主题，icon为黑色
     */
    @SuppressLint("InlinedApi")
    @Override
    protected void useWhiteStatusBarTheme() {
        // Any mode other than "1" selects dark icons, so "2" gives dark icons on the white bar.
        setStatusBarIconThemeMode("2");
        setStatusBarColor(Color.WHITE);
    }

    @Override
    protected Boolean isUseWhiteStatusBarTheme() {
        // The white status bar theme is on by default; subclasses return false to opt out.
        return true;
    }

    @Override
    public void setStatusBarColor(@ColorInt int color) {
        // Below Lollipop the status bar color cannot be set, so the call is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
    }

    /**
     * @param statusBarIconThemeMode "1"为白色icon，其他为黑色icon
     */
    @Override
    public void setStatusBarIconThemeMode(String statusBarIconThemeMode) {
        // Shorthand that keeps the layout from extending under the status bar.
        setStatusBarIconThemeMode(statusBarIconThemeMode, false);
    }

    /**
     * @param statusBarIconThemeMode "1"为白色icon，其他为黑色icon
     * @param isLayoutFullscreen     布局是否延伸到状态栏下
     */
    @SuppressLint("InlinedApi")
    @Override
    public void setStatusBarIconThemeMode(String statusBarIconThemeMode, boolean isLayoutFullscreen) {
        // setSystemUiVisibility replaces all flags, so mode "1" drops the light-status-bar flag
        // and the icons turn white; the dark branch needs API 23 and changes nothing below it,
        // e.g. ("0", true) on API 23 sets LIGHT_STATUS_BAR | LAYOUT_FULLSCREEN.
        if (TextUtils.equals(statusBarIconThemeMode, "1")) {
            //状态栏icon为白色
            getWindow().getDecorView().setSystemUiVisibility(isLayoutFullscreen
                    ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    : View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //状态栏icon为黑色
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        (isLayoutFullscreen ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : 0));
            }
        }
    }

    @Override
    protected final int getLayoutResId() {
        // Final and 0, so subclasses cannot supply a layout id; content comes only from
        // createViewBinding.
        return 0;
    }

    /**
     * Called from initView; returning null skips setContentView.
     */
    protected abstract VB createViewBinding();

    @Override
    protected void initView() {
        viewBinding = createViewBinding();
        if (viewBinding != null) {
            setContentView(viewBinding.getRoot());
        }
        // Looked up after setContentView, so the search covers the bound layout.
        RelativeLayout dataContainerView = findViewById(R.id.data_container);
        if (dataContainerView != null) {
            loadingViewProcessor = new LoadingViewProcessor(new AhaschoolHost(this), dataContainerView, view -> {
                onReloadData();
                //统计事件
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // Created after the content view is in place, on each initView run.
        progressDialogProcessor = new ProgressDialogProcessor(this);
        viewModelProcessor = new ViewModelProcessor(getViewModelStoreOwner());
    }

    /**
     * 若需要修改ViewModelStoreOwner,请重写此函数
     */
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        // Defaults to the activity, so view models are scoped to it; it is called during initView,
        // so an override must be ready by then.
        return this;
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    /**
     * Called when the loading view's reload area is clicked.
     */
    @Override
    public void onReloadData() {
        //reload data
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
