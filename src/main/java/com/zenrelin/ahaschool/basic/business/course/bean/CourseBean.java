/*
 * Describes one course as shown in lists, using server-coded integer and boolean fields. Each
 * is-or-has method turns one coded field into a yes/no answer, mostly by comparing a boxed value
 * with a fixed code such as 1 or a group type number. Nothing is computed beyond these
 * comparisons.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.cyrivo.earth.business.BusinessBean;
import com.cyrivo.earth.util.ObjectUtil;

public class CourseBean extends BusinessBean {
    /**
     * 课程id
     */
    public String id;

    /**
     * 产品id
     */
    public String product_id;

    /**
     * 课程名称
     */
    public String name;

    /**
     * 课程概述
     */
    public String brief;

    /**
     * 标签名称
     */
    public String label_names;

    /**
     * 封皮图地址
     */
    public String cover_url;

    /**
     * 封皮图地址
     */
    public String image_url;

    /**
     * 显示图地址
     */
    public String show_image_url;

    /**
     * 跳转地址
     */
    public String jump_url;

    /**
     * 跳过播放页的跳转地址
     */
    public String skip_url;

    /**
     * 课程累计用户数
     */
    public String accumulated_user_num;

    /**
     * 更新状态,为1时，表示“新”。
     */
    public Integer new_course_status;

    /**
     * 是否有课节更新
     */
    public boolean update;

    /**
     * 更新时间戳，可用于显示“更新时间”
     */
    public Long update_timestamp;

    /**
     * 是否可学习许可状态，1:可以学习
     */
    public Integer permission_status;

    /**
     * 课程团体类型 : 3:pbl,4:pblgame,6:系统化,7:WizAi
     */
    public Integer group_type;

    /**
     * 课程分类，1：会员
     */
    public Integer course_category;

    /**
     * 目标类型 1：视频， 2：语音
     */
    public Integer target_type;

    /**
     * 是否已加入书包，1为已加入
     */
    public int satchel_status;

    /**
     * 课程总数
     */
    public Integer total_lessons;

    /**
     * 最大年龄
     */
    public Integer max_age;

    /**
     * 最小年龄
     */
    public Integer min_age;

    /**
     * 学习计划状态，1表示已添加
     */
    public Integer study_plan_status;

    /**
     * 视频数量
     */
    public Integer video_count;

    /**
     * 最后学习时间戳,判断是否是最新学习可以用于显示“最新学习”。若该值有效，则意味着课程被学习过
     */
    public Long last_look_timestamp;

    /**
     * 课程分类，1：会员
     */
    public Integer category;

    /**
     * 埋点来源
     */
    public String trace_id;

    /**
     * 排名
     */
    public int rank;

    /**
     * 课程星星
     */
    public int course_star_num;

    /**
     * 获取的课程礼物数量
     */
    public int course_gift_num;

    /**
     * 课程下用户星星数量
     */
    public int course_user_star_num;

    /**
     * 课程下用户领取的礼物数量
     */
    public int course_user_gift_num;

    /**
     * 是否有制品
     */
    public boolean pbl_work;

    /**
     * 最近播放
     */
    public boolean recent_play;

    /**
     * 首页课程需要跳转h5
     */
    public boolean need_jump_url;

    /**
     * 是否支持互动
     */
    public boolean is_interact;

    /**
     * 是否是默认推荐
     */
    public boolean default_course;

    /**
     * 用户是否拥有此课程权限
     */
    public boolean hasPermission() {
        // True only when permission_status equals 1, and any other code counts as no permission.
        return ObjectUtil.equals(permission_status, 1);
    }

    /**
     * 是否是会员课程
     */
    public boolean isMemberCourse() {
        // A course counts as a member course when either course_category or category holds 1.
        return ObjectUtil.equals(course_category, 1) || ObjectUtil.equals(category, 1);
    }

    /**
     * 是否是PBL课程
     */
    public boolean isPblCourse() {
        // The group_type codes tested by this method and the next three are 3 for pbl, 4 for pbl
        // game, 6 for systematic and 7 for WizAi.
        return ObjectUtil.equals(group_type, 3);
    }

    /**
     * 是否是PBLGame课程
     */
    public boolean isPblGameCourse(){
        return ObjectUtil.equals(group_type, 4);
    }

    /**
     * 是否是系统化课程
     */
    public boolean isSystematicCourse() {
        return ObjectUtil.equals(group_type, 6);
    }

    public boolean isWizAiCourse() {
        return ObjectUtil.equals(group_type, 7);
    }

    /**
     * 是否是新课
     */
    public boolean isNewCourse() {
        return ObjectUtil.equals(new_course_status, 1);
    }

    /**
     * lastLookTimestamp是否有效，即服务器是否返回了有效的时间戳
     */
    public boolean isValidLastLookTimestamp() {
        // A null, zero or negative timestamp counts as not returned. A true result therefore means
        // the course has been studied.
        return last_look_timestamp != null && last_look_timestamp > 0;
    }

    /**
     * 是否已添加学习计划
     */
    public boolean isAddStudyPlan() {
        return ObjectUtil.equals(study_plan_status, 1);
    }

    /**
     * 是否是音频课程
     */
    public boolean isAudioCourse() {
        return ObjectUtil.equals(target_type, 2);
    }

    /**
     * 是否是进行中（是否有课节）
     */
    public boolean isOnline() {
        // Requires a positive video_count, so a null or zero count means the course has no lessons
        // yet.
        return video_count != null && video_count > 0;
    }

    /**
     * 音频是否是会员课程
     */
    public boolean isAudioMemberCourse() {
        // Reads member_flag, a Boolean declared further down, and is true only when that flag
        // holds true.
        return ObjectUtil.equals(member_flag, true);
    }

    /**
     * 课程是否已加入书包
     */
    public boolean isAddSchoolbag() {
        // satchel_status is a primitive int, so an unset value is 0 and reads as not in the
        // schoolbag.
        return satchel_status == 1;
    }

    public CourseBean() {
    }

    /**
     * Creates a course holding only its id, with all other fields left at their defaults.
     */
    public CourseBean(String id) {
        this.id = id;
    }

    /**
     * 制品是否可见
     */
    public boolean isPblWorkValid() {
        // pbl_work is a primitive boolean, so this reports its value, boxed only for the
        // comparison.
        return ObjectUtil.equals(pbl_work, true);
    }

    public Boolean member_flag;

    /**
     * 排名为-1时表示热门
     */
    public boolean isPopular() {
        // Any rank other than -1, including the default 0, is treated as not popular.
        return rank == -1;
    }
}
