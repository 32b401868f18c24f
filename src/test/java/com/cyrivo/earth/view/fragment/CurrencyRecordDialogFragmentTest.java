/*
 * Checks CurrencyRecordDialogFragment on the currency home page. A new account sees the no-data
 * note. After a login reward is claimed through HomesteadViewModel and the dialog is reopened, one
 * row shows the amount, the source and a two-line time. open shows the dialog and waits for either
 * outcome. The shows helper searches the view tree for visible text, since the empty note has no
 * binding field.
 */
package com.cyrivo.earth.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.view.activity.CurrencyHomeActivity;
import com.cyrivo.earth.view.activity.CurrencyHomeActivityTest;
import com.cyrivo.earth.view.viewmodel.HomesteadViewModel;

import org.junit.Test;

/** The coin record: each gain with its source and time, or a note that there is none. */
public class CurrencyRecordDialogFragmentTest extends StandInTest {

    /**
     * The wait ends when the list gets an adapter or the empty note appears, whichever comes
     * first, so the same helper serves both states. The 100 ms advance lets the rows lay out.
     */
    private static CurrencyRecordDialogFragment open(CurrencyHomeActivity host) {
        FragmentController.showDialogFragment(host.getSupportFragmentManager(), CurrencyRecordDialogFragment.getInstance());
        CurrencyRecordDialogFragment record = HomesteadDialogFragmentTest.shown(host.getSupportFragmentManager(), CurrencyRecordDialogFragment.class);
        // The wait matches the empty note by this literal, while the test itself compares against
        // R.string.currency_no_data, so the two must stay equal.
        idleUntil("records", () -> record.viewBinding.recyclerView.getAdapter() != null || shows(record.viewBinding.getRoot(), "暂无记录"), 10000);
        advance(100);
        return record;
    }

    /**
     * Depth-first search through the view tree. A TextView matches only if it and all its
     * ancestors are visible (isShown) and its text equals the given string exactly; contentEquals
     * also accepts styled CharSequence text.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return view.isShown() && text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void listsTheCoinsGainedOrSaysThereAreNone() {
        signIn("13800000361");
        CurrencyHomeActivity host = CurrencyHomeActivityTest.open();
        CurrencyRecordDialogFragment record = open(host);
        assertTrue(shows(record.viewBinding.getRoot(), context().getString(R.string.currency_no_data)));
        // The dialog is dismissed so the later open adds a new instance that loads the records
        // again.
        record.dismissAllowingStateLoss();

        boolean[] claimed = {false};
        // Claiming reward "1" is what produces the single +10 login-reward row checked below.
        new HomesteadViewModel().receiveCurrency("1").observeForever(r -> claimed[0] = r.success());
        idleUntil("claimed", () -> claimed[0], 10000);
        record = open(host);
        assertEquals(1, record.viewBinding.recyclerView.getAdapter().getItemCount());
        View row = record.viewBinding.recyclerView.getChildAt(0);
        assertEquals("+10", ((TextView) row.findViewById(R.id.tv_currency_record_aec)).getText().toString());
        assertEquals("登录奖励", ((TextView) row.findViewById(R.id.tv_currency_record_des)).getText().toString());
        // The newline shows the time is split across two lines; the exact value depends on the
        // clock, so only the split is checked.
        assertTrue(((TextView) row.findViewById(R.id.tv_currency_record_date)).getText().toString().contains("\n"));
    }
}
