/*
 * A topic with its videos as the server sends them, plus one flag that the client keeps itself.
 * poivs holds full EarthVideoBean items, while poiv_count_num is a separate number that nothing in
 * this class ties to the size of that list.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

import java.util.List;

/**
 * Description:专题
 */
public class EarthSubjectBean extends BusinessBean {

    private int id;
    private String title;
    private String subtitle;
    private String description;
    private String pic_url;
    /**
     * A count the server sends, read on its own, and never computed from poivs.
     */
    private int poiv_count_num;
    /**
     * Stays null until setPoivs is called, since nothing initialises the list.
     */
    private List<EarthVideoBean> poivs;
    /**
     * Stored as an int, and this class never compares or changes it.
     */
    private int update_version;
    private boolean isRead; // 客户端已读标记，不来自服务端

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getPoiv_count_num() {
        return poiv_count_num;
    }

    public void setPoiv_count_num(int poiv_count_num) {
        this.poiv_count_num = poiv_count_num;
    }

    public List<EarthVideoBean> getPoivs() {
        return poivs;
    }

    public void setPoivs(List<EarthVideoBean> poivs) {
        this.poivs = poivs;
    }

    public int getUpdate_version() {
        return update_version;
    }

    public void setUpdate_version(int update_version) {
        this.update_version = update_version;
    }

    /**
     * Under JavaBean naming, isRead() and setRead() form a property called read, so a getter-based
     * mapper uses the key read and not isRead.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        this.isRead = read;
    }
}
