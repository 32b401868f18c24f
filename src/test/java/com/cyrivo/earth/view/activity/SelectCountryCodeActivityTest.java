/*
 * Exercises the country-code picker through real touch events. The server's codes load under
 * letter headers, and header rows cannot be picked. A tap on the side letter index scrolls that
 * letter's header to the top. Typing in the search field filters the list, and a second touch in
 * the field keeps the search. Picking a code finishes the picker, and its result, fed back into
 * MobileInputActivity, shows the code with a plus sign.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.earth.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The country code picker: the server's codes under letter headers, searched, and the one picked goes back to the phone page. */
public class SelectCountryCodeActivityTest extends StandInTest {

    @Test
    public void thePickedCodeGoesBackToThePhonePage() {
        MobileInputActivity phone = Robolectric.setupActivity(MobileInputActivity.class);
        phone.viewBinding.tvMobileInputCountryCode.performClick();
        Intent toPicker = shadowOf(phone).getNextStartedActivity();
        SelectCountryCodeActivity picker = Robolectric.buildActivity(SelectCountryCodeActivity.class, toPicker).setup().get();
        RecyclerView list = picker.viewBinding.recyclerView;
        // Codes arrive from the server, so the list starts empty and is polled until it has rows.
        idleUntil("codes", () -> list.getAdapter().getItemCount() > 0, 10000);
        // 5 codes under 4 letters, in the server's order
        assertEquals(9, list.getAdapter().getItemCount());
        // Row 0 is a header, Z, read straight from its TextView.
        assertEquals("Z", rowText(list, 0));

        EditText search = picker.viewBinding.etSelectCountryCodeSearchHeaderText;
        // The field is touched before typing, as a user would focus it.
        touch(search);
        search.setText("香港");
        // a second touch in the field, to move the cursor, keeps the search
        touch(search);
        assertEquals("香港", search.getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        // The only row left after the search is the code itself, not a header.
        tap(list, 0);

        assertTrue(picker.isFinishing());
        // The picker's result is handed back on the same intent the phone page used to start it.
        shadowOf(phone).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("+852", phone.viewBinding.tvMobileInputCountryCode.getText().toString());
    }

    @Test
    public void headersAreNotPickedAndTheIndexJumpsToItsLetter() {
        SelectCountryCodeActivity picker = Robolectric.setupActivity(SelectCountryCodeActivity.class);
        RecyclerView list = picker.viewBinding.recyclerView;
        idleUntil("codes", () -> list.getAdapter().getItemCount() > 0, 10000);
        // Row 0 is the Z header; tapping it leaves the picker open.
        tap(list, 0);
        assertFalse(picker.isFinishing());

        // a touch on the side index's "R" (its 18th letter) puts the R header, row 5, at the top
        tap(picker.viewBinding.rvLetterIndexList, 17);
        assertEquals(5, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

        picker.viewBinding.etSelectCountryCodeSearchHeaderText.setText("火星");
        // An unmatched search empties the list and shows the no-result text.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, picker.viewBinding.tvSelectCountryCodeSearchNoResult.getVisibility());
    }

    /**
     * Lays out first, since findViewByPosition returns null for a row with no view; the row view
     * at that position is itself the TextView.
     */
    private static String rowText(RecyclerView list, int position) {
        layOut();
        return ((TextView) list.getLayoutManager().findViewByPosition(position)).getText().toString();
    }

    /**
     * Dispatches a real down, move, up sequence at the row's centre instead of performClick, so
     * the list's own touch handling picks the row. Scrolling first gives the row a view, and
     * layout runs between steps so its position is current. The three events span 10 ms with no
     * movement, a quick tap.
     */
    private static void tap(RecyclerView list, int position) {
        layOut();
        list.getLayoutManager().scrollToPosition(position);
        layOut();
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 5, MotionEvent.ACTION_MOVE, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        layOut();
    }

    /**
     * A bare down and up at (1, 1) in the view's own coordinates, with no movement between.
     */
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /**
     * Moves the clock 50 ms with advance so pending layout work runs before views are read.
     */
    private static void layOut() {
        advance(50);
    }
}
