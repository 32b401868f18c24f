package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:游戏关卡回顾. No member is read yet.
 */
public class GameLevelReviewBean extends BusinessBean {
}
