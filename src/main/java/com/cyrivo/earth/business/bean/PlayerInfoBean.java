/*
 * Carries the native player's mode string to the web page, and nothing checks it against the four
 * listed values.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:原生播放器状态，同步给web(playerInfo)。mode: "m" 普通，"s" 小窗，"l" 全屏，"z" 隐藏
 */
public class PlayerInfoBean extends BusinessBean {

    private String mode;

    public PlayerInfoBean(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
