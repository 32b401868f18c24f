/*
 * Plays the video from page 1 into VideoDetailFragment and follows EarthVideoPlayer's state. The
 * data source is the server's static/clip.mp4, and the intro image shows while the state stays
 * STATE_PREPARING. onVideoSourcePrepared then hides the image and starts playing, and the
 * mini-mode play button toggles between STATE_PAUSE and STATE_PLAYING.
 */
package com.cyrivo.earth.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.fragment.VideoDetailFragment;

import org.junit.Test;

import cn.jzvd.Jzvd;

/**
 * The detail's player with the stand-in's mp4: held behind the intro image until the source is
 * ready, then playing, paused and resumed. Robolectric decodes nothing, so the test reports the
 * source ready in the media engine's place.
 */
public class EarthVideoPlayerTest extends StandInTest {

    @Test
    public void playsAfterTheIntroOnceTheSourceIsReadyAndPausesFromTheMiniButton() {
        EarthHomeActivity home = enterHome("13800007001");
        VideoDetailFragment detail = playFromPage(home, 1);
        EarthVideoPlayer player = detail.viewBinding.videoPlayer;
        assertEquals(server.baseUrl() + "static/clip.mp4", player.jzDataSource.getCurrentUrl().toString());
        assertTrue(player.isIntroImageShowing());
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        advance(3000);
        // Three seconds of advancing leave the player in STATE_PREPARING, so only
        // onVideoSourcePrepared moves it on here.
        assertEquals(Jzvd.STATE_PREPARING, player.state);

        player.onVideoSourcePrepared();
        advance(1000);
        assertFalse(player.isIntroImageShowing());
        assertEquals(Jzvd.STATE_PLAYING, player.state);

        detail.viewBinding.ivVideoDetailMiniModePlay.performClick();
        // Each tap changes state at once, with no advance in between.
        assertEquals(Jzvd.STATE_PAUSE, player.state);
        detail.viewBinding.ivVideoDetailMiniModePlay.performClick();
        assertEquals(Jzvd.STATE_PLAYING, player.state);
    }
}
