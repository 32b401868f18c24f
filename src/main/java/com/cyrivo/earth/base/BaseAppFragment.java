/*
 * Base fragment that inflates a view binding and runs a fixed setup sequence, then hooks
 * visibility, back-press and removal into FragmentController. onCreateView creates the
 * ViewModelProcessor and then the binding. onViewCreated reads arguments, attaches a
 * LoadingViewProcessor when R.id.data_container exists, and calls initView then initData. onResume
 * and onPause raise onVisible and onInvisible only while the fragment is visible.
 * FragmentController reads getInAnimation and onBackPressed when showing and popping fragments.
 */
package com.cyrivo.earth.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import cn.thinkingdata.analytics.aop.FragmentTrackHelper;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.component.LoadingViewProcessor;
import com.cyrivo.earth.view.component.ViewModelProcessor;

public abstract class BaseAppFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Null until onCreateView; it is replaced each time the view is recreated.
     */
    public VB viewBinding;
    public ViewModelProcessor viewModelProcessor;
    /**
     * Assigned only when the layout contains R.id.data_container, so it can stay null.
     */
    public LoadingViewProcessor loadingViewProcessor;

    protected abstract VB createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void initView(View view);

    protected void initData() {
    }

    protected void initPageArguments(@Nullable Bundle arguments, @Nullable Bundle savedState) {
    }

    protected void savePageArguments(Bundle outState) {
    }

    /**
     * Subclasses can return the activity or a parent fragment here so the ViewModels are shared
     * with that owner.
     */
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Created before the binding so createViewBinding and initView can fetch ViewModels.
        viewModelProcessor = new ViewModelProcessor(getViewModelStoreOwner());
        viewBinding = createViewBinding(inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the dialog base class, arguments are read here, after the binding exists but
        // before initView.
        initPageArguments(getArguments(), savedInstanceState);
        ViewGroup container = view.findViewById(R.id.data_container);
        if (container != null) {
            // A retry click on the loading view calls onReloadData and then reports the click to
            // analytics.
            loadingViewProcessor = new LoadingViewProcessor(new Host(this), container, v -> {
                onReloadData();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        initView(view);
        initData();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    protected void onReloadData() {
    }

    /**
     * Without an attached activity this does nothing.
     */
    public void finish() {
        if (getActivity() != null) {
            finish(getActivity().getSupportFragmentManager());
        }
    }

    public void finish(FragmentManager manager) {
        // Removes this fragment and pops the back-stack entry named by its tag, if one exists.
        FragmentController.removeFragment(manager, this);
    }

    protected void onInvisible(boolean isPause) {
    }

    protected void onVisible(boolean isResume) {
    }


    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        // isVisible is false for hidden fragments, so a fragment hidden by addFragment gets no
        // onVisible when the activity resumes.
        if (isVisible()) {
            onVisible(true);
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        if (isVisible()) {
            onInvisible(true);
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * Read by FragmentController as the enter animation; null means no custom animation.
     */
    public Integer getInAnimation() {
        return null;
    }

    public Integer getOutAnimation() {
        return null;
    }

    /**
     * FragmentController.onBackPressed calls this for the top back-stack fragment; returning true
     * keeps it, false lets the controller remove it.
     */
    public boolean onBackPressed() {
        //return true 就不会返回正常销毁逻辑而执行onBackPressed逻辑
        return false;
    }

    /**
     * Forwarded only while an activity is attached and not finishing; the host must be a
     * BaseAppActivity.
     */
    protected void showProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseAppActivity) getActivity()).showProgressDialog();
        }
    }

    protected void showProgressDialog(int resId) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseAppActivity) getActivity()).showProgressDialog(resId);
        }
    }

    protected void showProgressDialog(boolean transparent) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseAppActivity) getActivity()).showProgressDialog(transparent);
        }
    }

    protected void showProgressDialog(int resId, boolean transparent) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseAppActivity) getActivity()).showProgressDialog(resId, transparent);
        }
    }

    protected void hideProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseAppActivity) getActivity()).hideProgressDialog();
        }
    }

    public void showKeyBoard(View view) {
        // The instanceof check makes these silently do nothing, or return false, under any other
        // activity type.
        if (getActivity() instanceof BaseAppActivity) {
            ((BaseAppActivity) getActivity()).showKeyBoard(view);
        }
    }

    public boolean hideKeyBoard() {
        if (getActivity() instanceof BaseAppActivity) {
            return ((BaseAppActivity) getActivity()).hideKeyBoard();
        }
        return false;
    }

    /*******************************************以下为全局钩子************************************/
    @CallSuper
    @Override
    public void onHiddenChanged(boolean hidden) {
        // These overrides call super and then report to the analytics helper; subclasses must call
        // super.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @CallSuper
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
    /******************************************全局钩子分割线*********************************************/
}
