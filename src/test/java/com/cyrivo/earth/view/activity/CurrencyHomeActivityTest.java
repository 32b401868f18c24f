/*
 * Opens the coin home for a signed-in user once the config is loaded, and reads what the test
 * server supplied. That covers the login reward gained and its maximum, the coins for
 * establishing, the upload entry and three recharge products. Each earn entry is then clicked and
 * the dialog it shows is found by its class-name tag, while the upload entry starts another
 * screen.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.view.fragment.CurrencyRecordDialogFragment;
import com.cyrivo.earth.view.fragment.LoginRewardDialogFragment;
import com.cyrivo.earth.view.fragment.NoCurrencyDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The coin home: the active ways to earn coins, each leading on, and the recharge products. */
public class CurrencyHomeActivityTest extends StandInTest {

    /** Opens the coin home for a signed-in user and waits for the coin details. */
    public static CurrencyHomeActivity open() {
        loadConfig();
        CurrencyHomeActivity activity = Robolectric.buildActivity(CurrencyHomeActivity.class).setup().get();
        // The recharge list gets its adapter only when the coin details arrive, and 100 ms more
        // lets its rows lay out.
        idleUntil("coin details", () -> activity.viewBinding.recyclerView.getAdapter() != null, 10000);
        advance(100);
        return activity;
    }

    /**
     * Dialogs are looked up by a tag equal to their class name. Moving the clock 100 ms first lets
     * the pending transaction run before the lookup.
     */
    private static boolean shown(FragmentManager fm, Class<?> type) {
        advance(100);
        return fm.findFragmentByTag(type.getName()) != null;
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void showsTheWaysToEarnAndTheRechargeList() {
        signIn("13800000331");
        CurrencyHomeActivity activity = open();
        // A user who has gained nothing yet sees 0 of a 170 maximum.
        assertEquals("0", activity.viewBinding.tvCurrencyHomeLoginBarGained.getText().toString());
        assertEquals("170", activity.viewBinding.tvCurrencyHomeLoginBarMaximum.getText().toString());
        assertEquals("50", activity.viewBinding.tvCurrencyHomeEstablishAec.getText().toString());
        assertEquals(View.VISIBLE, activity.viewBinding.clCurrencyHomeUploadContainer.getVisibility());
        assertEquals(3, activity.viewBinding.recyclerView.getAdapter().getItemCount());
        View first = activity.viewBinding.recyclerView.getChildAt(0);
        assertEquals("60", ((TextView) first.findViewById(R.id.tv_currency_home_recharge_aec)).getText().toString());
        // The first product's price is shown with two decimals.
        assertEquals("\uffe56.00", ((TextView) first.findViewById(R.id.tv_currency_home_recharge_price)).getText().toString());

        FragmentManager fm = activity.getSupportFragmentManager();
        activity.viewBinding.clCurrencyHomeLoginRewardContainer.performClick();
        assertEquals(true, shown(fm, LoginRewardDialogFragment.class));
        activity.viewBinding.clCurrencyHomeEstablishContainer.performClick();
        // With no coins yet, establishing shows the no-coins dialog instead of going on.
        assertEquals("no coins yet", true, shown(fm, NoCurrencyDialogFragment.class));
        activity.findViewById(R.id.tv_title_bar_right_button).performClick();
        assertEquals(true, shown(fm, CurrencyRecordDialogFragment.class));
        activity.viewBinding.clCurrencyHomeUploadContainer.performClick();
        // The upload entry starts an activity rather than a dialog.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
