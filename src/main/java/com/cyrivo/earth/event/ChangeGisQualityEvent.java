/*
 * Event object carrying the chosen quality as a string; subscribers read the public field
 * directly.
 */
package com.cyrivo.earth.event;

/**
 * The globe quality setting changed ("1", "2" or "3").
 */
public class ChangeGisQualityEvent extends BaseEvent {

    public String quality;

    public ChangeGisQualityEvent(String quality) {
        this.quality = quality;
    }
}
