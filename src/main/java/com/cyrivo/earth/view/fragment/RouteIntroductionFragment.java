/*
 * Shows a route's illustrated introduction as a swipeable pager of image pages with a dot
 * indicator, plus close, collect and enter buttons. The route bean and entrance code arrive
 * through the argument bundle built by getInstance and are read back in initPageArguments.
 * initView wires the buttons and the enter label, and initData turns the bean's JSON introduction
 * string and optional map into one list of JSON page objects. That list is shared by the pager
 * adapter and the indicator adapter, and a page-change listener keeps the selected dot and the set
 * of viewed page indexes in step with the pager. Close and enter report the current page index and
 * how many distinct pages were viewed.
 */
package com.cyrivo.earth.view.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.RouteDetailBean;
import com.cyrivo.earth.databinding.FragmentRouteIntroductionBinding;
import com.cyrivo.earth.databinding.RecyclerItemRouteIntroductionBinding;
import com.cyrivo.earth.databinding.RecyclerItemRouteIntroductionIndicatorBinding;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.viewmodel.RouteViewModel;
import com.cyrivo.earth.view.widget.videoplayer.AhaschoolVideoPlayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class RouteIntroductionFragment extends BaseAppFragment<FragmentRouteIntroductionBinding> implements AhaschoolVideoPlayer.OnPlayerStatusChangedListener{

    /**
     * Entrance codes passed to getInstance and sent with the show event; of these, only
     * ENTRANCE_ROUTE_TITLE_GUIDE changes behaviour, making the enter button simply close this
     * page.
     */
    public static final String ENTRANCE_GIS = "0";
    public static final String ENTRANCE_COLLECTION = "1";
    public static final String ENTRANCE_ROUTE_TITLE_GUIDE = "2";

    private static final String ARG_ROUTE_DETAIL_BEAN = "argRouteDetailBean";

    private static final String ARG_ENTRANCE = "argEntrance";
    /**
     * Bean read from the arguments; the collect button flips its is_like flag in place, and the
     * collection icon's selected state is read from that flag.
     */
    private RouteDetailBean routeDetailBean;
    private String entrance;
    private RouteViewModel routeViewModel;

    /**
     * Page data in display order: one JSON object per introduction page, plus a synthetic map page
     * appended last when the map has a background image; both adapters read this same list.
     */
    private List<JSONObject> introductionPagesDataSet;
    /**
     * A binding is appended each time the pager inflates a page, so a page that is destroyed and
     * later recreated is added again.
     */
    private List<RecyclerItemRouteIntroductionBinding> introductionPageViews;
    /**
     * Distinct page indexes the user has seen, seeded with 0; its size is the viewed-page count
     * reported on close and on entering route mode.
     */
    private Set<Integer> viewedIntroductionPageSet;

    /**
     * Packs the bean as a Serializable and the entrance code into the fragment arguments, so they
     * are restored when the fragment is recreated.
     */
    public static RouteIntroductionFragment getInstance(RouteDetailBean routeDetailBean, String entrance) {
        RouteIntroductionFragment routeIntroductionFragment = new RouteIntroductionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_ROUTE_DETAIL_BEAN, routeDetailBean);
        bundle.putString(ARG_ENTRANCE, entrance);
        routeIntroductionFragment.setArguments(bundle);
        return routeIntroductionFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            routeDetailBean = (RouteDetailBean) arguments.getSerializable(ARG_ROUTE_DETAIL_BEAN);
            entrance = arguments.getString(ARG_ENTRANCE);
        }
    }

    @Override
    protected FragmentRouteIntroductionBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRouteIntroductionBinding.inflate(inflater, container, false);
    }

    /**
     * View models are taken from the activity's store, so the RouteViewModel used here is scoped
     * to the activity rather than to this fragment.
     */
    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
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

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View rootView) {
        // With no bean there is nothing to show, so the page closes itself before any listener is
        // wired.
        if (routeDetailBean == null) {
            finish();
            return;
        }
        routeViewModel = viewModelProcessor.getViewModel(RouteViewModel.class);
        // Close sends "0" in the third event field, where a successful enter sends "1", along with
        // the pager's current index and the number of distinct pages viewed.
        viewBinding.ivRouteIntroductionClose.setOnClickListener(v -> {
            finish();
            TaEventUtil.routeIntroductionClose(String.valueOf(routeDetailBean.id),  routeDetailBean.travel_line_status, "0", String.valueOf(viewBinding.viewPager.getCurrentItem()), viewedIntroductionPageSet.size());
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding. ivRouteIntroductionCollection.setOnClickListener(v -> {
            // Guests get the host activity's login dialog and nothing else happens; the cast
            // assumes the host is EarthHomeActivity.
            if (!EarthLoginManager.getInstance().isLogin()) {
                ((EarthHomeActivity)getActivity()).showLoginGuideDialog();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The event is logged with the like state as it was before this click flips it.
            TaEventUtil.routeIntroductionCollectionClick(String.valueOf(routeDetailBean.id),  routeDetailBean.travel_line_status, routeDetailBean.is_like);
            // The toggle updates the local flag and icon at once and tells the view model the new
            // value; e.g. is_like true becomes false, collect(id, false) is called and the unliked
            // toast is shown.
            if (routeDetailBean.is_like) {
                routeDetailBean.is_like = false;
                routeViewModel.collect(routeDetailBean.id, false);
                CommonUtil.showToast(getContext(), R.string.collection_video_unliked);
            } else {
                routeDetailBean.is_like = true;
                routeViewModel.collect(routeDetailBean.id, true);
                CommonUtil.showToast(getContext(), R.string.collection_video_liked);
            }
            handleCollectionView();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.tvRouteIntroductionEnter.setOnClickListener(v -> {
            if (!EarthLoginManager.getInstance().isLogin()) {
                ((EarthHomeActivity)getActivity()).showLoginGuideDialog();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            TaEventUtil.routeIntroductionEnterClick(String.valueOf(routeDetailBean.id),  routeDetailBean.travel_line_status);
            //单独界面入口进入只需要关闭图文介绍
            if (TextUtils.equals(entrance, ENTRANCE_ROUTE_TITLE_GUIDE)) {
                finish();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Other entrances fetch fresh route details; the progress dialog is hidden on any
            // response, but only on success does this page close and the host switch into route
            // mode with the fetched bean.
            showProgressDialog();
            // The fragment is the lifecycle owner, so LiveData stops delivering to this observer
            // once the fragment is destroyed.
            routeViewModel.loadRouteDetailInfo(routeDetailBean.id).observe(RouteIntroductionFragment.this, new Observer<ViewModelResponse<RouteDetailBean>>() {
                @Override
                public void onChanged(ViewModelResponse<RouteDetailBean> response) {
                    hideProgressDialog();
                    if (response.success()) {
                        finish();
                        ((EarthHomeActivity)getActivity()).switchRouteModeOn(response.getData());
                        TaEventUtil.routeIntroductionClose(String.valueOf(routeDetailBean.id),  routeDetailBean.travel_line_status, "1", String.valueOf(viewBinding.viewPager.getCurrentItem()), viewedIntroductionPageSet.size());
                        // The route-mode event gets "0" when travel_line_status is "0" and "1" for
                        // any other value, null included.
                        TaEventUtil.enterRouteMode(String.valueOf(routeDetailBean.id), TextUtils.equals(routeDetailBean.travel_line_status, "0") ? "0" : "1");
                    } else {
                        CommonUtil.showToast(getContext(), response.getErrorMsg());
                    }
                }
            });
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        TaEventUtil.routeIntroductionShow(String.valueOf(routeDetailBean.id),  routeDetailBean.travel_line_status, entrance);

        // Status "0" shows the start label; any other value, null included, shows the continue
        // label.
        if (TextUtils.equals(routeDetailBean.travel_line_status, "0")) {
            viewBinding.tvRouteIntroductionEnter.setText(R.string.route_introduction_enter_start);
        } else {
            viewBinding.tvRouteIntroductionEnter.setText(R.string.route_introduction_enter_continue);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        introductionPagesDataSet = new ArrayList<>();
        introductionPageViews = new ArrayList<>();
        viewedIntroductionPageSet = new HashSet<>();

        //拼接动态数据
        try {
            // The introduction is parsed as a JSON array of page objects; e.g. a three-element
            // array gives pages 0 to 2.
            if (!TextUtils.isEmpty(routeDetailBean.introduction)) {
                JSONArray jsonArray = new JSONArray(routeDetailBean.introduction);
                for (int i = 0; i < jsonArray.length(); i++) {
                    introductionPagesDataSet.add(jsonArray.getJSONObject(i));
                }
            }
            // The map page's content holds the marker "IntroductionMap" that instantiateItem tests
            // with endsWith, and its remark carries map_explains.
            if (routeDetailBean.introduction_map != null && !TextUtils.isEmpty(routeDetailBean.introduction_map.background_image)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("content", "IntroductionMap");
                jsonObject.put("remark", routeDetailBean.map_explains);
                introductionPagesDataSet.add(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //初始化图文介绍viewpager
        viewBinding.viewPager.setOffscreenPageLimit(3);
        // Gap of 10 dp between adjacent pages, converted to pixels for the current screen density.
        viewBinding.viewPager.setPageMargin(CommonUtil.dip2px(getContext(), 10f));
        viewBinding.viewPager.setAdapter(new IntroductionRecyclerAdapter(introductionPagesDataSet));
        // The transformer rescales each page as it scrolls; passing true requests reverse drawing
        // order of the pages.
        viewBinding.viewPager.setPageTransformer(true, new ScalePageTransformer());
        // The first page is shown without onPageSelected firing, so index 0 is recorded here by
        // hand.
        viewedIntroductionPageSet.add(0);

        //初始化指示器recyclerview
        IndicatorRecyclerAdapter indicatorRecyclerAdapter = new IndicatorRecyclerAdapter(introductionPagesDataSet);
        // Dot 0 starts selected to match the pager's initial page.
        indicatorRecyclerAdapter.setCurrentPosition(0);
        // Adds 10 dp of right spacing after every dot except the last; e.g. with 4 dots, positions
        // 0 to 2 get the offset and position 3 does not.
        viewBinding.rvRouteIntroductionIndicator.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                LinearLayoutManager layoutManager = (LinearLayoutManager)parent.getLayoutManager();
                int position = parent.getChildAdapterPosition(view);
                int lastItemPosition = layoutManager.getItemCount() - 1;
                if (position < lastItemPosition) {
                    outRect.right = CommonUtil.dip2px(getContext(), 10f);
                }
            }
        });
        viewBinding.rvRouteIntroductionIndicator.setAdapter(indicatorRecyclerAdapter);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The whole indicator is rebound so the old dot turns normal and the new one
                // selected; the set ignores revisits, so swiping 0 to 1 and back to 0 leaves a
                // count of 2.
                indicatorRecyclerAdapter.setCurrentPosition(position);
                indicatorRecyclerAdapter.notifyDataSetChanged();
                viewedIntroductionPageSet.add(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //图文介绍仅一页，不展示指示器
        if (introductionPagesDataSet.size() <= 1) {
            viewBinding.rvRouteIntroductionIndicator.setVisibility(View.GONE);
        } else {
            viewBinding.rvRouteIntroductionIndicator.setVisibility(View.VISIBLE);
        }

        viewBinding.tvRouteIntroductionRouteName.setText(routeDetailBean.title);

        // The icon's selected state mirrors is_like; the collect click calls this again after each
        // toggle.
        handleCollectionView();
        handleAccomplishStations();
    }

    private void handleCollectionView() {
        viewBinding. ivRouteIntroductionCollection.setSelected(routeDetailBean.is_like);
    }

    @SuppressLint("SetTextI18n")
    private void handleAccomplishStations() {
        // Total is the number of map points, while completed counts only non-null points with
        // complete set; e.g. five points with two complete shows 2 and 5. Without a map or point
        // list both counters read 0.
        if (routeDetailBean.introduction_map != null && routeDetailBean.introduction_map.point_and_status != null) {
            List<RouteDetailBean.MapPointBean> mapPointBeans = routeDetailBean.introduction_map.point_and_status;
            viewBinding.tvRouteIntroductionTotalStationsCount.setText(String.valueOf(mapPointBeans.size()));
            int accomplishStationNum = 0;
            for (RouteDetailBean.MapPointBean pointBean : mapPointBeans) {
                if (pointBean != null && pointBean.complete) {
                    accomplishStationNum += 1;
                }
            }
            viewBinding.tvRouteIntroductionAccomplishStationsCount.setText(String.valueOf(accomplishStationNum));
        } else {
            viewBinding.tvRouteIntroductionTotalStationsCount.setText("0");
            viewBinding.tvRouteIntroductionAccomplishStationsCount.setText("0");
        }
    }



    /**
     * Scales each page by its distance from the centre, linearly from full size at the centre to
     * 0.8 at one page away or more.
     */
    private class ScalePageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.8f;
        private static final float MAX_SCALE = 1.0f;

        @Override
        public void transformPage(@NonNull View page, float position) {
            float scale;
            // Positions beyond one page either side are clamped to -1 or 1, so pages further away
            // keep the minimum scale.
            if (position < -1) {
                position = -1;
            } else if (position > 1) {
                position = 1;
            }
            if (position < 0) {
                scale = 1 + position;
            } else {
                scale = (1 - position);
            }
            // Maps the 0 to 1 distance factor into 0.8 to 1.0; e.g. position 0.5 gives 1 - 0.5 =
            // 0.5, then 0.8 + 0.5 * 0.2 = 0.9, and position -1.7 clamps to -1, giving 0.8.
            scale = MIN_SCALE + scale * (MAX_SCALE - MIN_SCALE);

            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }

    /**
     * A fresh page view is inflated for each position and returned as the page's key object, which
     * isViewFromObject matches by identity.
     */
    private class IntroductionRecyclerAdapter extends PagerAdapter {
        private final List<JSONObject> dataSet;
        IntroductionRecyclerAdapter(List<JSONObject> dataSet) {
            this.dataSet = dataSet;
        }

        @Override
        public int getCount() {
            return dataSet != null ? dataSet.size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RecyclerItemRouteIntroductionBinding viewBinding = RecyclerItemRouteIntroductionBinding.inflate(getLayoutInflater(), container, false);
            JSONObject jsonObject = dataSet.get(position);
            String content = jsonObject.optString("content");
            // For the map page the background image loads, and the points are drawn only after the
            // container's first layout pass, once it has a size; the listener then removes itself
            // so points are drawn once per inflated page.
            if (content.endsWith("IntroductionMap")) {
                viewBinding.flRouteIntroductionMapDataContainer.setVisibility(View.VISIBLE);
                PictureLoadManager.loadPicture(new Host(RouteIntroductionFragment.this), routeDetailBean.introduction_map.background_image, "1", viewBinding.ivRouteIntroductionImage);
                viewBinding.flRouteIntroductionMapDataContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        routeViewModel.drawMapPoints(viewBinding.flRouteIntroductionMapDataContainer, routeDetailBean.introduction_map.point_and_status);
                        viewBinding.flRouteIntroductionMapDataContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            } else {
                viewBinding.flRouteIntroductionMapDataContainer.setVisibility(View.GONE);
                // On an ordinary page the content string itself is the picture source handed to
                // the loader.
                PictureLoadManager.loadPicture(new Host(RouteIntroductionFragment.this), content, "1", viewBinding.ivRouteIntroductionImage);
            }
            String remark = jsonObject.optString("remark");
            // A missing remark comes back from optString as an empty string, which hides the
            // caption view.
            if (TextUtils.isEmpty(remark)) {
                viewBinding.tvRouteIntroductionPicDes.setVisibility(View.GONE);
            } else {
                viewBinding.tvRouteIntroductionPicDes.setVisibility(View.VISIBLE);
                viewBinding.tvRouteIntroductionPicDes.setText(remark);
            }
            introductionPageViews.add(viewBinding);
            container.addView(viewBinding.getRoot());
            return viewBinding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the root view that instantiateItem returned as the key object for this
            // position.
            container.removeView((View) object);
        }
    }

    /**
     * One dot per page, built from the same list the pager uses, with the dot at currentPosition
     * drawn as selected.
     */
    private class IndicatorRecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemRouteIntroductionIndicatorBinding> {
        private final List<JSONObject> dataSet;
        private int currentPosition;
        IndicatorRecyclerAdapter(List<JSONObject> dataSet) {
            this.dataSet = dataSet;
        }

        @Override
        public int getItemCount() {
            return dataSet != null ? dataSet.size() : 0;
        }

        @Override
        public RecyclerItemRouteIntroductionIndicatorBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemRouteIntroductionIndicatorBinding.inflate(getLayoutInflater(), parent, false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemRouteIntroductionIndicatorBinding> holder, int position) {
            // Exactly one of the two dot views is visible: the select view for the current page
            // and the normal view for every other page.
            if (currentPosition == position) {
                holder.viewBinding.vRouteIntroductionIndicatorNormal.setVisibility(View.GONE);
                holder.viewBinding.vRouteIntroductionIndicatorSelect.setVisibility(View.VISIBLE);
            } else {
                holder.viewBinding.vRouteIntroductionIndicatorNormal.setVisibility(View.VISIBLE);
                holder.viewBinding.vRouteIntroductionIndicatorSelect.setVisibility(View.GONE);
            }
        }

        /**
         * Only stores the index; the caller must notify the adapter for the dots to redraw, as
         * onPageSelected does.
         */
        public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
        }
    }

}
