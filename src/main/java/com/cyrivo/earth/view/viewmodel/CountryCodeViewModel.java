/*
 * Loads the country dialing-code list and prepares it for a letter-indexed list.
 * generateWithLetterData inserts a header entry before each run of items that share a letter.
 * getLocationOfLetters maps each header name to its list position for jumping to a letter.
 * searchCountryCodeByKeywords filters the items by substring and drops the headers.
 */
package com.cyrivo.earth.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.CountryCodeBean;
import com.cyrivo.earth.business.response.CountryCodeResponse;
import com.cyrivo.earth.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountryCodeViewModel extends BaseViewModel {

    public MutableLiveData<ViewModelResponse<List<CountryCodeBean>>> getCountryCode() {
        MutableLiveData<ViewModelResponse<List<CountryCodeBean>>> mutableLiveData = new MutableLiveData<>();
        Api.getService().getCountryCode().clone().enqueue(new EarthBusinessCallback<CountryCodeResponse>() {
            @Override
            public void onBusinessResponse(CountryCodeResponse body, boolean isParseJsonSuccess) {
                super.onBusinessResponse(body, isParseJsonSuccess);
                // Headers are inserted only when the body parsed; body.data is replaced in place
                // before posting, so observers get the list with headers.
                if (isParseJsonSuccess) {
                    body.data = generateWithLetterData(body.data);
                }
                mutableLiveData.postValue(new ViewModelResponse<>(body));
            }
        });
        return mutableLiveData;
    }


    public List<CountryCodeBean> searchCountryCodeByKeywords(List<CountryCodeBean> sourceData, String keywords) {
        if (TextUtils.isEmpty(keywords)) {
            // Null or empty keywords return the same list instance, with its headers.
            return sourceData;
        } else {
            List<CountryCodeBean> temp = new ArrayList<>();
            for (CountryCodeBean item : sourceData) {
                if (item == null || item.isIndexText) {
                    continue;
                } else if (item.name.contains(keywords) || item.code.contains(keywords)) {
                    temp.add(item);
                }
            }
            return temp;
        }
    }

    /**
     * Returns null for null input. Positions count every entry, headers included; for example,
     * [header A, item, header B, item] maps A to 0 and B to 2.
     */
    public Map<String, Integer> getLocationOfLetters(List<CountryCodeBean> currentData) {
        Map<String, Integer> lettersLocation = null;
        if (currentData != null) {
            lettersLocation = new HashMap<>();
            int index = 0;
            for (CountryCodeBean item : currentData) {
                if (item.isIndexText) {
                    lettersLocation.put(item.name, index);
                }
                index++;
            }
        }
        return lettersLocation;
    }

    /**
     * For items with letters A, A, B the result is [header A, item, item, header B, item]. Only a
     * change from the previous item's letter adds a header, so an unsorted input gets repeated
     * headers for one letter.
     */
    private List<CountryCodeBean> generateWithLetterData(List<CountryCodeBean> sourceData) {
        List<CountryCodeBean> resultList = new ArrayList<>();
        if (sourceData != null) {
            String preLetter = "";
            for (int i = 0; i < sourceData.size(); i++) {
                CountryCodeBean item = sourceData.get(i);
                // Clears the flag on each source item, so only the inserted headers count as index
                // entries.
                item.isIndexText = false;
                // 拿到每个bean的首字母，判断上次循环的字母是不是一样的，不一样就添加一个字母索引
                if (!TextUtils.equals(preLetter, item.letter)) {
                    preLetter = item.letter;
                    resultList.add(new CountryCodeBean(preLetter, true));
                }
                resultList.add(item);
            }
        }
        return resultList;
    }
}
