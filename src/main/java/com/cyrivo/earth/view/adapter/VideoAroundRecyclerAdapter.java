/*
 * Shows a horizontal row of nearby videos, one item per EarthVideoBean in the list given at
 * construction. The first item shows only its picture and badges. Each later item also shows its
 * distance and the connecting lines, with the right line hidden on the last item. fillItemData
 * draws the parts all items share. It asks the route view model whether a video is a route
 * station, and compares each bean's id with currentVideoId to mark the item that is playing. A
 * click on any item reports the bean and its position to the listener, when one is set.
 */
package com.cyrivo.earth.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.EarthVideoBean;
import com.cyrivo.earth.databinding.RecyclerItemVideoAroundBinding;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.listener.OnRecyclerViewItemClickListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.StringUtil;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.viewmodel.RouteViewModel;

import java.util.List;

public class VideoAroundRecyclerAdapter extends SimpleRecyclerViewAdapter<
        RecyclerItemVideoAroundBinding> {

    private Host host;
    /**
     * Decides whether a bean is a route station and, if it is, which index it has.
     */
    private RouteViewModel routeViewModel;
    private List<EarthVideoBean> dataSet;
    /**
     * The item whose bean id equals this value gets the playing frame; until it is set the value
     * is 0.
     */
    private int currentVideoId;
    private OnRecyclerViewItemClickListener<EarthVideoBean> itemClickListener;

    public VideoAroundRecyclerAdapter(Host host, RouteViewModel routeViewModel,
                                      List<EarthVideoBean> dataSet,
                                      OnRecyclerViewItemClickListener<EarthVideoBean> itemClickListener) {
        this.host = host;
        this.routeViewModel = routeViewModel;
        this.dataSet = dataSet;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only stores the id. Items already bound keep their look until the caller has them bound
     * again, for example with a notify call.
     */
    public void setCurrentVideoId(int currentVideoId) {
        this.currentVideoId = currentVideoId;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no item is bound and the dataSet.get calls in
        // onBindViewHolder are never reached.
        return dataSet != null ? dataSet.size() : 0;
    }

    @Override
    public RecyclerItemVideoAroundBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemVideoAroundBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<RecyclerItemVideoAroundBinding> holder,
                                 int position) {
        // Item 0 binds its data and click handler here and returns before the distance row setup.
        if (position == 0) {//第一个item不展示距离数据
            holder.viewBinding.clVideoAroundDataContainer.setVisibility(View.GONE);
            EarthVideoBean firstBean = dataSet.get(position);
            fillItemData(holder.viewBinding, firstBean);
            // The lambda captures the bean and the position from this bind; binding the holder
            // again replaces the listener.
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onRecyclerViewClick(firstBean, position);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
            return;
        }
        holder.viewBinding.clVideoAroundDataContainer.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                holder.viewBinding.flVideoAroundImageContainer.getLayoutParams();
        // Holders are recycled, so both branches set both lines and the margin. Otherwise a holder
        // reused from the last position would keep its hidden right line and its 3dp margin. With
        // 5 items, only position 4 takes this branch.
        if (position == getItemCount() - 1) {//最后一个视频右侧不显示连接线
            holder.viewBinding.vVideoAroundDistanceLineLeft.setVisibility(View.VISIBLE);
            holder.viewBinding.vVideoAroundDistanceLineRight.setVisibility(View.INVISIBLE);
            // 3dp is converted to pixels with the application context.
            layoutParams.rightMargin = CommonUtil.dip2px(
                    EarthApp.getInstance().getApplicationContext(), 3f);
        } else {
            holder.viewBinding.vVideoAroundDistanceLineLeft.setVisibility(View.VISIBLE);
            holder.viewBinding.vVideoAroundDistanceLineRight.setVisibility(View.VISIBLE);
            layoutParams.rightMargin = 0;
        }
        holder.viewBinding.tvVideoAroundDistance.setVisibility(View.VISIBLE);
        // Sets the params back on the view so the margin change made above takes effect.
        holder.viewBinding.flVideoAroundImageContainer.setLayoutParams(layoutParams);
        EarthVideoBean bean = dataSet.get(position);
        fillItemData(holder.viewBinding, bean);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onRecyclerViewClick(bean, position);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Draws the parts every item shares: the distance text, the category image, the cover image,
     * the route-station badge and the playing frame. It is called for every position, 0 included.
     */
    public void fillItemData(RecyclerItemVideoAroundBinding viewBinding, EarthVideoBean bean) {
        viewBinding.tvVideoAroundDistance.setText(StringUtil.formatDistance(bean.getDistance()));
        PictureLoadManager.loadPictureWithoutPlaceholder(host, EarthConfigInfoManager.getInstance()
                .getBasicDataConfigBean().getVideoCategoryImageUrlById(bean.getCategory_type()), "5",
                viewBinding.ivVideoAroundCategory);
        PictureLoadManager.loadPicture(host, bean.getIcon(), "3", viewBinding.ivVideoAroundImage);
        // Computed once here and used again below to choose the background of the playing frame.
        boolean isRouteStationVideo = routeViewModel.isRouteStationVideo(bean.getId());
        if (isRouteStationVideo) {
            viewBinding.flVideoAroundRouteStationLine.setVisibility(View.VISIBLE);
            viewBinding.ivVideoAroundRouteStationIndex.setVisibility(View.VISIBLE);
            viewBinding.tvVideoAroundRouteStationIndex.setVisibility(View.VISIBLE);
            // The model's index is shown counting from one, so index 0 reads "1".
            viewBinding.tvVideoAroundRouteStationIndex.setText(String.valueOf(
                    routeViewModel.getRouteStationIndex(bean.getId()) + 1));
            // On a route station the badge takes the place of the category icon and its
            // background.
            viewBinding.ivVideoAroundCategory.setVisibility(View.INVISIBLE);
            viewBinding.ivVideoAroundCategoryBg.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.flVideoAroundRouteStationLine.setVisibility(View.INVISIBLE);
            viewBinding.ivVideoAroundRouteStationIndex.setVisibility(View.INVISIBLE);
            viewBinding.tvVideoAroundRouteStationIndex.setVisibility(View.INVISIBLE);
            viewBinding.ivVideoAroundCategory.setVisibility(View.VISIBLE);
            viewBinding.ivVideoAroundCategoryBg.setVisibility(View.VISIBLE);
        }
        if (currentVideoId == bean.getId()) {//当前正在播放的视频item特殊展示
            viewBinding.flVideoAroundPlaying.setVisibility(View.VISIBLE);
            // The distance point is hidden while the playing frame shows, and is shown again on
            // every other item.
            viewBinding.ivVideoAroundDistancePoint.setVisibility(View.INVISIBLE);
            if (isRouteStationVideo) {
                viewBinding.flVideoAroundPlaying.setBackgroundResource(
                        R.drawable.video_around_route_station_index_icon_shadown);
            } else {
                viewBinding.flVideoAroundPlaying.setBackgroundResource(
                        R.drawable.video_around_playing_bg);
            }
        } else {
            viewBinding.flVideoAroundPlaying.setVisibility(View.INVISIBLE);
            viewBinding.ivVideoAroundDistancePoint.setVisibility(View.VISIBLE);
        }
    }
}
