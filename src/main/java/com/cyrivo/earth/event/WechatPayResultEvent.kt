/*
 * Event carrying whether a WeChat payment succeeded; the flag can be changed after construction.
 */
package com.cyrivo.earth.event

class WechatPayResultEvent(var success: Boolean) :BaseEvent()
