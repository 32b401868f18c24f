/*
 * Keeps keyword search history through SearchHistoryRepository and runs keyword searches against
 * the network service, returning each search result through a new LiveData.
 */
package com.cyrivo.earth.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.EarthSearchBean;
import com.cyrivo.earth.business.response.EarthSearchResponse;
import com.cyrivo.earth.net.Api;
import com.cyrivo.earth.repository.SearchHistoryRepository;

import java.util.List;

public class SearchViewModel extends BaseViewModel {
    public List<String> getKeywordsHistory() {
        return SearchHistoryRepository.getKeywordsHistory();
    }

    /**
     * Passes the keyword to the repository, which decides how repeats and ordering are handled.
     */
    public void updateKeyword(String keyword) {
        SearchHistoryRepository.update(keyword);
    }

    /**
     * Searches around the given latitude and longitude with a fixed 100 as the last argument; each
     * call returns its own LiveData, set once with the wrapped response via setValue.
     */
    public MutableLiveData<ViewModelResponse<EarthSearchBean>> doSearch(String keyword, double latitude, double longitude) {
        MutableLiveData<ViewModelResponse<EarthSearchBean>> result = new MutableLiveData<>();
        EarthBusinessCallback<EarthSearchResponse> earthSearchCallback = new EarthBusinessCallback<EarthSearchResponse>() {
            @Override
            public void onBusinessResponse(EarthSearchResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        };
        Api.getService().search(keyword, latitude, longitude, 100).clone().enqueue(earthSearchCallback);
        return result;
    }
}
