/*
 * Empty subclass of JPush's JCommonService; all behaviour is inherited unchanged.
 */
package com.cyrivo.earth.service

import cn.jpush.android.service.JCommonService

class PushService: JCommonService() {

}
