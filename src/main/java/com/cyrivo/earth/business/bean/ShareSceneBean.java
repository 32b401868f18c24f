/*
 * Describes one share target as a logo, a text id and a scene code. The five SCENE constants are
 * the codes, and they are compared as strings.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

public class ShareSceneBean extends BusinessBean {
    public static final String SCENE_WECHAT = "0";
    public static final String SCENE_WECHAT_TIMELINE = "1";
    public static final String SCENE_WECHAT_MINI = "2";
    public static final String SCENE_POSTER = "3";
    public static final String SCENE_COPY_LINK = "4";
    public int logoResId;
    public int textId;
    public String scene;

    public ShareSceneBean() {

    }

    /**
     * Stores the three values as given; it does not check that scene is one of the SCENE
     * constants.
     */
    public ShareSceneBean(int logoResId, int textId, String scene) {
        this.logoResId = logoResId;
        this.textId = textId;
        this.scene = scene;
    }
}
