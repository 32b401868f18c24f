/*
 * Walks a WeChat Pay purchase through MembershipActivity. orderWithWechat opens the payment sheet,
 * picks WeChat and reads the private prepay bean by reflection to get the trade number.
 * wechatReportsPaid then delivers a success PayResp through WXPayEntryActivity. Membership then
 * depends only on the order service. With the order left unpaid, a pay-exception dialog appears
 * and no PurchaseCompleteEvent fires. Once server.setOrderPaid marks the trade, the activity
 * finishes, one event is counted and the reloaded account is a member.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.business.bean.AdvanceOrderInfoBean;
import com.cyrivo.earth.event.PurchaseCompleteEvent;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;
import com.cyrivo.earth.view.fragment.DialogPaymentMethodFragment;
import com.cyrivo.earth.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/**
 * Buying membership with WeChat Pay: WeChat's "paid" is only a first step; the membership comes
 * only when the order service says the order is paid.
 */
public class MembershipActivityTest extends StandInTest {

    /**
     * Counts PurchaseCompleteEvent deliveries; it must be registered with EventBusUtil before the
     * purchase starts, or the count stays 0 whatever happens.
     */
    public static class Purchases {
        int completed;

        @Subscribe
        public void onPurchaseComplete(PurchaseCompleteEvent event) {
            completed++;
        }
    }

    /** Subscribes to the first commodity with WeChat Pay and answers the order's trade number. */
    private static String orderWithWechat(MembershipActivity activity) throws Exception {
        // The subscribe button becomes visible only once the commodities have loaded, so it marks
        // the list as ready to read.
        idleUntil("commodities", () -> activity.viewBinding.flMembershipSubscriptionButton.getVisibility() == View.VISIBLE, 10000);
        advance(100);
        assertEquals(2, activity.viewBinding.recyclerView.getAdapter().getItemCount());
        View first = activity.viewBinding.recyclerView.getChildAt(0);
        assertEquals("月度会员", ((TextView) first.findViewById(R.id.tv_membership_commodity_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_membership_commodity_new_member_discount_tag).getVisibility());

        activity.viewBinding.flMembershipSubscriptionButton.performClick();
        advance(100);
        // The payment sheet is looked up by its class-name tag, which only finds it after the
        // click and a short advance let it show.
        DialogPaymentMethodFragment methods = (DialogPaymentMethodFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(DialogPaymentMethodFragment.class.getName());
        methods.viewBinding.tvPaymentMethodWechat.performClick();
        // The prepay bean is private, so reflection reads it; it turns non-null once the order was
        // made and handed to WeChat, and its trade number names the order on the server.
        Field prepay = MembershipActivity.class.getDeclaredField("prepayAdvanceOrderInfoBean");
        prepay.setAccessible(true);
        idleUntil("order sent to WeChat", () -> {
            try {
                return prepay.get(activity) != null;
            } catch (IllegalAccessException e) {
                // The lambda cannot throw a checked exception, so an access failure is rethrown as
                // an AssertionError to fail the test.
                throw new AssertionError(e);
            }
        }, 10000);
        return ((AdvanceOrderInfoBean) prepay.get(activity)).getTrade_no();
    }

    /** WeChat answers the app's pay entry page that the payment went through. */
    private static void wechatReportsPaid() {
        PayResp resp = new PayResp();
        // An errCode of 0 is the WeChat SDK's success code.
        resp.errCode = 0;
        // The entry activity is built and onResp called directly, so the app's handling of the
        // reply runs without the SDK.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
    }

    private static boolean isMemberNow() {
        // A one-element array lets the observer lambda set the flag; observeForever needs no
        // lifecycle owner.
        boolean[] loaded = {false};
        EarthAccountInfoManager.getInstance().loadUserInfoFromServer().observeForever(r -> loaded[0] = true);
        idleUntil("account", () -> loaded[0], 10000);
        // isMember is read only after the reload from the server has delivered.
        return EarthAccountInfoManager.getInstance().isMember();
    }

    @Test
    public void anOrderLeftUnpaidGivesNoMembership() throws Exception {
        signIn("13800000371");
        MembershipActivity activity = Robolectric.buildActivity(MembershipActivity.class).setup().get();
        Purchases purchases = new Purchases();
        EventBusUtil.register(purchases);
        orderWithWechat(activity);

        wechatReportsPaid();
        // Moving the clock lets any scheduled order check run; the test then waits for the
        // confirmation dialog it produces.
        advance(2000);
        idleUntil("order checked", () -> activity.getSupportFragmentManager()
                .findFragmentByTag(CommonConfirmationDialogFragment3.class.getName()) != null, 10000);
        advance(100);
        DialogFragment notComplete = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CommonConfirmationDialogFragment3.class.getName());
        TextView title = notComplete.getDialog().findViewById(R.id.tv_common_confirmation3_title);
        assertEquals(context().getString(R.string.pay_exception_title), title.getText().toString());
        assertFalse(activity.isFinishing());
        // WeChat's success alone posted no purchase event.
        assertEquals(0, purchases.completed);
        assertFalse(isMemberNow());
    }

    @Test
    public void anOrderTheServerReportsPaidMakesAMember() throws Exception {
        signIn("13800000372");
        MembershipActivity activity = Robolectric.buildActivity(MembershipActivity.class).setup().get();
        Purchases purchases = new Purchases();
        EventBusUtil.register(purchases);
        String tradeNo = orderWithWechat(activity);
        assertNotNull(tradeNo);

        wechatReportsPaid();
        // The order is marked paid right after WeChat's reply and before the clock moves, so the
        // app's check finds it paid.
        server.setOrderPaid(tradeNo);
        advance(2000);
        idleUntil("purchase complete", activity::isFinishing, 10000);
        assertEquals(1, purchases.completed);
        assertTrue(isMemberNow());
    }
}
