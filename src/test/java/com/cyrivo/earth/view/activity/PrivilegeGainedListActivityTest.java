/*
 * Places orders for two commodities through EarthOrderViewModel, marks each paid on the server,
 * then opens the privilege list and reads its rows. The year order, placed second, is listed
 * first. Each row shows its days and source name, and the start time has minute precision. The
 * month's end time equals the year's start time, so the year's privilege begins when the month's
 * ends.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.business.bean.EarthOrderInfoBean;
import com.cyrivo.earth.view.viewmodel.EarthOrderViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The privileges gained: each paid membership with its days, validity and source. */
public class PrivilegeGainedListActivityTest extends StandInTest {

    /** An order the app placed for the commodity, reported paid by the order service. */
    public static void paidOrder(String commodityId) {
        // The one-element array receives the order the observer delivers; the wait ends once it
        // holds data, and its trade number is then marked paid. The user must already be signed in
        // so the order belongs to them.
        EarthOrderInfoBean[] order = new EarthOrderInfoBean[1];
        new EarthOrderViewModel().createOrder(commodityId).observeForever(r -> order[0] = r.getData());
        idleUntil("order", () -> order[0] != null, 10000);
        server.setOrderPaid(order[0].getTrade_no());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsWhatEachPaidOrderGave() {
        signIn("13800000381");
        paidOrder("sku-month");
        paidOrder("sku-year");
        PrivilegeGainedListActivity activity = Robolectric.buildActivity(PrivilegeGainedListActivity.class).setup().get();
        // The adapter is set only when the privileges arrive, so its presence marks the load as
        // done.
        idleUntil("privileges", () -> activity.viewBinding.recyclerView.getAdapter() != null, 10000);
        advance(100);
        assertEquals(2, activity.viewBinding.recyclerView.getAdapter().getItemCount());
        View year = activity.viewBinding.recyclerView.getChildAt(0);
        assertEquals("365天", text(year, R.id.tv_privilege_gained_days));
        assertEquals("年度会员", text(year, R.id.tv_privilege_gained_source_name));
        View month = activity.viewBinding.recyclerView.getChildAt(1);
        assertEquals("30天", text(month, R.id.tv_privilege_gained_days));
        assertTrue(text(month, R.id.tv_privilege_gained_start_time).matches("生效时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // Both texts are compared after their first five characters, the length of the start-time
        // label, so only the date and time must match.
        assertEquals("the year follows the month", text(month, R.id.tv_privilege_gained_end_time).substring(5),
                text(year, R.id.tv_privilege_gained_start_time).substring(5));
    }
}
