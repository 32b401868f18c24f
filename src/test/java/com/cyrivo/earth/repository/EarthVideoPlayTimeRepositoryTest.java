/*
 * Checks that generateKey joins the user id and video id with a dot, and that a key reads back the
 * last value written to it. Progress stored under one key must not be seen under another video's
 * or another user's key.
 */
package com.cyrivo.earth.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyrivo.earth.StandInTest;

import org.junit.Test;

/** Play progress is kept per user and video; a newer value replaces the older one. */
public class EarthVideoPlayTimeRepositoryTest extends StandInTest {

    @Test
    public void keepsTheLatestProgressPerUserAndVideo() {
        String key = EarthVideoPlayTimeRepository.generateKey("7", "42");
        assertEquals("7.42", key);
        assertNull(EarthVideoPlayTimeRepository.get(key));
        EarthVideoPlayTimeRepository.update(key, 30);
        EarthVideoPlayTimeRepository.update(key, 45);
        // "42r" gives a key that begins like "7.42", so the two must stay apart, and a stored 0
        // must read back as 0, not null.
        EarthVideoPlayTimeRepository.update(EarthVideoPlayTimeRepository.generateKey("7", "42r"), 0);
        assertEquals(Integer.valueOf(45), EarthVideoPlayTimeRepository.get(key));
        assertEquals(Integer.valueOf(0), EarthVideoPlayTimeRepository.get("7.42r"));
        assertNull(EarthVideoPlayTimeRepository.get(EarthVideoPlayTimeRepository.generateKey("8", "42")));
    }
}
