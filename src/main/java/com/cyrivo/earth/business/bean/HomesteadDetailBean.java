/*
 * Holds a homestead's detail: the owner, subscription state, view and like counts, level and
 * grade, position, score, introduction, appearance images and uploaded works. Owner and appearance
 * data sit in the two nested classes.
 */
package com.cyrivo.earth.business.bean;

import android.text.TextUtils;

import com.cyrivo.earth.business.BusinessBean;

import java.util.List;

public class HomesteadDetailBean extends BusinessBean {

    public String id;
    public OwnerBean user_info; // 用户信息
    public boolean is_subscribe; // 是否为粉丝 true-已订阅，false-未订阅
    public int play_count; // 浏览量
    public int collect_count; // 点赞量
    public int level; // 等级
    public int grade; // 庄园等级
    public String name;
    public EarthPositionBean psn;
    public String quad_key;
    public int score; // 当前庄园积分
    /**
     * current_value and next_value are the score values of the current and the next level; nothing
     * here computes progress between them.
     */
    public int current_value; // 当前等级积分值
    public int next_value; // 下一等级积分值
    public String introduce;
    public AppearanceBean style;
    public List<EarthVideoBean> poiv_list; // 庄园作品
    public int upload_poiv_count;


    public static class OwnerBean extends BusinessBean{
        public String user_id;
        public String nickname;
        public String avatar;
        public String user_type; // 用户类型

        /**
         * True only when user_type is exactly "3" or "4". TextUtils.equals makes a null user_type
         * give false instead of throwing.
         */
        public boolean isMember() {
            return TextUtils.equals(user_type, "3") || TextUtils.equals(user_type, "4");
        }
    }

    public static class AppearanceBean extends BusinessBean{
        public String intro_background_image; // 介绍模块背景
        public String image;     // 二维码里的庄园图标
        public String info_image; // 详情页的庄园图标，带名字
        public String upgrade_image;  // 庄园升级时的引导图
    }

}
