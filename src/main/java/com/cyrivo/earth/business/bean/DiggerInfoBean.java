/*
 * Holds one digger's profile as the server sends it. The getters and setters keep the server's
 * snake_case names, and every field is plain data with no logic between them.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

import java.util.List;

/**
 * Description:迪格选手信息
 */
public class DiggerInfoBean extends BusinessBean {

    /**
     * An int, so it reads 0 until a value is set.
     */
    private int id;
    private String avatar;
    private String nickname;
    private String location;
    private String introduction;
    /**
     * Defaults to false until setIs_like is called, and isIs_like keeps the is_ prefix of the key.
     */
    private boolean is_like;
    /**
     * Holds full EarthSubjectBean items, and stays null until setThemes is called because nothing
     * initialises the list.
     */
    private List<EarthSubjectBean> themes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public List<EarthSubjectBean> getThemes() {
        return themes;
    }

    public void setThemes(List<EarthSubjectBean> themes) {
        this.themes = themes;
    }
}
