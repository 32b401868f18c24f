/*
 * Describes one lesson in a course's chapter list. Most flags arrive as strings, and the helpers
 * compare them with fixed codes. "1" means online, watch permission or preview allowed, and "3" on
 * type means an audio lesson. On group_type, "3" means pbl, "4" pbl game and "6" interactive
 * practice.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class CourseChapterVideoBean extends BusinessBean {
    /**
     * 课节ID
     */
    public String id;

    /**
     * 视频章节ID
     */
    public String video_group_id;

    /**
     * 课节类型,3:音频课
     */
    public String type;

    /**
     * 分组类型，pbl的视频为3
     */
    public String group_type;

    /**
     * 视频标题
     */
    public String title;

    /**
     * 课节排序
     */
    public Integer order_by;

    /**
     * 视频封皮图
     */
    public String image_url;

    /**
     * 学习进度
     */
    public float learn_progress;

    /**
     * 是否能播放，1可以
     */
    public String watch_permission;

    /**
     * 是否在线
     */
    public  String  online_status;

    /**
     * 大纲标题
     */
    public  String  outline_title;

    /**
     * 直播房间ID
     */
    public String   room_id;

    /**
     * 直播房间号
     */
    public String   room_no;

    /**
     * 是否可以试看，1可以
     */
    public String try_watch;

    /**
     * 是否已经下载完成
     */
    public boolean isDownloaded;

    /**
     * 课节学习状态， true 为学习完成，false 为未学习完成
     */
    public boolean is_complete;

    /**
     * 课节的星星信息
     */
    public VideoStudyProgressBean lesson_star;

    /**
     * 是否在线
     */
    public boolean isOnline() {
        // online_status is a string, so only the exact text "1" counts as online, and a value such
        // as "01" does not.
        return TextUtils.equals(this.online_status, "1");
    }

    /**
     * 是否有观看权限
     */
    public boolean hasWatchPermission() {
        return TextUtils.equals(watch_permission, "1");
    }

    /**
     * 是否可以试看
     */
    public boolean isPreview() {
        return ObjectUtil.equals(try_watch, "1");
    }

    /**
     * 是否是音频
     */
    public boolean isAudioLesson() {
        return ObjectUtil.equals(type, "3");
    }

    /**
     * group_type here is a string, unlike CourseBean's Integer, so the codes are compared as text.
     */
    public boolean isPblCourse(){
        return ObjectUtil.equals(group_type, "3");
    }

    public boolean isPblGameCourse(){
        return ObjectUtil.equals(group_type, "4");
    }

    /**
     * 是否是互动练习
     */
    public boolean isInteractivePractice() {
        // Code "6" on this string group_type marks an interactive practice lesson.
        return ObjectUtil.equals(group_type, "6");
    }
}
