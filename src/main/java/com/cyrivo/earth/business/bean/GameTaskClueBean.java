/*
 * One clue of a game question: its text, an image or a video, and three category images, along
 * with an unlock flag that the client keeps. isImageType decides how the clue is shown from
 * video_url alone.
 */
package com.cyrivo.earth.business.bean;

import android.text.TextUtils;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:游戏题目线索
 */
public class GameTaskClueBean extends BusinessBean {

    private String id;
    private String category;
    private String text;
    /**
     * A clue may carry both image and video_url, but only video_url decides the type.
     */
    private String image;
    private String video_url;
    /**
     * The class never chooses among category_image, unlock_category_image and mini_category_image,
     * so callers read the one they need.
     */
    private String category_image;
    private String unlock_category_image;
    private String mini_category_image;
    /**
     * Stays false until setUnlock(true) is called.
     */
    private boolean unlock; // 客户端解锁状态

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getCategory_image() {
        return category_image;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    public String getUnlock_category_image() {
        return unlock_category_image;
    }

    public void setUnlock_category_image(String unlock_category_image) {
        this.unlock_category_image = unlock_category_image;
    }

    public String getMini_category_image() {
        return mini_category_image;
    }

    public void setMini_category_image(String mini_category_image) {
        this.mini_category_image = mini_category_image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * A clue with no video is shown as an image.
     */
    public boolean isImageType() {
        // TextUtils.isEmpty treats null and "" alike, so both give an image clue, while any
        // non-empty URL, even one made of spaces, gives a video clue.
        return TextUtils.isEmpty(video_url);
    }
}
