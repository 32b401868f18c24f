/*
 * Posts which digger changed and whether it is now followed (true) or unfollowed (false).
 */
package com.cyrivo.earth.event;

/**
 * A digger was followed or unfollowed.
 */
public class DiggerFollowEvent extends BaseEvent {

    public int diggerId;
    public boolean isFollow;

    public DiggerFollowEvent(int diggerId, boolean isFollow) {
        this.diggerId = diggerId;
        this.isFollow = isFollow;
    }
}
