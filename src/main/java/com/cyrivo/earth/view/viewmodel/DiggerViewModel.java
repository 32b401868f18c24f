/*
 * Loads one digger's info, toggles following that digger, and loads the list of collected diggers.
 * The last parsed info and list are cached in fields with getters. Each load returns a new
 * MutableLiveData posted from its callback. The cache field is set before postValue runs, so an
 * observer handling a successful response can read it through the getter.
 */
package com.cyrivo.earth.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cyrivo.earth.business.BusinessBean;
import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.business.SimpleResponse;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.DiggerInfoBean;
import com.cyrivo.earth.business.request.CollectRequest;
import com.cyrivo.earth.business.response.CollectionDiggerListResponse;
import com.cyrivo.earth.business.response.DiggerInfoResponse;
import com.cyrivo.earth.net.Api;

import java.util.List;

public class DiggerViewModel extends BaseViewModel {

    /**
     * Overwritten only when a response parses; a failed load keeps the previous value, and it
     * stays null until the first success.
     */
    private DiggerInfoBean diggerInfoBean;

    private List<DiggerInfoBean> collectionDiggerList;

    public MutableLiveData<ViewModelResponse<DiggerInfoBean>> loadDiggerInfo(int diggerId) {
        MutableLiveData<ViewModelResponse<DiggerInfoBean>> mutableLiveData = new MutableLiveData<>();
        Api.getService().getDiggerInfo(diggerId).clone().enqueue(new EarthBusinessCallback<DiggerInfoResponse>() {
            @Override
            public void onBusinessResponse(DiggerInfoResponse body, boolean isParseJsonSuccess) {
                super.onBusinessResponse(body, isParseJsonSuccess);
                if (isParseJsonSuccess) {
                    diggerInfoBean = body.data;
                }
                mutableLiveData.postValue(new ViewModelResponse<>(body));
            }
        });
        return mutableLiveData;
    }

    /**
     * isFollow true sends is_cancel false, and false sends is_cancel true; object_type 1 is sent
     * as given and nothing is cached.
     */
    public MutableLiveData<ViewModelResponse<BusinessBean>> follow(int diggerId, boolean isFollow) {
        MutableLiveData<ViewModelResponse<BusinessBean>> mutableLiveData = new MutableLiveData<>();
        CollectRequest request = new CollectRequest();
        request.object_id = diggerId;
        request.is_cancel = !isFollow;
        request.object_type = 1;

        Api.getService().collect(request).clone().enqueue(new EarthBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse body, boolean isParseJsonSuccess) {
                super.onBusinessResponse(body, isParseJsonSuccess);
                mutableLiveData.postValue(new ViewModelResponse<>(body));
            }
        });
        return mutableLiveData;
    }

    /**
     * @desc 加载收藏的Digger列表
     */
    public MutableLiveData<ViewModelResponse<List<DiggerInfoBean>>> loadCollectionDiggerList() {
        MutableLiveData<ViewModelResponse<List<DiggerInfoBean>>> mutableLiveData = new MutableLiveData<>();
        Api.getService().getCollectionDiggerList().clone().enqueue(new EarthBusinessCallback<CollectionDiggerListResponse>() {
            @Override
            public void onBusinessResponse(CollectionDiggerListResponse body, boolean isParseJsonSuccess) {
                super.onBusinessResponse(body, isParseJsonSuccess);
                if (isParseJsonSuccess) {
                    collectionDiggerList = body.data;
                }
                mutableLiveData.postValue(new ViewModelResponse<>(body));
            }
        });
        return mutableLiveData;
    }

    /**
     * Null until loadDiggerInfo has succeeded at least once.
     */
    public DiggerInfoBean getDiggerInfoBean() {
        return diggerInfoBean;
    }

    /**
     * Null until loadCollectionDiggerList has succeeded; this is the same list object taken from
     * the response.
     */
    public List<DiggerInfoBean> getCollectionDiggerList() {
        return collectionDiggerList;
    }
}
