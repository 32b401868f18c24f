/*
 * Tests PrivilegeDialogManager.checkPrivilegeUpdate, which shows one dialog for each unread
 * privilege notice and reports the notice type through the callback. A paid monthly order yields a
 * membership notice, shown as a CommonAlertDialogFragment; it counts as read only once dismissed
 * and is not shown again. A coin notice, injected through server.answerNext, is shown as an
 * EarnCurrencyDialogFragment and marked read straight away through v3/earth/notify/called. Its
 * detail dialog lives in the coin dialog's child fragment manager.
 */
package com.cyrivo.earth.view.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.business.bean.EarthPrivilegeUpdateBean;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.view.activity.PrivilegeGainedListActivity;
import com.cyrivo.earth.view.activity.PrivilegeGainedListActivityTest;
import com.cyrivo.earth.view.fragment.CommonAlertDialogFragment;
import com.cyrivo.earth.view.fragment.EarnCurrencyDetailDialogFragment;
import com.cyrivo.earth.view.fragment.EarnCurrencyDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The privilege-update check: gained membership days are announced once; gained coins are shown and marked read. */
public class PrivilegeDialogManagerTest extends StandInTest {

    /**
     * Each call starts a fresh checkPrivilegeUpdate request and blocks until its data arrives, so
     * using it inside idleUntil polls the server until the condition holds.
     */
    private static List<EarthPrivilegeUpdateBean> unread() {
        List<EarthPrivilegeUpdateBean>[] unread = new List[1];
        EarthAccountInfoManager.getInstance().checkPrivilegeUpdate().observeForever(r -> unread[0] = r.getData());
        idleUntil("notices", () -> unread[0] != null, 10000);
        return unread[0];
    }

    @Test
    public void announcesGainedMembershipDaysOnce() {
        signIn("13800000391");
        // Paying for "sku-month" is what grants the 30 membership days asserted below.
        PrivilegeGainedListActivityTest.paidOrder("sku-month");
        PrivilegeGainedListActivity activity = Robolectric.buildActivity(PrivilegeGainedListActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        // shown::add records the type of each dialog the manager shows, in the order shown.
        PrivilegeDialogManager.checkPrivilegeUpdate(activity, shown::add);
        idleUntil("announced", () -> !shown.isEmpty(), 10000);
        // The clock is advanced so the dialog's fragment transaction has run before it is looked
        // up by tag.
        advance(100);
        assertEquals(PrivilegeDialogManager.TYPE_MEMBERSHIP, shown.get(0));
        CommonAlertDialogFragment dialog = (CommonAlertDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CommonAlertDialogFragment.class.getName());
        assertEquals(context().getString(R.string.gained_privilege_days, "30"), dialog.viewBinding.ivDialogCommonAlertMessage.getText().toString());
        dialog.dismissAllowingStateLoss();
        // Dismissing the alert is what marks the notice read; polling unread() waits until the
        // server reports none left.
        idleUntil("marked read", () -> unread().isEmpty(), 10000);

        PrivilegeDialogManager.checkPrivilegeUpdate(activity, shown::add);
        // The expected outcome here is that nothing happens, so the test idles for a fixed second
        // instead of waiting on a condition.
        idleFor(1000);
        assertEquals("read, so not again", 1, shown.size());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(CommonAlertDialogFragment.class.getName()));
    }

    @Test
    public void showsGainedCoinsAndMarksThemRead() {
        signIn("13800000392");
        JSONObject notice = new JSONObject();
        notice.put("id", "c1");
        notice.put("type", PrivilegeDialogManager.TYPE_CURRENCY);
        // content is a JSON string nested inside the notice. Its aec value of 30 becomes the
        // amount text, its watchedCount of 12 becomes the detail count, and its start and end
        // times make the time frame visible.
        notice.put("content", "{\"aec\":30,\"start_time\":\"2026-12-01 08:00:00\",\"end_time\":\"2026-12-07 20:00:00\",\"viewerCount\":5,\"watchedCount\":12}");
        // answerNext queues this list as the reply to the next v3/earth/notify/list request only.
        server.answerNext("v3/earth/notify/list", Collections.singletonList(notice));
        PrivilegeGainedListActivity activity = Robolectric.buildActivity(PrivilegeGainedListActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        // awaitCall returns once v3/earth/notify/called has been requested. Unlike the membership
        // case, the coin notice is marked read without the dialog being dismissed.
        awaitCall("v3/earth/notify/called", () -> PrivilegeDialogManager.checkPrivilegeUpdate(activity, shown::add));
        assertEquals("[" + PrivilegeDialogManager.TYPE_CURRENCY + "]", shown.toString());
        // The mark-read request carries the notice's own id, "c1".
        assertEquals("c1", server.lastRequest("v3/earth/notify/called").fields.getString("id"));
        EarnCurrencyDialogFragment dialog = (EarnCurrencyDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(EarnCurrencyDialogFragment.class.getName());
        assertEquals("30", dialog.viewBinding.tvEarnCurrencyAmount.getText().toString());
        assertEquals(View.VISIBLE, dialog.viewBinding.tvEarnCurrencyTimeFrame.getVisibility());
        dialog.viewBinding.tvEarnCurrencyViewDetail.performClick();
        advance(100);
        // The detail dialog is added through the coin dialog's child fragment manager, so the
        // activity's manager would not find it.
        EarnCurrencyDetailDialogFragment detail = (EarnCurrencyDetailDialogFragment) dialog.getChildFragmentManager()
                .findFragmentByTag(EarnCurrencyDetailDialogFragment.class.getName());
        assertEquals("12", detail.viewBinding.tvEarnCurrencyDetailVideoWatchCount.getText().toString());
    }
}
