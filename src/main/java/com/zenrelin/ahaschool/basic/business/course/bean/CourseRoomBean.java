/*
 * Holds the playback data for one lesson: type, video or audio info, download links, watch and
 * preview permissions, star progress, pbl work state, and purchase and membership info. The
 * helpers compare string codes with fixed values, and the star helpers compare acquired stars with
 * the total. The download helper picks a link by clarity id and passes it through
 * VideoSecurityManager before returning it.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.business.order.bean.PurchaseBean;
import com.zenrelin.ahaschool.basic.security.VideoSecurityManager;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class CourseRoomBean extends BusinessBean {
    /**
     * 课节ID
     */
    public String id;

    /**
     * 课节类型,1、2为已知视频课节类型,3:音频课
     */
    public String type;

    /**
     * 标题
     */
    public String title;

    /**
     * 封皮图
     */
    public String pic_url;

    /**
     * 直播间号
     */
    public String room_no;

    /**
     * 课节上一次播放位置
     */
    public int last_play_time;

    /**
     * 视频分组
     */
    public CourseRoomVideoGroupBean video_group;

    /**
     * 视频信息
     */
    public CourseRoomVideoBean record;

    /**
     * 课节学习状态 1为完成
     */
    public String learn_status;

    /**
     * 课节排序
     */
    public int order_by;

    /**
     * 音频信息
     */
    public CourseRoomAudioBean audio_vo;

    /**
     * 课程过期时间
     */
    public Integer course_expire_day;

    /**
     * 是否可以观看
     */
    public String watch_premissions;

    /**
     * 是否可以试看，1可以
     */
    public String try_watch;

    /**
     * 高清视频下载链接
     */
    public String download_high_mp4_url;

    /**
     * 流畅视频下载链接
     */
    public String download_fluency_mp4_url;

    /**
     * 标清视频下载链接
     */
    public String download_standard_mp4_url;

    /**
     * 解锁课节状态
     */
    public Boolean unlock;

    /**
     * 课节星星信息
     */
    public VideoStudyProgressBean lesson_star;

    /**
     * 是否完成制品
     */
    public boolean work_finished;

    /**
     * 制品是否展示
     */
    public String work_visible;

    /**
     * 问题集id
     */
    public String question_set_id;

    /**
     * 问题集的组别
     */
    public String question_set_group_type;

    /**
     * 视频缓存信息
     */
    public VideoCacheBean videoCacheBean;

    /**
     * 购买信息
     */
    public PurchaseBean purchase;

    /**
     * 是否加入课程相关活动, true 为参加, false 为不参加
     */
    public boolean course_join_activity;

    /**
     * 会员信息
     */
    public MembershipInfoBean member_info;

    /**
     * 是否可以观看
     */
    public boolean hasWatchPermission() {
        return TextUtils.equals(watch_premissions, "1");
    }

    /**
     * 制品是否展示
     */
    public boolean isWorkVisible() {
        return TextUtils.equals(work_visible, "1");
    }

    /**
     * 是否有未激活的星星
     */
    public boolean hasUnActivationStar(){
        // Returns false when lesson_star is null, and otherwise true while stars remain. For
        // example, 2 acquired of 3 gives true, and 3 of 3 gives false.
        return this.lesson_star != null && this.lesson_star.lesson_star_user_acquired < this.lesson_star.lesson_star_sum;
    }

    /**
     * 是否激活最后一个星星
     */
    public boolean isActivationLastStar(){
        // True when exactly one star is left, so the next activation is the last. 2 of 3 gives
        // true, while 1 of 3 or 3 of 3 gives false.
        return this.lesson_star != null && this.lesson_star.lesson_star_user_acquired == (this.lesson_star.lesson_star_sum - 1);
    }

    /**
     * 获取下载链接
     */
    public String getVideoDownloadUrlByClarityId(int clarityId){
        // Clarity id 1 picks the fluency link and 3 picks the high link, while 2 or any other id
        // falls back to the standard link. Every branch returns the link after
        // VideoSecurityManager.decryptVideoUrl, not the raw field.
        switch (clarityId){
            case 1:
                return VideoSecurityManager.decryptVideoUrl(download_fluency_mp4_url);
            case 3:
                return VideoSecurityManager.decryptVideoUrl(download_high_mp4_url);
            default:
                return VideoSecurityManager.decryptVideoUrl(download_standard_mp4_url);
        }
    }

    /**
     * 是否可以试看
     */
    public boolean isPreview() {
        return ObjectUtil.equals(try_watch, "1");
    }

    /**
     * 课节是否学习结束
     */
    public boolean isLearnFinished() {
        return TextUtils.equals(learn_status, "1");
    }

    /**
     * 是否是音频课节
     */
    public boolean isAudioLesson(){
        return ObjectUtil.equals(type, "3");
    }

    /**
     * 是否是未知课节
     */
    public boolean isUnknownLesson(){
        // Any type other than "1", "2" or "3", such as "4", counts as unknown.
        return !ObjectUtil.equals(type, "1") && !ObjectUtil.equals(type, "2") && !ObjectUtil.equals(type, "3");
    }

    /**
     * pbl制品是否可用
     */
    public boolean isPblWorkValid(){
        // Validity here comes from question_set_group_type being "1", not from work_visible or
        // work_finished.
        return ObjectUtil.equals(question_set_group_type, "1");
    }

    /**
     * 课节序号，小于10时前面补0
     */
    public String getOrderBy() {
        // Pads single digits to two characters, so order 7 gives "07" and order 12 gives "12".
        if (this.order_by < 10) {
            return "0" + this.order_by;
        }
        return this.order_by + "";
    }
}
