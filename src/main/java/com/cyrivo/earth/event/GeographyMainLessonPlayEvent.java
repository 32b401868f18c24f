/*
 * Carries the course, lesson and completion flag of a main-lesson play; courseId is a boxed
 * Integer, so unlike lessonId it can be null.
 */
package com.cyrivo.earth.event;

/**
 * A main geography lesson was played.
 */
public class GeographyMainLessonPlayEvent extends BaseEvent {

    public Integer courseId;
    public int lessonId;
    public boolean isComplete;

    public GeographyMainLessonPlayEvent(Integer courseId, int lessonId, boolean isComplete) {
        this.courseId = courseId;
        this.lessonId = lessonId;
        this.isComplete = isComplete;
    }
}
