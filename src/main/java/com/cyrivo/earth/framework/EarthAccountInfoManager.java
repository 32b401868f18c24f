/*
 * Singleton that keeps the signed-in account as a lazily loaded in-memory bean, backed by a JSON
 * value in MetaDataRepository, and mirrors every change into a LiveData. getAccountInfoBean loads
 * and normalizes the cached copy on first use, while saveAccountInfoBean and clear replace it and
 * post the new value. Each server call returns a fresh LiveData that receives one
 * ViewModelResponse. Calls that change the account run loadUserInfoFromServer on success, which
 * saves the fresh account so observers see it too. Login tokens are stored under their own keys
 * and are read from the repository on every call.
 */
package com.cyrivo.earth.framework;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.business.SimpleResponse;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.EarthAccountInfoBean;
import com.cyrivo.earth.business.bean.EarthPrivilegeUpdateBean;
import com.cyrivo.earth.business.bean.LoginBean;
import com.cyrivo.earth.business.bean.UserInfoBean;
import com.cyrivo.earth.business.request.DeleteAccountRequest;
import com.cyrivo.earth.business.request.EarthUpdateAvatarRequest;
import com.cyrivo.earth.business.request.EarthUpdateUsernameRequest;
import com.cyrivo.earth.business.request.RedeemInvitationCodeRequest;
import com.cyrivo.earth.business.request.ReportUserActiveRequest;
import com.cyrivo.earth.business.request.UpdatePrivilegeReadStatusRequest;
import com.cyrivo.earth.business.response.EarthAccountInfoResponse;
import com.cyrivo.earth.business.response.EarthPrivilegeUpdateResponse;
import com.cyrivo.earth.listener.OnUploadFileListener;
import com.cyrivo.earth.net.Api;
import com.cyrivo.earth.repository.MetaDataRepository;
import com.cyrivo.earth.util.PictureUploadManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The signed-in user's account: the login tokens and the account info, kept in the meta table, and
 * the account calls to the server. Observers get the cached account at once and every change.
 */
public class EarthAccountInfoManager {

    /**
     * Changing any of these key strings orphans values already stored under the old key, since
     * only the current string is looked up.
     */
    private static final String KEY_UNION_ID = "user_union_id1.5.2+";
    private static final String KEY_AUTH_TOKEN = "user_auth_token1.5.2+";
    private static final String KEY_CREATE_AT_TIME = "user_create_at_time1.5.2+";
    private static final String KEY_ACCOUNT_INFO = "earth_account_info1.4.0+";

    /**
     * Created lazily; getInstance is synchronized so concurrent first calls share one object.
     */
    private static EarthAccountInfoManager instance;

    /**
     * Always set through postValue, which is allowed from any thread and delivers to observers on
     * the main thread.
     */
    private final MutableLiveData<EarthAccountInfoBean> accountInfo = new MutableLiveData<>();
    /**
     * Null only until the first getAccountInfoBean; read and replaced inside synchronized methods
     * so loads and saves do not interleave.
     */
    private EarthAccountInfoBean accountInfoBean;

    public static synchronized EarthAccountInfoManager getInstance() {
        if (instance == null) {
            instance = new EarthAccountInfoManager();
        }
        return instance;
    }

    public String getUserId() {
        return getAccountInfoBean().user.user_id;
    }

    public String getUserUnionId() {
        // Not held in this object: each call asks MetaDataRepository, so a value from
        // saveLoginInfo is visible on the next call.
        return MetaDataRepository.getValueByKey(KEY_UNION_ID);
    }

    public String getUserAuthToken() {
        return MetaDataRepository.getValueByKey(KEY_AUTH_TOKEN);
    }

    /**
     * Never null: an empty account when nobody is signed in.
     */
    public synchronized EarthAccountInfoBean getAccountInfoBean() {
        // Runs once: the stored JSON is used if present, otherwise an empty bean, and a missing
        // user is filled in so callers can read user fields directly.
        if (accountInfoBean == null) {
            String json = MetaDataRepository.getValueByKey(KEY_ACCOUNT_INFO);
            // An empty or absent value skips parsing; a null parse result is handled on the next
            // line.
            accountInfoBean = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, EarthAccountInfoBean.class);
            if (accountInfoBean == null) {
                accountInfoBean = new EarthAccountInfoBean();
            }
            if (accountInfoBean.user == null) {
                accountInfoBean.user = new UserInfoBean();
            }
            // Posting the loaded bean gives a new observer the cached account before any server
            // call has happened.
            accountInfo.postValue(accountInfoBean);
        }
        return accountInfoBean;
    }

    public boolean isMember() {
        // A missing earth_permission counts as not a member, rather than throwing.
        return getAccountInfoBean().earth_permission != null && getAccountInfoBean().earth_permission.isPermission_flag();
    }

    public boolean isNewUser() {
        return getAccountInfoBean().user.is_new;
    }

    public void saveLoginInfo(LoginBean loginBean) {
        List<Pair<String, String>> list = new ArrayList<>();
        list.add(new Pair<>(KEY_UNION_ID, loginBean.visitor_id));
        list.add(new Pair<>(KEY_AUTH_TOKEN, loginBean.auth_token));
        // A login without a user stores an empty creation time instead of null.
        list.add(new Pair<>(KEY_CREATE_AT_TIME, loginBean.user == null ? "" : loginBean.user.created_at));
        // All three keys are written in one repository update.
        MetaDataRepository.update(list);
    }

    public void saveAccountInfo(UserInfoBean user) {
        EarthAccountInfoBean bean = new EarthAccountInfoBean();
        bean.user = user;
        saveAccountInfoBean(bean);
    }

    private synchronized void saveAccountInfoBean(EarthAccountInfoBean bean) {
        // Normalizes server or caller data so a stored account always has a user object.
        if (bean.user == null) {
            bean.user = new UserInfoBean();
        }
        // Memory is updated before persisting and posting, inside the lock, so a concurrent
        // getAccountInfoBean sees the new bean and does not reload the old JSON.
        accountInfoBean = bean;
        MetaDataRepository.update(KEY_ACCOUNT_INFO, JSON.toJSONString(bean));
        accountInfo.postValue(bean);
    }

    /**
     * Forgets the cached account; the meta keys are blanked by EarthLoginManager.clearLoginInfo.
     */
    public synchronized void clear() {
        // Uses a new empty bean rather than null, so getAccountInfoBean does not reload the
        // account JSON that is still stored.
        accountInfoBean = new EarthAccountInfoBean();
        accountInfo.postValue(accountInfoBean);
    }

    public void observeAccountInfo(LifecycleOwner owner, Observer<EarthAccountInfoBean> observer) {
        // Forces the lazy load first so the LiveData holds a value and the observer gets the
        // cached account right after registering.
        getAccountInfoBean();
        accountInfo.observe(owner, observer);
    }

    public LiveData<ViewModelResponse<EarthAccountInfoBean>> loadUserInfoFromServer() {
        MutableLiveData<ViewModelResponse<EarthAccountInfoBean>> liveData = new MutableLiveData<>();
        // Each call creates its own LiveData, so a caller only sees this request's outcome.
        Api.getService().getEarthAccountInfo().enqueue(new EarthBusinessCallback<EarthAccountInfoResponse>() {
            @Override
            public void onBusinessResponse(EarthAccountInfoResponse response, boolean businessOk) {
                // Only a business-ok reply with data replaces the account; a failure keeps the
                // cached one but is still reported below.
                if (businessOk && response.data != null) {
                    saveAccountInfoBean(response.data);
                }
                // setValue requires the main thread, so this callback has to be delivered there.
                liveData.setValue(new ViewModelResponse<>(response));
            }
        });
        return liveData;
    }

    public void reportUserActive() {
        ReportUserActiveRequest request = new ReportUserActiveRequest();
        request.user_id = getUserId();
        // Fire and forget: the callback carries no handling and nothing is returned to the caller.
        Api.getService().reportUserActive(request).enqueue(new EarthBusinessCallback<>());
    }

    /**
     * Uploads the picture, then makes it the user's avatar and reloads the account.
     */
    public LiveData<ViewModelResponse<Boolean>> uploadUserAvatar(Context context, String path) {
        MutableLiveData<ViewModelResponse<Boolean>> liveData = new MutableLiveData<>();
        PictureUploadManager.uploadImage(PictureUploadManager.TYPE_AVATAR, path, new OnUploadFileListener() {
            @Override
            public void uploadPictureFail() {
                // An upload failure becomes code -1 with a generic network message; postValue is
                // used because it works from any thread.
                liveData.postValue(new ViewModelResponse<>(-1, context.getString(com.cyrivo.earth.R.string.net_unknown_error)));
            }

            @Override
            public void uploadFileSuccess(String key, String url, Integer position) {
                EarthUpdateAvatarRequest request = new EarthUpdateAvatarRequest();
                request.user_id = getUserId();
                request.avatar_url = url;
                // With reloadAccount true, the account is fetched again on success so the new
                // avatar reaches observers; the Boolean answer is set before that reload finishes.
                Api.getService().earthUpdateAvatar(request).enqueue(booleanCallback(liveData, true));
            }
        });
        return liveData;
    }

    public LiveData<ViewModelResponse<Boolean>> updateUsername(String name) {
        MutableLiveData<ViewModelResponse<Boolean>> liveData = new MutableLiveData<>();
        EarthUpdateUsernameRequest request = new EarthUpdateUsernameRequest();
        request.user_id = getUserId();
        request.nickname = name;
        // Reloads on success so observers get the new nickname.
        Api.getService().earthUpdateUsername(request).enqueue(booleanCallback(liveData, true));
        return liveData;
    }

    public LiveData<ViewModelResponse<Boolean>> deleteAccount() {
        MutableLiveData<ViewModelResponse<Boolean>> liveData = new MutableLiveData<>();
        DeleteAccountRequest request = new DeleteAccountRequest();
        request.user_id = getUserId();
        // reloadAccount is false, so nothing is fetched after deletion.
        Api.getService().deleteAccount(request).enqueue(booleanCallback(liveData, false));
        return liveData;
    }

    public LiveData<ViewModelResponse<Boolean>> checkInvitationCode(String code) {
        MutableLiveData<ViewModelResponse<Boolean>> liveData = new MutableLiveData<>();
        // Only checks the code, so no account reload follows.
        Api.getService().checkInvitationCode(code).enqueue(booleanCallback(liveData, false));
        return liveData;
    }

    public LiveData<ViewModelResponse<Boolean>> redeemInvitationCode(String code) {
        MutableLiveData<ViewModelResponse<Boolean>> liveData = new MutableLiveData<>();
        RedeemInvitationCodeRequest request = new RedeemInvitationCodeRequest();
        request.exchange_code = code;
        // Redeeming can change the account, so a success triggers a reload.
        Api.getService().redeemInvitationCode(request).enqueue(booleanCallback(liveData, true));
        return liveData;
    }

    /**
     * The unread notices: type 1 = membership days gained, type 2 = currency gained.
     */
    public LiveData<ViewModelResponse<List<EarthPrivilegeUpdateBean>>> checkPrivilegeUpdate() {
        MutableLiveData<ViewModelResponse<List<EarthPrivilegeUpdateBean>>> liveData = new MutableLiveData<>();
        // Asks for types 1 and 2 only; the reply is passed through whatever its status, leaving
        // the caller to check success.
        Api.getService().checkPrivilegeUpdate(Arrays.asList(1, 2)).enqueue(new EarthBusinessCallback<EarthPrivilegeUpdateResponse>() {
            @Override
            public void onBusinessResponse(EarthPrivilegeUpdateResponse response, boolean businessOk) {
                liveData.setValue(new ViewModelResponse<>(response));
            }
        });
        return liveData;
    }

    public void updatePrivilegeTimeReadStatus(String id) {
        UpdatePrivilegeReadStatusRequest request = new UpdatePrivilegeReadStatusRequest();
        request.user_id = getUserId();
        request.id = id;
        // Fire and forget: the read status is sent and the reply is not inspected.
        Api.getService().updatePrivilegeReadStatus(request).enqueue(new EarthBusinessCallback<>());
    }

    /**
     * Answers true on success; reloadAccount also reloads the account from the server first.
     */
    private EarthBusinessCallback<SimpleResponse> booleanCallback(MutableLiveData<ViewModelResponse<Boolean>> liveData, boolean reloadAccount) {
        return new EarthBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse response, boolean businessOk) {
                // The reload is only started here, so observers of accountInfo are updated after
                // this answer, not before it.
                if (businessOk && reloadAccount) {
                    loadUserInfoFromServer();
                }
                // Success maps to code 0 with TRUE; failure copies the server's code and message.
                liveData.setValue(businessOk ? new ViewModelResponse<>(0, Boolean.TRUE)
                        : new ViewModelResponse<>(response.code, response.message));
            }
        };
    }
}
