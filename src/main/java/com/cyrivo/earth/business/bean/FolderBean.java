package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

import java.util.List;

/**
 * Description:系统图库的实体类
 */
@SuppressWarnings("all")
public class FolderBean extends BusinessBean{


    public String name; // 当前文件夹的名字
    public String path; // 当前文件夹的路径
    public MediaFileBean cover; // 封面媒体文件
    public List<MediaFileBean> medias;

    /**
     * Paths are compared without regard to case only when o casts to FolderBean. A ClassCastException
     * sends any other type to the superclass check.
     */
    @Override
    public boolean equals(Object o) {
        try {
            FolderBean other = (FolderBean) o;
            return this.path.equalsIgnoreCase(other.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
