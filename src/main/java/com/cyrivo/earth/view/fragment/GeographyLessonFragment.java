/*
 * Shows one geography course from the activity-scoped view model: its title, a completed/total
 * progress counter and a flag image, plus a ViewPager with one lesson-list page per child module.
 * Up to three header tabs map to the first three modules. Every selection passes through
 * setCurrentPageItem: tab clicks, the left/right arrows, page swipes and the initial default
 * index. That method animates or snaps the header expand views, moves the pager and records
 * currentTabIndex. A lesson-play event on the bus refreshes only the progress counter.
 */
package com.cyrivo.earth.view.fragment;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager.widget.ViewPager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.business.bean.GeographyCourseDetailBean;
import com.cyrivo.earth.databinding.FragmentGeographyLessonBinding;
import com.cyrivo.earth.event.GeographyMainLessonPlayEvent;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.view.viewmodel.GeographyCourseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeographyLessonFragment extends BaseAppFragment<FragmentGeographyLessonBinding> {

    /**
     * Bundle key for the tab index chosen by the caller of getInstance.
     */
    private static final String ARG_DEFAULT_TAB_INDEX = "argDefaultTabIndex";

    private GeographyCourseViewModel viewModel;
    private int defaultTabIndex;
    private List<BaseAppFragment<?>> fragmentList;
    private List<LinearLayout> tabExpandViews;
    /**
     * -1 means no tab has been selected yet, so the first setCurrentPageItem call never hits its
     * same-index early return.
     */
    private int currentTabIndex = -1;

    /**
     * Passes the index through arguments instead of a field, so it is read back in
     * initPageArguments whenever the fragment's arguments are restored.
     */
    public static GeographyLessonFragment getInstance(int defaultTabIndex) {
        GeographyLessonFragment fragment = new GeographyLessonFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DEFAULT_TAB_INDEX, defaultTabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle currentArgs, Bundle savedInstanceState) {
        super.initPageArguments(currentArgs, savedInstanceState);
        if (currentArgs != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing argument opens the
            // first tab.
            defaultTabIndex = currentArgs.getInt(ARG_DEFAULT_TAB_INDEX);
        }
    }

    @Override
    protected FragmentGeographyLessonBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentGeographyLessonBinding.inflate(inflater, container, false);
    }

    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        // Scoping to the activity makes this fragment and each GeographyLessonListPageFragment
        // (which also returns getActivity()) receive the same GeographyCourseViewModel instance
        // and course detail bean.
        return getActivity();
    }

    @Override
    public Integer getInAnimation() {
        return R.anim.fade_in_short;
    }

    @Override
    public Integer getOutAnimation() {
        return R.anim.fade_out_short;
    }

    @Override
    public void initView(View contentView) {
        // Paired with the unregister in onDestroyView; the subscriber below reads viewBinding, so
        // it must only receive events while the view exists.
        EventBusUtil.register(this);
        viewModel = viewModelProcessor.getViewModel(GeographyCourseViewModel.class);
        viewBinding.ivGeographyLessonClose.setOnClickListener(view -> {
            finish();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.ivGeographyLessonTabLeft.setOnClickListener(view -> {
            // At the first page the click is still tracked but nothing moves.
            if (currentTabIndex - 1 < 0) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            setCurrentPageItem(currentTabIndex - 1, true);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.ivGeographyLessonTabRight.setOnClickListener(view -> {
            // Bound comes from the page count, not the header count, so the arrow can reach pages
            // beyond the three headers.
            if (currentTabIndex + 1 > fragmentList.size() - 1) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            setCurrentPageItem(currentTabIndex + 1, true);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onDestroyView() {
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        super.initData();

        // initData reads viewModel, which initView assigns, so initView has to run first.
        GeographyCourseDetailBean courseDetailBean = viewModel.getCourseDetailBean();
        viewBinding.tvGeographyLessonTitle.setText(courseDetailBean.name);
        // Renders the counter as, for example, 3 completed of 10 core questions giving "3/10".
        viewBinding.tvGeographyLessonStudyProgress.setText(courseDetailBean.core_question_complete_count + "/" + courseDetailBean.core_question_count);

        PictureLoadManager.loadPictureInList(courseDetailBean.logo, "5", null, viewBinding.ivGeographyLessonFlag);

        fragmentList = new ArrayList<>();
        tabExpandViews = new ArrayList<>();
        // One page per child module with no upper limit; only the first three also get a header,
        // so with five modules pages 3 and 4 have no tab view to expand.
        for (int i = 0; i < courseDetailBean.child_modules.size(); i++) {
            fragmentList.add(GeographyLessonListPageFragment.getInstance(courseDetailBean.child_modules.get(i).id.intValue(), courseDetailBean.child_modules.get(i).name));
        }
        // tabExpandViews is filled in module order, so its position i matches pager page i for i
        // below 3. Headers for missing modules are hidden with GONE and take no space.
        if (courseDetailBean.child_modules.size() > 0) {
            viewBinding.tvGeographyLessonTabPlanet.setText(courseDetailBean.child_modules.get(0).name);
            tabExpandViews.add(viewBinding.llGeographyLessonTabPlanetExpand);
            viewBinding.flGeographyLessonTabPlanet.setOnClickListener((view) -> {
                setCurrentPageItem(0, true);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            viewBinding.flGeographyLessonTabPlanet.setVisibility(View.GONE);
        }
        if (courseDetailBean.child_modules.size() > 1) {
            viewBinding.tvGeographyLessonTabCreature.setText(courseDetailBean.child_modules.get(1).name);
            tabExpandViews.add(viewBinding.llGeographyLessonTabCreatureExpand);
            viewBinding.flGeographyLessonTabCreature.setOnClickListener((view) -> {
                setCurrentPageItem(1, true);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            viewBinding.flGeographyLessonTabCreature.setVisibility(View.GONE);
        }
        if (courseDetailBean.child_modules.size() > 2) {
            viewBinding.tvGeographyLessonTabCulture.setText(courseDetailBean.child_modules.get(2).name);
            tabExpandViews.add(viewBinding.llGeographyLessonTabCultureExpand);
            viewBinding.flGeographyLessonTabCulture.setOnClickListener((view) -> {
                setCurrentPageItem(2, true);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            viewBinding.flGeographyLessonTabCulture.setVisibility(View.GONE);
        }

        // Only the visible page is moved to the resumed state; neighbouring pages that the pager
        // keeps loaded stay started.
        viewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Routes swipes through the same method as clicks so the headers follow the pager.
                setCurrentPageItem(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Initial selection snaps without animation; an index past the headers still moves the
        // pager, just with no header expanded.
        setCurrentPageItem(defaultTabIndex, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGeographyMainLessonPlayEvent(GeographyMainLessonPlayEvent event) {
        GeographyCourseDetailBean courseDetailBean = viewModel.getCourseDetailBean();
        viewBinding.tvGeographyLessonStudyProgress.setText(courseDetailBean.core_question_complete_count + "/" + courseDetailBean.core_question_count);
    }

    /**
     * Collapses the previously selected header view and expands the new one, then moves the pager.
     * smoothScroll chooses between 300 ms animations and an immediate layout change, and it is
     * also passed to the pager.
     */
    private void setCurrentPageItem(int index, boolean smoothScroll) {
        // Re-selecting the current tab does nothing, so no animation or pager move runs.
        if (currentTabIndex == index) {
            return;
        }
        LinearLayout prevExpandView = null;
        LinearLayout currentExpandView = null;
        // Both bounds are checked against the header count. On the first call currentTabIndex is -1,
        // so only the new header expands.
        if (currentTabIndex >= 0 && currentTabIndex <= tabExpandViews.size() - 1) {
            prevExpandView = tabExpandViews.get(currentTabIndex);
        }
        if (index >= 0 && index <= tabExpandViews.size() - 1) {
            currentExpandView = tabExpandViews.get(index);
        }
        // Dimension resources come back in pixels as floats; the cast truncates them to whole
        // pixels.
        int collapseWidth = (int) getResources().getDimension(R.dimen.geography_lesson_tab_collapse_width);
        int expandWidth = (int) getResources().getDimension(R.dimen.geography_lesson_tab_expand_width);

        if (smoothScroll) {
            if (prevExpandView != null) {
                LinearLayout finalPrevExpandView = prevExpandView;
                // Fades the old header from 1 to 0 while narrowing it from expand to collapse
                // width.
                ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1f, 0f);
                alphaAnimator.addUpdateListener(animation -> finalPrevExpandView.setAlpha((float) animation.getAnimatedValue()));
                ValueAnimator widthAnimator = ValueAnimator.ofInt(expandWidth, collapseWidth);
                widthAnimator.addUpdateListener(animation -> {
                    ViewGroup.LayoutParams params = finalPrevExpandView.getLayoutParams();
                    // Width only takes effect through the layout params; setLayoutParams is called
                    // again so the view requests a new layout on every frame.
                    params.width = (int) widthAnimator.getAnimatedValue();
                    finalPrevExpandView.setLayoutParams(params);
                });
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(alphaAnimator, widthAnimator);
                animatorSet.setDuration(300L);
                animatorSet.start();
            }
            if (currentExpandView != null) {
                LinearLayout finalCurrentExpandView = currentExpandView;
                // Mirror of the collapse: fades in from 0 to 1 while widening to expandWidth.
                ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
                alphaAnimator.addUpdateListener(animation -> finalCurrentExpandView.setAlpha((float) animation.getAnimatedValue()));
                ValueAnimator widthAnimator = ValueAnimator.ofInt(collapseWidth, expandWidth);
                widthAnimator.addUpdateListener(animation -> {
                    ViewGroup.LayoutParams params = finalCurrentExpandView.getLayoutParams();
                    params.width = (int) widthAnimator.getAnimatedValue();
                    finalCurrentExpandView.setLayoutParams(params);
                });
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(alphaAnimator, widthAnimator);
                animatorSet.setDuration(300L);
                animatorSet.start();
            }
        } else {
            // Without animation the final widths and alphas are set directly, giving the same end
            // state the animators would reach.
            if (prevExpandView != null) {
                ViewGroup.LayoutParams params = prevExpandView.getLayoutParams();
                params.width = collapseWidth;
                prevExpandView.setLayoutParams(params);
                prevExpandView.setAlpha(0f);
            }
            if (currentExpandView != null) {
                ViewGroup.LayoutParams params = currentExpandView.getLayoutParams();
                params.width = expandWidth;
                currentExpandView.setLayoutParams(params);
                currentExpandView.setAlpha(1f);
            }
        }
        // The pager is moved before currentTabIndex is updated, so the next call compares against
        // the index just applied.
        viewBinding.viewPager.setCurrentItem(index, smoothScroll);
        currentTabIndex = index;
    }
}
