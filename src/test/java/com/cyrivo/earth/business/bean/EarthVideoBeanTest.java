/*
 * Parses one fixed JSON poiv with fastjson into EarthVideoBean and checks the two uses the app
 * makes of it. toMediaBean must copy each field to its MediaBean counterpart, turning the numeric
 * id 12 into the string "12". getPsn must keep the server's lng, lat and height, so that once a
 * type is set the position serializes to exactly those four keys.
 */
package com.cyrivo.earth.business.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

/** A poiv as the server sends it: the player plays its MediaBean, and the page flies to its psn. */
public class EarthVideoBeanTest {

    /**
     * Every string field has its own distinct value, so a field copied into the wrong slot fails
     * its own assertion.
     */
    private static final String POIV = "{\"id\":12,\"title\":\"t\",\"icon\":\"i\",\"cover_image\":\"c\","
            + "\"intro_image\":\"n\",\"location\":\"l\",\"category_type\":\"3\",\"complete\":true,"
            + "\"video_url\":\"v\",\"high_video_url\":\"h\",\"fluent_video_url\":\"f\","
            + "\"psn\":{\"lng\":116.4,\"lat\":39.9,\"height\":800}}";

    @Test
    public void mediaBeanCarriesWhatThePlayerReads() {
        MediaBean media = JSON.parseObject(POIV, EarthVideoBean.class).toMediaBean();
        assertEquals("12", media.id);
        assertEquals("t", media.title);
        assertEquals("i", media.icon);
        assertEquals("c", media.cover_url);
        assertEquals("n", media.intro_image);
        assertEquals("l", media.location);
        assertEquals("3", media.categoryType);
        assertTrue(media.complete);
        assertEquals("v", media.getVideoUrl());
        assertEquals("h", media.getHighVideoUrl());
        assertEquals("f", media.getFluentVideoUrl());
    }

    @Test
    public void psnReachesThePageWithTheServerFields() {
        EarthPositionBean psn = JSON.parseObject(POIV, EarthVideoBean.class).getPsn();
        psn.setType("center");
        // Both sides are parsed into JSON objects so that the key order toJSONString happens to
        // produce does not matter.
        assertEquals(JSON.parseObject("{\"lng\":116.4,\"lat\":39.9,\"height\":800,\"type\":\"center\"}"),
                JSON.parseObject(JSON.toJSONString(psn)));
    }
}
