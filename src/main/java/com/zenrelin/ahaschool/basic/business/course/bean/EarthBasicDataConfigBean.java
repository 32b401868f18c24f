/*
 * Holds configuration URLs and domains for one bean. Setters store values as given. Eight URL
 * getters pass their field to StringUtil.replaceUrlQuery with "ln" and "1" on each read, while the
 * two domain getters and the purchase URL getter return stored values unchanged. isEmpty judges
 * the whole bean by one field.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.StringUtil;

public class EarthBasicDataConfigBean extends BusinessBean {
    private String earth_url;
    private String privacy_policy_url;
    private String customer_agreement_url;
    private String account_logout_url;
    private String account_notice_url;
    private String ae_account_logout_url;
    private String ae_account_notice_url;
    private String cookie_domain;
    private String web_domain;
    private String one_click_feedback;
    private String purchase_url;

    /**
     * Domains are returned as stored, with no "ln" query step, unlike most URL getters here.
     */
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

    public String getCustomer_agreement_url() {
        // The query rewrite runs on every read, so the field keeps the raw value. Passing a
        // getter's result back to the same setter stores the rewritten URL instead.
        return StringUtil.replaceUrlQuery(customer_agreement_url, "ln", "1");
    }

    public void setCustomer_agreement_url(String customer_agreement_url) {
        this.customer_agreement_url = customer_agreement_url;
    }

    public String getPrivacy_policy_url() {
        return StringUtil.replaceUrlQuery(privacy_policy_url, "ln", "1");
    }

    public void setPrivacy_policy_url(String privacy_policy_url) {
        this.privacy_policy_url = privacy_policy_url;
    }

    public String getAccount_logout_url() {
        return StringUtil.replaceUrlQuery(account_logout_url, "ln", "1");
    }

    public void setAccount_logout_url(String account_logout_url) {
        this.account_logout_url = account_logout_url;
    }

    public String getAccount_notice_url() {
        return StringUtil.replaceUrlQuery(account_notice_url, "ln", "1");
    }

    public void setAccount_notice_url(String account_notice_url) {
        this.account_notice_url = account_notice_url;
    }

    public String getEarth_url() {
        // The earth URL goes through the same "ln" query step as the other page URLs, and it is
        // also the only field isEmpty checks.
        return StringUtil.replaceUrlQuery(earth_url, "ln", "1");
    }

    public void setEarth_url(String earth_url) {
        this.earth_url = earth_url;
    }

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

    public String getOne_click_feedback() {
        return StringUtil.replaceUrlQuery(one_click_feedback, "ln", "1");
    }

    public void setOne_click_feedback(String one_click_feedback) {
        this.one_click_feedback = one_click_feedback;
    }

    /**
     * Unlike the other URL getters, the purchase URL is returned exactly as stored, without the
     * "ln" query step.
     */
    public String getPurchase_url() {
        return purchase_url;
    }

    public void setPurchase_url(String purchase_url) {
        this.purchase_url = purchase_url;
    }

    /**
     * Only earth_url counts, and TextUtils.isEmpty treats null and "" alike. A bean with just
     * privacy_policy_url set still returns true.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(earth_url);
    }
}
