package com.cyrivo.earth.view.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.business.bean.EarthPrivilegeUpdateBean;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.view.activity.PrivilegeGainedListActivity;
import com.cyrivo.earth.view.activity.PrivilegeGainedListActivityTest;
import com.cyrivo.earth.view.fragment.CommonAlertDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The privilege-update check: gained membership days are announced once. */
public class PrivilegeDialogManagerTest extends StandInTest {

    private static List<EarthPrivilegeUpdateBean> unread() {
        List<EarthPrivilegeUpdateBean>[] unread = new List[1];
        EarthAccountInfoManager.getInstance().checkPrivilegeUpdate().observeForever(r -> unread[0] = r.getData());
        idleUntil("notices", () -> unread[0] != null, 10000);
        return unread[0];
    }

    @Test
    public void announcesGainedMembershipDaysOnce() {
        signIn("13800000391");
        PrivilegeGainedListActivityTest.paidOrder("sku-month");
        PrivilegeGainedListActivity activity = Robolectric.buildActivity(PrivilegeGainedListActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        PrivilegeDialogManager.checkPrivilegeUpdate(activity, shown::add);
        idleUntil("announced", () -> !shown.isEmpty(), 10000);
        advance(100);
        assertEquals(PrivilegeDialogManager.TYPE_MEMBERSHIP, shown.get(0));
        CommonAlertDialogFragment dialog = (CommonAlertDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CommonAlertDialogFragment.class.getName());
        assertEquals(context().getString(R.string.gained_privilege_days, "30"), dialog.viewBinding.ivDialogCommonAlertMessage.getText().toString());
        dialog.dismissAllowingStateLoss();
        idleUntil("marked read", () -> unread().isEmpty(), 10000);

        PrivilegeDialogManager.checkPrivilegeUpdate(activity, shown::add);
        idleFor(1000);
        assertEquals("read, so not again", 1, shown.size());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(CommonAlertDialogFragment.class.getName()));
    }
}
