/*
 * Shows the list of subjects kept in a SubjectViewModel scoped to the host activity, and loads
 * that list only when it is still empty. Tapping a row loads that subject's videos. On success it
 * stores the subject as selected, shows a new SubjectDetailFragment, hides this fragment and posts
 * a script event. The detail fragment's finish listener shows this fragment again, so the two take
 * turns on screen. Tapping the root view closes this fragment.
 */
package com.cyrivo.earth.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.business.bean.EarthSubjectBean;
import com.cyrivo.earth.business.bean.EventPublicBean;
import com.cyrivo.earth.view.component.WebInteractiveManager;
import com.cyrivo.earth.databinding.FragmentSubjectListBinding;
import com.cyrivo.earth.databinding.RecyclerItemSubjectListBinding;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.component.LinearFootTailSpaceItemDecoration;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.viewmodel.SubjectViewModel;

public class SubjectListFragment extends BaseAppFragment<FragmentSubjectListBinding> {

    /**
     * Set in initView and read by initData and the adapter, so it must be assigned before either
     * of them runs.
     */
    private SubjectViewModel subjectViewModel;

    public static SubjectListFragment getInstance() {
        return new SubjectListFragment();
    }

    @Override
    protected FragmentSubjectListBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSubjectListBinding.inflate(inflater, container, false);
    }

    @Override
    public Integer getInAnimation() {
        return R.anim.fade_in_short;
    }

    @Override
    public Integer getOutAnimation() {
        return R.anim.fade_out_short;
    }

    /**
     * Scoping view models to the activity lets the subject list and the selected subject outlive
     * this fragment, and lets other fragments asking the same owner see them.
     */
    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return getActivity();
    }

    @Override
    public void initView(@Nullable View customView) {
        subjectViewModel = viewModelProcessor.getViewModel(SubjectViewModel.class);
        // The root only gets clicks its children do not consume, so a tap outside the list rows
        // closes the fragment.
        viewBinding.getRoot().setOnClickListener((view)-> {
            finish();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // With an activity-scoped model, reopening the fragment after a successful load finds a
        // non-empty list and builds the rows at once, with no request and no loading view.
        if (subjectViewModel.getSubjectList().isEmpty()) {
            loadingViewProcessor.showLoadingView(android.R.color.transparent);
            // Observing with this fragment as lifecycle owner means the callback stops if the
            // fragment is destroyed before the response arrives.
            subjectViewModel.loadSubjectList().observe(this, response -> {
                if (response.success()) {
                    loadingViewProcessor.hideLoadingView();
                    initRecyclerView();
                } else {
                    // On failure the list stays empty, and a reload runs initData again through
                    // onReloadData, which retries the request.
                    loadingViewProcessor.showEmptyDataView(response.getErrorMsg());
                }
            });
        } else {
            initRecyclerView();
        }
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        initData();
    }

    private void initRecyclerView() {
        viewBinding.recyclerView.setItemAnimator(null);
        viewBinding.recyclerView.addItemDecoration(new LinearFootTailSpaceItemDecoration(CommonUtil.dip2px(getContext(), 10)));
        // The adapter keeps no copy of the data: getItemCount and onBindViewHolder both read the
        // view model's list, so the rows always mirror that list.
        viewBinding.recyclerView.setAdapter(new SimpleRecyclerViewAdapter<RecyclerItemSubjectListBinding>() {
            @Override
            public RecyclerItemSubjectListBinding createItemViewBinding(ViewGroup parent, int viewType) {
                return RecyclerItemSubjectListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void onBindViewHolder(@NonNull SimpleViewHolder<RecyclerItemSubjectListBinding> holder, int position) {
                EarthSubjectBean subjectBean = subjectViewModel.getSubjectList().get(position);
                holder.viewBinding.tvSubjectListText.setText(subjectBean.getTitle());
                // The new badge shows only for subjects whose read flag is false.
                holder.viewBinding.ivSubjectListNew.setVisibility(subjectBean.isRead() ? View.GONE : View.VISIBLE);
                PictureLoadManager.loadPictureInList(subjectBean.getPic_url(), "2", holder.viewBinding.ivSubjectListImage);
                holder.viewBinding.getRoot().setOnClickListener((view)-> {
                    // The click is tracked with the subject id as text before the detail request
                    // starts, so it is counted even if that request fails.
                    TaEventUtil.subjectListClick(String.valueOf(subjectBean.getId()));
                    loadSubjectDetail(subjectBean);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                });
            }

            @Override
            public int getItemCount() {
                return subjectViewModel.getSubjectList().size();
            }
        });
    }

    private void loadSubjectDetail(EarthSubjectBean subjectBean) {
        // The progress dialog covers the request and is hidden first in the callback on both
        // success and failure.
        showProgressDialog();
        subjectViewModel.loadSubjectVideos(subjectBean.getId()).observe(this, response -> {
            hideProgressDialog();
            if (response.success()) {
                // The selection is stored before the detail fragment is created and shown, and
                // only when the videos loaded.
                subjectViewModel.setSelectedSubjectBean(subjectBean);
                showSubjectDetail();
                // This fragment is hidden after the detail is shown, and the finish listener set
                // in showSubjectDetail shows it again.
                FragmentController.hideFragment(getActivity().getSupportFragmentManager(), this);
            } else {
                CommonUtil.showToast(getActivity(), response.getErrorMsg());
            }
        });
    }

    private void showSubjectDetail() {
        // The response can arrive after the activity is gone or finishing, and then nothing is
        // shown.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        EarthHomeActivity activity = (EarthHomeActivity) getActivity();
        SubjectDetailFragment subjectDetailFragment = SubjectDetailFragment.getInstance();
        subjectDetailFragment.setOnFragmentFinishListener(()-> {
            FragmentController.showFragment(getActivity().getSupportFragmentManager(), this);
        });
        FragmentController.showFragment(activity.getSupportFragmentManager(), subjectDetailFragment);
        // Sends the "eventPub" call with the serialized SUBJECT_DETAIL value through the event bus
        // each time the detail opens.
        EventBusUtil.post(new LoadWebJsEvent("eventPub",
                EventPublicBean.toJsonString(WebInteractiveManager.EventPublic.SUBJECT_DETAIL)));
    }

}
