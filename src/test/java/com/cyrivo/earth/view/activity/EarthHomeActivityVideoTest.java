/*
 * Covers the home screen's video flows, which are driven through the JavaScript bridge. Each test
 * records the scripts that home posts with Posted.record before it triggers anything. The tests
 * then assert on named calls such as flyToCenter, or on lastScript. The flows are: playing only
 * after the fly animation completes, search by video and by area, the video list near a point, the
 * purchase dialog for a video without permission, the login guide for a logged-out user, and tips
 * that show only once. The playSource preference records which path started playback.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.earth.Posted;
import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.util.SharedPreferenceManager;
import com.cyrivo.earth.view.fragment.CommonAlertDialogFragment;
import com.cyrivo.earth.view.fragment.SearchFragment;
import com.cyrivo.earth.view.fragment.VideoDetailFragment;
import com.cyrivo.earth.view.fragment.VideoListFragment;

import org.junit.Test;

/** Home jobs around videos: play, search, the video list, purchase and login guides, tips. */
public class EarthHomeActivityVideoTest extends StandInTest {

    @Test
    public void playsAVideoThePageAsksForAfterTheFly() {
        EarthHomeActivity home = enterHome("13800001001");
        // The recording has to begin before the bridge call, or the flyToCenter script would be
        // missed.
        Posted posted = Posted.record();
        bridge(home).playPoivEvent("{\"id\":1,\"play_source\":\"2\"}");
        idleUntil("fly", () -> posted.has("flyToCenter"), 10000);
        // The camera must fly to the video's location, identified here by its longitude.
        assertTrue(posted.js("flyToCenter").contains("116.57"));
        VideoDetailFragment detail = find(home, VideoDetailFragment.class);
        // The detail page is already present, but no media is set until the fly completes.
        assertNull(detail.viewBinding.videoPlayer.getMediaBean());

        // Simulates the page reporting that the fly has finished, which is what starts the player.
        bridge(home).flyToCenterComplete();
        idleUntil("player", () -> detail.viewBinding.videoPlayer.getMediaBean() != null, 10000);
        assertEquals(VideoDetailFragment.STATE_NORMAL, detail.getState());
        assertEquals(server.baseUrl() + "static/clip.mp4", detail.viewBinding.videoPlayer.getMediaBean().video_url);
        assertEquals("长城", detail.viewBinding.tvVideoDetailNormalModeTitle.getText().toString());
    }

    @Test
    public void searchPlaysAFoundVideoAndFliesToAFoundArea() {
        EarthHomeActivity home = enterHome("13800001002");
        Posted posted = Posted.record();
        home.viewBinding.ivEarthHomeSearch.performClick();
        // Opening search posts an eventPub script containing 23.
        assertTrue(posted.js("eventPub").contains("23"));
        // The search page only appears after the page reports the current center.
        bridge(home).currentCenterLogLat("{\"longitude\":104.0,\"latitude\":30.6}");
        idleUntil("search page", () -> find(home, SearchFragment.class) != null, 10000);
        SearchFragment search = find(home, SearchFragment.class);

        search.viewBinding.etSearchInput.setText("熊猫");
        search.viewBinding.ivSearchSubmit.performClick();
        RecyclerView results = search.viewBinding.rvSearchVideoResult;
        idleUntil("video results", () -> results.getAdapter().getItemCount() == 1, 10000);
        // While results are shown, the search icon switches to the highlight drawable.
        assertEquals(R.drawable.earth_home_search_highlight, shadowOf(home.viewBinding.ivEarthHomeSearch.getDrawable()).getCreatedFromResId());
        // Lets 500 of virtual time pass before tapping the first result row.
        advance(500);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil("fly", () -> posted.has("flyToCenter"), 10000);
        assertTrue(posted.js("flyToCenter").contains("104.07"));
        // A video started from search records play source 7, whereas the list path records 0.
        assertEquals("7", SharedPreferenceManager.getString(context(), "playSource"));

        // Reports the center again and drains the main looper before the second search, which is
        // for an area.
        bridge(home).currentCenterLogLat("{\"longitude\":104.0,\"latitude\":30.6}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        search.viewBinding.etSearchInput.setText("埃及");
        search.viewBinding.ivSearchSubmit.performClick();
        // An area result flies through flyToSearchResult rather than flyToCenter. The posted
        // script carries the area's abbreviation.
        idleUntil("fly to area", () -> lastScript(home).contains("flyToSearchResult"), 10000);
        assertTrue(lastScript(home).contains("\"nameabbrevation\":\"EG\""));
        assertTrue(home.viewBinding.tvHomeSearching.isShown());
        // During an area fly the searching label is shown and the search fragment is hidden.
        assertTrue(search.isHidden());
    }

    @Test
    public void videoListShowsTheVideosNearAPointAndPlaysATappedOne() {
        EarthHomeActivity home = enterHome("13800001003");
        Posted posted = Posted.record();
        VideoListFragment list = find(home, VideoListFragment.class);
        // Asks for the videos near point 1 at level 3. The list is expected to fill with three
        // rows and become visible.
        bridge(home).showPoivList("{\"id\":1,\"level\":3}");
        RecyclerView rows = list.viewBinding.recyclerView;
        idleUntil("list", () -> rows.getAdapter().getItemCount() == 3 && rows.isShown(), 10000);
        // Lets the expand animation run, so the state is checked after it settles.
        advance(1000);
        assertEquals(VideoListFragment.STATE_EXPANDED, list.getState());

        // Closing the list hides it and posts cancelActivePsn.
        list.viewBinding.vVideoListCloseHolder.performClick();
        advance(1000);
        assertEquals(VideoListFragment.STATE_HIDDEN, list.getState());
        assertTrue(lastScript(home).contains("cancelActivePsn"));

        bridge(home).showPoivList("{\"id\":1,\"level\":3}");
        idleUntil("list", () -> rows.getAdapter().getItemCount() == 3 && rows.isShown(), 10000);
        advance(1000);
        // Taps the second row, at index 1, of the list that was shown again.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil("fly", () -> posted.has("flyToCenter"), 10000);
        assertTrue(posted.js("flyToCenter").contains("104.07"));
        assertEquals("0", SharedPreferenceManager.getString(context(), "playSource"));
    }

    @Test
    public void aVideoWithoutPermissionOpensThePurchaseDialog() {
        EarthHomeActivity home = enterHome("13800001004");
        Posted posted = Posted.record();
        // Video 4 has no play permission for this account. Home shows the purchase dialog and does
        // not fly.
        bridge(home).playPoivEvent("{\"id\":4,\"play_source\":\"2\"}");
        idleUntil("purchase dialog", () -> find(home, CommonAlertDialogFragment.class) != null, 10000);
        assertFalse(posted.has("flyToCenter"));
        CommonAlertDialogFragment dialog = find(home, CommonAlertDialogFragment.class);
        assertEquals(R.drawable.alert_dialog_expire, shadowOf(dialog.viewBinding.ivDialogCommonAlertImage.getDrawable()).getCreatedFromResId());

        dialog.viewBinding.ivDialogCommonAlertImage.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MembershipActivity.class.getName(), started.getComponent().getClassName());
        // The membership page receives the video id and a source of 1.
        assertEquals("4", started.getStringExtra("argVideoId"));
        assertEquals("1", started.getStringExtra("argSource"));
    }

    @Test
    public void aLoggedOutUserIsGuidedToLogInInsteadOfPlaying() {
        // Passing null enters home without signing in.
        EarthHomeActivity home = enterHome(null);
        Posted posted = Posted.record();
        bridge(home).playPoivEvent("{\"id\":1,\"play_source\":\"2\"}");
        idleUntil("login dialog", () -> find(home, CommonAlertDialogFragment.class) != null, 10000);
        // Extra idle time makes sure no flyToCenter arrives after the login dialog has been shown.
        idleFor(200);
        assertFalse(posted.has("flyToCenter"));
        CommonAlertDialogFragment dialog = find(home, CommonAlertDialogFragment.class);
        assertEquals(R.drawable.alert_dialog_login_guide, shadowOf(dialog.viewBinding.ivDialogCommonAlertImage.getDrawable()).getCreatedFromResId());

        dialog.viewBinding.ivDialogCommonAlertImage.performClick();
        assertEquals(EarthLoginGuideActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tipsShowOnceEachAndHideThemselves() {
        EarthHomeActivity home = enterHome("13800001005");
        View decor = home.getWindow().getDecorView();
        TextView tip = decor.findViewById(R.id.tv_tips_content);
        assertNotNull(tip);
        // On entry, the zoom tip is the first tip shown.
        assertEquals(home.getString(R.string.tips_zoom_earth), tip.getText().toString());
        // Virtual time is advanced in steps of 500 until the tip view is removed from the window.
        idleUntil("zoom tip hidden", () -> {
            advance(500);
            return decor.findViewById(R.id.tv_tips_content) == null;
        }, 10000);

        bridge(home).showMarkersTip();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView balloon = decor.findViewById(R.id.tv_tips_content);
        assertTrue(balloon.getText().toString().startsWith("点一点地球上的"));
        // Showing the markers tip sets the tips_2 counter to 1.
        assertEquals(1, SharedPreferenceManager.getInt(context(), "tips_2", 0));
        idleUntil("balloon tip hidden", () -> {
            advance(500);
            return decor.findViewById(R.id.tv_tips_content) == null;
        }, 10000);
        // A second request finds the counter already set. No tip view is added and the counter
        // stays at 1.
        bridge(home).showMarkersTip();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(decor.findViewById(R.id.tv_tips_content));
        assertEquals(1, SharedPreferenceManager.getInt(context(), "tips_2", 0));
    }
}
