/*
 * Binds BusinessResponse to a single DiggerInfoBean; adds no members.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.DiggerInfoBean;

public class DiggerInfoResponse extends BusinessResponse<DiggerInfoBean> {
}
