/*
 * Holds the user profile, with equality over identity and profile fields, a check that the first
 * login falls within the last seven days, and a paid check on user_type.
 */
package com.cyrivo.earth.business.bean;

import android.text.TextUtils;

import com.cyrivo.earth.business.BusinessBean;
import com.cyrivo.earth.util.ObjectUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class UserInfoBean extends BusinessBean {
    public String user_id = "";
    public String mobile;
    public String name;
    public String avatar;
    public String mobile_binded;
    public String user_type; // 是否付费，"3" 为付费
    public String first_login_at; // 首次登录时间
    public boolean is_new; // 是否新人
    public String country_code;
    public String created_at;
    public Integer logged_type; // 来源

    @Override
    public boolean equals(Object obj) {
        // Compares seven fields through ObjectUtil.equals; is_new, country_code, created_at and
        // logged_type do not affect equality.
        if (!(obj instanceof UserInfoBean)) {
            return false;
        }
        UserInfoBean userInfoBean = (UserInfoBean) obj;
        return ObjectUtil.equals(user_id, userInfoBean.user_id) && ObjectUtil.equals(mobile, userInfoBean.mobile) &&
                ObjectUtil.equals(name, userInfoBean.name) && ObjectUtil.equals(avatar, userInfoBean.avatar) &&
                ObjectUtil.equals(mobile_binded, userInfoBean.mobile_binded) &&
                ObjectUtil.equals(user_type, userInfoBean.user_type) &&
                ObjectUtil.equals(first_login_at, userInfoBean.first_login_at);
    }

    public boolean isFirstLoginWithin7DaysExact() { // 首次登录在 7 天期限内-精确
        try {
            // Parses in the default time zone. For a first login 3 days ago the gap is 259200
            // seconds, inside the 604800-second limit, so the result is true.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date firstLoginDate = formatter.parse(first_login_at);
            Date now = new Date();
            long difference = now.getTime() - firstLoginDate.getTime();
            long diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(difference);
            // A future first login gives a negative gap and returns false; a null or unparseable
            // first_login_at throws and also ends in false.
            return diffInSeconds >= 0 && diffInSeconds <= 7 * 24 * 60 * 60;
        } catch (Exception e) {}
        return false;
    }

    public boolean isUnpaidUser() { // 是否非付费用户
        // Any user_type other than exactly "3", including null, counts as unpaid.
        return !TextUtils.equals(user_type, "3");
    }
}
