/*
 * Holds a route's detail: start position, cover, key frame with its autoplay flag, introduction
 * texts, like state, the route's videos and an introduction map. The nested map classes give a
 * background image and points placed by x and y, each with a completion flag and a video id.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

import java.util.List;

public class RouteDetailBean extends BusinessBean {
    public int id;
    public String title;
    public EarthPositionBean start_psn;         //起点位置
    public String cover_image;              //封面
    public String key_frame;                //关键帧
    public String introduction;             //简介
    public String icon;                     //路线图、路线介绍图
    public Integer last_play_poiv_id;
    public String travel_line_status;
    public String recommend_text;   // 推荐语
    public int level;
    public String bubble_text;
    public boolean is_like;
    public List<EarthVideoBean> line_poivs;
    public MapBean introduction_map;        //背景图
    public String avatar;
    public boolean key_frame_auto_play;     //关键帧是否自动播放
    public String map_explains;

    public static class MapBean extends BusinessBean {
        public String background_image;
        public List<MapPointBean> point_and_status;
    }

    public static class MapPointBean extends BusinessBean {
        public float x;
        public float y;
        public boolean complete;
        public int poiv_id;
    }
}
