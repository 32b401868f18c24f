/*
 * Each instance shows the lessons of one course module as a grid, loading them by module id
 * through the activity-scoped GeographyCourseViewModel. It shows a loading view while the request
 * runs and an empty-data view with the error message if it fails. A reload runs the same load
 * again. Tapping a lesson requests its detail and then its extension lessons, in that order. When
 * both succeed it stores them in the view model together with this page's list, records analytics,
 * hides the course and lesson fragments and shows the play fragment. A lesson-play event rebinds
 * every row.
 */
package com.cyrivo.earth.view.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.business.bean.GeographyLessonBean;
import com.cyrivo.earth.databinding.FragmentGeographyLessonListPageBinding;
import com.cyrivo.earth.databinding.RecyclerItemGeographyLessonListBinding;
import com.cyrivo.earth.event.GeographyMainLessonPlayEvent;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.SharedPreferenceManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.component.GridEquivalentSpaceItemDecoration;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.viewmodel.GeographyCourseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeographyLessonListPageFragment extends BaseAppFragment<FragmentGeographyLessonListPageBinding> {

    private static final String ARG_SUBJECT_ID = "argSubjectId";
    private static final String ARG_SUBJECT_NAME = "argSubjectName";

    private GeographyCourseViewModel viewModel;
    /**
     * Module id used in the lesson-list request.
     */
    private int subjectId;
    /**
     * Module name used only as a label in the analytics event on lesson click.
     */
    private String subjectName;

    private List<GeographyLessonBean> lessonList;
    private RecyclerAdapter recyclerAdapter;

    public static GeographyLessonListPageFragment getInstance(int id, String name) {
        GeographyLessonListPageFragment fragment = new GeographyLessonListPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SUBJECT_ID, id);
        args.putString(ARG_SUBJECT_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle currentArgs, Bundle savedInstanceState) {
        super.initPageArguments(currentArgs, savedInstanceState);
        if (currentArgs != null) {
            subjectId = currentArgs.getInt(ARG_SUBJECT_ID);
            subjectName = currentArgs.getString(ARG_SUBJECT_NAME);
        }
    }

    @Override
    protected FragmentGeographyLessonListPageBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentGeographyLessonListPageBinding.inflate(inflater, container, false);
    }

    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return getActivity();
    }

    @Override
    public void initView(View contentView) {
        EventBusUtil.register(this);
        viewModel = viewModelProcessor.getViewModel(GeographyCourseViewModel.class);

        // With no item animator, the full refreshes from notifyDataSetChanged redraw rows without
        // change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        // Passes 4, a 20dp gap converted to pixels with the application context, and true to the
        // decoration.
        viewBinding.recyclerView.addItemDecoration(new GridEquivalentSpaceItemDecoration(4, CommonUtil.dip2px(EarthApp.getInstance().getApplicationContext(), 20.0F), true));

        // The list exists before the adapter is attached because getItemCount reads it.
        lessonList = new ArrayList<>();
        recyclerAdapter = new RecyclerAdapter();
        viewBinding.recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    public void onDestroyView() {
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        super.initData();

        // The loading view stays up until the observer fires for either outcome.
        loadingViewProcessor.showLoadingView(0);
        viewModel.loadGeographyLessonList(subjectId).observe(this, response -> {
            loadingViewProcessor.hideLoadingView();
            if (response.success()) {
                // A successful response replaces the list instead of appending, so repeated loads
                // do not duplicate rows.
                lessonList.clear();
                lessonList.addAll(response.getData());
                recyclerAdapter.notifyDataSetChanged();
            } else {
                loadingViewProcessor.showEmptyDataView(null, response.getErrorMsg(),
                        R.color.transparent, ContextCompat.getColor(getContext(), R.color.white_transparent_70));
            }
        });
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        // Reload repeats the full request, loading view included.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGeographyMainLessonPlayEvent(GeographyMainLessonPlayEvent event) {
        // Rebinding every row lets the learned marker and tags reflect the current bean values.
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    private class RecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemGeographyLessonListBinding> {

        @Override
        public int getItemCount() {
            return lessonList.size();
        }

        @Override
        public RecyclerItemGeographyLessonListBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemGeographyLessonListBinding.inflate(getLayoutInflater(), parent, false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemGeographyLessonListBinding> holder, int position) {
            GeographyLessonBean lessonBean = lessonList.get(position);
            // label holds "tag text|tag background color"
            if (!TextUtils.isEmpty(lessonBean.label)) {
                holder.viewBinding.tvGeographyLessonListTag.setVisibility(View.VISIBLE);
                holder.viewBinding.vGeographyLessonListTagBg.setVisibility(View.VISIBLE);
                // split takes a regex, so the pipe is escaped; "New|#3366FF" gives ["New",
                // "#3366FF"] and a label with no pipe gives one element, leaving the background
                // color untouched.
                String[] labelArr = lessonBean.label.split("\\|");
                if (labelArr.length > 0 && labelArr[0] != null) {
                    holder.viewBinding.tvGeographyLessonListTag.setText(labelArr[0]);
                }
                if (labelArr.length > 1 && labelArr[1] != null) {
                    ((GradientDrawable) holder.viewBinding.vGeographyLessonListTagBg.getBackground()).setColor(Color.parseColor(labelArr[1]));
                }
            } else {
                // Recycled holders are cleared so a row with no label does not show a previous
                // row's tag. INVISIBLE keeps the tag's space in the layout.
                holder.viewBinding.tvGeographyLessonListTag.setText("");
                holder.viewBinding.tvGeographyLessonListTag.setVisibility(View.INVISIBLE);
                holder.viewBinding.vGeographyLessonListTagBg.setVisibility(View.INVISIBLE);
            }
            PictureLoadManager.loadPictureInList(lessonBean.icon, "2", holder.viewBinding.ivGeographyLessonListImage);
            holder.viewBinding.tvGeographyLessonListTitle.setText(lessonBean.name);
            // The learned marker appears only for completed lessons and takes no space otherwise.
            holder.viewBinding.tvGeographyLessonListLearned.setVisibility(lessonBean.is_complete ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener((view) -> {
                // The tag text is worked out again at click time from the same label, and is empty
                // when there is no label.
                String tagName = "";
                if (!TextUtils.isEmpty(lessonBean.label)) {
                    String[] labelArr = lessonBean.label.split("\\|");
                    if (labelArr.length > 0 && labelArr[0] != null) {
                        tagName = labelArr[0];
                    }
                }
                onClickLesson(lessonBean.id, tagName);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * The two requests are chained, so the extension list is requested only after the detail
     * succeeds. The progress dialog is hidden in every outcome: after the second response, or
     * straight away if the first fails. The host activity must be an EarthHomeActivity, because it
     * is cast to that type.
     */
    private void onClickLesson(int lessonId, String tagName) {
        showProgressDialog(R.string.video_detail_loading_tips);
        viewModel.loadGeographyLessonDetail(lessonId).observe(this, response -> {
            if (response.success()) {
                viewModel.loadGeographyExtendLessonList(lessonId).observe(this, extendResponse -> {
                    hideProgressDialog();
                    if (extendResponse.success()) {
                        // The responses can arrive after the activity has started finishing; the
                        // fragment switch is skipped then.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        ((EarthHomeActivity) getActivity()).hideAllWindows(true);
                        ((EarthHomeActivity) getActivity()).hideButtonEntrances(true);
                        SharedPreferenceManager.putString(getContext(), "playSource", "13");

                        // When the detail has no poiv_detail, every id and category passed to
                        // analytics falls back to an empty string.
                        TaEventUtil.geographyMainLessonClick(String.valueOf(viewModel.getCourseDetailBean().id), subjectName,
                                String.valueOf(lessonId), (response.getData().poiv_detail != null ? String.valueOf(response.getData().poiv_detail.getId()) : ""), tagName);
                        TaEventUtil.videoClick((response.getData().poiv_detail != null ? String.valueOf(response.getData().poiv_detail.getId()) : ""), "13",
                                (response.getData().poiv_detail != null ? response.getData().poiv_detail.getCategory_type() : ""));

                        // Detail, this page's lesson list and the extension list are placed in the
                        // shared view model before the play fragment is added.
                        viewModel.setLessonDetailBean(response.getData());
                        viewModel.setLessonList(lessonList);
                        viewModel.setExtendLessonList(extendResponse.getData());

                        // Both course screens are hidden by class-name tag before the play
                        // fragment is shown in the home course container.
                        FragmentController.hideFragment(getActivity().getSupportFragmentManager(), GeographyCourseFragment.class.getName());
                        FragmentController.hideFragment(getActivity().getSupportFragmentManager(), GeographyLessonFragment.class.getName());
                        FragmentController.showFragment(getActivity().getSupportFragmentManager(),
                                GeographyLessonPlayFragment.getInstance(),
                                R.id.fl_home_geography_course_container,
                                false);
                    } else {
                        CommonUtil.showToast(getContext(), extendResponse.getErrorMsg());
                    }
                });
            } else {
                hideProgressDialog();
                CommonUtil.showToast(getContext(), response.getErrorMsg());
            }
        });
    }
}
