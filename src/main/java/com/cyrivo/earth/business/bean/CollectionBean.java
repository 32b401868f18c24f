/*
 * Models one favorites-list entry that is either a video or a story, told apart by the object_type
 * string. For story entries that carry a nested story, the title, location and category getters
 * read from that story instead of the entry's own fields. They fall back to the entry's own fields
 * when content or content.story is null. getStoryBean is the null-safe path into the nested data
 * that all three getters share.
 */
package com.cyrivo.earth.business.bean;

import android.text.TextUtils;

import com.cyrivo.earth.business.BusinessBean;
import com.cyrivo.earth.monki.business.bean.MonkiStoryBean;

/**
 * Description:收藏列表 bean
 */
@SuppressWarnings("all")
public class CollectionBean extends BusinessBean {

    private int id;
    private String category_type;
    private String icon;
    private String object_type;//收藏的是视频时为0，收藏MONKI时 为3
    private String title;
    private String location;
    private boolean isRead;
    /**
     * A boxed Boolean, unlike isRead, so it stays null when the data leaves it out and callers
     * must check before unboxing.
     */
    private Boolean complete;
    private StoryContent content; // monki故事数据

    /**
     * TextUtils.equals handles null, so a null object_type makes both isVideo and isMonkiStory
     * false.
     */
    public boolean isVideo() {
        return TextUtils.equals(object_type, "0");
    }

    public boolean isMonkiStory() {
        return TextUtils.equals(object_type, "3");
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategory_type() {
        // Both checks are needed because getStoryBean returns null when content or its story is
        // missing; a story entry without story data then still yields its own category_type.
        if (isMonkiStory() && getStoryBean() != null) {
            return getStoryBean().getCategoryType();
        }
        return category_type;
    }

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getObject_type() {
        return object_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public String getTitle() {
        if (isMonkiStory() && getStoryBean() != null) {
            return getStoryBean().getStoryName();
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocation() {
        if (isMonkiStory() && getStoryBean() != null) {
            return getStoryBean().getLocation();
        }
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public Boolean getComplete() {
        return complete;
    }

    public void setComplete(Boolean complete) {
        this.complete = complete;
    }

    public StoryContent getContent() {
        return content;
    }

    public void setContent(StoryContent content) {
        this.content = content;
    }

    /**
     * Returns null rather than throwing when either content or content.story is absent, which is
     * what lets the overriding getters fall back safely.
     */
    public MonkiStoryBean getStoryBean() {
        if (content != null && content.story != null) {
            return content.story;
        }
        return null;
    }

    /**
     * Wrapper that matches the nested content object; only its story field is read.
     */
    public static class StoryContent extends BusinessBean {
        public MonkiStoryBean story;
    }
}
