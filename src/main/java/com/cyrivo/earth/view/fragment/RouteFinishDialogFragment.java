/*
 * Shows the end-of-route dialog for a RouteDetailBean passed as a serialized argument. The dialog
 * shows the route title, an optional background map with point markers, and a favourite toggle,
 * plus buttons to close, go back home or replay the route. It casts its parent to
 * VideoDetailFragment and its activity to EarthHomeActivity, so it must be shown as a child of
 * that fragment inside that activity. Analytics events read the id from the current route bean of
 * the activity-scoped RouteViewModel, while the reload and favourite requests use the argument
 * bean's id. When the argument bean is missing, initView dismisses the dialog and initData skips
 * all binding.
 */
package com.cyrivo.earth.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.RouteDetailBean;
import com.cyrivo.earth.databinding.DialogRouteFinishBinding;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.JsonObjectBuilder;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.viewmodel.RouteViewModel;
import com.alibaba.fastjson.JSON;

//线路结束
public class RouteFinishDialogFragment extends BaseAppDialogFragment<DialogRouteFinishBinding> {

  private static final String ARG_ROUTE_DETAIL_BEAN = "argRouteDetailBean";

  private RouteDetailBean routeDetailBean;
  /**
   * Set at the start of initView from the activity's view model store, and used by every click
   * handler.
   */
  private RouteViewModel routeViewModel;

  public RouteFinishDialogFragment() {
  }

  public static RouteFinishDialogFragment getInstance(RouteDetailBean bean) {
    RouteFinishDialogFragment dialogFragment = new RouteFinishDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable(ARG_ROUTE_DETAIL_BEAN, bean);
    dialogFragment.setArguments(bundle);
    return dialogFragment;
  }

  @Override
  protected void initPageArguments(@Nullable Bundle arguments, @Nullable Bundle savedState) {
    super.initPageArguments(arguments, savedState);
    if (arguments != null) {
      // The bean stays null when the argument is absent, and both initView and initData check for
      // that case.
      routeDetailBean = (RouteDetailBean) arguments.getSerializable(ARG_ROUTE_DETAIL_BEAN);
    }
  }

  @Override
  protected DialogRouteFinishBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    return DialogRouteFinishBinding.inflate(layoutInflater, viewGroup, false);
  }

  @Override
  protected ViewModelStoreOwner getViewModelStoreOwner() {
    return getActivity();
  }

  @Override
  public Float getBackgroundTransparent() {
    return 0.7f;
  }

  @Override
  protected Boolean isCanceledOnTouchOutside() {
    return false;
  }

  @Override
  protected Integer getLayoutHeight() {
    return ViewGroup.LayoutParams.MATCH_PARENT;
  }

  @Override
  protected Integer getLayoutWidth() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  @Override
  public void initView(View rootView) {
    routeViewModel = viewModelProcessor.getViewModel(RouteViewModel.class);
    // The dialog dismisses and returns before any listener is set, because every handler below
    // reads routeDetailBean.
    if (routeDetailBean == null) {
      dismissAllowingStateLoss();
      return;
    }
    // The event id comes from the view model's current route bean, not from the argument bean.
    TaEventUtil.routeFinishDialogShow(String.valueOf(routeViewModel.getRouteDetailBean().id));

    viewBinding.ivRouteIntroductionClose.setOnClickListener(v -> {
      TaEventUtil.routeFinishCloseClick(String.valueOf(routeViewModel.getRouteDetailBean().id));
      dismissAllowingStateLoss();
      ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    });

    viewBinding.tvRouteFinishBackHome.setOnClickListener(v -> { // 回到首页
      // Both events are logged for the view model's route before the parent fragment turns route
      // mode off and the dialog closes.
      TaEventUtil.exitRouteMode(String.valueOf(routeViewModel.getRouteDetailBean().id), "0");
      TaEventUtil.routeFinishBackHomeClick(String.valueOf(routeViewModel.getRouteDetailBean().id));
      ((VideoDetailFragment) getParentFragment()).switchRouteModeOff();
      dismissAllowingStateLoss();
      ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    });

    viewBinding.tvRouteFinishOneMore.setOnClickListener(v -> { // 再来一次
      TaEventUtil.routeFinishOneMoreClick(String.valueOf(routeViewModel.getRouteDetailBean().id));
      showProgressDialog();
      // The route is reloaded by the argument id. On success, the parent switches route mode back
      // on, and three web events are posted in this order: mode 0, mode 1, then showTravelInfo
      // with the response data as a JSON string and isAgain set to 1. Only then is the dialog
      // dismissed. On failure the error is shown as a toast and the dialog stays open.
      routeViewModel.loadRouteDetailInfo(routeDetailBean.id).observe(this, response -> {
        hideProgressDialog();
        if (response.success()) {
          ((VideoDetailFragment) getParentFragment()).switchRouteModeOn(true);
          EventBusUtil.post(new LoadWebJsEvent("switchTravelMode", new JsonObjectBuilder().put("mode", 0).toString()));
          EventBusUtil.post(new LoadWebJsEvent("switchTravelMode", new JsonObjectBuilder().put("mode", 1).toString()));
          EventBusUtil.post(new LoadWebJsEvent("showTravelInfo", new JsonObjectBuilder().put("data", JSON.toJSONString(response.getData())).put("isAgain", 1).toString()));
          TaEventUtil.enterRouteMode(String.valueOf(routeDetailBean.id), "2");
          dismissAllowingStateLoss();
        } else {
          CommonUtil.showToast(getContext(), response.getErrorMsg());
        }
      });
      ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    });

    viewBinding.ivRouteFinishCollection.setOnClickListener(v -> { // 收藏
      // A user who is not logged in gets the activity's login guide, and the favourite state is
      // not changed.
      if (!EarthLoginManager.getInstance().isLogin()) {
        ((EarthHomeActivity) getActivity()).showLoginGuideDialog();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        return;
      }
      // The local flag is flipped first, the new state is sent through collect, and the icon is
      // refreshed at once. No response is waited on here, so the icon shows the new state before
      // the request completes.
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

    // The map is drawn only when introduction_map exists and has a non-empty background image.
    // Otherwise the image and the point container are left untouched.
    if (routeDetailBean.introduction_map != null && !TextUtils.isEmpty(routeDetailBean.introduction_map.background_image)) {
      PictureLoadManager.loadPicture(new Host(this), routeDetailBean.introduction_map.background_image, "1", viewBinding.ivRouteFinishImage);
      // Drawing waits for the container's first global layout, when its size is known. The
      // listener then removes itself, so later layouts do not draw the points again.
      viewBinding.flRouteFinishMapDataContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          routeViewModel.drawMapPoints(viewBinding.flRouteFinishMapDataContainer, routeDetailBean.introduction_map.point_and_status);
          viewBinding.flRouteFinishMapDataContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
      });
    }
  }

  @Override
  protected void initData() {
    super.initData();
    // This is the same missing-argument guard as in initView, since the dialog is already being
    // dismissed in that case.
    if (routeDetailBean == null) {
      return;
    }

    handleCollectionView();

    viewBinding.tvRouteFinishRouteName.setText(routeDetailBean.title);
  }

  private void handleCollectionView() {
    // The selected state shows whether the route is liked. It is set here when the dialog first
    // binds and again after each toggle.
    viewBinding.ivRouteFinishCollection.setSelected(routeDetailBean.is_like);
  }
}
