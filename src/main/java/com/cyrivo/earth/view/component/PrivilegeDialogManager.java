/*
 * Shows dialogs for privilege updates fetched through the account manager, a membership entry
 * before a currency entry. checkPrivilegeUpdate observes the fetch on the activity's lifecycle;
 * when an entry has type "1" it shows a dialog for the first such entry and chains the currency
 * dialog to that dialog's dismissal, otherwise it shows the currency dialog at once. Each shown
 * entry is marked read by id, and the listener hears the type of each dialog shown.
 * handleShowEarnedCurrencyDialog separately shows an earned-coin dialog for a given amount.
 */
package com.cyrivo.earth.view.component;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.EarthPrivilegeUpdateBean;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.util.JsonObjectBuilder;
import com.cyrivo.earth.view.fragment.CommonAlertDialogFragment;
import com.cyrivo.earth.view.fragment.EarnCurrencyDialogFragment;

import java.util.List;

/**
 * 权益Dialog管理，统一处理权益更新加问题
 */
public class PrivilegeDialogManager {

    /**
     * Compared with TextUtils.equals, so an entry with a null type matches neither.
     */
    public static final String TYPE_MEMBERSHIP = "1";
    public static final String TYPE_CURRENCY = "2";

    private PrivilegeDialogManager() {  }

    public static void checkPrivilegeUpdate(BaseAppActivity<?> activity, OnPrivilegeDialogShowListener listener) {
        // Nothing is fetched for a null, stopped or finishing activity.
        if (activity == null || activity.isStopped || activity.isFinishing()) {
            return;
        }

        // The observer follows the activity's lifecycle; a failed response or null data shows
        // nothing.
        EarthAccountInfoManager.getInstance().checkPrivilegeUpdate().observe(activity, (ViewModelResponse<List<EarthPrivilegeUpdateBean>> response) -> {
            if (response.success() && response.getData() != null) {
                List<EarthPrivilegeUpdateBean> changeBeans = response.getData();
                // Only the first membership entry is shown; later ones are neither shown nor
                // marked read here.
                for (EarthPrivilegeUpdateBean changeBean : changeBeans) {
                    if (TextUtils.equals(changeBean.type, TYPE_MEMBERSHIP)) {
                        // Chaining on dismissal keeps the two dialogs from showing at the same
                        // time.
                        showMembershipPrivilegeDialog(activity, changeBean).setOnDialogDismissListener(dialog -> handleCurrencyDialogShow(activity, changeBeans, listener));
                        if (listener != null) {
                            listener.onPrivilegeDialogShow(TYPE_MEMBERSHIP);
                        }
                        return;
                    }
                }
                handleCurrencyDialogShow(activity, changeBeans, listener);
            }
        });
    }

    private static BaseAppDialogFragment<?> showMembershipPrivilegeDialog(BaseAppActivity<?> activity, EarthPrivilegeUpdateBean changeBean) {
        JsonObjectBuilder builder = new JsonObjectBuilder(changeBean.content);
        // The text fills in added_days from the entry's JSON content, e.g. "7".
        BaseAppDialogFragment<?> dialogFragment = CommonAlertDialogFragment.getInstance(CommonAlertDialogFragment.DIALOG_TYPE_GAIN_PRIVILEGE, activity.getString(R.string.gained_privilege_days, builder.optString("added_days")));
        FragmentController.showDialogFragment(activity.getSupportFragmentManager(), dialogFragment);
        // Marked read as soon as the dialog is shown, not when it is dismissed.
        EarthAccountInfoManager.getInstance().updatePrivilegeTimeReadStatus(changeBean.id);
        return dialogFragment;
    }

    /**
     * Shows the first currency entry as an earned-coin dialog. Its content holds the amount
     * ("aec"), the time frame ("start_time", "end_time") and the detail counts.
     */
    private static void handleCurrencyDialogShow(BaseAppActivity<?> activity, List<EarthPrivilegeUpdateBean> changeBeans, OnPrivilegeDialogShowListener listener) {
        // Only the first currency entry is shown and marked read.
        for (EarthPrivilegeUpdateBean changeBean : changeBeans) {
            if (TextUtils.equals(changeBean.type, TYPE_CURRENCY)) {
                JsonObjectBuilder builder = new JsonObjectBuilder(changeBean.content);
                // The coins were credited before the entry was written, so the total already holds them.
                FragmentController.showDialogFragment(activity.getSupportFragmentManager(), EarnCurrencyDialogFragment.getInstance("观看视频奖励",
                        EarthAccountInfoManager.getInstance().getAccountInfoBean().account_info.amount, builder.optInt("aec"),
                        builder.optString("start_time"), builder.optString("end_time"), changeBean.content, false));
                // Marked read by id as soon as its dialog is shown.
                EarthAccountInfoManager.getInstance().updatePrivilegeTimeReadStatus(changeBean.id);
                if (listener != null) {
                    listener.onPrivilegeDialogShow(TYPE_CURRENCY);
                }
                return;
            }
        }
    }

    /**
     * confirm and cancel are not used: the earned-coin dialog has its own buttons. The total passed
     * on is the cached amount with the earned coins added.
     */
    public static void handleShowEarnedCurrencyDialog(BaseAppActivity<?> activity, String title, int ruby, String content, String confirm, String cancel, boolean showUp, DialogInterface.OnDismissListener dismissListener) {
        // For example a cached amount of 120 and ruby of 30 give a total of 150; the time frame is
        // passed as null.
        int total = EarthAccountInfoManager.getInstance().getAccountInfoBean().account_info.amount + ruby;
        EarnCurrencyDialogFragment dialogFragment = EarnCurrencyDialogFragment.getInstance(title, total, ruby, null, null, content, showUp);
        dialogFragment.setOnDialogDismissListener(dismissListener);
        FragmentController.showDialogFragment(activity.getSupportFragmentManager(), dialogFragment);
    }

    /**
     * Receives TYPE_MEMBERSHIP or TYPE_CURRENCY; one check can fire it twice when both kinds are
     * present.
     */
    public interface OnPrivilegeDialogShowListener {
        void onPrivilegeDialogShow(String type);
    }
}
