/*
 * Wraps the order and purchase requests in LiveData for the UI. Each method builds a new
 * MutableLiveData, enqueues a cloned call from Api.getService(), and posts the wrapped response
 * when the callback fires, so every caller observes only its own request. The class holds no state
 * between calls. A purchase can chain them: createOrder gives an EarthOrderInfoBean, which
 * loadAdvanceOrderInfo takes together with a payment type, and loadOrderInfo reloads an order by
 * id.
 */
package com.cyrivo.earth.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.AdvanceOrderInfoBean;
import com.cyrivo.earth.business.bean.EarthCommodityBean;
import com.cyrivo.earth.business.bean.EarthOrderInfoBean;
import com.cyrivo.earth.business.bean.PrivilegeGainedBean;
import com.cyrivo.earth.business.request.AdvanceOrderInfoRequest;
import com.cyrivo.earth.business.request.OrderCommodityRequest;
import com.cyrivo.earth.business.response.AdvanceOrderInfoResponse;
import com.cyrivo.earth.business.response.CommodityListResponse;
import com.cyrivo.earth.business.response.OrderCommodityResponse;
import com.cyrivo.earth.business.response.OrderInfoResponse;
import com.cyrivo.earth.business.response.PrivilegeGainedListResponse;
import com.cyrivo.earth.net.Api;

import java.util.List;

public class EarthOrderViewModel extends BaseViewModel {
    /**
     * Values for the paymentType argument of loadAdvanceOrderInfo, sent as the request's
     * platform_type.
     */
    public static final String PAYMENT_TYPE_ALIPAY = "2";
    public static final String PAYMENT_TYPE_WECHAT = "3";

    /**
     * 加载商品列表数据
     */
    public MutableLiveData<ViewModelResponse<List<EarthCommodityBean>>> loadCommodityListData() {
        // A new LiveData per call, so nothing is cached and a second call does not reuse or update
        // an earlier result.
        MutableLiveData<ViewModelResponse<List<EarthCommodityBean>>> result = new MutableLiveData<>();
        // clone() yields a fresh call each time, so the same service call can be enqueued again;
        // the argument 1 is passed through unchanged.
        Api.getService().getCommodityListData(1).clone().enqueue(new EarthBusinessCallback<CommodityListResponse>(){
            @Override
            public void onBusinessResponse(CommodityListResponse response, boolean isSuccess) {
                // The base callback's handling runs first, then the response is handed to
                // observers.
                super.onBusinessResponse(response, isSuccess);
                // Posted whether or not isSuccess is true, so observers must check the
                // ViewModelResponse themselves; postValue can be called from any thread and the
                // value is delivered on the main thread.
                result.postValue(new ViewModelResponse<>(response));
            }
        });
        return result;
    }

    /**
     * 创建订单
     */
    public MutableLiveData<ViewModelResponse<EarthOrderInfoBean>> createOrder(String productSkuId) {
        MutableLiveData<ViewModelResponse<EarthOrderInfoBean>> result = new MutableLiveData<>();
        OrderCommodityRequest request = new OrderCommodityRequest();
        // The sku id is sent as given, with no check for null or empty.
        request.setProduct_sku_id(productSkuId);
        Api.getService().orderCommodity(request).clone().enqueue(new EarthBusinessCallback<OrderCommodityResponse>(){
            @Override
            public void onBusinessResponse(OrderCommodityResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                result.postValue(new ViewModelResponse<>(response));
            }
        });
        return result;
    }

    public MutableLiveData<ViewModelResponse<AdvanceOrderInfoBean>> loadAdvanceOrderInfo(EarthOrderInfoBean orderInfoBean, String paymentType) {
        MutableLiveData<ViewModelResponse<AdvanceOrderInfoBean>> result = new MutableLiveData<>();
        AdvanceOrderInfoRequest request = new AdvanceOrderInfoRequest();
        // orderInfoBean must be non-null; its id, trade number and amount are copied unchanged
        // into the request, normally from the bean that createOrder returned.
        request.setOrder_id(orderInfoBean.getId());
        // The title is always sent as an empty string.
        request.setOrder_title("");
        request.setTrade_no(orderInfoBean.getTrade_no());
        request.setPayment_amount(orderInfoBean.getOrder_amount());
        // paymentType is expected to be PAYMENT_TYPE_ALIPAY or PAYMENT_TYPE_WECHAT, and is passed
        // through without validation.
        request.setPlatform_type(paymentType);
        Api.getService().getAdvanceOrderInfo(request).clone().enqueue(new EarthBusinessCallback<AdvanceOrderInfoResponse>(){
            @Override
            public void onBusinessResponse(AdvanceOrderInfoResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                result.postValue(new ViewModelResponse<>(response));
            }
        });
        return result;
    }

    /**
     * 根据订单id加载订单数据
     */
    public MutableLiveData<ViewModelResponse<EarthOrderInfoBean>> loadOrderInfo(String id) {
        MutableLiveData<ViewModelResponse<EarthOrderInfoBean>> result = new MutableLiveData<>();
        // The id string goes to the service unchanged.
        Api.getService().getEarthOrderInfo(id).clone().enqueue(new EarthBusinessCallback<OrderInfoResponse>(){
            @Override
            public void onBusinessResponse(OrderInfoResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                result.postValue(new ViewModelResponse<>(response));
            }
        });
        return result;
    }
    /**
     * 获取用户特权列表数据
     */
    public MutableLiveData<ViewModelResponse<List<PrivilegeGainedBean>>> loadPrivilegeGainedListData() {
        MutableLiveData<ViewModelResponse<List<PrivilegeGainedBean>>> result = new MutableLiveData<>();
        // Takes no parameters; the user is not passed here, only the call itself.
        Api.getService().getPrivilegeGainedList().clone().enqueue(new EarthBusinessCallback<PrivilegeGainedListResponse>(){
            @Override
            public void onBusinessResponse(PrivilegeGainedListResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                result.postValue(new ViewModelResponse<>(response));
            }
        });
        return result;
    }
}
