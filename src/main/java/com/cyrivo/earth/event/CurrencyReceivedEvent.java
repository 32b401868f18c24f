package com.cyrivo.earth.event;

/**
 * Coins were received.
 */
public class CurrencyReceivedEvent extends BaseEvent {
}
