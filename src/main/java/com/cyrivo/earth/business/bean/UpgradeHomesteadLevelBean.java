/*
 * Holds a homestead upgrade result: the grade, image and name both after and before the upgrade.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

public class UpgradeHomesteadLevelBean extends BusinessBean {
    public int current_grade; // 升级后的等级
    public String current_image; // 升级后的等级图标
    public String current_name; // 升级后的等级名称
    public int pre_grade; // 庄园以前等级
    public String pre_image; // 庄园以前等级图标
    public String pre_name; // 庄园以前等级名称
}
