/*
 * Puts both tag sources behind one text and one data object, and callers tell them apart by
 * checking whether getData() is an EarthDigBean or a String. The read flag is the only state that
 * can change.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

/**
 * Description:视频标签，来自挖掘标签(EarthDigBean)或视频的 labels 文字
 */
public class VideoTagBean extends BusinessBean {

    private final String tagText;
    private final Object data; // EarthDigBean 或 String
    private boolean isRead;

    public VideoTagBean(EarthDigBean digBean) {
        // The title is copied when the tag is built, so a later setTitle on the dig bean does not
        // change tagText.
        tagText = digBean.getTitle();
        data = digBean;
    }

    public VideoTagBean(String label) {
        tagText = label;
        data = label;
    }

    public String getTagText() {
        return tagText;
    }

    public Object getData() {
        return data;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }
}
