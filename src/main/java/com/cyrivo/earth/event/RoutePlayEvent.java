/*
 * Carries the route id to play plus an entrance string; both are public fields set by the
 * constructor.
 */
package com.cyrivo.earth.event;

/**
 * Asks the home page to play a route.
 */
public class RoutePlayEvent extends BaseEvent {

    public int routeId;
    public String entrance;

    public RoutePlayEvent(int routeId, String entrance) {
        this.routeId = routeId;
        this.entrance = entrance;
    }
}
