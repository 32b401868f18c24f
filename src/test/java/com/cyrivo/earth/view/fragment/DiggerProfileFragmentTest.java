/*
 * Drives the digger profile through the home page's JS bridge, recording posted events and page
 * calls with Posted. The first test follows, then reloads to see the unfollow button, then
 * unfollows after confirming; a DiggerFollowEvent is posted each time. The second test opens the
 * profile from ARG_DIGGER_ID when home starts. The third sends a theme to the page, opens the
 * theme detail, and checks that one of its videos shows the digger floating window, which closes
 * with a closeDigger call.
 */
package com.cyrivo.earth.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyrivo.earth.Posted;
import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.event.DiggerFollowEvent;
import com.cyrivo.earth.view.activity.EarthHomeActivity;

import org.json.JSONObject;
import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/**
 * A digger's profile from the globe or a link: following and, after confirming, unfollowing; a theme
 * sent to the page, its video carrying the digger in the floating window.
 */
public class DiggerProfileFragmentTest extends StandInTest {

    @Test
    public void followsAndUnfollowsADigger() {
        EarthHomeActivity home = enterHome("13800005001");
        // Only events posted after this call are recorded, so the earlier home setup does not show
        // up in posted.events.
        Posted posted = Posted.record();
        bridge(home).clickDiggerAvatar("{\"digger_id\":1}");
        // The fragment exists before its data arrives; waiting for the data container to be shown
        // makes sure the profile has loaded.
        idleUntil("profile", () -> find(home, DiggerProfileFragment.class) != null
                && find(home, DiggerProfileFragment.class).viewBinding.clDiggerProfileDataContainer.isShown(), 10000);
        DiggerProfileFragment profile = find(home, DiggerProfileFragment.class);
        assertEquals("小探险家", profile.viewBinding.tvDiggerProfileNickname.getText().toString());
        assertEquals(2, profile.viewBinding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, profile.viewBinding.clDiggerProfileFollowBtn.getVisibility());

        awaitCall("v3/earthbff/userlike/save", () -> profile.viewBinding.clDiggerProfileFollowBtn.performClick());
        // The newest recorded event is taken, as the follow click may not be the only thing
        // posted.
        DiggerFollowEvent followed = (DiggerFollowEvent) posted.events.get(posted.events.size() - 1);
        assertEquals(1, followed.diggerId);
        assertTrue(followed.isFollow);
        advance(1000);
        // Opening the profile again fetches v3/earthbff/digger/get, so the follow state checked
        // next comes from the server, not from the click.
        awaitCall("v3/earthbff/digger/get", () -> bridge(home).clickDiggerAvatar("{\"digger_id\":1}"));
        idleUntil("reloaded", () -> profile.viewBinding.clDiggerProfileDataContainer.isShown(), 10000);
        assertEquals(View.VISIBLE, profile.viewBinding.clDiggerProfileUnfollowBtn.getVisibility());
        // The follow button becomes INVISIBLE rather than GONE, keeping its place in the layout.
        assertEquals(View.INVISIBLE, profile.viewBinding.clDiggerProfileFollowBtn.getVisibility());

        profile.viewBinding.clDiggerProfileUnfollowBtn.performClick();
        // Idling lets the confirmation dialog's transaction run; the dialog sits in the profile's
        // child fragments, which is why find is given the profile.
        shadowOf(Looper.getMainLooper()).idle();
        awaitCall("v3/earthbff/userlike/save", () ->
                find(profile, CommonConfirmationDialogFragment3.class).viewBinding.tvCommonConfirmation3PositiveBtn.performClick());
        DiggerFollowEvent unfollowed = (DiggerFollowEvent) posted.events.get(posted.events.size() - 1);
        assertEquals(1, unfollowed.diggerId);
        assertTrue(!unfollowed.isFollow);
    }

    @Test
    public void aHomeStartedForADiggerOpensTheirProfile() {
        EarthHomeActivity home = enterHome("13800005002",
                new Intent(context(), EarthHomeActivity.class).putExtra(EarthHomeActivity.ARG_DIGGER_ID, "1"));
        idleUntil("profile", () -> find(home, DiggerProfileFragment.class) != null
                && find(home, DiggerProfileFragment.class).viewBinding.clDiggerProfileDataContainer.isShown(), 10000);
        assertEquals("小探险家", find(home, DiggerProfileFragment.class).viewBinding.tvDiggerProfileNickname.getText().toString());
    }

    @Test
    public void themeGoesToThePageAndItsVideoShowsTheDiggerFloatingWindow() throws Exception {
        EarthHomeActivity home = enterHome("13800005003");
        Posted posted = Posted.record();
        bridge(home).clickDiggerAvatar("{\"digger_id\":1}");
        idleUntil("profile", () -> find(home, DiggerProfileFragment.class) != null
                && find(home, DiggerProfileFragment.class).viewBinding.clDiggerProfileDataContainer.isShown(), 10000);
        DiggerProfileFragment profile = find(home, DiggerProfileFragment.class);
        // Tapping the first theme requests v3/earthbff/theme/get and posts selectDiggerTheme to
        // the page with the fetched theme.
        awaitCall("v3/earthbff/theme/get", () -> profile.viewBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick());
        JSONObject selected = new JSONObject(posted.js("selectDiggerTheme"));
        assertEquals(1, selected.getInt("digger_id"));
        // The theme travels as a JSON string inside the payload, so it is parsed a second time;
        // its poivs array holds 2 entries.
        assertEquals(2, new JSONObject(selected.getString("theme")).getJSONArray("poivs").length());

        idleUntil("theme detail", () -> find(home, DiggerSubjectDetailFragment.class) != null
                && find(home, DiggerSubjectDetailFragment.class).viewBinding.recyclerView.getChildCount() > 0, 10000);
        // The tap goes to the item's data_container, which is the view that opens the video.
        find(home, DiggerSubjectDetailFragment.class).viewBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.data_container).performClick();
        View window = home.findViewById(R.id.include_earth_home_digger_floating_root_container);
        idleUntil("floating digger", window::isShown, 10000);
        assertEquals("中国之旅", ((TextView) window.findViewById(R.id.tv_earth_home_digger_floating_subject_title)).getText().toString());

        // Clearing the record ensures that has("closeDigger") can only be satisfied by the close
        // tap.
        posted.events.clear();
        window.findViewById(R.id.tv_earth_home_digger_floating_close).performClick();
        assertTrue(posted.has("closeDigger"));
        advance(1000);
        // The window is GONE only after the 1000 ms advance, so its hiding is not checked right
        // after the tap.
        assertEquals(View.GONE, window.getVisibility());
    }
}
