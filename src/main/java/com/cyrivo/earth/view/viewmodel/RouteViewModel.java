/*
 * Loads route data from the network service and keeps the loaded route as shared state for a route
 * screen, answering station lookups from it. Each network method builds a request, enqueues a
 * cloned call and returns a fresh LiveData that receives one wrapped response when the callback
 * fires. loadRouteDetailInfo is the only network method that stores its result: on success it
 * replaces routeDetailBean and refills currentRouteStationList from the route's line_poivs. The
 * lookup methods read that stored route, so they answer false, -1 or null until a route has been
 * loaded or set. drawMapPoints separately lays out numbered station markers and an end flag inside
 * a map container.
 */
package com.cyrivo.earth.view.viewmodel;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.cyrivo.earth.R;
import com.cyrivo.earth.business.BusinessBean;
import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.business.SimpleResponse;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.EarthVideoBean;
import com.cyrivo.earth.business.bean.EarthVideoDetailBean;
import com.cyrivo.earth.business.bean.RouteDetailBean;
import com.cyrivo.earth.business.request.CollectRequest;
import com.cyrivo.earth.business.request.ReportRouteStationVideoCompletionRequest;
import com.cyrivo.earth.business.request.ReportRouteStationVideoPositionRequest;
import com.cyrivo.earth.business.response.RouteIntroductionInfoResponse;
import com.cyrivo.earth.databinding.ViewRouteStationMapPointBinding;
import com.cyrivo.earth.databinding.ViewRouteStationMapPointCompleteLastBinding;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.net.Api;
import com.cyrivo.earth.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class RouteViewModel extends BaseViewModel {
    /**
     * Route last loaded by loadRouteDetailInfo or passed to setRouteDetailBean; every station
     * lookup below scans its line_poivs.
     */
    private RouteDetailBean routeDetailBean;
    /**
     * Held for callers through its getter and setter only; nothing else in this class reads it.
     */
    private EarthVideoDetailBean currentRouteStationVideoBean;
    /**
     * Stations of the loaded route, refilled in place on each successful detail load, so callers
     * holding this list see the new contents; setCurrentRouteStationList swaps the reference
     * instead.
     */
    private List<EarthVideoBean> currentRouteStationList = new ArrayList<>();

    /**
     * Fetches a route's introduction and hands back the wrapped response without storing it, so
     * the lookups below are unaffected. The result uses setValue, which LiveData allows only on
     * the main thread.
     */
    public MutableLiveData<ViewModelResponse<RouteDetailBean>> loadRouteIntroductionInfo(int routeId) {
        MutableLiveData<ViewModelResponse<RouteDetailBean>> result = new MutableLiveData<>();
        EarthBusinessCallback<RouteIntroductionInfoResponse> routeIntroductionInfoCallback = new EarthBusinessCallback<RouteIntroductionInfoResponse>() {
            @Override
            public void onBusinessResponse(RouteIntroductionInfoResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        };
        // The service call is cloned before enqueueing, so a fresh call runs each time and the
        // call object returned by the service is never executed itself.
        Api.getService().getRouteIntroductionInfo(routeId).clone().enqueue(routeIntroductionInfoCallback);
        return result;
    }

    /**
     * Fetches the full route and, on success only, makes it the current route before notifying
     * observers, so an observer reacting to the result can already use the lookup methods.
     */
    public MutableLiveData<ViewModelResponse<RouteDetailBean>> loadRouteDetailInfo(int routeId) {
        MutableLiveData<ViewModelResponse<RouteDetailBean>> result = new MutableLiveData<>();
        EarthBusinessCallback<RouteIntroductionInfoResponse> routeIntroductionInfoCallback = new EarthBusinessCallback<RouteIntroductionInfoResponse>() {
            @Override
            public void onBusinessResponse(RouteIntroductionInfoResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);
                if (isSuccess) {
                    routeDetailBean = businessResponse.data;
                    // Cleared before refilling so stations from a previously loaded route don't
                    // linger; a route with null line_poivs leaves the list empty.
                    currentRouteStationList.clear();
                    if (routeDetailBean.line_poivs != null) {
                        currentRouteStationList.addAll(routeDetailBean.line_poivs);
                    }
                }
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        };
        Api.getService().getRouteDetailInfo(routeId).clone().enqueue(routeIntroductionInfoCallback);
        return result;
    }

    /**
     * Adds or removes a collection mark on object_id: isCollect true sends is_cancel false, and
     * false sends is_cancel true, with object type fixed at 2. The result is delivered with
     * postValue, which may be called from any thread.
     */
    public MutableLiveData<ViewModelResponse<BusinessBean>> collect(int object_id, boolean isCollect) {
        MutableLiveData<ViewModelResponse<BusinessBean>> mutableLiveData = new MutableLiveData<>();

        CollectRequest collectRequest = new CollectRequest();
        collectRequest.object_id = object_id;
        collectRequest.is_cancel = !isCollect;
        collectRequest.object_type = 2;

        EarthBusinessCallback<SimpleResponse> collectCallback = new EarthBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse response, boolean success) {
                super.onBusinessResponse(response, success);
                mutableLiveData.postValue(new ViewModelResponse<>(response));
            }
        };
        Api.getService().collect(collectRequest).clone().enqueue(collectCallback);
        return mutableLiveData;
    }

    /**
     * Reports playback position playtime_at of station poiv_id on route line_id for the current
     * user; the response is only forwarded, and no local state changes.
     */
    public MutableLiveData<ViewModelResponse<BusinessBean>> reportRouteStationVideoPosition(int line_id, int poiv_id, int playtime_at) {
        MutableLiveData<ViewModelResponse<BusinessBean>> mutableLiveData = new MutableLiveData<>();

        ReportRouteStationVideoPositionRequest reportRouteStationVideoPositionRequest = new ReportRouteStationVideoPositionRequest();
        reportRouteStationVideoPositionRequest.user_id = EarthAccountInfoManager.getInstance().getUserId();
        reportRouteStationVideoPositionRequest.line_id = line_id;
        reportRouteStationVideoPositionRequest.poiv_id = poiv_id;
        reportRouteStationVideoPositionRequest.playtime_at = playtime_at;

        EarthBusinessCallback<SimpleResponse> collectCallback = new EarthBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse response, boolean success) {
                super.onBusinessResponse(response, success);
                mutableLiveData.postValue(new ViewModelResponse<>(response));
            }
        };
        Api.getService().reportRouteStationVideoPosition(reportRouteStationVideoPositionRequest).clone().enqueue(collectCallback);
        return mutableLiveData;
    }

    /**
     * Marks the station complete locally before the request is sent, so the change is visible at
     * once and stays even if the request fails; the request then carries id, poiv_id and the
     * current user.
     */
    public MutableLiveData<ViewModelResponse<BusinessBean>> reportRouteStationVideoCompletion(int id, int poiv_id) {
        // With no loaded route or an unknown id this is null and only the request goes out. After
        // loadRouteDetailInfo, currentRouteStationList holds the same bean objects, so the flag
        // shows there too.
        EarthVideoBean earthVideoBean = getRouteStationVideoBean(poiv_id);
        if(earthVideoBean != null) {
            earthVideoBean.setComplete(true);
        }
        MutableLiveData<ViewModelResponse<BusinessBean>> mutableLiveData = new MutableLiveData<>();

        ReportRouteStationVideoCompletionRequest reportRouteStationVideoCompletionRequest = new ReportRouteStationVideoCompletionRequest();
        reportRouteStationVideoCompletionRequest.id = id;
        reportRouteStationVideoCompletionRequest.user_id = EarthAccountInfoManager.getInstance().getUserId();
        reportRouteStationVideoCompletionRequest.poiv_id = poiv_id;

        EarthBusinessCallback<SimpleResponse> collectCallback = new EarthBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse response, boolean success) {
                super.onBusinessResponse(response, success);
                mutableLiveData.postValue(new ViewModelResponse<>(response));
            }
        };
        Api.getService().reportRouteStationVideoCompletion(reportRouteStationVideoCompletionRequest).clone().enqueue(collectCallback);
        return mutableLiveData;
    }

    /**
     * True when any station of the loaded route has this id; false when there is no route or no
     * station list.
     */
    public boolean isRouteStationVideo(int id) {
        if (routeDetailBean == null || routeDetailBean.line_poivs == null) {
            return false;
        }
        for (EarthVideoBean earthVideoBean : routeDetailBean.line_poivs) {
            if (earthVideoBean.getId() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the position of the first station with this id, found by scanning and then asking
     * the list for the matched bean's index; -1 when there is no route, no list or no match.
     */
    public int getRouteStationIndex(int poiv_id) {
        if (routeDetailBean == null || routeDetailBean.line_poivs == null) {
            return -1;
        }
        for (EarthVideoBean earthVideoBean : routeDetailBean.line_poivs) {
            if (earthVideoBean.getId() == poiv_id) {
                return routeDetailBean.line_poivs.indexOf(earthVideoBean);
            }
        }
        return -1;
    }

    /**
     * Returns the route's own bean rather than a new one, so setting fields on it changes the
     * loaded route; null when there is no route, no list or no match.
     */
    public EarthVideoBean getRouteStationVideoBean(int id) {
        if (routeDetailBean == null || routeDetailBean.line_poivs == null) {
            return null;
        }
        for (EarthVideoBean earthVideoBean : routeDetailBean.line_poivs) {
            if (earthVideoBean.getId() == id) {
                return earthVideoBean;
            }
        }
        return null;
    }

    /**
     * Compares the station's index with the last index. For three stations, an id at index 2 gives
     * 2 == 2, so true. An unknown id gives -1, which only equals the last index when the list is
     * empty, so an empty list returns true for any id.
     */
    public boolean isLastRouteStation(int poiv_id) {
        if(routeDetailBean != null && routeDetailBean.line_poivs != null) {
            int routeStationIndex = getRouteStationIndex(poiv_id);
            int size = routeDetailBean.line_poivs.size();
            return routeStationIndex == size - 1;
        }
        return false;
    }

    public RouteDetailBean getRouteDetailBean() {
        return routeDetailBean;
    }

    public void setRouteDetailBean(RouteDetailBean routeDetailBean) {
        this.routeDetailBean = routeDetailBean;
    }

    public EarthVideoDetailBean getCurrentRouteStationVideoBean() {
        return currentRouteStationVideoBean;
    }

    public void setCurrentRouteStationVideoBean(EarthVideoDetailBean currentRouteStationVideoBean) {
        this.currentRouteStationVideoBean = currentRouteStationVideoBean;
    }

    public List<EarthVideoBean> getCurrentRouteStationList() {
        return currentRouteStationList;
    }

    public void setCurrentRouteStationList(List<EarthVideoBean> currentRouteStationList) {
        this.currentRouteStationList = currentRouteStationList;
    }

    /**
     * Rebuilds the station markers as children of mapContainer and places each by margins computed
     * from its fractional x and y and the container's measured size. The container must therefore
     * be measured already; measured sizes of 0 put every marker at the top-left corner. With a
     * null container or a null or empty list it returns before clearing, leaving any earlier
     * markers.
     */
    public void drawMapPoints(FrameLayout mapContainer, List<RouteDetailBean.MapPointBean> map_points) {
        if(mapContainer == null || map_points == null || map_points.isEmpty()) {
            return;
        }
        // Drops the markers of an earlier call so repeated draws don't stack.
        mapContainer.removeAllViews();
        int height = mapContainer.getMeasuredHeight();
        int width = mapContainer.getMeasuredWidth();
        // Ordinary marker size from resources, used below to anchor each marker by its bottom
        // centre.
        int mapPointHeight = (int) mapContainer.getContext().getResources().getDimension(R.dimen.route_station_map_point_height);
        int mapPointWidth = (int) mapContainer.getContext().getResources().getDimension(R.dimen.route_station_map_point_width);
        for (int i = 0; i < map_points.size(); i++) {
            RouteDetailBean.MapPointBean mapPointBean = map_points.get(i);
            // x and y are relative positions inside the map container
            float translationX = width * mapPointBean.x;
            // For a 1000 by 600 container with x = 0.25 and y = 0.5 this gives 250 and 300 pixels.
            float translationY = height * mapPointBean.y;

            // The last point gets the distinct completed marker only when it is complete; an
            // incomplete last point falls through to the numbered marker like the others.
            if(i == map_points.size() - 1 && mapPointBean.complete) {
                int size = (int) mapContainer.getContext().getResources().getDimension(R.dimen.route_station_map_point_complete_last_size);
                ViewRouteStationMapPointCompleteLastBinding mapPointCompleteLastBinding = ViewRouteStationMapPointCompleteLastBinding.inflate(LayoutInflater.from(mapContainer.getContext()), mapContainer, false);
                // Inflating with the container as parent but without attaching gives FrameLayout
                // layout params, which are margin params, so this cast holds.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mapPointCompleteLastBinding.getRoot().getLayoutParams();
                // Centres the square marker on the point: with size 40 and the point at 250, 300
                // the margins are 230 and 280.
                layoutParams.leftMargin = (int) (translationX - size / 2f);
                layoutParams.topMargin = (int) (translationY - size / 2f);
                mapPointCompleteLastBinding.getRoot().setLayoutParams(layoutParams);
                mapContainer.addView(mapPointCompleteLastBinding.getRoot());
            } else {
                ViewRouteStationMapPointBinding mapPointBinding = ViewRouteStationMapPointBinding.inflate(LayoutInflater.from(mapContainer.getContext()), mapContainer, false);
                // Numbers the marker by its 1-based position in the list, not by any id.
                mapPointBinding.tvRouteStationMapPoint.setText(String.valueOf(i + 1));
                if(mapPointBean.complete) {
                    mapPointBinding.tvRouteStationMapPoint.setTextColor(Color.WHITE);
                    mapPointBinding.ivRouteStationMapPoint.setImageResource(R.drawable.route_station_map_point_complete);
                } else {
                    mapPointBinding.tvRouteStationMapPoint.setTextColor(Color.parseColor("#006FFF"));
                    mapPointBinding.ivRouteStationMapPoint.setImageResource(R.drawable.route_station_map_point_incomplete);
                }
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mapPointBinding.getRoot().getLayoutParams();
                // Anchors the marker's bottom centre on the point like a pin: width 40, height 50
                // and a point at 250, 300 give left 230 and top 250.
                layoutParams.leftMargin = (int) (translationX - mapPointWidth / 2f);
                layoutParams.topMargin = (int) (translationY - mapPointHeight);
                mapPointBinding.getRoot().setLayoutParams(layoutParams);
                mapContainer.addView(mapPointBinding.getRoot());
            }

            // The last point also gets a flag, added after its marker so the FrameLayout draws it
            // on top.
            if(i == map_points.size() - 1) {
                int drawable;
                int flagWidth;
                int flagHeight;
                int flagLeftMargin;
                int flagTopMargin;
                if(mapPointBean.complete) {
                    drawable = R.drawable.route_station_map_complete_flag;
                    flagWidth = CommonUtil.dip2px(mapContainer.getContext(), 22f);
                    flagHeight = CommonUtil.dip2px(mapContainer.getContext(), 27f);
                    // A complete flag stands with its bottom on the point and its left edge 2 dp
                    // left of it, beside the centred completed marker.
                    flagLeftMargin = (int) translationX - CommonUtil.dip2px(mapContainer.getContext(), 2f);
                    flagTopMargin = (int) (translationY - flagHeight);
                } else {
                    drawable = R.drawable.route_station_map_incomplete_flag;
                    flagWidth = CommonUtil.dip2px(mapContainer.getContext(), 28f);
                    flagHeight = CommonUtil.dip2px(mapContainer.getContext(), 32f);
                    // An incomplete flag is centred horizontally and sits on top of the pin, its
                    // bottom mapPointHeight above the point.
                    flagLeftMargin = (int) (translationX - flagWidth / 2f);
                    flagTopMargin = (int) (translationY - mapPointHeight - flagHeight);
                }

                ImageView flagView = new ImageView(mapContainer.getContext());
                // The flag is built in code, so its size and margins come from new FrameLayout
                // params rather than an inflated layout.
                FrameLayout.LayoutParams flagLayoutParams = new FrameLayout.LayoutParams(flagWidth, flagHeight);
                flagLayoutParams.leftMargin = flagLeftMargin;
                flagLayoutParams.topMargin = flagTopMargin;
                flagView.setLayoutParams(flagLayoutParams);
                flagView.setImageResource(drawable);
                mapContainer.addView(flagView);
            }
        }
    }
}
