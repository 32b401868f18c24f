/*
 * Lists the string codes that tag where a video is played from, such as a route list, search,
 * homestead or a third-party schema launch. The codes are text and are not ordered by value; GUIDE
 * uses "100" and SCHEMA uses "-1".
 */
package com.cyrivo.earth.business.bean;

public final class VideoPlaySource {
    public static final String PNS = "0"; //脉脉音流页
    public static final String SUBJECT = "3"; //路线详情页地球游列表
    public static final String INNER_VIDEO = "5"; //地球游内部上下滑
    public static final String RECOMMENDATION = "4"; //地球游屏保
    public static final String COLLECTION = "6"; //路线收藏推荐
    public static final String SEARCH = "7"; //搜索页
    public static final String DIGGER_SUBJECT = "8"; //主题列表
    public static final String NORMAL_AROUND_RECOMMENDATION = "9"; //地球游根据经纬度接口上下滑视频
    public static final String ROUTE_AROUND_RECOMMENDATION = "10"; //路线内部推荐上下滑视频
    public static final String GUIDE = "100"; //路线内部引导视频
    public static final String GEOGRAPHY = "13"; // 地学
    public static final String HOMESTEAD = "12"; // 庄园
    public static final String SCHEMA = "-1"; //第三方唤起app-schema
}
