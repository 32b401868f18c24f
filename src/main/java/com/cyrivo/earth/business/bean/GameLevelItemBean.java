package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:游戏关卡列表项. No member is read yet.
 */
public class GameLevelItemBean extends BusinessBean {
}
