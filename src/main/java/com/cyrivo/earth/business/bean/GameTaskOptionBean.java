/*
 * One answer option of a game question. The declared fields are the ones the option list reads.
 * Because the class extends PassThroughBean, an option serialized to JSON carries every undeclared
 * server key as well.
 */
package com.cyrivo.earth.business.bean;

/**
 * Description:游戏题目选项。GameClueListFragment copies it into an EarthSearchBean.AreaBean by
 * JSON, so its other fields (the area the page flies to) pass through.
 */
public class GameTaskOptionBean extends PassThroughBean {

    private String id;
    private String title;
    private String title_en;
    private String description;
    private String icon;
    /**
     * Marks the correct option, and reads false when the key is absent.
     */
    private boolean is_answer;
    /**
     * Boxed, so unboxing a null in an int context throws NullPointerException, and callers have to
     * check for null before they test for 0.
     */
    private Integer poiv_id; // 可为空，0 表示没有

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_en() {
        return title_en;
    }

    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isIs_answer() {
        return is_answer;
    }

    public void setIs_answer(boolean is_answer) {
        this.is_answer = is_answer;
    }

    public Integer getPoiv_id() {
        return poiv_id;
    }

    public void setPoiv_id(Integer poiv_id) {
        this.poiv_id = poiv_id;
    }
}
