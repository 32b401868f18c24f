/*
 * Carries the channel the share went to as a string for subscribers.
 */
package com.cyrivo.earth.event;

/**
 * A WeChat share succeeded.
 */
public class WechatShareSuccessEvent extends BaseEvent {

    public String shareChannel;

    public WechatShareSuccessEvent(String shareChannel) {
        this.shareChannel = shareChannel;
    }
}
