/*
 * Shows the video-coin home page and runs the recharge flow. Each account-info emission reloads
 * the currency detail list, and fillData shows one section per active entry type: login check-in,
 * establishing a homestead, video upload and recharge products. Tapping a product chains three
 * asynchronous steps. First it creates an order. Then it fetches pre-order info and launches
 * payment through AliPayUtil. After a two-second delay it queries the order by trade number,
 * refreshes user info and, two seconds later, checks for privilege updates. A progress dialog
 * spans these steps and is hidden in their result callbacks.
 */
package com.cyrivo.earth.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.CurrencyDetailBean;
import com.cyrivo.earth.business.bean.EarthOrderInfoBean;
import com.cyrivo.earth.databinding.ActivityCurrencyHomeBinding;
import com.cyrivo.earth.databinding.RecyclerItemCurrencyHomeRechargeBinding;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.util.AliPayUtil;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.JsonObjectBuilder;
import com.cyrivo.earth.util.StringUtil;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.component.GridEquivalentSpaceItemDecoration;
import com.cyrivo.earth.view.component.PrivilegeDialogManager;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.fragment.CurrencyRecordDialogFragment;
import com.cyrivo.earth.view.fragment.LoginRewardDialogFragment;
import com.cyrivo.earth.view.viewmodel.EarthOrderViewModel;
import com.cyrivo.earth.view.viewmodel.HomesteadViewModel;
import com.alibaba.fastjson.JSON;

import java.util.List;

public class CurrencyHomeActivity extends BaseAppActivity<ActivityCurrencyHomeBinding> {

    private EarthOrderViewModel orderViewModel;
    private HomesteadViewModel homesteadViewModel;

    @Override
    protected ActivityCurrencyHomeBinding createViewBinding() {
        return ActivityCurrencyHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // These fields are used without null checks by initData, the establish click and the whole
        // recharge chain.
        homesteadViewModel = viewModelProcessor.getViewModel(HomesteadViewModel.class);
        orderViewModel = viewModelProcessor.getViewModel(EarthOrderViewModel.class);

        //获取视频币记录
        viewBinding.titleBar.setOnRightClickListener(v -> {
            TaEventUtil.currencyRecordPageShow("1");
            FragmentController.showDialogFragment(getSupportFragmentManager(),CurrencyRecordDialogFragment.getInstance());
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        //快速定居(新手任务)
        viewBinding.clCurrencyHomeEstablishContainer.setOnClickListener(v -> {
            TaEventUtil.establishHomesteadEntranceClick("2");
            // The callback handed to handleEstablishHomestead closes this page. When it fires is
            // decided inside the view model.
            homesteadViewModel.handleEstablishHomestead(CurrencyHomeActivity.this,view -> {
                finish();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        //商品
        viewBinding.recyclerView.setItemAnimator(null);
        // The item decoration spacing is 10dp, converted to pixels for the current display.
        viewBinding.recyclerView.addItemDecoration(new GridEquivalentSpaceItemDecoration(2, CommonUtil.dip2px(getApplicationContext(),10.0F),true));
    }

    @Override
    protected void initData() {
        super.initData();
        // Every account-info emission shows the loading view and starts a new currency-detail
        // load. The account refresh after a successful recharge (loadUserInfoFromServer) can
        // therefore also redraw this page.
        EarthAccountInfoManager.getInstance().observeAccountInfo(this, earthAccountInfoBean -> {
            loadingViewProcessor.showLoadingView();
            homesteadViewModel.loadCurrencyDetail().observe(this,beanList -> {
                // There are three outcomes. Success with data fills the page. A failed response
                // shows its own error message. Success with null data falls through to the generic
                // unknown-error text.
                if (beanList.success() && beanList.getData() != null) {
                    loadingViewProcessor.hideLoadingView();
                    fillData(beanList.getData());
                    return;
                }
                if (!beanList.success()) {
                    loadingViewProcessor.showEmptyDataView(beanList.getErrorMsg());
                    return;
                }
                loadingViewProcessor.showEmptyDataView(getString(R.string.net_unknown_error));
            });
        });
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // Retrying reruns initData, which subscribes to account info again and reloads the list.
        initData();
    }

    private void fillData(List<CurrencyDetailBean> data) {
        // All four sections start hidden and only active types found in data are shown. An empty
        // list therefore shows no section. If a type appears twice, it is filled twice and the
        // later entry's values remain.
        viewBinding.clCurrencyHomeLoginRewardContainer.setVisibility(View.GONE);
        viewBinding.clCurrencyHomeEstablishContainer.setVisibility(View.GONE);
        viewBinding.clCurrencyHomeUploadContainer.setVisibility(View.GONE);
        viewBinding.llCurrencyHomeRechargeContainer.setVisibility(View.GONE);
        for(CurrencyDetailBean bean :data) {
            // Inactive entries are skipped entirely, so their section stays hidden and gets no
            // click listener.
            if(!bean.isStateActive()) {
                continue;
            }
            switch (bean.type) {
                case CurrencyDetailBean.TYPE_LOGIN:
                    viewBinding.clCurrencyHomeLoginRewardContainer.setVisibility(View.VISIBLE);
                    //登录打卡获得视频币数量
                    viewBinding.tvCurrencyHomeLoginBarGained.setText(String.valueOf(bean.obtained_aec));
                    //登录打卡获得最大视频币数量
                    int maximum = 0;
                    // The maximum is the sum of aec over the parsed content array; for example,
                    // entries of 5, 10 and 15 give 30. If parsing throws, or returns null so the
                    // loop throws, the partial sum is still displayed, e.g. 0.
                    try{
                        List<CurrencyDetailBean.LoginRewardBean> loginRewardBeans = JSON.parseArray(bean.content,CurrencyDetailBean.LoginRewardBean.class);
                        for(CurrencyDetailBean.LoginRewardBean loginReward :loginRewardBeans) {
                            maximum += loginReward.aec;
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    viewBinding.tvCurrencyHomeLoginBarMaximum.setText(String.valueOf(maximum));
                    // The listener captures this bean, so the reward dialog receives the same
                    // entry that filled the section.
                    viewBinding.clCurrencyHomeLoginRewardContainer.setOnClickListener(v -> {
                        TaEventUtil.loginRewardPageShow("2");
                        FragmentController.showDialogFragment(getSupportFragmentManager(),LoginRewardDialogFragment.getInstance(bean));
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    break;
                case CurrencyDetailBean.TYPE_ESTABLISH:
                    viewBinding.clCurrencyHomeEstablishContainer.setVisibility(View.VISIBLE);
                    JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder(bean.content);
                    viewBinding.tvCurrencyHomeEstablishAec.setText(jsonObjectBuilder.optString("aec"));
                    break;
                case CurrencyDetailBean.TYPE_VIDEO:
                    viewBinding.clCurrencyHomeUploadContainer.setVisibility(View.VISIBLE);
                    viewBinding.tvCurrencyHomeVideoGained.setText(String.valueOf(bean.obtained_aec));
                    viewBinding.clCurrencyHomeUploadContainer.setOnClickListener(v -> {
                        // The URL is read from the config manager at click time, not when the
                        // section is filled.
                        EarthPageExchange.goWebPage(new Host(this), EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getHome_reward_raiders_url(), true, false, false);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    break;
                case CurrencyDetailBean.TYPE_RECHARGE:
                    viewBinding.llCurrencyHomeRechargeContainer.setVisibility(View.VISIBLE);
                    try {
                        // If content fails to parse, the section stays visible with whatever
                        // adapter the list already had, which is none on the first fill.
                        List<CurrencyDetailBean.RechargeBean> rechargeBeans = JSON.parseArray(bean.content,CurrencyDetailBean.RechargeBean.class);
                        viewBinding.recyclerView.setAdapter(new RecyclerAdapter(rechargeBeans));
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Binds each parsed RechargeBean to one grid item. A null list gives zero items.
     */
    private class RecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemCurrencyHomeRechargeBinding> {


        List<CurrencyDetailBean.RechargeBean> dataSet;

        RecyclerAdapter(List<CurrencyDetailBean.RechargeBean> dataSet) {
            this.dataSet = dataSet;
        }


        @Override
        public int getItemCount() {
            return dataSet != null ? dataSet.size() : 0;
        }

        @Override
        public RecyclerItemCurrencyHomeRechargeBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemCurrencyHomeRechargeBinding.inflate(getLayoutInflater(),parent,false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemCurrencyHomeRechargeBinding> holder, int position) {
            // The price is divided by 100 as a float before formatting; for example, 990 becomes
            // 9.9f. Clicking the item starts the recharge chain for this bean.
            CurrencyDetailBean.RechargeBean itemData = dataSet.get(position);
            //视频币数量
            holder.viewBinding.tvCurrencyHomeRechargeAec.setText(String.valueOf(itemData.aec));
            //视频币价格
            holder.viewBinding.tvCurrencyHomeRechargePrice.setText("\uffe5" + StringUtil.formatBalance(itemData.price / 100f));
            holder.viewBinding.getRoot().setOnClickListener(v -> {
                onRechargeItemClick(itemData,position);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Step ① shows the progress dialog. Only the failure path hides it here. On success it stays
     * up until the pre-order response arrives, and the analytics event carries the new order id.
     */
    private void onRechargeItemClick(CurrencyDetailBean.RechargeBean itemData,int position) {
        showProgressDialog();
        //① 根据SKU，调用创建订单接口，用于创建一笔待支付订单。
        orderViewModel.createOrder(itemData.product_sku_id).observe(this, earthOrderInfoBeanBaseResponse -> {
            if (earthOrderInfoBeanBaseResponse.success()) {
                //② 使用步骤①中获取到的待支付订单，调用预下单接口，返回用于阿里支付的订单字符串
                loadAdvanceOrderInfo(itemData.product_sku_id,earthOrderInfoBeanBaseResponse.getData());
                //埋点：点击商品（附属性：用户充值的视频币数量、商品ID、订单ID）
                TaEventUtil.currencyRechargeClick(itemData.aec,itemData.product_sku_id,earthOrderInfoBeanBaseResponse.getData().getId());
            }else {
                hideProgressDialog();
                CommonUtil.showToast(getApplicationContext(), earthOrderInfoBeanBaseResponse.getErrorMsg());
            }
        });
    }

    /**
     * Requests pre-order info for the created order with the fixed argument "2". The dialog is
     * hidden as soon as the response arrives. On success the "order_info" string is read from the
     * JSON in getExtra() and passed to AliPayUtil.onPay, whose listener reports the payment
     * outcome.
     */
    private void loadAdvanceOrderInfo(String commodityId,EarthOrderInfoBean orderInfoBean) {
        //③ 将上述订单字符串直接作为阿里的支付参数，去跳起阿里支付页面，然后处理阿里支付结果
        orderViewModel.loadAdvanceOrderInfo(orderInfoBean,"2").observe(this, advanceOrderInfoBeanBaseResponse -> {
            hideProgressDialog();
            if (advanceOrderInfoBeanBaseResponse.success()) {
                AliPayUtil.onPay(CurrencyHomeActivity.this, new JsonObjectBuilder(advanceOrderInfoBeanBaseResponse.getData().getExtra()).optString("order_info"),new AliPayUtil.OnAliPayResultListener() {
                    @Override
                    public void onSuccess() {
                        CommonUtil.showToast(getApplicationContext(), R.string.pay_success);
                        // The order-state check uses the trade number from the pre-order response,
                        // not the order id.
                        checkOrderState(commodityId, orderInfoBean.getId(),advanceOrderInfoBeanBaseResponse.getData().getTrade_no());
                        //充值结束（结果：成功）,附带属性：商品ID、订单ID
                        TaEventUtil.currencyRechargeFinished("0",commodityId,orderInfoBean.getId());
                    }

                    @Override
                    public void onFailure(String error) {
                        CommonUtil.showToast(getApplicationContext(), getString(R.string.pay_cancel) + error);
                        // The error string "6001" is reported with result "2" and any other error
                        // with "1". The success branch reports "0".
                        if(TextUtils.equals(error,"6001")) {
                            //充值结束（结果：取消支付）,附带属性：商品ID、订单ID
                            TaEventUtil.currencyRechargeFinished("2",commodityId,orderInfoBean.getId());
                        }else {
                            //充值结束（结果：失败）,附带属性：商品ID、订单ID
                            TaEventUtil.currencyRechargeFinished("1",commodityId,orderInfoBean.getId());
                        }
                    }
                });
            } else {
                CommonUtil.showToast(getApplicationContext(), advanceOrderInfoBeanBaseResponse.getErrorMsg());
            }
        });
    }

    /**
     * @param tradeNumber 交易号
     */
    private void checkOrderState(String commodityId,String orderId, String tradeNumber) {
        // Shows the dialog again, then waits 2000 ms, posted on dataContainer, before querying the
        // order.
        showProgressDialog();
        viewBinding.dataContainer.postDelayed(() ->{
                loadOrderInfo(commodityId,orderId,tradeNumber);
        },2000);
    }

    private void loadOrderInfo(String commodityId,String orderId, String tradeNumber) {
        // On success this refreshes account info from the server. Through the observer in
        // initData, that refresh also reloads the currency list.
        orderViewModel.loadOrderInfo(tradeNumber).observe(this, earthOrderInfoBeanBaseResponse -> {
            hideProgressDialog();
            if (earthOrderInfoBeanBaseResponse.success()) {
                //充值成功，刷新用户信息
                CommonUtil.showToast(getApplicationContext(), R.string.currency_top_up_success);
                EarthAccountInfoManager.getInstance().loadUserInfoFromServer();
                //检查权益更新
                checkPrivilegeUpdate();
            } else {
                CommonUtil.showToast(getApplicationContext(), earthOrderInfoBeanBaseResponse.getErrorMsg());
            }
        });
    }

    private void checkPrivilegeUpdate() {
        // Waits another 2000 ms before the privilege check, which receives this activity and null.
        viewBinding.dataContainer.postDelayed(() -> PrivilegeDialogManager.checkPrivilegeUpdate(CurrencyHomeActivity.this,null),2000);
    }
}
