/*
 * Binds BusinessResponse to GameLevelDetailBean with an empty class body.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.GameLevelDetailBean;

public class GameLevelDetailResponse extends BusinessResponse<GameLevelDetailBean>{
}
