/*
 * Deprecated dialog that offers up to two membership commodities and runs an Alipay purchase for
 * the one the user taps. initData loads the list through EarthOrderViewModel, and fillData binds
 * the first two entries to the two purchase buttons and collects their ids for analytics. A tap
 * runs createOrder and then loadAdvanceOrderInfo, which hands the returned order_info to
 * AliPayUtil. On a reported success, checkOrderState waits 2000 ms, asks the server for the order
 * state, and posts PurchaseCompleteEvent and closes the dialog if the order is complete. A
 * progress dialog covers this chain: it is shown in createOrder, hidden in the prepay callback,
 * then shown again around the order check.
 */
package com.cyrivo.earth.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.EarthCommodityBean;
import com.cyrivo.earth.business.bean.EarthOrderInfoBean;
import com.cyrivo.earth.databinding.DialogEarthCommodityBinding;
import com.cyrivo.earth.event.PurchaseCompleteEvent;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.util.AliPayUtil;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.JsonObjectBuilder;
import com.cyrivo.earth.util.StringUtil;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.viewmodel.EarthOrderViewModel;

import java.util.List;

import org.json.JSONArray;

/**
 * 已废弃，弃用
 */
@Deprecated
public class EarthCommodityDialogFragment extends BaseAppDialogFragment<DialogEarthCommodityBinding> {

    private static final String ARG_VIDEO_ID = "argVideoId";
    private static final String ARG_GAME_ID = "argGameId";
    private static final String ARG_SOURCE = "argSource";

    private String videoId;
    private String gameId;
    private String source;

    private EarthOrderViewModel orderViewModel;

    /**
     * Holds the loaded commodities; only entries 0 and 1 are ever bound to buttons.
     */
    private List<EarthCommodityBean> dataSet;
    /**
     * Stays null until a non-empty list has been bound, which is how onDestroyView tells whether
     * the page-show event was sent.
     */
    private JSONArray commodityIds;

    public static EarthCommodityDialogFragment getInstance(String videoId, String gameId, String source) {
        EarthCommodityDialogFragment fragment = new EarthCommodityDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_ID, videoId);
        args.putString(ARG_GAME_ID, gameId);
        args.putString(ARG_SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            videoId = arguments.getString(ARG_VIDEO_ID);
            gameId = arguments.getString(ARG_GAME_ID);
            source = arguments.getString(ARG_SOURCE);
        }
    }

    @Override
    protected DialogEarthCommodityBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogEarthCommodityBinding.inflate(inflater, parent, false);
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
    protected Integer getLayoutWidth() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView(View view) {
        // initData, createOrder, loadAdvanceOrderInfo and checkOrderState all use this field, so
        // it has to be set before any of them run.
        orderViewModel = viewModelProcessor.getViewModel(EarthOrderViewModel.class);

        viewBinding.ivEarthCommodityClose.setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });

        // Both purchase buttons and the lifetime tip start hidden; fillData reveals only the
        // buttons that have a commodity, and the tip only if one of those is lifetime.
        viewBinding.ffEarthCommodityPurchaseBtnContainer1.setVisibility(View.GONE);
        viewBinding.ffEarthCommodityPurchaseBtnContainer2.setVisibility(View.GONE);
        viewBinding.tvEarthCommodityTimelessMembershipTips.setVisibility(View.GONE);
        viewBinding.tvEarthCommodityMembershipPolicy.setOnClickListener(view1 -> {
            // Opens the membership agreement URL, read from the cached basic config, in a web
            // page.
            EarthPageExchange.goWebPage(new Host(this), EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getMember_treaty(), true, true, false);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // A transparent loading view covers the dialog until the list response arrives.
        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        orderViewModel.loadCommodityListData().observe(this, response -> {
            if (response.success()) {
                loadingViewProcessor.hideLoadingView();
                dataSet = response.getData();
                fillData();
            } else {
                // On failure the loading view turns into an empty view showing the server's error
                // message. onReloadData below repeats the whole load.
                loadingViewProcessor.showEmptyDataView(null, response.getErrorMsg(), android.R.color.transparent, ContextCompat.getColor(getContext(), R.color.white_transparent_70));
            }
        });
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    public void onDestroyView() {
        // The close event is sent only if fillData built the id list, so it always pairs with an
        // earlier page-show event carrying the same ids.
        if (commodityIds != null) {
            TaEventUtil.commodityPageClose(videoId, gameId, commodityIds);
        }
        super.onDestroyView();
    }

    private void fillData() {
        // A null or empty list hides both buttons and leaves commodityIds null, so neither the
        // show event nor the close event is sent.
        if (dataSet == null || dataSet.isEmpty()) {
            viewBinding.ffEarthCommodityPurchaseBtnContainer1.setVisibility(View.GONE);
            viewBinding.ffEarthCommodityPurchaseBtnContainer2.setVisibility(View.GONE);
            return;
        }
        commodityIds = new JSONArray();
        // Set when either shown commodity is a lifetime membership; it reveals the shared tip
        // below the buttons.
        boolean isTimelessMembership = false;
        EarthCommodityBean commodityBean1 = dataSet.get(0);
        viewBinding.tvEarthCommodityPurchaseBtnPrice1.setText(StringUtil.formatPriceFromCent(commodityBean1.getPrice()));
        if (commodityBean1.isTimelessMembership()) {
            isTimelessMembership = true;
            // A lifetime commodity gets a fixed label and an empty unit in the duration string, in
            // place of its duration and unit.
            viewBinding.tvEarthCommodityPurchaseBtnDays1.setText(getString(R.string.earth_commodity_privilege_duration, "无限卡", ""));
        } else {
            viewBinding.tvEarthCommodityPurchaseBtnDays1.setText(getString(R.string.earth_commodity_privilege_duration, commodityBean1.getDuration(), commodityBean1.getDurationUnit()));
        }
        // Each button captures its own commodity, so a tap orders exactly the item displayed on
        // it.
        viewBinding.ffEarthCommodityPurchaseBtnContainer1.setOnClickListener(view -> {
            createOrder(commodityBean1.getId());
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.ffEarthCommodityPurchaseBtnContainer1.setVisibility(View.VISIBLE);
        commodityIds.put(commodityBean1.getId());

        // Entries after the second are ignored. With a list of three, only two buttons show and
        // commodityIds holds two ids; with a list of one, the second button stays hidden.
        if (dataSet.size() > 1) {
            EarthCommodityBean commodityBean2 = dataSet.get(1);
            viewBinding.tvEarthCommodityPurchaseBtnPrice2.setText(StringUtil.formatPriceFromCent(commodityBean2.getPrice()));
            if (commodityBean2.isTimelessMembership()) {
                isTimelessMembership = true;
                viewBinding.tvEarthCommodityPurchaseBtnDays2.setText(getString(R.string.earth_commodity_privilege_duration, "无限卡", ""));
            } else {
                viewBinding.tvEarthCommodityPurchaseBtnDays2.setText(getString(R.string.earth_commodity_privilege_duration, commodityBean2.getDuration(), commodityBean2.getDurationUnit()));
            }
            viewBinding.ffEarthCommodityPurchaseBtnContainer2.setOnClickListener(view -> {
                createOrder(commodityBean2.getId());
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
            viewBinding.ffEarthCommodityPurchaseBtnContainer2.setVisibility(View.VISIBLE);
            commodityIds.put(commodityBean2.getId());
        } else {
            viewBinding.ffEarthCommodityPurchaseBtnContainer2.setVisibility(View.GONE);
        }

        if (isTimelessMembership) {
            viewBinding.tvEarthCommodityTimelessMembershipTips.setVisibility(View.VISIBLE);
        }

        // The show event carries only the ids of buttons actually displayed.
        TaEventUtil.commodityPageShow(videoId, gameId, source, commodityIds);
        TaEventUtil.startCommodityPageClose();
        TaEventUtil.startPurchaseCommodity();
    }

    private void createOrder(String commodityId) {
        // The progress dialog stays up through order creation and the prepay request. It is hidden
        // either in loadAdvanceOrderInfo's callback or here on failure.
        showProgressDialog();
        orderViewModel.createOrder(commodityId).observe(this, response -> {
            if (response.success()) {
                // The prepay request starts first; the purchase event then records the new order
                // id taken from the same response.
                loadAdvanceOrderInfo(commodityId, response.getData());
                // 购买会员权益下单事件
                TaEventUtil.purchaseCommodity(videoId, gameId, commodityId, response.getData().getId());
            } else {
                hideProgressDialog();
                CommonUtil.showToast(getContext(), response.getErrorMsg());
            }
        });
    }

    private void loadAdvanceOrderInfo(String commodityId, EarthOrderInfoBean orderInfoBean) {
        // The created order goes back to the server for payment parameters, and the string for the
        // payment SDK is read from the "order_info" key of the returned extra JSON.
        orderViewModel.loadAdvanceOrderInfo(orderInfoBean, "2").observe(this, loadAdvanceOrderInfoVmp -> {
            // Hidden before the result is checked, so the progress dialog is never left up over
            // the payment screen or an error toast.
            hideProgressDialog();
            if (loadAdvanceOrderInfoVmp.success()) {
                JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder(loadAdvanceOrderInfoVmp.getData().getExtra());
                AliPayUtil.onPay(getActivity(), jsonObjectBuilder.optString("order_info"), new AliPayUtil.OnAliPayResultListener() {

                    @Override
                    public void onSuccess() {
                        // 支付成功
                        CommonUtil.showToast(getActivity(), R.string.pay_success);
                        // A success reported by the payment SDK only starts a server check, keyed
                        // by the trade number; the dialog stays open until that check reports
                        // completion.
                        checkOrderState(commodityId, orderInfoBean.getId(), loadAdvanceOrderInfoVmp.getData().getTrade_no());
                    }

                    @Override
                    public void onFailure(String msg) {
                        // 支付失败
                        CommonConfirmationDialogFragment3 instance = CommonConfirmationDialogFragment3.getInstance(null, getString(R.string.pay_cancel), getString(R.string.okay), null);
                        instance.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
                            @Override
                            public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                                dialogFragment.dismissAllowingStateLoss();
                            }
                        });
                        FragmentController.showDialogFragment(getChildFragmentManager(), instance);
                        // 支付结果提示事件
                        TaEventUtil.paymentResultDialogShow("1", commodityId, orderInfoBean.getId());
                    }

                });
            } else {
                CommonUtil.showToast(getContext(), loadAdvanceOrderInfoVmp.getErrorMsg());
            }
        });
    }

    private void checkOrderState(String commodityId, String orderId, String tradeNo) {
        showProgressDialog();
        // The order query is posted on the data container and runs 2000 ms after the payment
        // callback, with the progress dialog shown during the wait.
        viewBinding.dataContainer.postDelayed(() -> {
            orderViewModel.loadOrderInfo(tradeNo).observe(this, response -> {
                hideProgressDialog();
                if (response.success()) {
                    // The result codes sent here are "0" when the order is complete and "2" when
                    // it is not, alongside "1" for the payment failure above.
                    if (response.getData().isComplete()) {
                        // 交易完成
                        EventBusUtil.post(new PurchaseCompleteEvent());
                        dismissAllowingStateLoss();
                        // 支付结果提示事件
                        TaEventUtil.paymentResultDialogShow("0", commodityId, orderId);
                    } else {
                        // An incomplete order shows an exception notice and does not query again;
                        // this dialog stays open.
                        CommonConfirmationDialogFragment3 instance = CommonConfirmationDialogFragment3.getInstance(getString(R.string.pay_exception_title), getString(R.string.pay_exception_message), getString(R.string.known), null);
                        instance.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
                            @Override
                            public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                                dialogFragment.dismissAllowingStateLoss();
                            }
                        });
                        FragmentController.showDialogFragment(getChildFragmentManager(), instance);
                        // 支付结果提示事件
                        TaEventUtil.paymentResultDialogShow("2", commodityId, orderId);
                    }
                } else {
                    // A failed order query only shows a toast, and no payment-result event is
                    // sent.
                    CommonUtil.showToast(getContext(), response.getErrorMsg());
                }
            });
        }, 2000);
    }

}
