/*
 * Holds the fields for editing an existing child account. target_kid_id selects the child to
 * change, and the remaining fields carry the new avatar id, birth date, gender, name and user id.
 * Values go in through camelCase setters and come out through getters named after the underscored
 * fields.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.cyrivo.earth.business.BusinessRequest;

/**
 * 修改儿童账号
 */
public class UpdateChildAccountRequest extends BusinessRequest {

    /**
     * 头像 ID
     */
    private String avatar_id;

    /**
     * 出生日期
     */
    private String birth;

    /**
     * 性别
     */
    private Integer gender;

    /**
     * 儿童帐号 ID
     */
    private String target_kid_id;

    /**
     * 姓名
     */
    private String name;

    /**
     * 用户 ID
     */
    private Integer user_id;

    public String getAvatar_id() {
        return avatar_id;
    }

    public String getBirth() {
        return birth;
    }

    public Integer getGender() {
        return gender;
    }

    public String getTarget_kid_id() {
        return target_kid_id;
    }

    public String getName() {
        return name;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setAvatarId(String avatar_id) {
        this.avatar_id = avatar_id;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    /**
     * The setter is named setKidId but fills target_kid_id, which is read back through
     * getTarget_kid_id.
     */
    public void setKidId(String target_kid_id) {
        this.target_kid_id = target_kid_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(Integer user_id) {
        this.user_id = user_id;
    }
}
