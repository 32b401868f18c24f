/*
 * Binds BusinessResponse to VideoShareInfoBean, adding no members of its own.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.VideoShareInfoBean;

public class VideoShareInfoResponse extends BusinessResponse<VideoShareInfoBean> {
}
