/*
 * Callbacks for a media picker: a folder chosen, the folder popup shown or hidden, and a media
 * file selected. None of the four has a default, so every implementer must supply all of them.
 */
package com.cyrivo.earth.listener;

import com.cyrivo.earth.business.bean.FolderBean;
import com.cyrivo.earth.business.bean.MediaFileBean;

public interface OnMediaStatusChangedListener {
    /**
     * 选择的选择文件夹
     *
     * @param folderBean 文件夹
     */
    void onMediaFolderSelected(FolderBean folderBean);

    /**
     * 文件夹弹出框弹出
     */
    void onMediaFolderShow();

    /**
     * 文件夹弹出框隐藏
     */
    void onMediaFolderHide();

    /**
     * 选择的媒体文件
     *
     * @param mediaFileBean 文件
     */
    void onSelectedMediaFile(MediaFileBean mediaFileBean);
}
