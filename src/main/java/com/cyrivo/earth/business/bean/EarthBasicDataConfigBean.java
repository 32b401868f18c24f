/*
 * Holds app-wide configuration from the server: web page URLs, report and video category lists,
 * numeric thresholds and feature switches. Most page URL getters pass the stored value through
 * StringUtil.replaceUrlQuery with the parameter ln set to "1". The purchase URL overload instead
 * adds optional video, game and click-source parameters. getVideoCategoryById searches the
 * category list by id, and getVideoCategoryImageUrlById builds on it to return an icon. isEmpty
 * reports empty whenever earth_url is null or empty, without looking at any other field.
 */
package com.cyrivo.earth.business.bean;

import android.text.TextUtils;

import com.cyrivo.earth.business.BusinessBean;
import com.cyrivo.earth.util.StringUtil;

import java.util.List;

/**
 * Description:星球基础配置数据
 */
@SuppressWarnings("all")
public class EarthBasicDataConfigBean extends BusinessBean {

    private String earth_url;
    private String web_domain; //首页加载资源域名
    private String purchase_url;
    private String one_click_feedback; // 意见反馈 h5
    private String game_feedback; // 游戏活动意见反馈 h5
    private String ugc_feedback; // 创意工坊意见反馈 h5
    private String account_logout_url;
    private String ae_account_logout_url;
    private String account_notice_url;
    private String ae_account_notice_url;
    private String privacy_policy_url;
    private String customer_agreement_url;
    private List<ReportBean> report_configs; // 举报配置
    private String cookie_domain;
    private int ftux_poiv_id;// 新手引导的视频id
    private String member_treaty; // 城堡会员产品协议 h5
    private List<VideoCategoryBean> categories; // 视频分类数据
    private String sdk_treaty; // SDK 产品协议 h5
    private int base_tent_aec_required_count; // 帐篷升级的基础值
    private String tent_position_url; // 合作伙伴 h5
    private int poiv_play_effective_threshold; // 播放视频有效阈值
    private String wallet_about_skip_url; // Web环境与AEC环境说明页面
    private String home_reward_raiders_url; // 底部悬浮不等式跳转攻略页面
    private boolean open_game_v131; // 是否打开游戏v1.3.1
    private boolean open_monki; // 是否打开monki
    private boolean open_geography_class; // 是否打开地理课
    private String poiv_share_subtitle; // 视频分享的副标题
    private String ugc_upload_guide_qrcode; // 上传用户内容的二维码

    public String getWeb_domain() {
        return web_domain;
    }

    public void setWeb_domain(String web_domain) {
        this.web_domain = web_domain;
    }

    public String getCookie_domain() {
        return cookie_domain;
    }

    public void setCookie_domain(String cookie_domain) {
        this.cookie_domain = cookie_domain;
    }

    // 客户协议
    public String getCustomer_agreement_url() {
        // The query change is applied to the returned string on each read, and the field keeps
        // exactly what the setter stored; the other getters that call replaceUrlQuery behave the
        // same way.
        return StringUtil.replaceUrlQuery(customer_agreement_url, "ln", "1");
    }

    public void setCustomer_agreement_url(String customer_agreement_url) {
        this.customer_agreement_url = customer_agreement_url;
    }

    // 隐私保护政策
    public String getPrivacy_policy_url() {
        return StringUtil.replaceUrlQuery(privacy_policy_url, "ln", "1");
    }

    public void setPrivacy_policy_url(String privacy_policy_url) {
        this.privacy_policy_url = privacy_policy_url;
    }

    // 删除账号
    public String getAccount_logout_url() {
        return StringUtil.replaceUrlQuery(account_logout_url, "ln", "1");
    }

    public void setAccount_logout_url(String account_logout_url) {
        this.account_logout_url = account_logout_url;
    }

    // 系统通知
    public String getAccount_notice_url() {
        return StringUtil.replaceUrlQuery(account_notice_url, "ln", "1");
    }

    public void setAccount_notice_url(String account_notice_url) {
        this.account_notice_url = account_notice_url;
    }

    // 星球网页
    public String getEarth_url() {
        // isEmpty tests the raw earth_url field, not this rewritten value.
        return StringUtil.replaceUrlQuery(earth_url, "ln", "1");
    }

    public void setEarth_url(String earth_url) {
        this.earth_url = earth_url;
    }

    /**
     * Gets the same ln rewrite as the account URLs without the ae_ prefix.
     */
    public String getAe_account_logout_url() {
        return StringUtil.replaceUrlQuery(ae_account_logout_url, "ln", "1");
    }

    public void setAe_account_logout_url(String ae_account_logout_url) {
        this.ae_account_logout_url = ae_account_logout_url;
    }

    public String getAe_account_notice_url() {
        return StringUtil.replaceUrlQuery(ae_account_notice_url, "ln", "1");
    }

    public void setAe_account_notice_url(String ae_account_notice_url) {
        this.ae_account_notice_url = ae_account_notice_url;
    }

    // 意见 h5
    public String getOne_click_feedback() {
        // Only this general feedback URL is rewritten; the game_feedback and ugc_feedback getters
        // return their raw values.
        return StringUtil.replaceUrlQuery(one_click_feedback, "ln", "1");
    }

    public void setOne_click_feedback(String one_click_feedback) {
        this.one_click_feedback = one_click_feedback;
    }

    // 购买商品 h5
    public String getPurchase_url() {
        // Unlike most page URLs here, this getter returns the raw stored value without the ln
        // parameter.
        return purchase_url;
    }

    /**
     * Starts from purchase_url and sets each parameter only when its argument is non-empty, in the
     * order poiv_id, game_id, payment_click_source. For example, poivId "12", a null gameId and
     * source "home" set only poiv_id and payment_click_source. The field itself is never changed,
     * because only the local url is reassigned.
     */
    public String getPurchase_url(String poivId, String gameId, String payment_click_source){
        String url = purchase_url;
        if (!TextUtils.isEmpty(poivId)){
            url = StringUtil.replaceUrlQuery(url, "poiv_id", poivId);
        }
        if (!TextUtils.isEmpty(gameId)){
            url = StringUtil.replaceUrlQuery(url, "game_id", gameId);
        }
        if (!TextUtils.isEmpty(payment_click_source)){
            url = StringUtil.replaceUrlQuery(url, "payment_click_source", payment_click_source);
        }
        return url;
    }

    public void setPurchase_url(String purchase_url) {
        this.purchase_url = purchase_url;
    }

    // 举报
    public List<ReportBean> getReport_configs() {
        return report_configs;
    }

    public void setReport_configs(List<ReportBean> report_configs) {
        this.report_configs = report_configs;
    }

    public int getFtux_poiv_id() {
        return ftux_poiv_id;
    }

    public void setFtux_poiv_id(int ftux_poiv_id) {
        this.ftux_poiv_id = ftux_poiv_id;
    }

    public boolean isOpen_game_v131() {
        return false;
    }

    public void setOpen_game_v131(boolean open_game_v131) {
        this.open_game_v131 = open_game_v131;
    }

    public String getGame_feedback() {
        return game_feedback;
    }

    public void setGame_feedback(String game_feedback) {
        this.game_feedback = game_feedback;
    }

    public String getUgc_feedback() {
        return ugc_feedback;
    }

    public void setUgc_feedback(String ugc_feedback) {
        this.ugc_feedback = ugc_feedback;
    }

    /**
     * Returned raw, without the ln rewrite that most other page URLs get.
     */
    public String getMember_treaty() {
        return member_treaty;
    }

    public void setMember_treaty(String member_treaty) {
        this.member_treaty = member_treaty;
    }

    /**
     * This is the same list that getVideoCategoryById searches, so replacing it through the setter
     * changes later lookups.
     */
    public List<VideoCategoryBean> getCategories() {
        return categories;
    }

    public void setCategories(List<VideoCategoryBean> categories) {
        this.categories = categories;
    }

    public String getSdk_treaty() {
        return sdk_treaty;
    }

    public void setSdk_treaty(String sdk_treaty) {
        this.sdk_treaty = sdk_treaty;
    }

    /**
     * True when earth_url is null or empty; no other field is consulted.
     */
    public boolean isEmpty(){
        return TextUtils.isEmpty(earth_url);
    }

    public int getBase_tent_aec_required_count() {
        return base_tent_aec_required_count;
    }

    public void setBase_tent_aec_required_count(int base_tent_aec_required_count) {
        this.base_tent_aec_required_count = base_tent_aec_required_count;
    }

    public String getTent_position_url() {
        return tent_position_url;
    }

    public void setTent_position_url(String tent_position_url) {
        this.tent_position_url = tent_position_url;
    }

    public int getPoiv_play_effective_threshold() {
        return poiv_play_effective_threshold;
    }

    public void setPoiv_play_effective_threshold(int poiv_play_effective_threshold) {
        this.poiv_play_effective_threshold = poiv_play_effective_threshold;
    }

    public String getWallet_about_skip_url() {
        return wallet_about_skip_url;
    }

    public void setWallet_about_skip_url(String wallet_about_skip_url) {
        this.wallet_about_skip_url = wallet_about_skip_url;
    }

    public String getHome_reward_raiders_url() {
        return home_reward_raiders_url;
    }

    public void setHome_reward_raiders_url(String home_reward_raiders_url) {
        this.home_reward_raiders_url = home_reward_raiders_url;
    }

    public String getUgc_upload_guide_qrcode() {
        return ugc_upload_guide_qrcode;
    }

    public void setUgc_upload_guide_qrcode(String ugc_upload_guide_qrcode) {
        this.ugc_upload_guide_qrcode = ugc_upload_guide_qrcode;
    }

    public String getPoiv_share_subtitle() {
        return poiv_share_subtitle;
    }

    public void setPoiv_share_subtitle(String poiv_share_subtitle) {
        this.poiv_share_subtitle = poiv_share_subtitle;
    }

    /**
     * Returns "" when no category matches. A matching category's icon is returned as it is, which
     * may itself be null.
     */
    public String getVideoCategoryImageUrlById(String classification) {
        VideoCategoryBean bean = getVideoCategoryById(classification);
        if (bean != null){
            return bean.icon;
        }
        return "";
    }

    /**
     * A linear scan that returns the first category whose id equals classification; when ids
     * repeat, the earliest wins. A null categories list, or no match, gives null.
     */
    public VideoCategoryBean getVideoCategoryById(String classification) {
        if (categories != null){
            for (VideoCategoryBean categoryBean : categories) {
                // TextUtils.equals treats two nulls as equal, so a null classification matches a
                // category whose id is null.
                if (TextUtils.equals(classification, categoryBean.id)){
                    return categoryBean;
                }
            }
        }
        return null;
    }

    public boolean isOpen_geography_class() {
        return open_geography_class;
    }

    public void setOpen_geography_class(boolean open_geography_class) {
        this.open_geography_class = open_geography_class;
    }

    public boolean isOpen_monki() {
        return open_monki;
    }

    public void setOpen_monki(boolean open_monki) {
        this.open_monki = open_monki;
    }
}
