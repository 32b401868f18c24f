package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:游戏关卡详情. No member is read yet.
 */
public class GameLevelDetailBean extends BusinessBean {
}
