/*
 * Carries the played lesson's id and whether playback was complete; both are public fields set by
 * the constructor.
 */
package com.cyrivo.earth.event;

/**
 * An extended geography lesson was played.
 */
public class GeographyExtendLessonPlayEvent extends BaseEvent {

    public int lessonId;
    public boolean isComplete;

    public GeographyExtendLessonPlayEvent(int lessonId, boolean isComplete) {
        this.lessonId = lessonId;
        this.isComplete = isComplete;
    }
}
