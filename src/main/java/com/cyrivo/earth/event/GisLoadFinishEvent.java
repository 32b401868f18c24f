package com.cyrivo.earth.event;

/**
 * The globe page finished loading.
 */
public class GisLoadFinishEvent extends BaseEvent {
}
