/*
 * Draws a route as a row of station markers, one per video, joined by connector lines. The first
 * station hides its left line and the last hides its right line, so a single station shows
 * neither. A marker shows the current-station icon when its video id matches the id set through
 * setCurrentRouteStationVideoId; otherwise it shows the completed or incomplete colour.
 * getCurrentVideoIndex returns that station's position in the list.
 */
package com.cyrivo.earth.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrivo.earth.R;
import com.cyrivo.earth.business.bean.EarthVideoBean;
import com.cyrivo.earth.databinding.RecyclerItemRouteIndicatorBinding;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;

import java.util.List;

public class RouteIndicatorRecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemRouteIndicatorBinding> {

    /**
     * Stays 0 until set, so before the first call a video whose id is 0 is treated as current.
     */
    private int currentRouteStationVideoId;

    private List<EarthVideoBean> dataSet;

    public RouteIndicatorRecyclerAdapter(List<EarthVideoBean> dataSet) {
        this.dataSet = dataSet;
    }

    public void setCurrentRouteStationVideoId(int currentRouteStationVideoId) {
        this.currentRouteStationVideoId = currentRouteStationVideoId;
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    @Override
    public RecyclerItemRouteIndicatorBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemRouteIndicatorBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<RecyclerItemRouteIndicatorBinding> holder, int position) {
        EarthVideoBean bean = dataSet.get(position);

        if (position == 0) {
            holder.viewBinding.vRouteIndicatorLeftLine.setVisibility(View.GONE);
        } else {
            holder.viewBinding.vRouteIndicatorLeftLine.setVisibility(View.VISIBLE);
        }

        if (position == getItemCount() - 1) {
            holder.viewBinding.vRouteIndicatorRightLine.setVisibility(View.GONE);
        } else {
            holder.viewBinding.vRouteIndicatorRightLine.setVisibility(View.VISIBLE);
        }

        // The current-station check comes first, so the current station keeps its icon even when
        // it is complete.
        if (currentRouteStationVideoId == bean.getId()) {
            holder.viewBinding.ivRouteIndicator.setImageResource(R.drawable.route_station_current_indicator_icon);
        } else if (bean.isComplete()) {
            holder.viewBinding.ivRouteIndicator.setImageResource(R.color.earth_blue2);
        } else {
            holder.viewBinding.ivRouteIndicator.setImageResource(R.color.route_indicator_incomplete);
        }
    }

    /**
     * Linear search over the list. An empty list or no matching id returns 0, the same result as a
     * match at the first station, so a caller cannot tell these cases apart.
     */
    public int getCurrentVideoIndex() {
        if (getItemCount() > 0) {
            for (int i = 0; i < dataSet.size(); i++) {
                EarthVideoBean earthVideoBean = dataSet.get(i);
                if (currentRouteStationVideoId == earthVideoBean.getId()) {
                    return i;
                }
            }
        }
        return 0;
    }
}
