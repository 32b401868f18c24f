/*
 * Share parameters held in public strings, filled field by field or through one of two
 * constructors.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

public class ShareRequest extends BusinessRequest{

    public String title;

    public String content;

    public String url;

    public String imageUrl;

    public String wechatMiniPath;

    public String wechatAppId;

    public String videoUrl;

    public ShareRequest() {
    }

    /**
     * Neither constructor sets videoUrl, so it stays null unless assigned directly.
     */
    public ShareRequest(String title,String content,String url, String imageUrl,String wechatMiniPath,String wechatAppId) {

        this.title = title;

        this.content = content;

        this.url = url;

        this.imageUrl = imageUrl;

        this.wechatMiniPath = wechatMiniPath;

        this.wechatAppId = wechatAppId;
    }

    /**
     * The four-argument form delegates to the six-argument one, leaving wechatMiniPath and
     * wechatAppId null.
     */
    public ShareRequest(String title,String content,String url, String imageUrl) {
        this(title, content, url, imageUrl, null, null);
    }

}
