/*
 * Binds BusinessResponse to GameDetailBean; declares no members of its own.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.GameDetailBean;

public class GameDetailResponse extends BusinessResponse<GameDetailBean> {
}
