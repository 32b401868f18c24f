package com.cyrivo.earth.event;

/**
 * A purchase was paid and completed.
 */
public class PurchaseCompleteEvent extends BaseEvent {
}
