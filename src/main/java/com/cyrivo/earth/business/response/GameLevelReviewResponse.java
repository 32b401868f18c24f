package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.GameLevelReviewBean;

/**
 * description: 游戏回顾返回类
 */
public class GameLevelReviewResponse extends BusinessResponse<GameLevelReviewBean>{
}
