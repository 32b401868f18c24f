/*
 * Event carrying a visibility flag for the Monki interaction; it is false unless given.
 */
package com.cyrivo.earth.event

class MonkiInteractionVisibilityEvent(val isVisible: Boolean = false) : BaseEvent()
