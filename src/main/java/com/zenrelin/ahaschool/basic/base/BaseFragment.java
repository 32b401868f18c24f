/*
 * Fragment base that inflates getLayoutResId(), restores page arguments, wires an optional
 * LoadingViewProcessor and then calls initView followed by initData. It turns hide/show and
 * resume/pause events into onVisible and onInvisible calls, passing true for lifecycle events and
 * false for hide/show changes. Lifecycle and visibility changes are also reported to the two
 * analytics helpers. Progress dialogs are delegated to the hosting BaseActivity, and loading and
 * empty views go to the processor when the layout provides one.
 */
package com.zenrelin.ahaschool.basic.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.thinkingdata.android.aop.FragmentTrackHelper;
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Deprecated
public abstract class BaseFragment extends Fragment {
    /**
     * Null when the layout has no data_container RelativeLayout, and then every loading and
     * empty-view helper does nothing.
     */
    public LoadingViewProcessor loadingViewProcessor;

    public abstract int getLayoutResId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are restored here, after the view exists but before any view setup runs.
        initPageArguments(getArguments(), savedInstanceState);
        RelativeLayout dataContainerView = view.findViewById(R.id.data_container);
        if (dataContainerView != null) {
            // The reload click calls onReloadData and then reports the click to both analytics
            // helpers.
            loadingViewProcessor = new LoadingViewProcessor(new AhaschoolHost(this), dataContainerView, v -> {
                onReloadData();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        initView(view);
        initData();
        // Analytics is told of the new view only after initView and initData have finished.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        savePageArguments(outState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onVisible(false) fires only when the fragment is being shown and isVisible() confirms it
        // is on screen; any hide, or a show on a fragment that is not yet visible, goes to
        // onInvisible(false).
        if (!hidden && isVisible()) {
            onVisible(false);
        } else {
            onInvisible(false);
        }
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    protected void initData() { }

    protected void onReloadData() {
        //重新加载数据
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is only reported to analytics; it does not trigger onVisible or onInvisible.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * lifeCycleToRefresh is true when called from onResume and false when called from a hide/show
     * change.
     */
    protected void onVisible(boolean lifeCycleToRefresh) {

    }

    protected void onInvisible(boolean lifeCycleToRefresh) {

    }

    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {

    }

    protected void savePageArguments(Bundle outState) {

    }

    /**
     * Null means no custom entry animation; a subclass returns an animation resource to supply
     * one.
     */
    public Integer getInAnimation() {
        //fragment自带跳转入场动画
        return null;
    }

    public Integer getOutAnimation() {
        //fragment自带跳转出场动画
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isVisible check skips fragments that are resumed but hidden, so a hidden fragment in
        // a show/hide container is not treated as visible.
        if (isVisible()) {
            onVisible(true);
        }
        FragmentTrackHelper.trackFragmentResume(this);
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment still shown gets onInvisible(true); a hidden one already received
        // onInvisible(false) when it was hidden.
        if (isVisible()) {
            onInvisible(true);
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * Delegates to the hosting activity, which must be a BaseActivity or the cast fails; nothing
     * happens while detached or while the activity is finishing, and the same guard applies to
     * every progress method below.
     */
    protected void showProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity)getActivity()).showProgressDialog();
        }
    }

    protected void showProgressDialog(int msgResID) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity)getActivity()).showProgressDialog(msgResID);
        }
    }

    protected void showProgressDialog(boolean cancelable) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity)getActivity()).showProgressDialog(cancelable);
        }
    }

    protected void showProgressDialog(int msgResID, boolean cancelable ) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity)getActivity()).showProgressDialog(msgResID, cancelable);
        }
    }

    protected void hideProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity)getActivity()).hideProgressDialog();
        }
    }

    /**
     * 显示空白页，自定义Icon
     *
     * @param iconResId Icon资源
     */
    @Deprecated
    public void showEmptyDataView(Integer iconResId) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(iconResId);
        }
    }

    @Deprecated
    public void showEmptyDataView(String text) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(text);
        }
    }

    /**
     * 显示空白页，自定义Icon和文字
     *
     * @param iconResId Icon资源
     * @param text
     */
    @Deprecated
    public void showEmptyDataView(Integer iconResId, String text) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(iconResId, text);
        }
    }

    /**
     * 显示空白页，自定义Icon和文字
     *
     * @param iconResId Icon资源
     * @param text
     */
    @Deprecated
    public void showEmptyDataView(Integer iconResId, String text, Integer tipResId) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(iconResId, text, tipResId);
        }
    }

    /**
     * 显示空白页，自定义Icon和提示语
     *
     * @param iconResId Icon资源
     * @param tipResId
     */
    @Deprecated
    public void showEmptyDataView(Integer iconResId, Integer tipResId) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(iconResId, tipResId);
        }
    }

    /**
     * 显示空白页，自定义Icon，按钮文字，提示语和按钮事件
     *
     * @param iconResId Icon资源
     * @param btnStrResId 按钮文字
     * @param onClickListene 按钮事件
     */
    @Deprecated
    public void showEmptyDataView(Integer iconResId, Integer btnStrResId,
                                  Integer tipResId, View.OnClickListener onClickListene) {
        if (loadingViewProcessor != null) {
            // The arguments reach the processor in the same order they are received.
            loadingViewProcessor.showEmptyDataView(iconResId, btnStrResId, tipResId, onClickListene);
        }
    }

    /**
     * 显示空白页，自定义Icon，Title字符串，Tip字符串和按钮事件
     *
     * @param iconResId Icon资源
     * @param titleStr Title字符串
     * @param tipStr Tip字符串
     * @param onClickListene 按钮事件
     */
    @Deprecated
    public void showEmptyDataView(Integer iconResId, String titleStr, String tipStr, View.OnClickListener onClickListene) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(iconResId, titleStr, tipStr, onClickListene);
        }
    }

    @Deprecated
    public void showEmptyDataView(Integer iconResId, Integer leftBtnStrResId, String titleStr, String tipStr, View.OnClickListener onLeftBtnClickListene, View.OnClickListener onRightBtnClickListene) {
        if (loadingViewProcessor != null) {
            // Two-button form: the left button gets leftBtnStrResId and onLeftBtnClickListene,
            // while the right button only gets its click listener here.
            loadingViewProcessor.showEmptyDataView(iconResId, leftBtnStrResId, titleStr, tipStr, onLeftBtnClickListene, onRightBtnClickListene);
        }
    }

    @Deprecated
    public void hideEmptyDataView() {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.hideEmptyDataView();
        }
    }

    @Deprecated
    public void showLoadingView() {
        // Defaults the data container background to the opaque white color resource.
        this.showLoadingView(R.color.white_not_transparent);
    }

    @Deprecated
    public void showLoadingView(Integer dataContainerBackgroundColorId) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showLoadingView(dataContainerBackgroundColorId);
        }
    }

    @Deprecated
    public void hideLoadingView() {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.hideLoadingView();
        }
    }

    /**
     * Called from onViewCreated after the loading processor is set up and before initData.
     */
    public abstract void initView(View view);
}
