/*
 * Holds the user's permission flag, expiry time, title, status and level.
 * EarthAccountInfoBean.equals compares the flag, status and expiry time from this bean.
 * getFormatExpireTime drops the seconds from the expiry time for display.
 */
package com.cyrivo.earth.business.bean;

import android.text.TextUtils;

import com.cyrivo.earth.business.BusinessBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Description:用户在星球信息模型
 *
 */
@SuppressWarnings("all")
public class EarthMemberBean extends BusinessBean {

    private boolean permission_flag;//用户是否有权限观看星球视频数据  true为可以观看
    private String expire_time;
    private String title;
    private String status;
    private String level;

    public boolean isPermission_flag() {
        return permission_flag;
    }

    public void setPermission_flag(boolean permission_flag) {
        this.permission_flag = permission_flag;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Parses expire_time with the pattern yyyy-MM-dd HH:mm:ss and formats it again with yyyy-MM-dd
     * HH:mm. When the value is empty or does not parse, the raw expire_time is returned unchanged,
     * so the caller may receive null or text in its original form.
     */
    public String getFormatExpireTime() {
        try {
            if (!TextUtils.isEmpty(expire_time)){
                // A new formatter is created on every call; SimpleDateFormat is not thread-safe,
                // so sharing one instance would need locking.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE);
                Date date = simpleDateFormat.parse(expire_time);
                if (date != null){
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE).format(date);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return expire_time;
    }
}
