/*
 * Holds the fields for creating a child account: avatar id, birth date, gender, name and the
 * owning user id, with camelCase setters and getters named after the underscored fields.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.cyrivo.earth.business.BusinessRequest;

/**
 * 创建儿童账号
 */
public class CreateChildAccountRequest extends BusinessRequest {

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

    public String getName() {
        return name;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setAvatarId(String avatar_id) {
        this.avatar_id = avatar_id;
    }

    /**
     * The birth date is kept as a plain string, and no format is checked here.
     */
    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * gender and user_id are boxed Integers, so an unset value stays null rather than becoming 0.
     */
    public void setUserId(Integer user_id) {
        this.user_id = user_id;
    }
}
