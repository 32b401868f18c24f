/*
 * Declares getters only, so implementations decide where each value comes from: channel, app
 * version, user ids and auth token, the five UTM fields, device identity, register source, app
 * type, server channel, user-agent name, test routing data and child id.
 */
package com.cyrivo.earth.net;

/**
 * 配置请求的参数
 */
public interface RequestContentProvider {
    String getPublishChannel();

    String getAppVersionName();

    String getUserId();

    String getUserUnionId();

    String getUserAuthToken();

    /**
     * 推广内容、关键词、媒介类型、推广链接、推广渠道
     */
    String getUtmContent();

    String getUtmTerm();

    String getUtmMedium();

    String getUtmSource();

    String getUtmCampaign();

    /**
     * 设备标识
     */
    String getIdentity();

    /**
     * 注册来源
     */
    String getRegisterSource();

    /**
     * 应用类型
     */
    String getAppType();

    /**
     * 用于服务器统计渠道
     */
    String getChannelForServer();

    /**
     * 用于User-Agent的应用名
     */
    String getAppNameForAgent();

    /**
     * 上传构建信息，用于服务器测试环境分流
     */
    String getOperationTestData();

    String getChildId();
}
