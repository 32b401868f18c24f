/*
 * Builds a collection from the globe. The user likes a playing video from its detail, follows a
 * homestead's owner, then opens the collection from the profile dialog. Both tab titles must show
 * a count of one. Tapping the liked video closes the collection and sends flyToCenter to the
 * globe.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.earth.Posted;
import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.view.fragment.EarthProfileDialogFragment;
import com.cyrivo.earth.view.fragment.HomesteadDialogFragment;
import com.cyrivo.earth.view.fragment.VideoCollectionListFragment;
import com.cyrivo.earth.view.fragment.VideoDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Liking a video in its detail and following a homestead's owner fill the collection screen's two
 * tabs; a liked video tapped there plays on the globe.
 */
public class CollectionActivityTest extends StandInTest {

    @Test
    public void showsLikedVideosAndFollowedDiggersAndPlaysATappedVideo() {
        EarthHomeActivity home = enterHome("13800006001");
        VideoDetailFragment detail = playFromPage(home, 3);
        // The click runs inside awaitCall, so the test holds until the like request reaches the
        // server.
        awaitCall("v3/earthbff/userlike/save", () -> detail.viewBinding.ivVideoDetailNormalModeCollection.performClick());
        assertTrue(detail.viewBinding.ivVideoDetailNormalModeCollection.isSelected());
        assertEquals(home.getString(R.string.collection_video_liked), ShadowToast.getTextOfLatestToast());
        // The globe's tent tap is simulated through the bridge with a JSON tent id. The wait also
        // checks the dialog's binding, because the follow button is reached through it.
        bridge(home).clickTent("{\"id\":\"t9001\"}");
        idleUntil("homestead", () -> find(home, HomesteadDialogFragment.class) != null
                && find(home, HomesteadDialogFragment.class).viewBinding != null, 10000);
        awaitCall("v3/earth/user/behavior/subscribe", () -> find(home, HomesteadDialogFragment.class).viewBinding.flHomesteadFollow.performClick());

        home.viewBinding.ivEarthHomePersonalAvatarBg.performClick();
        // Idling the main looper lets the profile dialog show before its row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        find(home, EarthProfileDialogFragment.class).viewBinding.llEarthProfileCollection.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class, intent).setup().get();
        // The titles are built from counts fetched after the screen opens, so the test waits for
        // both.
        idleUntil("counts", () -> collection.viewBinding.tabLayout.getTabAt(0).getText().toString().equals("收藏(1)")
                && collection.viewBinding.tabLayout.getTabAt(1).getText().toString().equals("关注(1)"), 10000);

        // Recording starts before the tap, so the script sent afterwards is captured.
        Posted posted = Posted.record();
        RecyclerView videos = null;
        // The liked-video tab is picked out by its type among the collection's fragments.
        for (Fragment tab : collection.getSupportFragmentManager().getFragments()) {
            if (tab instanceof VideoCollectionListFragment) {
                videos = ((VideoCollectionListFragment) tab).viewBinding.recyclerView;
            }
        }
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(collection.isFinishing());
        idleUntil("fly", () -> posted.has("flyToCenter"), 10000);
        // The script must carry the liked video's coordinate as given by the server.
        assertTrue(posted.js("flyToCenter").contains("31.13"));
    }
}
