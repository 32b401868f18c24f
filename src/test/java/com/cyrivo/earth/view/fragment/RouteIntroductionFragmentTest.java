/*
 * Drives a route from the globe. The web page's tap on a traveler line opens the route
 * introduction. Entering switches the globe to travel mode and shows the route in the video
 * detail, and exiting asks for confirmation. Posted.record() captures the JS calls sent to the
 * page from that point on, which are then read back by method name. The static
 * EarthHomeActivity.isInRouteMode flag is waited on rather than read at once, because entering
 * happens asynchronously.
 */
package com.cyrivo.earth.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.cyrivo.earth.Posted;
import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.view.activity.EarthHomeActivity;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/** A route from the globe: its introduction, then route mode with its stations, then leaving it. */
public class RouteIntroductionFragmentTest extends StandInTest {

    @Test
    public void introducesARouteThenEntersAndLeavesRouteMode() {
        EarthHomeActivity home = enterHome("13800003001");
        Posted posted = Posted.record();
        bridge(home).clickTravelerLine("{\"id\":1}");
        idleUntil("introduction", () -> find(home, RouteIntroductionFragment.class) != null, 10000);
        RouteIntroductionFragment intro = find(home, RouteIntroductionFragment.class);
        assertEquals("世界遗产之旅", intro.viewBinding.tvRouteIntroductionRouteName.getText().toString());
        // The pager holds three pages, matching the station total. None are accomplished yet, so
        // the enter button offers to start.
        assertEquals(3, intro.viewBinding.viewPager.getAdapter().getCount());
        assertEquals("3", intro.viewBinding.tvRouteIntroductionTotalStationsCount.getText().toString());
        assertEquals("0", intro.viewBinding.tvRouteIntroductionAccomplishStationsCount.getText().toString());
        assertEquals(home.getString(R.string.route_introduction_enter_start), intro.viewBinding.tvRouteIntroductionEnter.getText().toString());

        intro.viewBinding.tvRouteIntroductionEnter.performClick();
        idleUntil("route mode", () -> EarthHomeActivity.isInRouteMode, 10000);
        // Entering sends travel mode 1 and the route's stations; leaving later sends mode 0.
        assertEquals("{\"mode\":1}", posted.js("switchTravelMode"));
        assertTrue(posted.js("showTravelInfo").contains("line_poivs"));
        VideoDetailFragment detail = find(home, VideoDetailFragment.class);
        assertEquals("世界遗产之旅", detail.viewBinding.tvVideoDetailRouteTitle.getText().toString());
        assertTrue(detail.viewBinding.clVideoDetailRouteTitleContainer.isShown());
        // Idling the main looper runs the pending removal of the introduction fragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(home, RouteIntroductionFragment.class));

        detail.viewBinding.ivVideoDetailRouteExit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation is a child of the detail fragment. Its negative button is the one that
        // leaves route mode, as the assertions after it show.
        find(detail, CommonConfirmationDialogFragment3.class).viewBinding.tvCommonConfirmation3NegativeBtn.performClick();
        assertFalse(EarthHomeActivity.isInRouteMode);
        assertEquals("{\"mode\":0}", posted.js("switchTravelMode"));
    }
}
