/*
 * Bundles the user, permission, currency and homestead parts of an account, and the constructor
 * creates each part empty so that all four start non-null. equals compares only selected fields of
 * each part. Two instances therefore match when those fields agree, even if other fields differ.
 */
package com.cyrivo.earth.business.bean;

import android.text.TextUtils;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:花海用户账户信息
 */
@SuppressWarnings("all")
public class EarthAccountInfoBean extends BusinessBean {

    public UserInfoBean user;
    public EarthMemberBean earth_permission;
    public EarthUserCurrencyBean account_info;
    public HomesteadDetailBean tent_info;

    public EarthAccountInfoBean() {
        user = new UserInfoBean();
        earth_permission = new EarthMemberBean();
        account_info = new EarthUserCurrencyBean();
        tent_info = new HomesteadDetailBean();
    }

    @Override
    public boolean equals(Object o) {
        // Any object that is not an EarthAccountInfoBean, including null, is unequal.
        if (!(o instanceof EarthAccountInfoBean)) {
            return false;
        }
        EarthAccountInfoBean accountInfoBean = (EarthAccountInfoBean) o;
        // A null part on either side makes its group false, so two instances that both have a null
        // user are still unequal.
        boolean a = accountInfoBean.user != null && user != null && TextUtils.equals(accountInfoBean.user.user_id, user.user_id)
                && TextUtils.equals(accountInfoBean.user.avatar, user.avatar)
                && TextUtils.equals(accountInfoBean.user.name, user.name)
                && TextUtils.equals(accountInfoBean.user.first_login_at, user.first_login_at);

        boolean b = accountInfoBean.earth_permission != null && earth_permission != null
                && accountInfoBean.earth_permission.isPermission_flag() == earth_permission.isPermission_flag()
                && TextUtils.equals(accountInfoBean.earth_permission.getStatus(), earth_permission.getStatus())
                && TextUtils.equals(accountInfoBean.earth_permission.getExpire_time(), earth_permission.getExpire_time());

        boolean c = accountInfoBean.account_info != null && account_info != null
                && accountInfoBean.account_info.amount == account_info.amount;

        // The homestead parts match on current value, grade and introduce text only.
        boolean d = accountInfoBean.tent_info != null && tent_info != null
                && accountInfoBean.tent_info.current_value == tent_info.current_value
                && accountInfoBean.tent_info.grade == tent_info.grade
                && TextUtils.equals(accountInfoBean.tent_info.introduce, tent_info.introduce);
        // All four groups must match; for example, the same user and permission but amounts of 10
        // and 12 give false.
        return a && b && c && d;
    }
}
