/*
 * Holds the data for a course detail page: membership, collection, study plan, download, lock and
 * schoolbag states, along with the chapter list, product and purchase buttons, and star progress.
 * Most helpers turn one coded field into a yes/no answer. The exceptions are isUpdateFinished,
 * which compares two counts, and getPurchaseButtonBeanByType, which searches button_products.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserGroupBean;
import com.zenrelin.ahaschool.basic.business.order.bean.ProductBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

public class CourseDetailBean extends BusinessBean {
    /**
     * 课程id
     */
    public String id;

    /**
     * 最后学习的课节
     */
    public LastPlayLessonBean last_learn_lesson;

    /**
     * 1会员课程 0非会员课程
     */
    public Integer category;

    /**
     * 收藏状态，1为已收藏
     */
    public Integer collection_status;

    /**
     * 课程总课节数
     */
    public int course_num;

    /**
     * 学习计划状态，1为已添加，2为没有学习计划
     */
    public Integer study_plan_status;

    /**
     * 课程过期天数
     */
    public Integer course_expire_day;

    /**
     * 规格信息
     */
    public ProductBean product;

    /**
     * 规格详情
     */
    public SkuDetailBean product_introduce;

    /**
     * 按钮跳转配置
     */
    public List<PurchaseButtonBean> button_products;

    /**
     * 视频分集列表
     */
    public List<CourseChapterBean> chapters;

    /**
     * 封皮图
     */
    public String pic_url;

    /**
     * 播放页封面
     */
    public String show_pic_url;

    /**
     * 媒体类型，2为音频
     */
    public String media_type;

    /**
     * 课程所属的用户分层
     */
    public UserGroupBean user_group;

    /**
     * PBL游戏跳转的地址
     */
    public String product_url;

    /**
     * 老师公告
     */
    public String teacher_notice;

    /**
     * 分组类型，3:pbl
     */
    public int group_type;

    /**
     * 视频分组标题，作为分享信息，title
     */
    public String group_title;

    /**
     * 视频课程数量
     */
    public int video_count;

    /**
     * 下载开关，1为开启
     */
    public Integer download_switch;

    /**
     * 学习进度
     */
    public CourseStudyProgressBean course_star;

    /**
     * 课程锁定状态
     */
    public String lock_status;

    /**
     * 是否存在未续费的会员课
     */
    public Boolean exist_un_renewal;

    /**
     * 已学习完成的课节数
     */
    public int completed_video_count;

    /**
     * 当前用户是否加入课程相关活动, true 为参加（所有课节星星都有效）, false 为不参加
     */
    public Boolean receive_all_online_star;

    /**
     * 课程是否已加入书包，1为已加入
     */
    public int satchel_status;

    /**
     * 是否有制品
     */
    public boolean pbl_work;

    /**
     * 是否被收藏
     */
    public boolean isCollected(){
        return ObjectUtil.equals(collection_status, 1);
    }

    /**
     * 是否已添加学习计划
     */
    public boolean isAddStudyPlan() {
        return ObjectUtil.equals(study_plan_status, 1);
    }

    /**
     * 是否是会员课程
     */
    public boolean isMemberCourse() {
        return ObjectUtil.equals(category, 1);
    }

    /**
     * 是否有学习计划
     */
    public boolean hasStudyPlan() {
        // Only code 2 means the course has no study plan, and code 1 or any other code counts as
        // having one.
        return !ObjectUtil.equals(study_plan_status, 2);
    }

    /**
     * 课程是否已更新完毕
     */
    public boolean isUpdateFinished(){
        // Compares released videos with the total lesson count. 8 videos of 10 lessons gives
        // false, 10 of 10 gives true, and both left at 0 also gives true.
        return video_count >= course_num;
    }

    /**
     * 详情页是否需要锁定
     */
    public boolean isLock(){
        // lock_status is text, so only the exact string "1" locks the page.
        return TextUtils.equals(lock_status, "1");
    }

    /**
     * 是否有下载权限
     */
    public boolean hasDownloadPermission(){
        return ObjectUtil.equals(download_switch, 1);
    }

    /**
     * 是否是pbl
     */
    public boolean isPblCourse(){
        // group_type is a primitive int here, so an unset value is 0 and matches neither 3 nor 4.
        return group_type == 3;
    }

    /**
     * 是否是pblGame课程
     */
    public boolean isPblGameCourse(){
        return group_type == 4;
    }

    /**
     * 是否存在未续费的会员课
     */
    public boolean isExistUnRenewalCourse(){
        return ObjectUtil.equals(exist_un_renewal, true);
    }

    /**
     * 当前用户是否加入课程相关活动, true 为参加（所有课节星星都有效）, false 为不参加
     */
    public boolean isReceiveAllOnlineStar(){
        return ObjectUtil.equals(receive_all_online_star, true);
    }

    /**
     * 是否是音频课程
     */
    public boolean isAudioCourse(){
        // Reads media_type, a string, where "2" means audio.
        return ObjectUtil.equals(media_type, "2");
    }

    public boolean isWizAiCourse() {
        // Boxes the primitive group_type to compare it with 7.
        return ObjectUtil.equals(group_type, 7);
    }

    /**
     * 课程是否已加入书包
     */
    public boolean isAddSchoolbag(){
        // satchel_status is a primitive int, so an unset value reads as not added.
        return satchel_status == 1;
    }

    /**
     * 通过按钮类型获取对应的按钮跳转信息
     */
    public PurchaseButtonBean getPurchaseButtonBeanByType(int buttonType){
        // A null button_products gives null without iterating.
        if(button_products != null){
            for(PurchaseButtonBean buttonBean : button_products){
                // Returns the first button whose type matches, so later entries with the same type
                // are never reached. No match gives null.
                if(buttonBean.getButton_type() == buttonType){
                    return buttonBean;
                }
            }
        }
        return null;
    }

    /**
     * 看制品是否可见
     */
    public boolean isPblWorkValid(){
        // pbl_work is a primitive boolean, so this reports its value.
        return ObjectUtil.equals(pbl_work, true);
    }
}
