package com.cyrivo.earth.event;

/**
 * Base of the EventBus events.
 */
public class BaseEvent {
}
