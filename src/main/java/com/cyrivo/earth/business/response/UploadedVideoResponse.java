/*
 * Binds BusinessResponse to a List of UploadedVideoBean; no members are added.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.UploadedVideoBean;

import java.util.List;

public class UploadedVideoResponse extends BusinessResponse<List<UploadedVideoBean>> {
}
