/*
 * Wraps three account requests. Each one builds a request object, enqueues a clone of the API call
 * and returns a new MutableLiveData that later receives the response wrapped in ViewModelResponse.
 * Phone verification takes two steps, sendVerificationCodeForCheckPhoneNumber and then
 * checkVerificationCodeForCheckPhoneNumber. Both send type "7" and a country code passed through
 * StringUtil.formatCountryCode, so the two calls must stay in agreement on these. The user id is
 * read from EarthAccountInfoManager at call time, not cached.
 */
package com.cyrivo.earth.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cyrivo.earth.business.BusinessBean;
import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.business.SimpleResponse;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.SendVerificationCodeBean;
import com.cyrivo.earth.business.request.PersonalInfoDownloadRequest;
import com.cyrivo.earth.business.request.SendVerificationCodeRequest;
import com.cyrivo.earth.business.request.VerifyVerificationCodeRequest;
import com.cyrivo.earth.business.response.SendVerificationCodeResponse;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.net.Api;
import com.cyrivo.earth.util.StringUtil;

public class AccountViewModel extends BaseViewModel {

    /**
     * Sends the current user's id together with the given email; the result carries only the
     * success or failure of the business call.
     */
    public MutableLiveData<ViewModelResponse<BusinessBean>> personalInfoDownload(String email) {
        MutableLiveData<ViewModelResponse<BusinessBean>> result = new MutableLiveData<>();
        PersonalInfoDownloadRequest request = new PersonalInfoDownloadRequest();
        request.user_id = EarthAccountInfoManager.getInstance().getUserId();
        request.email = email;

        // Each call enqueues a clone, so the call object returned by the service is never itself
        // executed and the method can be called repeatedly.
        Api.getService().personalInfoDownload(request).clone().enqueue(new EarthBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse body, boolean isParseJsonSuccess) {
                super.onBusinessResponse(body, isParseJsonSuccess);
                // setValue delivers at once but is valid only on the main thread, so this depends
                // on the callback arriving there; the other view models use postValue instead.
                result.setValue(new ViewModelResponse<>(body));
            }
        });
        return result;
    }

    public MutableLiveData<ViewModelResponse<SendVerificationCodeBean>> sendVerificationCodeForCheckPhoneNumber(String countryCode, String mobile) {
        MutableLiveData<ViewModelResponse<SendVerificationCodeBean>> result = new MutableLiveData<>();
        SendVerificationCodeRequest request = new SendVerificationCodeRequest();
        request.mobile = mobile;
        // Type "7" and channel "1" are sent as given; the verify step must send the same type for
        // the code to match.
        request.type = "7";
        request.user_id = EarthAccountInfoManager.getInstance().getUserId();
        request.channel = "1";
        request.country_code = StringUtil.formatCountryCode(countryCode);

        Api.getService().sendVerificationCodeForVerify(request).clone().enqueue(new EarthBusinessCallback<SendVerificationCodeResponse>() {
            @Override
            public void onBusinessResponse(SendVerificationCodeResponse body, boolean isParseJsonSuccess) {
                super.onBusinessResponse(body, isParseJsonSuccess);
                result.setValue(new ViewModelResponse<>(body));
            }
        });
        return result;
    }

    /**
     * The verify step sends the mobile, the formatted country code, the entered code and type "7",
     * but no user id or channel.
     */
    public MutableLiveData<ViewModelResponse<BusinessBean>> checkVerificationCodeForCheckPhoneNumber(String countryCode, String mobile, String code) {
        MutableLiveData<ViewModelResponse<BusinessBean>> result = new MutableLiveData<>();
        VerifyVerificationCodeRequest request = new VerifyVerificationCodeRequest();
        request.mobile = mobile;
        request.country_code = StringUtil.formatCountryCode(countryCode);
        request.code = code;
        request.type = "7";

        Api.getService().verifyVerificationCode(request).clone().enqueue(new EarthBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse body, boolean isParseJsonSuccess) {
                super.onBusinessResponse(body, isParseJsonSuccess);
                result.setValue(new ViewModelResponse<>(body));
            }
        });
        return result;
    }
}
