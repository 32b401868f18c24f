/*
 * Parses an uploaded video whose address is plain http and checks that getVideoUrl returns that
 * address unchanged. It also checks that decryptVideoUrl returns an empty input unchanged.
 */
package com.cyrivo.earth.security;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.cyrivo.earth.business.bean.UploadedVideoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A plain http video address of an uploaded video is played as it came. */
@RunWith(RobolectricTestRunner.class)
public class VideoSecurityManagerTest {

    @Test
    public void httpVideoUrlsPassThrough() {
        UploadedVideoBean bean = JSON.parseObject("{\"video_url\":\"http://media.example/vod/7.mp4\"}", UploadedVideoBean.class);
        assertEquals("http://media.example/vod/7.mp4", bean.getVideoUrl());
        assertEquals("", VideoSecurityManager.decryptVideoUrl(""));
    }
}
