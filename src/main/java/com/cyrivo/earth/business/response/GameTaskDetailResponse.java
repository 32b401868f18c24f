/*
 * Binds BusinessResponse to GameTaskDetailBean; the subclass adds no members.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.GameTaskDetailBean;

public class GameTaskDetailResponse extends BusinessResponse<GameTaskDetailBean> {
}
