/*
 * Holds the server-provided basic configuration in a lazily created singleton and in metadata
 * storage under one fixed key, stored as fastjson JSON. Saving writes storage first, then the
 * in-memory copy. Reading parses the stored JSON on first use. Each URL getter falls back to a
 * built-in default when the configured value is empty.
 */
package com.cyrivo.earth.util;

import android.text.TextUtils;

import com.cyrivo.earth.business.bean.EarthBasicDataConfigBean;
import com.cyrivo.earth.repository.MetaDataRepository;
import com.alibaba.fastjson.JSON;

public class EarthConfigInfoManager {

    /**
     * Created once by getInstance using double-checked locking.
     */
    private static EarthConfigInfoManager instance;
    private EarthBasicDataConfigBean basicDataConfigBean;

    private EarthConfigInfoManager() {

    }

    public static EarthConfigInfoManager getInstance() {
        if (instance == null) {
            synchronized (EarthConfigInfoManager.class) {
                if (instance == null) {
                    instance = new EarthConfigInfoManager();
                }
            }
        }
        return instance;
    }

    public void saveBasicDataConfig(EarthBasicDataConfigBean earthBasicDataConfigBean) {
        // Storage is written before the field, so a later process that starts with a null field
        // still loads the saved config.
        MetaDataRepository.update("meta_basic_config_data1.5.2+", JSON.toJSONString(earthBasicDataConfigBean));
        this.basicDataConfigBean = earthBasicDataConfigBean;
    }

    public synchronized EarthBasicDataConfigBean getBasicDataConfigBean() {
        if (basicDataConfigBean == null) {
            String basicDataConfigBeanStr = MetaDataRepository.getValueByKey("meta_basic_config_data1.5.2+");
            // When nothing is stored, a fresh empty bean is returned but not cached, so each call
            // reads storage again and the getters yield their defaults.
            if (TextUtils.isEmpty(basicDataConfigBeanStr)) {
                return new EarthBasicDataConfigBean();
            } else {
                basicDataConfigBean = JSON.parseObject(basicDataConfigBeanStr, EarthBasicDataConfigBean.class);
            }
        }
        return basicDataConfigBean;
    }

    /**
     * 用户协议域名
     */
    public String getUserAgreementUrl() {
        // As in the other getters, an empty or null configured value selects the hard-coded
        // default.
        String agreementUrl = getBasicDataConfigBean().getCustomer_agreement_url();
        return TextUtils.isEmpty(agreementUrl)
                ? "https://web.example/policy/new?id=17&ln=1"
                : agreementUrl;
    }

    /**
     * 隐私协议域名
     */
    public String getPrivacyPolicy() {
        String privacyPolicy = getBasicDataConfigBean().getPrivacy_policy_url();
        return TextUtils.isEmpty(privacyPolicy)
                ? "https://web.example/policy/new?id=18&ln=1"
                : privacyPolicy;
    }

    /**
     * cookie 的作用域
     */
    public String getCookieDomain() {
        String cookieDomain = getBasicDataConfigBean().getCookie_domain();
        return TextUtils.isEmpty(cookieDomain)
                ? ".web.example"
                : cookieDomain;
    }

    /**
     * 服务器WEB域名
     */
    public String getWebDomain() {
        String webDomain = getBasicDataConfigBean().getWeb_domain();
        return TextUtils.isEmpty(webDomain)
                ? "https://web.example/"
                : webDomain;
    }
}
