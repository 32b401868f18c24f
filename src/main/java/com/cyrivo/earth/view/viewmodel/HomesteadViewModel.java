/*
 * Wraps the homestead and currency service calls for the current user: each method builds its
 * request with the account's user id, enqueues it, and returns a new LiveData filled once with the
 * answer. The class keeps no fields, so every call starts a fresh request. Some methods add
 * follow-up steps: receiveCurrency refreshes the account and posts an event, handleLevelUpgrade
 * checks the homestead detail before asking for an upgrade, and handleEstablishHomestead picks a
 * dialog from the account balance. formatLevelCurrency and filterCurrencyDetailBeanByType work
 * locally with no network call.
 */
package com.cyrivo.earth.view.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.business.BusinessBean;
import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.business.SimpleResponse;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.CurrencyDetailBean;
import com.cyrivo.earth.business.bean.CurrencyRecordBean;
import com.cyrivo.earth.business.bean.HomesteadDetailBean;
import com.cyrivo.earth.business.bean.HomesteadFollowingBean;
import com.cyrivo.earth.business.bean.ReceiverCurrencyBean;
import com.cyrivo.earth.business.bean.UpgradeHomesteadLevelBean;
import com.cyrivo.earth.business.request.HomesteadFollowRequest;
import com.cyrivo.earth.business.request.ReceiveCurrencyRequest;
import com.cyrivo.earth.business.request.UpdateHomesteadInfoRequest;
import com.cyrivo.earth.business.request.UpgradeHomesteadLevelRequest;
import com.cyrivo.earth.business.response.CurrencyDetailResponse;
import com.cyrivo.earth.business.response.CurrencyRecordResponse;
import com.cyrivo.earth.business.response.HomesteadDetailResponse;
import com.cyrivo.earth.business.response.HomesteadFollowingListResponse;
import com.cyrivo.earth.business.response.ReceiveCurrencyResponse;
import com.cyrivo.earth.business.response.UpgradeHomesteadLevelResponse;
import com.cyrivo.earth.event.CurrencyReceivedEvent;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.net.Api;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.view.fragment.EstablishHomesteadGuideDialogFragment;
import com.cyrivo.earth.view.fragment.NoCurrencyDialogFragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

public class HomesteadViewModel extends BaseViewModel {

    /**
     * postValue can be called from any thread and hands the value to the main thread. If several
     * posts arrive before it runs, only the last one is delivered.
     */
    public MutableLiveData<ViewModelResponse<HomesteadDetailBean>> loadHomesteadDetail(String publisherId, boolean isSelf) {
        MutableLiveData<ViewModelResponse<HomesteadDetailBean>> data = new MutableLiveData<>();
        Api.getService().getHomesteadDetailInfo(EarthAccountInfoManager.getInstance().getUserId(), publisherId, isSelf).clone().enqueue(new EarthBusinessCallback<HomesteadDetailResponse>() {
            @Override
            public void onBusinessResponse(HomesteadDetailResponse response, boolean success) {
                super.onBusinessResponse(response, success);
                data.postValue(new ViewModelResponse<>(response));
            }
        });
        return data;
    }

    /**
     * After any answer, success or failure, the result is delivered first, then the account info
     * is reloaded and CurrencyReceivedEvent is posted so other screens can refresh their balance.
     */
    public MutableLiveData<ViewModelResponse<ReceiverCurrencyBean>> receiveCurrency(String id) {
        MutableLiveData<ViewModelResponse<ReceiverCurrencyBean>> data = new MutableLiveData<>();
        final ReceiveCurrencyRequest request = new ReceiveCurrencyRequest();
        request.id = id;
        request.user_id = EarthAccountInfoManager.getInstance().getUserId();
        Api.getService().receiveCurrency(request).clone().enqueue(new EarthBusinessCallback<ReceiveCurrencyResponse>() {
            @Override
            public void onBusinessResponse(ReceiveCurrencyResponse response, boolean success) {
                super.onBusinessResponse(response, success);
                data.setValue(new ViewModelResponse<>(response));
                EarthAccountInfoManager.getInstance().loadUserInfoFromServer();
                EventBusUtil.post(new CurrencyReceivedEvent());
            }
        });
        return data;
    }

    /**
     * Compares the account balance with the configured required count. Example: a required count
     * of 100 and a balance of 100 show the guide dialog, with the listener attached to its submit
     * button. A balance of 99 shows the no-currency dialog instead, and the listener is not used.
     */
    public void handleEstablishHomestead(BaseAppActivity<?> activity, View.OnClickListener listener) {
        int requiredCount = EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getBase_tent_aec_required_count();
        if (EarthAccountInfoManager.getInstance().getAccountInfoBean().account_info.amount >= requiredCount) {
            EstablishHomesteadGuideDialogFragment fragment = EstablishHomesteadGuideDialogFragment.getInstance(true);
            fragment.setOnSubmitClickListener(listener);
            FragmentController.showDialogFragment(activity.getSupportFragmentManager(), fragment);
        } else {
            FragmentController.showDialogFragment(activity.getSupportFragmentManager(), NoCurrencyDialogFragment.getInstance());
        }
    }

    public MutableLiveData<ViewModelResponse<BusinessBean>> updateHomesteadInfo(String id, String introduce) {
        MutableLiveData<ViewModelResponse<BusinessBean>> data = new MutableLiveData<>();
        UpdateHomesteadInfoRequest request = new UpdateHomesteadInfoRequest();
        request.user_id = EarthAccountInfoManager.getInstance().getUserId();
        request.id = id;
        request.introduce = introduce;
        Api.getService().updateHomesteadInfo(request).clone().enqueue(new EarthBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse response, boolean success) {
                super.onBusinessResponse(response, success);
                data.postValue(new ViewModelResponse<>(response));
            }
        });
        return data;
    }

    /**
     * Values below 1000, negatives included, are returned as plain integers. Larger values are
     * divided by 1000 as a float and shown with at most one decimal and a "k" suffix. Example:
     * 1500 gives "1.5k", 2000 gives "2k" because "#" drops the trailing zero, and 1234 gives
     * "1.2k".
     */
    public String formatLevelCurrency(int currency) {
        if (currency < 1000) {
            return String.valueOf(currency);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.#");
            // The separator is forced to '.', so locales that use a comma still produce "1.5k".
            final DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            decimalFormat.setDecimalFormatSymbols(symbols);
            return decimalFormat.format(currency / 1000.0f) + "k";
        }
    }

    /**
     * Chains two calls. First it fetches the homestead detail with no publisher id and isSelf
     * false, and asks for an upgrade only when current_value has reached next_value (for example,
     * 120 against 100). Any failed call, or a value below the threshold, emits null. The emitted
     * value is the bare bean, so observers can only tell upgrade data from null.
     */
    public MutableLiveData<UpgradeHomesteadLevelBean> handleLevelUpgrade() {
        MutableLiveData<UpgradeHomesteadLevelBean> data = new MutableLiveData<>();
        Api.getService().getHomesteadDetailInfo(EarthAccountInfoManager.getInstance().getUserId(), null, false).clone().enqueue(new EarthBusinessCallback<HomesteadDetailResponse>() {
            @Override
            public void onBusinessResponse(HomesteadDetailResponse response, boolean success) {
                super.onBusinessResponse(response, success);
                if (success && response.data != null && response.data.current_value >= response.data.next_value) {
                    final UpgradeHomesteadLevelRequest request = new UpgradeHomesteadLevelRequest();
                    // The homestead id comes from the cached account info, not from the detail
                    // response just received.
                    request.id = EarthAccountInfoManager.getInstance().getAccountInfoBean().tent_info.id;
                    request.user_id = EarthAccountInfoManager.getInstance().getUserId();
                    Api.getService().upgradeHomesteadLevel(request).clone().enqueue(new EarthBusinessCallback<UpgradeHomesteadLevelResponse>() {
                        @Override
                        public void onBusinessResponse(UpgradeHomesteadLevelResponse response, boolean success) {
                            super.onBusinessResponse(response, success);
                            if (success) {
                                data.setValue(response.data);
                            } else {
                                data.setValue(null);
                            }
                        }
                    });
                } else {
                    data.setValue(null);
                }
            }
        });
        return data;
    }

    /**
     * follow and unfollow build the same request and differ only in the endpoint they call.
     */
    public MutableLiveData<ViewModelResponse<BusinessBean>> follow(String publisherId) {
        MutableLiveData<ViewModelResponse<BusinessBean>> data = new MutableLiveData<>();
        HomesteadFollowRequest request = new HomesteadFollowRequest();
        request.user_id = EarthAccountInfoManager.getInstance().getUserId();
        request.publisher_id = publisherId;
        Api.getService().homesteadFollow(request).clone().enqueue(new EarthBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse response, boolean success) {
                super.onBusinessResponse(response, success);
                data.setValue(new ViewModelResponse<>(response));
            }
        });
        return data;
    }

    public MutableLiveData<ViewModelResponse<BusinessBean>> unfollow(String publisherId) {
        MutableLiveData<ViewModelResponse<BusinessBean>> data = new MutableLiveData<>();
        HomesteadFollowRequest request = new HomesteadFollowRequest();
        request.user_id = EarthAccountInfoManager.getInstance().getUserId();
        request.publisher_id = publisherId;
        Api.getService().homesteadUnfollow(request).clone().enqueue(new EarthBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse response, boolean success) {
                super.onBusinessResponse(response, success);
                data.setValue(new ViewModelResponse<>(response));
            }
        });
        return data;
    }

    /**
     * The varargs are copied into a List<Integer> for the request. A null array or no arguments
     * sends an empty list.
     */
    public MutableLiveData<ViewModelResponse<List<CurrencyDetailBean>>> loadCurrencyDetail(int... types) {
        List<Integer> typeList = new ArrayList<>();
        if (types != null) {
            for (int t : types) {
                typeList.add(t);
            }
        }
        MutableLiveData<ViewModelResponse<List<CurrencyDetailBean>>> data = new MutableLiveData<>();
        Api.getService().getCurrencyDetail(EarthAccountInfoManager.getInstance().getUserId(), typeList).clone().enqueue(new EarthBusinessCallback<CurrencyDetailResponse>() {
            @Override
            public void onBusinessResponse(CurrencyDetailResponse response, boolean success) {
                super.onBusinessResponse(response, success);
                data.setValue(new ViewModelResponse<>(response));
            }
        });
        return data;
    }

    public MutableLiveData<ViewModelResponse<List<CurrencyRecordBean>>> loadCurrencyRecord() {
        MutableLiveData<ViewModelResponse<List<CurrencyRecordBean>>> data = new MutableLiveData<>();
        Api.getService().getCurrencyRecordList(EarthAccountInfoManager.getInstance().getUserId()).clone().enqueue(new EarthBusinessCallback<CurrencyRecordResponse>() {
            @Override
            public void onBusinessResponse(CurrencyRecordResponse response, boolean success) {
                super.onBusinessResponse(response, success);
                data.setValue(new ViewModelResponse<>(response));
            }
        });
        return data;
    }

    /**
     * Returns the first entry whose type matches. A null list or no match gives null, so callers
     * must check the result.
     */
    public CurrencyDetailBean filterCurrencyDetailBeanByType(List<CurrencyDetailBean> list, int type) {
        if (list != null) {
            for (CurrencyDetailBean detailBean : list) {
                if (detailBean.type == type) {
                    return detailBean;
                }
            }
        }
        return null;
    }

    /**
     * Delivers the wrapped following list for the current user, success or failure, through
     * setValue.
     */
    public MutableLiveData<ViewModelResponse<List<HomesteadFollowingBean>>> loadHomesteadFollowingList() {
        MutableLiveData<ViewModelResponse<List<HomesteadFollowingBean>>> data = new MutableLiveData<>();
        Api.getService().getHomesteadFollowingList(EarthAccountInfoManager.getInstance().getUserId()).clone().enqueue(new EarthBusinessCallback<HomesteadFollowingListResponse>() {
            @Override
            public void onBusinessResponse(HomesteadFollowingListResponse response, boolean success) {
                super.onBusinessResponse(response, success);
                data.setValue(new ViewModelResponse<>(response));
            }
        });
        return data;
    }
}
