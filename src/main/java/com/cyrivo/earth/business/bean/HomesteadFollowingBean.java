/*
 * Holds one followed exclusive digital person: the follow record id, that person's user id,
 * nickname, avatar, introduction, subscription flag and position.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

public class HomesteadFollowingBean extends BusinessBean {
    public String id; // 我关注专属数字人对象的id
    public String user_id; // 专属数字人的用户id
    public String nickname; // 专属数字人的用户昵称
    public String avatar; // 专属数字人的用户头像
    public String introduce; // 介绍
    public boolean is_subscribe; // 是否订阅
    public EarthPositionBean psn;
}
