/*
 * Holds the app's basic configuration: course, age and story category lists, home tabs and
 * navigation, and many page URLs and switches. The helper methods read only category_list,
 * age_list and story_classifies. They build filtered or extended views of these lists: course and
 * age lists with or without the all-categories entry, age lookup by id or by an age value, and
 * story categories with a recommended entry placed first. isEmpty reports true only when
 * category_list, age_list and template_id are all null.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioStoryCategoryBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.HomeTabBean;

import java.util.ArrayList;
import java.util.List;

public class BasicDataConfigBean extends BusinessBean {

    //课程分类列表
    public List<CourseCategoryBean> category_list;
    //年龄段标签列表
    public List<AgeCategoryBean> age_list;

    //背景图模板id
    public String template_id;
    //故事分类列表
    public List<AudioStoryCategoryBean> story_classifies;

    //课程排序
    public List<CourseSortBean> sort_list_of_mine;

    //首页页签列表
    public List<HomeTabBean> home_tabs;
    //隐私协议
    public String android_privacy_policy_url;
    //用户协议
    public String android_customer_agreement_url;

    //联系客服
    public String customer_url;
    //故事
    public String story_url;
    public String integral_url;
    public String information_url;
    //Cookies
    public String cookie_domain;
    //授权登录提示
    public String login_prompt;
    //webdomain
    public String web_domain;

    //我的页会员按钮文案
    public String my_page_member_button_words;
    //我的页会员卡片文案
    public String my_page_member_card_words;
    //DUER二维码
    public String duer_qr_code;
    //defaultSearchWord
    public String default_search_word;
    public String duer_member_url;
    public String duer_recommend_course;
    //成长曲线
    public String weekly_report_url;
    //会员特权
    public String memberprivilege_url;
    //促销页
    public String member_url;
    public String member_custom_url;
    //个人中心等的所有归口接口
    public String user_center_url;
    //课程购买记录等的所有归口接口
    public String member_trade_record_url;
    //判断播放完成的进度比例
    public Float check_play_finish_scale;
    //个人中心
    public String user_home_url;
    //订单列表
    public String order_list_url;
    //购买记录列表
    public String purchased_courses_url;
    //优惠券列表
    public String coupon_url;
    //家长锁开关
    public Boolean parental_lock;
    //账户安全
    public String account_notice_url;
    //退出登录
    public String account_logout_url;
    //账户资金
    public String account_wallet_url;
    //睡前故事promo地址
    public String forward_story_url;
    //推荐活动
    public String plan_prize_url;
    //会员折扣promo地址
    public String forward_member_discount_url;
    //加课列表
    public String pbl_course_url;
    //互动游戏
    public String plan_interact_url;
    public String game_interact_url;
    //其他SDK解压目录
    public String other_sdk_catalog_url;
    public String dragon_cocos_url;
    //会员课程详情页锁定页地址
    public String lock_course_url;
    //分片正文
    public String course_sharding_url;
    //分片图标
    public String course_sharding_icon;
    //分片描述
    public String course_sharding_bottom_text;
    //城市配置文件最新发布版本
    public int city_list_latest_version;
    //家庭班跳转url
    public String family_class;
    //宝贝计划页地址
    public String baby_plan_pbl_url;
    //错题本url地址
    public String pbl_work_url;
    //新错题本url地址
    public String new_pbl_work_url;
    //学习报告
    public String lesson_report_url;
    //小程序分享地址
    public String aha_mini_program_url;
    //头部VIP按钮动态配置
    public HomeTabBean vip_button;
    //是否需要快捷登录
    public boolean fast_login_control;
    //首页区域过期时间
    public int home_page_expire_in;
    //底部导航
    public List<HomeNavigationMenuBean> bottom_navigations;
    public int short_video_recommend_time_in_percent;
    public int play_time_block_interval;
    //获得星星时间
    public int time_to_acquire_star;

    /**
     * 获取课程的分类列表，不包含全部分类时过滤掉id为1的全部分类
     */
    public List<CourseCategoryBean> getCourseCategoryList(boolean containTotalCategory) {
        // When the all-categories entry is requested, the field itself is returned, so callers get
        // the same list instance, which may be null.
        if (containTotalCategory) {
            return category_list;
        }
        // Otherwise a new list is built without the entry whose id is "1". A null or empty
        // category_list yields an empty list, never null.
        List<CourseCategoryBean> categoryBeanList = new ArrayList<>();
        if (category_list != null && !category_list.isEmpty()) {
            for (CourseCategoryBean categoryBean : category_list) {
                if (!TextUtils.equals(CourseCategoryBean.TOTAL_CATEGORY_ID, categoryBean.id)) {
                    categoryBeanList.add(categoryBean);
                }
            }
        }
        return categoryBeanList;
    }

    /**
     * 获取可用的年龄段标签列表，不包含全部分类时过滤掉id为1的全部分类
     */
    public List<AgeCategoryBean> getAgeLabelList(boolean containTotalAgeCategory) {
        // Always returns a new list, so callers can change it without touching age_list.
        List<AgeCategoryBean> ageCategoryBeanList = new ArrayList<>();
        // When age_list is null, this branch is skipped and the method returns the empty list,
        // even if the total entry was requested.
        if (containTotalAgeCategory && age_list != null) {
            ageCategoryBeanList.addAll(age_list);
            return ageCategoryBeanList;
        }
        if (age_list != null && !age_list.isEmpty()) {
            for (AgeCategoryBean ageCategoryBean : age_list) {
                // Drops the all-ages entry (id "1"), and every other entry keeps its order.
                if (!TextUtils.equals(AgeCategoryBean.TOTAL_AGE_CATEGORY_ID, ageCategoryBean.id)) {
                    ageCategoryBeanList.add(ageCategoryBean);
                }
            }
        }
        return ageCategoryBeanList;
    }

    public AgeCategoryBean getAgeCategoryById(String id) {
        // Searches the full list, including the all-ages entry, and returns the first entry whose
        // id matches, or null when none does.
        List<AgeCategoryBean> ageLabelList = getAgeLabelList(true);
        for (AgeCategoryBean ageCategoryBean : ageLabelList) {
            if (TextUtils.equals(ageCategoryBean.id, id)) {
                return ageCategoryBean;
            }
        }
        return null;
    }

    public AgeCategoryBean getAgeCategoryByAge(Integer age) {
        // A null age returns the all-ages entry with id "1", or null if the config lacks that
        // entry.
        if (age == null) {
            return getAgeCategoryById(AgeCategoryBean.TOTAL_AGE_CATEGORY_ID);
        }
        List<AgeCategoryBean> ageLabelList = getAgeLabelList(false);
        for (AgeCategoryBean ageCategoryBean : ageLabelList) {
            // Bounds are inclusive, entries missing min or max are skipped, and the first match
            // wins. For age 6 with ranges 4–6 and 6–8 listed in that order, the 4–6 entry is
            // returned. If no range contains the age, the result is null.
            if (ageCategoryBean.max != null && ageCategoryBean.min != null && age <= ageCategoryBean.max && age >= ageCategoryBean.min) {
                return ageCategoryBean;
            }
        }
        return null;
    }

    /**
     * 获取故事分类列表，可在最前面加上推荐分类
     */
    public List<AudioStoryCategoryBean> getAudioCategoryList(boolean containRecommendCategory) {
        // Copies story_classifies into a new list, so a null field gives an empty list and the
        // insert below never alters the field.
        List<AudioStoryCategoryBean> audioStoryCategoryList = new ArrayList<>();
        if (story_classifies != null) {
            audioStoryCategoryList.addAll(story_classifies);
        }

        if (containRecommendCategory) {
            // A new recommended entry with id "999" and the name 推荐 is created on each call and
            // placed at index 0, ahead of the server's categories.
            AudioStoryCategoryBean categoryBean = new AudioStoryCategoryBean(AudioStoryCategoryBean.CATEGORY_ID_RECOMMEND, "推荐");
            audioStoryCategoryList.add(0, categoryBean);
        }
        return audioStoryCategoryList;
    }

    public boolean isEmpty(){
        // Reports true only when all three fields are null. An empty list still counts as present,
        // so an object with an empty category_list is not empty.
        return category_list == null && age_list == null && template_id == null;
    }
}
