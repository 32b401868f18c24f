/*
 * Shows a list of geography course modules and switches the host activity into a geography mode
 * while this view exists. The view model store owner is the host activity. initView registers for
 * events, tells the web layer to enter the mode, hides the host's entrance buttons and builds the
 * list, and onDestroyView reverses each of these steps. initData loads the course list, then
 * rebinds the cards and scrolls to the module last studied. Each card can slide its content up to
 * reveal up to three subject entries; a Boolean tag on the card's content container records
 * whether it is expanded, and tapping a subject stores the module in the view model before opening
 * the lesson fragment.
 */
package com.cyrivo.earth.view.fragment;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.business.bean.GeographyCourseDetailBean;
import com.cyrivo.earth.databinding.FragmentGeographyCourseBinding;
import com.cyrivo.earth.databinding.RecyclerItemGeographyCourseBinding;
import com.cyrivo.earth.event.GeographyMainLessonPlayEvent;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.JsonObjectBuilder;
import com.cyrivo.earth.util.ObjectUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.viewmodel.GeographyCourseViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeographyCourseFragment extends BaseAppFragment<FragmentGeographyCourseBinding> {

    /**
     * Holds no arguments, so every instance starts the same way and all state comes from the view
     * model.
     */
    public static GeographyCourseFragment getInstance() {
        return new GeographyCourseFragment();
    }

    private GeographyCourseViewModel viewModel;

    @Override
    protected FragmentGeographyCourseBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentGeographyCourseBinding.inflate(inflater, parent, false);
    }

    @Override
    public Integer getInAnimation() {
        return R.anim.fade_in_short;
    }

    @Override
    public Integer getOutAnimation() {
        return R.anim.fade_out_short;
    }

    @Nullable
    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        // May return null when the fragment is not attached, which the nullable return type
        // allows.
        return getActivity();
    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroyView, so event delivery is tied to the
        // view's lifetime, not the fragment's.
        EventBusUtil.register(this);
        // Assigned before the adapter is created, because getItemCount and onBindViewHolder read
        // the course list through this field.
        viewModel = viewModelProcessor.getViewModel(GeographyCourseViewModel.class);
        //通知js进入地理模式
        EventBusUtil.post(new LoadWebJsEvent("switchGeoMode"
                , new JsonObjectBuilder().put("mode", 1).toString()));
        // Static flag shared with the host activity; onDestroyView sets it back to false.
        EarthHomeActivity.isInGeographyMode = true;
        // The cast assumes the host is EarthHomeActivity; the guard skips it when the activity is
        // gone or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((EarthHomeActivity) getActivity()).hideButtonEntrances(true);
        }

        viewBinding.ivGeographyCourseClose.setOnClickListener(view1 -> {
            finish();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
        // With no item animator, notifyDataSetChanged rebinds cards without change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        viewBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first item gets 40dp on the left and the rest 20dp; the last item also gets
                // 40dp on the right. With three items, position 0 gets left 40, positions 1 and 2
                // get left 20, and position 2 also gets right 40. A view with no adapter position
                // (-1) falls into the 20dp branch.
                int childPosition = parent.getChildAdapterPosition(view);
                if (childPosition == 0) {
                    outRect.left = CommonUtil.dip2px(EarthApp.getInstance().getApplicationContext(), 40);
                } else {
                    outRect.left = CommonUtil.dip2px(EarthApp.getInstance().getApplicationContext(), 20);
                }
                if (parent.getLayoutManager() != null && childPosition == parent.getLayoutManager().getItemCount() - 1) {
                    outRect.right = CommonUtil.dip2px(EarthApp.getInstance().getApplicationContext(), 40);
                }
            }
        });
        // Stored in a field so the event handler and the load callback can refresh the same
        // adapter.
        recyclerAdapter = new RecyclerAdapter();
        viewBinding.recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    public void onDestroyView() {
        // Unregistered first so no event reaches this fragment while its views are being torn
        // down.
        EventBusUtil.unregister(this);
        //通知js退出地理模式
        EventBusUtil.post(new LoadWebJsEvent("switchGeoMode"
                , new JsonObjectBuilder().put("mode", 0).toString()));
        EarthHomeActivity.isInGeographyMode = false;
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((EarthHomeActivity) getActivity()).showButtonEntrances();
        }
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading view stays up until the first response arrives; either branch below hides
        // it.
        loadingViewProcessor.showLoadingView(0);
        // Observed with this fragment as lifecycle owner, so the callback only runs while the
        // fragment is active.
        viewModel.loadCourseList().observe(this, response -> {
            loadingViewProcessor.hideLoadingView();
            if (response.success()) {
                // A full rebind is needed because the item count is read straight from the view
                // model's course list.
                recyclerAdapter.notifyDataSetChanged();
                locateToCurrentStudy();
            } else {
                // On failure the error message is shown in an empty-data view over a transparent
                // background.
                loadingViewProcessor.showEmptyDataView(null, response.getErrorMsg(), R.color.transparent, ContextCompat.getColor(getContext(), R.color.white_transparent_70));
            }
        });
    }

    @Override
    protected void onReloadData() {
        // Reloading simply reruns initData, which shows the loading view again and requests the
        // list anew.
        super.onReloadData();
        initData();
    }

    /**
     * pageIndex is the slot of the tapped subject, 0 to 2, matching its position in child_modules.
     */
    private void onClickSubject(int pageIndex, String name, GeographyCourseDetailBean courseDetailBean) {
        // Without a live activity there is no fragment manager, so neither tracking nor navigation
        // happens.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        //埋点
        TaEventUtil.geographySubjectClick(String.valueOf(courseDetailBean.id), name);

        // The module is stored before the lesson fragment is shown, so it is already set when that
        // fragment starts.
        viewModel.setCourseDetailBean(courseDetailBean);
        FragmentController.showFragment(getActivity().getSupportFragmentManager()
                , GeographyLessonFragment.getInstance(pageIndex)
                , R.id.fl_home_geography_course_container);
    }

    /**
     * Scrolls to the first module whose id equals prev_learn_module_id. With module ids 7, 9, 12
     * and a previous id of 9, the loop stops at i = 1 and scrolls there; with no match nothing
     * moves.
     */
    private void locateToCurrentStudy() {
        if (viewModel.getCourseListBean().prev_learn_module_id != null) {
            // Posted 250 ms later, after the rebind requested just before this call; the list is
            // read again when the runnable runs.
            viewBinding.recyclerView.postDelayed(() ->
            {
                for (int i = 0; i < viewModel.getCourseListBean().module_list.size(); i++) {
                    if (ObjectUtil.equals(viewModel.getCourseListBean().prev_learn_module_id, viewModel.getCourseListBean().module_list.get(i).id)) {
                        viewBinding.recyclerView.smoothScrollToPosition(i);
                        break;
                    }
                }
            }, 250);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGeographyMainLessonPlayEvent(GeographyMainLessonPlayEvent geographyMainLessonPlayEvent) {
        // The adapter is null until initView has run.
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Created in initView; the inner class reads the course list from the enclosing fragment's
     * view model.
     */
    private  RecyclerAdapter recyclerAdapter;
    private class RecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemGeographyCourseBinding> {
        @Override
        public RecyclerItemGeographyCourseBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemGeographyCourseBinding.inflate(getLayoutInflater(), parent, false);
        }

        @Override
        public int getItemCount() {
            // Reports zero until the course list and its module list exist, so binding before the
            // load finishes shows an empty list.
            return viewModel.getCourseListBean() != null && viewModel.getCourseListBean().module_list != null ? viewModel.getCourseListBean().module_list.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull SimpleViewHolder<RecyclerItemGeographyCourseBinding> holder, int position) {
            final GeographyCourseDetailBean courseDetailBean = viewModel.getCourseListBean().module_list.get(position);

            // Holders are reused, so every bind marks the card collapsed to avoid carrying over
            // another module's expanded state.
            holder.viewBinding.clGeographyCourseContentContainer.setTag(false);
            holder.viewBinding.clGeographyCourseContentContainer.scrollTo(0, 0);//总是要复位，否则会因为回收导致显示到屏幕外
            holder.viewBinding.clGeographyCourseImageContainer.setOnClickListener(v -> {
                // A module that is not free, seen by a user who is not a member, opens the
                // purchase dialog instead of the subject menu.
                if (!courseDetailBean.is_free && !EarthAccountInfoManager.getInstance().isMember()) {
                    ((EarthHomeActivity) getActivity()).showPurchaseDialog(null, null, null, "2");
                } else {
                    // Collapses every expanded visible card, then expands this one if it is not
                    // marked expanded.
                    collapseSubjectMenu();
                    if (!isSubjectMenuExpanded(holder.viewBinding)) {
                        expandSubjectMenu(holder.viewBinding);
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
            // A new pre-draw listener is added on each bind and removes itself on its first call,
            // once the views have been measured.
            holder.viewBinding.llGeographyCourseTitleContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    holder.viewBinding.llGeographyCourseTitleContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.viewBinding.flGeographyCourseSubjectContainer.getLayoutParams();
                    // The subject area fills what the title leaves: a 300px content container with
                    // an 80px title gives a 220px subject area.
                    layoutParams.height = holder.viewBinding.clGeographyCourseContentContainer.getHeight() - holder.viewBinding.llGeographyCourseTitleContainer.getHeight();
                    holder.viewBinding.flGeographyCourseSubjectContainer.setLayoutParams(layoutParams);
                    // Returning true lets the pending draw go ahead.
                    return true;
                }
            });
            PictureLoadManager.loadPictureInList(courseDetailBean.icon, "2", holder.viewBinding.ivGeographyCourseImage);
            // Only the module matching prev_learn_module_id shows the last-study badge.
            if (ObjectUtil.equals(viewModel.getCourseListBean().prev_learn_module_id, courseDetailBean.id)) {
                holder.viewBinding.flGeographyCourseLastStudy.setVisibility(View.VISIBLE);
            } else {
                holder.viewBinding.flGeographyCourseLastStudy.setVisibility(View.GONE);
            }
            holder.viewBinding.flGeographyCourseFreeTrial.setVisibility(courseDetailBean.is_free ? View.VISIBLE : View.GONE);
            holder.viewBinding.tvGeographyCourseTitle.setText(courseDetailBean.name);
            PictureLoadManager.loadPictureInList(courseDetailBean.logo, "5", null, holder.viewBinding.tvGeographyCourseFlag);
            // Shows completed over total questions, such as "3/10".
            holder.viewBinding.tvGeographyCourseStudyProgress.setText(courseDetailBean.core_question_complete_count + "/" + courseDetailBean.core_question_count);
            // Zero or fewer completed questions gets a white background with lighter text; any
            // progress gets the fixed colour and darker text.
            if (courseDetailBean.core_question_complete_count <= 0) {
                holder.viewBinding.tvGeographyCourseStudyProgress.setBackgroundColor(Color.WHITE);
                holder.viewBinding.tvGeographyCourseStudyProgress.setTextColor(getResources().getColor(R.color.real_black_transparent_30));
            } else {
                holder.viewBinding.tvGeographyCourseStudyProgress.setBackgroundColor(Color.parseColor("#00E599"));
                holder.viewBinding.tvGeographyCourseStudyProgress.setTextColor(getResources().getColor(R.color.real_black_transparent_50));
            }
            // The first three child_modules entries map to three fixed slots; a missing or null
            // entry makes its slot INVISIBLE so it still keeps its space.
            if (courseDetailBean.child_modules != null) {
                //地球
                if (courseDetailBean.child_modules.size() > 0 && courseDetailBean.child_modules.get(0) != null) {
                    holder.viewBinding.llGeographyCourseSubjectPlanet.setVisibility(View.VISIBLE);
                    holder.viewBinding.llGeographyCourseSubjectPlanet.setOnClickListener(v -> {
                        // The listener reads child_modules when clicked, not when bound.
                        onClickSubject(0, courseDetailBean.child_modules.get(0).name, courseDetailBean);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    holder.viewBinding.tvGeographyCourseSubjectPlanetName.setText(courseDetailBean.child_modules.get(0).name);
                } else {
                    holder.viewBinding.llGeographyCourseSubjectPlanet.setVisibility(View.INVISIBLE);
                }
                //生物
                if (courseDetailBean.child_modules.size() > 1 && courseDetailBean.child_modules.get(1) != null) {
                    holder.viewBinding.llGeographyCourseSubjectCreature.setVisibility(View.VISIBLE);
                    holder.viewBinding.llGeographyCourseSubjectCreature.setOnClickListener(v -> {
                        onClickSubject(1, courseDetailBean.child_modules.get(1).name, courseDetailBean);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    holder.viewBinding.tvGeographyCourseSubjectCreatureName.setText(courseDetailBean.child_modules.get(1).name);
                } else {
                    holder.viewBinding.llGeographyCourseSubjectCreature.setVisibility(View.INVISIBLE);
                }
                //人文
                if (courseDetailBean.child_modules.size() > 2 && courseDetailBean.child_modules.get(2) != null) {
                    holder.viewBinding.llGeographyCourseSubjectCulture.setVisibility(View.VISIBLE);
                    holder.viewBinding.llGeographyCourseSubjectCulture.setOnClickListener(v -> {
                        onClickSubject(2, courseDetailBean.child_modules.get(2).name, courseDetailBean);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    holder.viewBinding.tvGeographyCourseSubjectCultureName.setText(courseDetailBean.child_modules.get(2).name);
                } else {
                    holder.viewBinding.llGeographyCourseSubjectCulture.setVisibility(View.INVISIBLE);
                }
            } else {
                // With no child module list, all three slots are hidden but still keep their
                // space.
                holder.viewBinding.llGeographyCourseSubjectPlanet.setVisibility(View.INVISIBLE);
                holder.viewBinding.llGeographyCourseSubjectCreature.setVisibility(View.INVISIBLE);
                holder.viewBinding.llGeographyCourseSubjectCulture.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull SimpleViewHolder<RecyclerItemGeographyCourseBinding> holder) {
            // A card leaving the window snaps back without animation, so it is collapsed if it
            // comes back.
            if (isSubjectMenuExpanded(holder.viewBinding)) {
                collapseSubjectMenu(holder.viewBinding, false);
            }
            super.onViewDetachedFromWindow(holder);
        }

        /**
         * Animates the content container's scroll over 250 ms, from the container's Y position to
         * the title's Y plus 10dp, so the subject area slides into view.
         */
        private void expandSubjectMenu(RecyclerItemGeographyCourseBinding viewBinding) {
            viewBinding.clGeographyCourseContentContainer.clearAnimation();
            ValueAnimator valueAnimator = ValueAnimator.ofInt((int) viewBinding.clGeographyCourseContentContainer.getY()
                    , (int) viewBinding.llGeographyCourseTitleContainer.getY() + CommonUtil.dip2px(EarthApp.getInstance().getApplicationContext(), 10)
            ).setDuration(250);
            valueAnimator.addUpdateListener(valueAnimator1 ->
                    viewBinding.clGeographyCourseContentContainer.scrollTo(0, (Integer) valueAnimator1.getAnimatedValue()));
            valueAnimator.start();
            // The tag is set at once, before the animation ends, so a later check already sees the
            // card as expanded.
            viewBinding.clGeographyCourseContentContainer.setTag(true);
        }

        /**
         * With animation, scrolls from the current offset back to 0 over 250 ms; without it, jumps
         * straight to 0.
         */
        private void collapseSubjectMenu(RecyclerItemGeographyCourseBinding viewBinding, boolean needAnimation) {
            viewBinding.clGeographyCourseContentContainer.clearAnimation();
            if (needAnimation) {
                ValueAnimator valueAnimator = ValueAnimator.ofInt(viewBinding.clGeographyCourseContentContainer.getScrollY(), 0).setDuration(250);
                valueAnimator.addUpdateListener(valueAnimator1 -> viewBinding.clGeographyCourseContentContainer.scrollTo(0, (Integer) valueAnimator1.getAnimatedValue()));
                valueAnimator.start();
            } else {
                viewBinding.clGeographyCourseContentContainer.scrollTo(0, 0);
            }
            viewBinding.clGeographyCourseContentContainer.setTag(false);
        }

        private boolean isSubjectMenuExpanded(RecyclerItemGeographyCourseBinding viewBinding) {
            // A missing tag counts as collapsed.
            return viewBinding.clGeographyCourseContentContainer.getTag() != null && (boolean) (viewBinding.clGeographyCourseContentContainer.getTag());
        }

        /**
         * Walks every adapter position, but only positions with a laid-out holder return one;
         * cards off screen were already collapsed when detached and are reset again on bind.
         */
        public void collapseSubjectMenu() {
            SimpleViewHolder<RecyclerItemGeographyCourseBinding> targetHolder;
            for (int i = 0; i < getItemCount(); i++) {
                targetHolder = (SimpleViewHolder<RecyclerItemGeographyCourseBinding>) viewBinding.recyclerView.findViewHolderForAdapterPosition(i);
                if (targetHolder != null && isSubjectMenuExpanded(targetHolder.viewBinding)) {
                    collapseSubjectMenu(targetHolder.viewBinding, true);
                }
            }
        }
    }
}
