/*
 * Base fragment whose view is inflated through a view binding. onCreateView creates the
 * ViewModelProcessor and the binding and returns the binding's root; onViewCreated attaches an
 * optional loading view before handing control to BaseFragment. It also lets the fragment remove
 * itself through FragmentController and offers a back-press hook.
 */
package com.zenrelin.ahaschool.basic.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.zenrelin.ahaschool.basic.view.common.processor.ViewModelProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class NewBaseFragment<VB extends ViewBinding> extends BaseFragment {

    public LoadingViewProcessor loadingViewProcessor;
    public VB viewBinding;
    public ViewModelProcessor viewModelProcessor;

    /**
     * Owner handed to ViewModelProcessor; override it to scope view models to a different owner
     * than this fragment.
     */
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public final int getLayoutResId() {
        // Zero and final because the view comes from createViewBinding, so no layout resource is
        // used.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModelProcessor = new ViewModelProcessor(getViewModelStoreOwner());
        viewBinding = createViewBinding(inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only a RelativeLayout with id data_container enables the loading view; without one
        // loadingViewProcessor stays null.
        RelativeLayout dataContainer = view.findViewById(R.id.data_container);
        if (dataContainer != null) {
            loadingViewProcessor = new LoadingViewProcessor(
                new AhaschoolHost(this),
                dataContainer,
                view1 -> {
                    // Retry reloads data first, then reports the click to both analytics SDKs.
                    NewBaseFragment.this.onReloadData();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                });
        }
        // Called last so that whatever BaseFragment runs from onViewCreated can already see
        // loadingViewProcessor.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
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
    protected void onInvisible(boolean invisibleByParent) {
        super.onInvisible(invisibleByParent);
    }

    @Override
    protected void onVisible(boolean isBackFromHide) {
        super.onVisible(isBackFromHide);
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
    }

    /**
     * 重写该方法定义如何返回视图
     *
     * @param inflater inflater
     * @param container container
     */
    protected abstract VB createViewBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * 关闭当前Fragment
     */
    public void finish() {
        // Does nothing when the fragment is not attached to an activity; otherwise removes it
        // through the activity's support FragmentManager.
        if (getActivity() != null) {
            finish(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * 关闭Fragment
     *
     * @param fm fragment manager
     */
    public void finish(FragmentManager fm) {
        // Pass the manager that holds this fragment; finish() without arguments uses the
        // activity's support manager.
        FragmentController.removeFragment(fm, this);
    }

    /**
     * Fragment返回键处理
     *
     * @return true 拦截并自行处理
     * false 不拦截
     */
    public boolean onBackPressed() {
        return false;
    }

}
