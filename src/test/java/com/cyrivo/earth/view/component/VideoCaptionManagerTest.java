/*
 * VideoCaptionManager keeps static caption state. load fetches and parses an .srt file, getSrt
 * returns the cue covering a play position in milliseconds or null, and release clears everything.
 */
package com.cyrivo.earth.view.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyrivo.earth.StandInTest;

import org.junit.Test;

/** Captions: the stand-in's .srt is fetched and parsed, and each cue is found by play position. */
public class VideoCaptionManagerTest extends StandInTest {

    @Test
    public void findsTheCueForEachPositionForwardAndBack() {
        // The static state can carry over from an earlier test, so it is cleared before loading.
        VideoCaptionManager.release();
        VideoCaptionManager.load(server.baseUrl() + "static/caption.srt");
        idleUntil("captions", () -> VideoCaptionManager.getSrt(500) != null, 10000);
        assertEquals("这里是长城", VideoCaptionManager.getSrt(500).text);
        assertEquals("它有两千多年的历史", VideoCaptionManager.getSrt(1500).text);
        // Position 2000 still returns the cue that ends at 2000, so a cue's end time counts as
        // inside it.
        assertEquals(2000, VideoCaptionManager.getSrt(2000).endTime);
        // Asking for an earlier position after a later one still finds the first cue, so lookups
        // are not forward-only.
        assertEquals("这里是长城", VideoCaptionManager.getSrt(200).text);
        // 2500 lies past every cue, so there is no cue to return.
        assertNull(VideoCaptionManager.getSrt(2500));
        VideoCaptionManager.release();
        assertNull(VideoCaptionManager.getSrt(500));
    }
}
