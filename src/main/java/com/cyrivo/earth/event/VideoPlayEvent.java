/*
 * Carries the video id and a playSource string; both are public fields set once by the
 * constructor.
 */
package com.cyrivo.earth.event;

/**
 * Asks the home page to play a video.
 */
public class VideoPlayEvent extends BaseEvent {

    public int videoId;
    public String playSource;

    public VideoPlayEvent(int videoId, String playSource) {
        this.videoId = videoId;
        this.playSource = playSource;
    }
}
