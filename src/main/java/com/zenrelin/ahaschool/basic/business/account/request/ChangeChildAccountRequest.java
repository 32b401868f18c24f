/*
 * Holds the parameters for switching to a child account: the child id to log in as, the channel,
 * the client type, and the session id and name. Values are written through camelCase setters and
 * read back through getters that keep the underscored field names, so both spellings refer to the
 * same value.
 */
package com.zenrelin.ahaschool.basic.business.account.request;

import com.cyrivo.earth.business.BusinessRequest;

/**
 * 切换儿童帐号
 */
public class ChangeChildAccountRequest extends BusinessRequest {

    /**
     * 登录的儿童帐号 ID
     */
    private String login_kid_id;

    /**
     * 渠道
     */
    private String channel;

    /**
     * 客户端类型
     */
    private int client_type;

    /**
     * 会话 ID
     */
    private String session_id;

    /**
     * 会话名称
     */
    private String session_name;

    public String getLogin_kid_id() {
        return login_kid_id;
    }

    public String getChannel() {
        return channel;
    }

    public int getClient_type() {
        return client_type;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getSession_name() {
        return session_name;
    }

    public void setLoginKidId(String login_kid_id) {
        this.login_kid_id = login_kid_id;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * client_type is a primitive int, so a request whose setter was never called reports 0, not
     * null.
     */
    public void setClientType(int client_type) {
        this.client_type = client_type;
    }

    public void setSessionId(String session_id) {
        this.session_id = session_id;
    }

    public void setSessionName(String session_name) {
        this.session_name = session_name;
    }
}
