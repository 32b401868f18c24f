/*
 * Shows the user's collected items (videos, stories and routes) in a grid, loaded from an
 * activity-scoped EarthVideoViewModel each time initData runs. A successful non-empty result
 * replaces dataSet, refreshes the adapter and tells a CollectionActivity host the count. Half a
 * second later it reports a show event for items that are on screen. Each item's read flag marks
 * whether its show event has been sent. Tapping an item posts a play or show event for its kind
 * and then finishes the host activity.
 */
package com.cyrivo.earth.view.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.CollectionBean;
import com.cyrivo.earth.databinding.FragmentVideoCollectionListBinding;
import com.cyrivo.earth.databinding.RecyclerItemVideoCollectionBinding;
import com.cyrivo.earth.event.RoutePlayEvent;
import com.cyrivo.earth.event.ShowMonkiStoryEvent;
import com.cyrivo.earth.event.VideoPlayEvent;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.SharedPreferenceManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.activity.CollectionActivity;
import com.cyrivo.earth.view.component.GridEquivalentSpaceItemDecoration;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.viewmodel.EarthVideoViewModel;

import java.util.ArrayList;
import java.util.List;

public class VideoCollectionListFragment extends BaseAppFragment<FragmentVideoCollectionListBinding> {

    private EarthVideoViewModel videoViewModel;

    /**
     * Owned by this fragment. It is cleared and refilled on each successful non-empty load, so a
     * reload replaces the rows instead of appending to them.
     */
    private List<CollectionBean> dataSet;

    private RecyclerAdapter recyclerAdapter;

    public static VideoCollectionListFragment getInstance() {
        return new VideoCollectionListFragment();
    }

    @Override
    protected ViewModelStoreOwner getViewModelStoreOwner() {
        return getActivity();
    }

    @Override
    protected FragmentVideoCollectionListBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentVideoCollectionListBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initView(@NonNull View customView) {
        videoViewModel = viewModelProcessor.getViewModel(EarthVideoViewModel.class);
        // The grid stays hidden until a non-empty result arrives, so empty and failed loads never
        // show it.
        viewBinding.recyclerView.setVisibility(View.GONE);
        // The 12dp spacing is converted to pixels for the device density before it is passed to
        // the decoration.
        viewBinding.recyclerView.addItemDecoration(new GridEquivalentSpaceItemDecoration(4, CommonUtil.dip2px(getContext(), 12), true));
        viewBinding.recyclerView.setItemAnimator(null);
        dataSet = new ArrayList<>();
        recyclerAdapter = new RecyclerAdapter();
        viewBinding.recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        videoViewModel.loadCollectionVideoList().observe(this, response -> {
            // The loading view is hidden on every response, before the success, empty and error
            // branches pick what to show.
            loadingViewProcessor.hideLoadingView();
            if (response.success()) {
                // A null list and an empty list are treated the same and both show the no-data
                // view.
                if (response.getData() == null || response.getData().isEmpty()) {
                    loadingViewProcessor.showEmptyDataView(R.drawable.uploaded_video_manage_no_data_icon, getString(R.string.digger_collection_list_no_data),
                            android.R.color.transparent, ContextCompat.getColor(getContext(), R.color.real_black_transparent_40));
                } else {
                    viewBinding.recyclerView.setVisibility(View.VISIBLE);
                    dataSet.clear();
                    dataSet.addAll(response.getData());
                    recyclerAdapter.notifyDataSetChanged();
                    // The count is only pushed when the host really is a CollectionActivity, so
                    // other hosts just skip it.
                    if (getActivity() instanceof CollectionActivity) {
                        ((CollectionActivity) getActivity()).setVideoQuantityDisplay(dataSet.size());
                    }
                    // The 500 ms delay gives RecyclerView time to lay out the new rows. Before
                    // layout findViewHolderForAdapterPosition returns null for every position, and
                    // nothing would be reported.
                    viewBinding.recyclerView.postDelayed(this::handleVideoListVisibility, 500);
                }
            } else {
                loadingViewProcessor.showEmptyDataView(null, response.getErrorMsg(), android.R.color.transparent);
            }
        });
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        initData();
    }

    // Reports a show event once for each item that is at least 40% visible
    private void handleVideoListVisibility() {
        // Without a layout manager no rows are laid out, so there is nothing to measure.
        if (viewBinding.recyclerView.getLayoutManager() == null) {
            return;
        }
        // Every position is checked. Rows off screen have no holder, get null and are skipped, and
        // items already marked read are skipped too.
        for (int i = 0; i < dataSet.size(); i++) {
            CollectionBean videoBean = dataSet.get(i);
            SimpleViewHolder<?> viewHolder = (SimpleViewHolder<?>) viewBinding.recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder != null && !videoBean.isRead() && CommonUtil.isItemViewVisible(viewHolder.itemView, 0.4f, false)) {
                // The flag is set before reporting, so the next check sends no second event for
                // the same item.
                videoBean.setRead(true);
                if (videoBean.isVideo()) {
                    TaEventUtil.videoShow(String.valueOf(videoBean.getId()), "6", videoBean.getCategory_type());
                } else {
                    TaEventUtil.routePlanShow(String.valueOf(videoBean.getId()));
                }
            }
        }
    }

    /**
     * Picks an action by kind: videos and routes are tracked and posted as play events, while
     * stories are marked collected and posted for display. In every branch the host activity is
     * finished afterwards.
     */
    private void onItemClick(CollectionBean videoBean) {
        if (videoBean.isVideo()) {
            // The play source "6" is saved before the event is posted, and the same value goes
            // into the click event and the VideoPlayEvent.
            SharedPreferenceManager.putString(getContext(), "playSource", "6");
            TaEventUtil.videoClick(String.valueOf(videoBean.getId()), "6", videoBean.getCategory_type());
            EventBusUtil.post(new VideoPlayEvent(videoBean.getId(), "6"));
        } else {
            if (videoBean.isMonkiStory()) {
                // The story is flagged as collected before it is posted, because it was opened
                // from the collection list.
                videoBean.getStoryBean().setCollected(true);
                EventBusUtil.post(new ShowMonkiStoryEvent(videoBean.getStoryBean(), true, null, null));
            } else {
                TaEventUtil.routePlanClick(String.valueOf(videoBean.getId()));
                EventBusUtil.post(new RoutePlayEvent(videoBean.getId(), "1"));
            }
        }
        getActivity().finish();
    }

    private class RecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemVideoCollectionBinding> {

        /**
         * Created once per adapter and shared by every row's picture load.
         */
        private Host host = new Host(VideoCollectionListFragment.this);

        public int getItemCount() {
            // Guards the time before initView has created dataSet. After that the list is never
            // null, just possibly empty.
            return dataSet == null ? 0 : dataSet.size();
        }

        @Override
        public RecyclerItemVideoCollectionBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemVideoCollectionBinding.inflate(getLayoutInflater(), parent, false);
        }

        @Override
        public void onBindViewHolder(@NonNull SimpleViewHolder<RecyclerItemVideoCollectionBinding> holder, int position) {
            CollectionBean videoBean = dataSet.get(position);
            // Stories use a fixed background image instead of loading an icon from the item.
            if (videoBean.isMonkiStory()) {
                holder.viewBinding.ivVideoCollectionImage.setImageResource(R.drawable.collection_monki_story_bg);
            } else {
                PictureLoadManager.loadPicture(host, videoBean.getIcon(), "3", holder.viewBinding.ivVideoCollectionImage);
            }
            // The category image is looked up by category_type in the config and loaded for every
            // kind, even routes, where the view is hidden below.
            PictureLoadManager.loadPicture(host, EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getVideoCategoryImageUrlById(videoBean.getCategory_type()), "3", holder.viewBinding.ivVideoCollectionCategory);
            holder.viewBinding.tvVideoCollectionTitle.setText(videoBean.getTitle());
            // An empty or null location hides its text view, so rows without a place take no space
            // for it.
            if (TextUtils.isEmpty(videoBean.getLocation())) {
                holder.viewBinding.tvVideoCollectionLocation.setVisibility(View.GONE);
            } else {
                holder.viewBinding.tvVideoCollectionLocation.setVisibility(View.VISIBLE);
                holder.viewBinding.tvVideoCollectionLocation.setText(videoBean.getLocation());
            }
            // All four indicator views are set in every branch because holders are recycled. For
            // example, a route's row reused for a video would otherwise keep showing the
            // route-complete mark.
            if (videoBean.isVideo()) {
                holder.viewBinding.ivVideoCollectionCategory.setVisibility(View.VISIBLE);
                holder.viewBinding.ivVideoCollectionCategoryBg.setVisibility(View.VISIBLE);
                holder.viewBinding.ivVideoCollectionRouteCompleteState.setVisibility(View.GONE);
                holder.viewBinding.ivVideoCollectionMonkiStoryState.setVisibility(View.GONE);
            } else if (videoBean.isMonkiStory()) {
                holder.viewBinding.ivVideoCollectionCategory.setVisibility(View.VISIBLE);
                holder.viewBinding.ivVideoCollectionCategoryBg.setVisibility(View.VISIBLE);
                holder.viewBinding.ivVideoCollectionRouteCompleteState.setVisibility(View.GONE);
                holder.viewBinding.ivVideoCollectionMonkiStoryState.setVisibility(View.VISIBLE);
            } else {
                holder.viewBinding.ivVideoCollectionCategory.setVisibility(View.GONE);
                holder.viewBinding.ivVideoCollectionCategoryBg.setVisibility(View.GONE);
                holder.viewBinding.ivVideoCollectionRouteCompleteState.setVisibility(View.VISIBLE);
                holder.viewBinding.ivVideoCollectionMonkiStoryState.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener((view)-> {
                onItemClick(videoBean);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

}
