package com.cyrivo.earth.event;

/**
 * The account logged out.
 */
public class LogoutEvent extends BaseEvent {
}
