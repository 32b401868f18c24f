/*
 * Turns user actions across the app into named analytics events, each sent through
 * ThinkingAnalyticsSdkUtil. The actions cover accounts, video playback, tags, payments, the
 * detective and geography games, routes, uploads, homesteads, currency and stories. Methods that
 * attach properties build a fresh HashMap of snake_case keys from their arguments, sometimes
 * adding a constant or converting a value, then hand the event name and map to track; the rest
 * call the one-argument track or pass a null map. The class holds no state, so calls are
 * independent except for nine trackTimeEvent calls. Each of those registers an event name that a
 * later track call in this class reports, so the start method must run before its matching report.
 */
package com.cyrivo.earth.util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class TaEventUtil {

    /**
     * Private, so the class is never instantiated; every member is a static method that works only
     * on its own arguments.
     */
    private TaEventUtil() {

    }

    /**
     * 注册事件
     */
    public static void register() {
        // Uses the single-argument track overload with no property map at all, unlike several
        // methods further down that pass an explicit null map to the two-argument form.
        ThinkingAnalyticsSdkUtil.track("register");
    }

    /**
     * 登录
     *
     * @param isOldUser 是否老用户
     */
    public static void login(boolean isOldUser) {
        // Every call gets a new map, so nothing is shared between reports or between threads
        // calling these methods at once.
        Map<String, Object> map = new HashMap<>();
        // The primitive boolean is autoboxed to Boolean, so is_old_user carries true or false
        // rather than a string code such as the "0"/"1" values some later methods send.
        map.put("is_old_user", isOldUser);
        ThinkingAnalyticsSdkUtil.track("account_login", map);
    }

    /**
     * 之前没有账号，用户无账号登录进来访问
     */
    public static void visitWithoutAccount() {
        // No properties are attached; only the event name separates an accountless visit from
        // account_login.
        ThinkingAnalyticsSdkUtil.track("no_account_visit");
    }

    /**
     * 删除账号，用户在个人页面，上报删除账号时间，发送者：app 备注：用户点击确认注销按钮并返回注销成功后算注销动作完成
     */
    public static void deleteAccount() {
        ThinkingAnalyticsSdkUtil.track("account_cancellation");
    }

    /**
     * 在应用中，用户输入邀请码动作完成后上报（邀请码激活成功）
     *
     * @param invitedCode
     */
    public static void redeemInvitationCode(String invitedCode) {
        Map<String, Object> map = new HashMap<>();
        // The code is reported as passed in; nothing here checks it for null or emptiness, so
        // whatever the caller holds is what the event carries.
        map.put("invited_code", invitedCode);
        ThinkingAnalyticsSdkUtil.track("invited_code_activation", map);
    }

    /**
     * Tips完成，在中文地球仪完成 TIPS 交互后上报
     *
     * @param tipId
     */
    public static void tipsComplete(String tipId) {
        Map<String, Object> map = new HashMap<>();
        map.put("tip_id", tipId);
        ThinkingAnalyticsSdkUtil.track("tips_complete", map);
    }

    /**
     * 首页点击专题项，用户在首页对专题项进行选择时上报
     */
    public static void homeSubjectClick() {
        // Unlike subjectListClick, no theme id is attached, so this event records that a theme was
        // picked but not which one.
        ThinkingAnalyticsSdkUtil.track("theme_click");
    }

    /**
     * 专题列表点击，用户在专题列表页，点击播放影片按钮时上报。通过theme_id进行追踪上报
     *
     * @param themeId
     */
    public static void subjectListClick(String themeId) {
        Map<String, Object> map = new HashMap<>();
        // The method name says subject while the key and event say theme; match reports by the
        // event name enter_theme, not by the method name.
        map.put("theme_id", themeId);
        ThinkingAnalyticsSdkUtil.track("enter_theme", map);
    }

    /**
     * 专题影片点击，用户在专题视频后，点击SKIP按钮时上报
     *
     * @param poivId
     */
    public static void subjectVideoClick(String poivId) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        // Reported as theme_poiv_click with only the video id; the theme itself is not attached
        // here.
        ThinkingAnalyticsSdkUtil.track("theme_poiv_click", map);
    }

    /**
     * 影片曝光，在视频页将影片进行曝光时上报
     *
     * @param poivId 视频id
     * @param poivExposureSource 影片曝光来源 参考上方模块名称枚举 重要透传字段：相关模块名+所在第几个
     * @param poivCategory 影片开始方式。类似专题视频后点display、explorer、Bad story等
     */
    public static void videoShow(String poivId, String poivExposureSource, String poivCategory) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        map.put("poiv_exposure_source", poivExposureSource);
        // String.valueOf turns a null category into the text "null" instead of a null value,
        // whereas videoClick and videoPlay put the raw argument, so a null category reaches
        // poiv_exposure and poiv_click in different forms.
        map.put("poiv_category", String.valueOf(poivCategory));
        ThinkingAnalyticsSdkUtil.track("poiv_exposure", map);
    }

    /**
     * 影片点击，用户对影片点击时上报
     *
     * @param poivId 视频id
     * @param poivClickSource 影片曝光来源 参考上方模块名称枚举 重要透传字段：相关模块名+所在第几个
     * @param poivCategory 影片开始方式。类似专题视频后点display、explorer、Bad story等
     */
    public static void videoClick(String poivId, String poivClickSource, String poivCategory) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        map.put("poiv_click_source", poivClickSource);
        // Same three-field shape as videoShow, with the source under poiv_click_source instead of
        // poiv_exposure_source, so exposure and click rows can be joined on poiv_id and
        // poiv_category.
        map.put("poiv_category", poivCategory);
        ThinkingAnalyticsSdkUtil.track("poiv_click", map);
    }

    /**
     * 影片开始，用户进入播放时上报
     *
     * @param poivId 视频id
     * @param poivPlaySource 影片开始来源 参考上方模块名称枚举 重要透传字段：相关模块名+所在第几个
     *
     */
    public static void videoPlay(String poivId, String poivPlaySource, String poivCategory) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        map.put("poiv_play_source", poivPlaySource);
        // Shares the poiv_id and poiv_category keys with the exposure and click events, so the
        // three stages of one video can be lined up.
        map.put("poiv_category", poivCategory);
        ThinkingAnalyticsSdkUtil.track("poiv_play", map);
    }

    /**
     * 影片播放时长，用户在视频播放完成/ 用户点击next 会话结束时，统计视频的播放时长数据，秒为单位
     *
     * @param poivId 视频id
     * @param playTime 影片播放时长. 单位为毫秒，上报时换算为秒
     * @param playSession 播放会话标识
     * @param playSpeed 播放速度
     */
    public static void videoPlayTime(String poivId, long playTime, String playSession, String playSpeed) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        // Integer division truncates toward zero: a playTime of 2500 gives 2, 999 gives 0, so any
        // play shorter than one second is reported as zero seconds, and the result is autoboxed to
        // Long.
        map.put("play_time", playTime / 1000);
        map.put("play_session", playSession);
        // play_session and play_speed pass through unchanged as strings; the speed is neither
        // parsed nor range-checked here.
        map.put("play_speed", playSpeed);
        ThinkingAnalyticsSdkUtil.track("poiv_play_time", map);
    }

    /**
     * 影片结束，用户播放完成/退出视频页时上报
     *
     * @param poivId 视频id
     * @param isCompletePlay 是否完播
     * @param withDigger 描述是否经过Digger的影片流程，如果ID列表有id记录则为True
     */
    public static void videoStop(String poivId,boolean isCompletePlay, boolean withDigger) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        // Both flags are autoboxed Booleans; whether the video was complete and whether it went
        // through the Digger flow are independent properties, so all four combinations can be
        // sent.
        map.put("is_complete_play", isCompletePlay);
        map.put("with_digger", withDigger);
        ThinkingAnalyticsSdkUtil.track("poiv_end", map);
    }

    /**
     * 影片重播，播放完成时点击影片重播时上报
     *
     * @param poivId 视频id
     */
    public static void videoReplay(String poivId) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        ThinkingAnalyticsSdkUtil.track("poiv_replay", map);
    }

    /**
     * 影片暂停，视频暂停时上报
     *
     * @param poivId
     */
    public static void videoPause(String poivId) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        // The event name is the plain suspend rather than a poiv_ prefixed name, so search for
        // suspend when tracing pauses.
        ThinkingAnalyticsSdkUtil.track("suspend", map);
    }

    /**
     * 影片恢复播放，视频暂停后恢复播放时上报
     *
     * @param poivId 视频id
     */
    public static void videoResume(String poivId) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        // Resume is reported as play, the counterpart of suspend above; the two events share only
        // the poiv_id key.
        ThinkingAnalyticsSdkUtil.track("play", map);
    }

    /**
     * previous按钮，视频播放时点击PREVIOUS时上报
     *
     * @param poivId 视频id
     * @param previousVideoId 上一个视频id
     */
    public static void previousVideo(String poivId, String previousVideoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        // Carries both the current and the target video id, so one event is enough to reconstruct
        // the step back between videos.
        map.put("previous_video_id", previousVideoId);
        ThinkingAnalyticsSdkUtil.track("previous_video", map);
    }

    /**
     * next按钮，视频播放时点击NEXT时上报
     *
     * @param poivId 视频id
     * @param nextVideoId 下一个视频id
     */
    public static void nextVideo(String poivId, String nextVideoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        // Mirrors previousVideo with next_video_id, so forward and backward steps are separate
        // event names with parallel keys.
        map.put("next_video_id", nextVideoId);
        ThinkingAnalyticsSdkUtil.track("next_video", map);
    }

    /**
     * 全屏，播放时点击FULL SCREEN时上报
     *
     * @param poivId 视频id
     */
    public static void videoEnterFullscreen(String poivId) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        // Entering and leaving full screen are separate events, full_screen and quit_full_screen,
        // each carrying only the video id; no state flag is sent.
        ThinkingAnalyticsSdkUtil.track("full_screen", map);
    }

    /**
     * 退出全屏，播放时点击QUIT full screen时上报
     *
     * @param poivId 视频id
     */
    public static void videoQuitFullscreen(String poivId) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        ThinkingAnalyticsSdkUtil.track("quit_full_screen", map);
    }

    /**
     * 开启字幕，播放时选择开启SUBTITLES时上报
     *
     * @param poivId 视频id
     */
    public static void videoOpenSubtitle(String poivId) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        // Opening and closing subtitles follow the same split as full screen, open_subtitles and
        // close_subtitles, with no on/off property.
        ThinkingAnalyticsSdkUtil.track("open_subtitles", map);
    }

    /**
     * 关闭字幕，播放时选择关闭SUBTITLES时上报
     *
     * @param poivId 视频id
     */
    public static void videoCloseSubtitle(String poivId) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        ThinkingAnalyticsSdkUtil.track("close_subtitles", map);
    }

    /**
     * 视频缩小页面，RouteMode下播放时点击LINE/MAP切换按钮时上报
     *
     * @param poivId 视频id
     */
    public static void videoMiniScreen(String poivId) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        // Reported under the event name narrow_video even though the method name speaks of a mini
        // screen.
        ThinkingAnalyticsSdkUtil.track("narrow_video", map);
    }

    /**
     * 举报，点击举报按钮，选完举报理由并成功提交后上报
     *
     * @param poivId 视频id
     * @param accusationReason 举报理由Type
     */
    public static void videoReport(String poivId, String accusationReason) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        // The reason type is sent as a string as given; nothing here maps it to a fixed list.
        map.put("accusation_reason", accusationReason);
        ThinkingAnalyticsSdkUtil.track("accusation_video", map);
    }

    /**
     * 标签位置，视频播放到标签位置时上报
     *
     * @param poivId 视频id
     * @param digTag
     * @param digTagPosition
     */
    public static void tagShow(String poivId, String digTag, String digTagPosition) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        map.put("dig_tag", digTag);
        // Uses the same three keys as tagClick below, so an exposure and a click at the same tag
        // position can be matched.
        map.put("dig_tag_position", digTagPosition);
        ThinkingAnalyticsSdkUtil.track("dig_tag_exposure", map);
    }

    /**
     * 标签点击，用户点击Digger标签后上报。标签点击行为只导致界面出现相关信息，该行为导致用户进入标签控制环节，播放行为会暂停，直到标签控制关闭后自动恢复播放
     *
     * @param poivId 视频id
     * @param digTag
     * @param digTagPosition
     */
    public static void tagClick(String poivId, String digTag, String digTagPosition) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        map.put("dig_tag", digTag);
        map.put("dig_tag_position", digTagPosition);
        ThinkingAnalyticsSdkUtil.track("dig_tag_click", map);
    }

    /**
     * Digger标签影片曝光，Digger影片进行曝光时上报
     *
     * @param poivId 视频id
     * @param digTag
     * @param digPoivId
     * @param digPoivPosition
     */
    public static void tagVideoShow(String poivId, String digTag, String digPoivId, String digPoivPosition) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        map.put("dig_tag", digTag);
        // The position is put before the id, opposite to the parameter order; a HashMap keeps no
        // insertion order, so this ordering has no effect on what is sent.
        map.put("dig_poiv_position", digPoivPosition);
        map.put("dig_poiv_id", digPoivId);
        ThinkingAnalyticsSdkUtil.track("dig_poiv_exposure", map);
    }

    /**
     * 标签影片点击，用户点击某个Digger影片链接时上报
     *
     * @param poivId 视频id
     * @param digTag
     * @param digPoivId
     * @param digPoivPosition
     */
    public static void tagVideoClick(String poivId, String digTag, String digPoivId, String digPoivPosition) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        map.put("dig_tag", digTag);
        // Same four keys as tagVideoShow, differing only in the event name dig_poiv_click.
        map.put("dig_poiv_position", digPoivPosition);
        map.put("dig_poiv_id", digPoivId);
        ThinkingAnalyticsSdkUtil.track("dig_poiv_click", map);
    }

    /**
     * 无权限免费视频，在无权限免费视频竖板影片播放完成后上报
     *
     * @param poivId 视频id
     * @param gameId
     * @param questionId
     * @param paymentPopupSource
     */
    public static void videoPurchaseDialogShow(String poivId, String gameId, String questionId, String paymentPopupSource) {
        Map<String, Object> map = new HashMap<>();
        // The show, click and close methods for this popup send the same four keys and differ only
        // in event name, so a popup session can be followed across them by poiv_id, game_id and
        // question_id.
        map.put("poiv_id", poivId);
        map.put("game_id", gameId);
        map.put("question_id", questionId);
        map.put("payment_popup_source", paymentPopupSource);
        ThinkingAnalyticsSdkUtil.track("payment_popup_exposure", map);
    }

    /**
     * 无权限免费视频点击，在无权限免费视频竖板影片播放完成后，用户点击【UNLOCK】按钮上报
     *
     * @param poivId 视频id
     * @param gameId
     * @param questionId
     * @param paymentPopupSource
     */
    public static void videoPurchaseDialogClick(String poivId, String gameId, String questionId, String paymentPopupSource) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        map.put("game_id", gameId);
        map.put("question_id", questionId);
        map.put("payment_popup_source", paymentPopupSource);
        ThinkingAnalyticsSdkUtil.track("payment_popup_click", map);
    }

    /**
     * 付费影片Snackbar点击，用户在显示Snackbar时点击【UNLOCK】按钮上报
     */
    public static void purchaseGuideBarClick() {
        // No properties; unlike the popup events above, this click carries no video or game id.
        ThinkingAnalyticsSdkUtil.track("payment_bar_click");
    }

    /**
     * 加载地球开始，用户进入首页，启动Earth的时候上报。
     */
    public static void startLoadingGis() {
        // Registers gis_end with trackTimeEvent, the same name endLoadingGis later tracks; call
        // this when loading begins so that the later gis_end report is the matching one.
        ThinkingAnalyticsSdkUtil.trackTimeEvent("gis_end");
    }

    /**
     * 加载地球结束，用户进入首页，加载在Earth完成或者加载失败的时候上报。
     * 用于区分这次上报事件是 成功上报 还是 失败上报
     *
     * @param isSuccess true为加载成功，false为加载失败
     */
    public static void endLoadingGis(boolean isSuccess) {
        Map<String, Object> map = new HashMap<>();
        // is_success is sent for both outcomes, so the single gis_end event covers success and
        // failure and the start call above pairs with either.
        map.put("is_success", isSuccess);
        ThinkingAnalyticsSdkUtil.track("gis_end", map);
    }

    /**
     * 开始Ftux，用户看完Ftux视频时上报。
     *
     * @param poivId FTUX视频的Id
     */
    public static void startFtux(String poivId) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        // ftux_start is tracked at once, and right after it ftux_complete is registered with
        // trackTimeEvent; endFtux later tracks ftux_complete, so the pair runs from this call to
        // that one.
        ThinkingAnalyticsSdkUtil.track("ftux_start", map);
        ThinkingAnalyticsSdkUtil.trackTimeEvent("ftux_complete");
    }

    /**
     * 结束Ftux，用户看完Ftux视频时上报。
     *
     * @param poivId FTUX视频的Id
     * @param ftuxCompleteType Ftux结束后关闭的类型。4个类型：EXPLORE/NO PERMISSION/SKIP/CLOSE, 分别对于结束后点击不同的按钮。
     */
    public static void endFtux(String poivId, String ftuxCompleteType) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        // Any string is accepted as ftux_complete_type; nothing here restricts it to particular
        // values.
        map.put("ftux_complete_type", ftuxCompleteType);
        ThinkingAnalyticsSdkUtil.track("ftux_complete", map);
    }

    /**
     * 取消搜索，点击搜索页的取消按钮时上报。此时未开始搜索
     */
    public static void searchCancel() {
        // No properties; a cancel before any search carries no search word.
        ThinkingAnalyticsSdkUtil.track("search_cancel");
    }

    /**
     * 我的收藏点击，进入我的收藏页时上报
     */
    public static void collectionClick() {
        ThinkingAnalyticsSdkUtil.track("favorite_click");
    }

    /**
     * 用户点击影片收藏图标时上报
     *
     * @param poivId 收藏影片id
     */
    public static void collectVideo(String poivId) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        // Collecting and uncollecting are separate events, poiv_like and poiv_unlike, rather than
        // one event with a flag.
        ThinkingAnalyticsSdkUtil.track("poiv_like", map);
    }

    /**
     * 用户点击影片取消收藏图标时上报
     *
     * @param poivId 收藏影片id
     */
    public static void unCollectVideo(String poivId) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        ThinkingAnalyticsSdkUtil.track("poiv_unlike", map);
    }

    /**
     * 搜索完成，点击搜索页的搜索按钮时上报，并开始搜索。
     * 关键词：输入搜索的关键词（上报matchword）
     * 关键词类型：（上报matchtype）
     *      搜索_关键词_国家/国家精灵:可能提问 //2
     *      搜索_关键词_国家/国家精灵:可能延展 //2
     *      搜索_关键词_Digger影片:可能提问 //2
     *      搜索_关键词_Digger影片:可能延展//2
     *      搜索_关键词_digger/digger精灵:可能提问//2
     *      搜索_关键词_digger/digger精灵:可能延展//2
     * 搜索，搜索完成后结果类型: （上报type）
     *      国家/国家精灵 // question_status 提问1 延展0
     *      Digger影片 //影片固定0
     *      digger/digger精灵// question_status 提问1 延展0
     *      无结果//结果固定1
     *
     * @param searchWord 搜索词
     * @param searchWordType 搜索词类型
     * @param searchResultType 搜索结果类型
     */
    public static void searchComplete(String searchWord, String searchWordType, String searchResultType) {
        Map<String, Object> map = new HashMap<>();
        // All three values pass through as strings; the type codes described above are for the
        // caller to produce, since nothing here computes or checks them.
        map.put("search_word", searchWord);
        map.put("search_word_type", searchWordType);
        map.put("search_result_type", searchResultType);
        ThinkingAnalyticsSdkUtil.track("search_complete", map);
    }

    /**
     * 无权限免费视频弹出关闭点击，用户点击关闭按钮时上报
     *
     * @param poivId
     * @param gameId
     * @param questionId
     * @param paymentPopupSource
     */
    public static void videoPurchaseDialogClose(String poivId, String gameId, String questionId, String paymentPopupSource) {
        // Same keys as videoPurchaseDialogShow and videoPurchaseDialogClick, under the event name
        // payment_popup_cancel.
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        map.put("game_id", gameId);
        map.put("question_id", questionId);
        map.put("payment_popup_source", paymentPopupSource);
        ThinkingAnalyticsSdkUtil.track("payment_popup_cancel", map);
    }

    /**
     * 重新加载地球，点击【RELOAD】按钮上报
     *
     * @param gisQuality 加载的地球质量low/medium/high
     */
    public static void gisReload(String gisQuality) {
        Map<String, Object> map = new HashMap<>();
        // The quality string is sent as given, so its case and spelling depend on the caller.
        map.put("gis_quality", gisQuality);
        ThinkingAnalyticsSdkUtil.track("gis_reload", map);
    }

    /**
     * 首页游戏（侦探）点击，用户点击首页条幅按钮后进入游戏进行游戏上报，通过game_id, question_id 进行追踪理解
     *
     * @param gameId
     * @param questionId
     * @param gameSession
     */
    public static void homeGameClick(String gameId, String questionId, String gameSession) {
        Map<String, Object> map = new HashMap<>();
        // game_id, question_id and game_session are the keys shared with the later game events;
        // passing the same three values throughout one game lets those events be joined.
        map.put("game_id", gameId);
        map.put("question_id", questionId);
        map.put("game_session", gameSession);
        ThinkingAnalyticsSdkUtil.track("detective_click", map);
    }

    /**
     * 表格条目点击
     *
     * @param gameId
     * @param questionId
     * @param gameSession
     * @param clueId
     * @param clueTag
     * @param cluePosition
     * @param clueType
     * @param isUnlock
     * @param clueClickSource
     */
    public static void gameClueItemClick(String gameId, String questionId, String gameSession, String clueId, String clueTag, String cluePosition,
            String clueType, boolean isUnlock, String clueClickSource) {
        Map<String, Object> map = new HashMap<>();
        map.put("game_id", gameId);
        map.put("question_id", questionId);
        map.put("game_session", gameSession);
        map.put("clue_id", clueId);
        map.put("clue_tag", clueTag);
        map.put("clue_position", cluePosition);
        map.put("clue_type", clueType);
        // is_unlock is the only boolean among the nine properties; gameClueItemHide sends the same
        // keys except is_complete_clue in its place.
        map.put("is_unlock", isUnlock);
        map.put("clue_click_source", clueClickSource);
        ThinkingAnalyticsSdkUtil.track("question_clue_click", map);
    }

    /**
     * 游戏线索面板显示
     */
    public static void gameClueItemShow() {
        // Registers question_clue_close with trackTimeEvent, the event gameClueItemHide tracks
        // when the panel closes; call this when the panel opens.
        ThinkingAnalyticsSdkUtil.trackTimeEvent("question_clue_close");
    }

    /**
     * 关闭线索面板，用户收起线索面板上报
     *
     * @param gameId
     * @param questionId
     * @param gameSession
     * @param clueId
     * @param clueTag
     * @param cluePosition
     * @param clueType
     * @param isCompleteClue
     * @param clueClickSource
     */
    public static void gameClueItemHide(String gameId, String questionId, String gameSession, String clueId, String clueTag, String cluePosition,
            String clueType, boolean isCompleteClue, String clueClickSource) {
        Map<String, Object> map = new HashMap<>();
        map.put("game_id", gameId);
        map.put("question_id", questionId);
        map.put("game_session", gameSession);
        map.put("clue_id", clueId);
        map.put("clue_tag", clueTag);
        map.put("clue_position", cluePosition);
        map.put("clue_type", clueType);
        // Apart from is_complete_clue replacing is_unlock, the keys match gameClueItemClick, so
        // one clue can be followed from click to close.
        map.put("is_complete_clue", isCompleteClue);
        map.put("clue_click_source", clueClickSource);
        // Tracks the name registered by gameClueItemShow, which closes that pair.
        ThinkingAnalyticsSdkUtil.track("question_clue_close", map);
    }

    /**
     * 开始提交游戏答案，用户在游戏中提交答案时上报
     *
     */
    public static void startGameTask() {
        // Registers question_country_submit, the event gamePostAnswer tracks; call this before the
        // answer is posted so the two belong together.
        ThinkingAnalyticsSdkUtil.trackTimeEvent("question_country_submit");
    }

    /**
     * 游戏提交答案，用户在游戏中提交答案时上报
     *
     * @param gameId
     * @param questionId
     * @param gameSession
     * @param countryId
     * @param isCorrect
     */
    public static void gamePostAnswer(String gameId, String questionId, String gameSession, String countryId, boolean isCorrect) {
        Map<String, Object> map = new HashMap<>();
        map.put("game_id", gameId);
        map.put("question_id", questionId);
        map.put("game_session", gameSession);
        map.put("country_id", countryId);
        // is_correct is a Boolean, while country_id is sent as a string as given.
        map.put("is_correct", isCorrect);
        ThinkingAnalyticsSdkUtil.track("question_country_submit", map);
    }

    /**
     * 线索查看，用户在游戏中点击【VIEW ALL CLUES】按钮上报(此按钮在提交答案错误后才有)
     *
     * @param gameId
     * @param questionId
     * @param gameSession
     * @param countryId
     */
    public static void gameViewAllClues(String gameId, String questionId, String gameSession, String countryId) {
        Map<String, Object> map = new HashMap<>();
        map.put("game_id", gameId);
        map.put("question_id", questionId);
        map.put("game_session", gameSession);
        map.put("country_id", countryId);
        // Carries the same four keys as gamePostAnswer except is_correct.
        ThinkingAnalyticsSdkUtil.track("showallclue_click", map);
    }

    /**
     * 影片不可用恢复提示，用户在影片无法播放下一弹框出现时上报
     */
    public static void locationSnackBarShow() {
        // Passes an explicit null property map to the two-argument track instead of using the
        // one-argument overload; what happens to that null is up to ThinkingAnalyticsSdkUtil.
        ThinkingAnalyticsSdkUtil.track("position_toast_exposure", null);
    }

    /**
     * 影片不可用恢复提示按钮点击，用户在影片无法播放下一弹框出现后点击【RECOVER】按钮上报
     */
    public static void locationSnackBarClick() {
        ThinkingAnalyticsSdkUtil.track("position_toast_click", null);
    }

    /**
     * 设置按钮点击，用户在地球页或视频页点击“setup”图标后上报
     */
    public static void setupClick() {
        ThinkingAnalyticsSdkUtil.track("setup_click", null);
    }

    /**
     * 设置条目点击，用户在设置列表界面点击设置条目上报
     *
     * @param setupTitle
     */
    public static void setupItemClick(String setupTitle) {
        Map<String, Object> map = new HashMap<>();
        map.put("setup_title", setupTitle);
        // The title string is sent as given, so which item was tapped is only as stable as the
        // titles callers pass.
        ThinkingAnalyticsSdkUtil.track("setup_title_click", map);
    }

    /**
     * 字幕设置条目点击，用户在设置列表界面选择字幕条目点击上报
     *
     * @param setupValue ON/OFF
     */
    public static void setupCaptionItemClick(String setupValue) {
        Map<String, Object> map = new HashMap<>();
        map.put("setup_value", setupValue);
        // Nothing here restricts the value to ON or OFF; any string the caller passes is sent.
        ThinkingAnalyticsSdkUtil.track("subtitles_setup", map);
    }

    /**
     * 地球质量设置条目点击，用户在设置列表界面选择地球质量条目点击上报。
     * setup_value取值范围：AUTO/LOW/MEDIUM/HIGH
     *
     * @param setupValue
     */
    public static void setupGisQualityItemClick(String setupValue) {
        Map<String, Object> map = new HashMap<>();
        map.put("setup_value", setupValue);
        // As with the subtitle setting, the value is not checked against the listed
        // AUTO/LOW/MEDIUM/HIGH set.
        ThinkingAnalyticsSdkUtil.track("gisquality_setup", map);
    }

    /**
     * 付费商品展示，在进入商品选择页时上报
     *
     * @param poivId 视频id
     * @param gameId
     * @param paymentPopupClick UNLOCK显示/CLOSE显示
     * @param skuIds 商品id列表
     */
    public static void commodityPageShow(String poivId, String gameId, String paymentPopupClick, JSONArray skuIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        map.put("game_id", gameId);
        map.put("payment_popup_click", paymentPopupClick);
        // skuIds is put into the map as the JSONArray object itself, with no conversion to a
        // string or list in this method.
        map.put("sku_ids", skuIds);
        ThinkingAnalyticsSdkUtil.track("payment_exposure", map);
    }

    /**
     * 开始关闭商品选择页，在商品选择页点击关闭按钮上报
     */
    public static void startCommodityPageClose() {
        // Registers payment_cancel with trackTimeEvent, the event commodityPageClose tracks; call
        // this when the close starts.
        ThinkingAnalyticsSdkUtil.trackTimeEvent("payment_cancel");
    }

    /**
     * 关闭商品选择页，在商品选择页点击关闭按钮上报
     *
     * @param poivId 视频id
     * @param gameId
     * @param skuIds 商品id列表
     */
    public static void commodityPageClose(String poivId, String gameId, JSONArray skuIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        map.put("game_id", gameId);
        // Sends the same JSONArray kind of value as commodityPageShow, so the shown and closed
        // product lists can be compared.
        map.put("sku_ids", skuIds);
        ThinkingAnalyticsSdkUtil.track("payment_cancel", map);
    }

    /**
     * 开始商品购买
     */
    public static void startPurchaseCommodity() {
        // Registers payment_buy, which purchaseCommodity tracks later; call this before the
        // purchase is reported.
        ThinkingAnalyticsSdkUtil.trackTimeEvent("payment_buy");
    }

    /**
     * 付费商品购买，在商品选择页点击购买按钮并拉起Google Play支付流程时上报
     *
     * @param poivId 视频id
     * @param gameId
     * @param skuId 商品id
     * @param orderNumber 订单号
     */
    public static void purchaseCommodity(String poivId, String gameId, String skuId, String orderNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        map.put("game_id", gameId);
        map.put("sku_id", skuId);
        // sku_id and order_number reappear in paymentResultDialogShow, so passing the same values
        // links the purchase click to its result popup.
        map.put("order_number", orderNumber);
        ThinkingAnalyticsSdkUtil.track("payment_buy", map);
    }

    /**
     * 购买结果弹框, 购货结果弹框出现时上报
     *
     * @param popupType  SUCCESS/FAILURE
     * @param skuId 商品id
     * @param orderNumber 订单号
     */
    public static void paymentResultDialogShow(String popupType, String skuId, String orderNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("popup_type", popupType);
        map.put("sku_id", skuId);
        // The result popup carries no video or game id; it joins the purchase only through sku_id
        // and order_number.
        map.put("order_number", orderNumber);
        ThinkingAnalyticsSdkUtil.track("payment_result_popup", map);
    }

    /**
     * 问卷调查点击, 用户点击上传的问题按钮点击时上报
     *
     */
    public static void uploadSurveyClick() {
        // Explicit null map, as with the other property-less events passed to the two-argument
        // track.
        ThinkingAnalyticsSdkUtil.track("upload_survey_click", null);
    }

    /**
     * 答对弹框显示，在游戏中，有道题目回答正确时，正常弹出答对弹框时上报
     *
     * @param questionId
     * @param countryId
     */
    public static void gameAnswerCorrectlyDialogShow(String questionId, String countryId) {
        Map<String, Object> map = new HashMap<>();
        map.put("question_id", questionId);
        map.put("country_id", countryId);
        // The three correct-answer and clue-list events carry question_id and country_id but no
        // game_id or game_session.
        ThinkingAnalyticsSdkUtil.track("country_explore_exposure", map);
    }

    /**
     * 答对游戏结束，在游戏中，有道题目回答正确时，正常弹出答对弹框后，用户点击【FINISH】按钮上报
     *
     * @param questionId
     * @param countryId
     */
    public static void gameAnswerCorrectlyDialogFinishClick(String questionId, String countryId) {
        Map<String, Object> map = new HashMap<>();
        map.put("question_id", questionId);
        map.put("country_id", countryId);
        // Same two keys as the correct-answer dialog, differing only in event name
        // country_explore_click.
        ThinkingAnalyticsSdkUtil.track("country_explore_click", map);
    }

    /**
     * 线索结束，在游戏中，在线索列表弹框关闭时上报
     *
     * @param questionId
     * @param countryId
     */
    public static void gameClueListFinishClick(String questionId, String countryId) {
        Map<String, Object> map = new HashMap<>();
        map.put("question_id", questionId);
        map.put("country_id", countryId);
        // Reported as showallclue_explore_click, distinct from showallclue_click sent by
        // gameViewAllClues.
        ThinkingAnalyticsSdkUtil.track("showallclue_explore_click", map);
    }

    /**
     * 答错弹框显示，在游戏中，有道题目回答错误时，正常弹出答错弹框时上报
     *
     * @param questionId
     * @param gameSession
     */
    public static void gameAnswerIncorrectlyDialogShow(String questionId, String gameSession) {
        Map<String, Object> map = new HashMap<>();
        map.put("question_id", questionId);
        map.put("game_session", gameSession);
        // The wrong-answer events carry question_id and game_session instead of country_id.
        ThinkingAnalyticsSdkUtil.track("retry_exposure", map);
    }

    /**
     * 答错重答，在游戏中，有道题目回答错误时，正常弹出答错弹框后，用户点击【RETRY】按钮上报
     *
     * @param questionId
     * @param gameSession
     */
    public static void gameAnswerIncorrectlyDialogRetryClick(String questionId, String gameSession) {
        Map<String, Object> map = new HashMap<>();
        map.put("question_id", questionId);
        map.put("game_session", gameSession);
        // Same keys as gameAnswerIncorrectlyDialogShow, so the retry click can be matched to the
        // dialog it came from.
        ThinkingAnalyticsSdkUtil.track("retry_click", map);
    }

    /**
     * 果冻关注，用户点击果冻页用户的关注按钮并点击确定后上报
     *
     * @param diggerId
     * @param followSource
     */
    public static void diggerFollowClick(String diggerId, String followSource) {
        Map<String, Object> map = new HashMap<>();
        map.put("digger_id", diggerId);
        // Follow and unfollow put their source under different keys, follow_source and
        // follow_cancel_source.
        map.put("follow_source", followSource);
        ThinkingAnalyticsSdkUtil.track("follow_click", map);
    }

    /**
     * 果冻取消关注，用户点击果冻页用户的已关注按钮并点击确定后上报
     *
     * @param diggerId
     * @param followCancelSource
     */
    public static void diggerUnfollowClick(String diggerId, String followCancelSource) {
        Map<String, Object> map = new HashMap<>();
        map.put("digger_id", diggerId);
        // Reported as follow_cancel, the counterpart of follow_click above.
        map.put("follow_cancel_source", followCancelSource);
        ThinkingAnalyticsSdkUtil.track("follow_cancel", map);
    }

    /**
     * 果冻专题点击，用户对专题点击，进入专题视频
     *
     * @param diggerId
     * @param themeId
     * @param themePositon
     */
    public static void diggerSubjectClick(String diggerId, String themeId, String themePositon) {
        Map<String, Object> map = new HashMap<>();
        map.put("digger_id", diggerId);
        map.put("theme_id", themeId);
        // The key theme_positon is sent exactly as spelled here; changing the spelling changes the
        // property name carried by every later event.
        map.put("theme_positon", themePositon);
        ThinkingAnalyticsSdkUtil.track("digger_theme_click", map);
    }

    /**
     * 果冻专题影片播放，用户点击果冻专题中的影片时上报
     *
     * @param poivId
     * @param poivOrder
     * @param themeId
     * @param diggerId
     */
    public static void diggerSubjectVideoClick(String poivId, String poivOrder, String themeId, String diggerId) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        map.put("poiv_order", poivOrder);
        map.put("theme_id", themeId);
        map.put("digger_id", diggerId);
        // poiv_layer is the constant string "0" on every call; no argument sets it.
        map.put("poiv_layer", "0");
        ThinkingAnalyticsSdkUtil.track("digger_poiv_play", map);
    }

    /**
     * 欧拉路线上报，路线曝光上报
     *
     * @param routeId
     */
    public static void routePlanShow(String routeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("route_id", routeId);
        // route_exposure_source is the constant "1" on every call; routePlanClick fixes its click
        // source the same way.
        map.put("route_exposure_source", "1");
        ThinkingAnalyticsSdkUtil.track("route_exposure", map);
    }

    /**
     * 欧拉路线上报，路线点击上报
     *
     * @param routeId
     */
    public static void routePlanClick(String routeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("route_id", routeId);
        // Constant "1" for the click source, matching the exposure source above.
        map.put("route_click_source", "1");
        ThinkingAnalyticsSdkUtil.track("route_click", map);
    }

    /**
     * 路线简介页面曝光，路线简介页出现后上报
     *
     * @param routeId
     * @param routeStatus
     * @param routeCardExposureSource
     */
    public static void routeIntroductionShow(String routeId, String routeStatus, String routeCardExposureSource) {
        Map<String, Object> map = new HashMap<>();
        map.put("route_id", routeId);
        map.put("route_status", routeStatus);
        map.put("route_card_exposure_source", routeCardExposureSource);
        // route_card_exposure is tracked first, then route_card_close is registered with
        // trackTimeEvent, so routeIntroductionClose's later report pairs with this opening.
        ThinkingAnalyticsSdkUtil.track("route_card_exposure", map);
        ThinkingAnalyticsSdkUtil.trackTimeEvent("route_card_close");
    }

    /**
     * 路线简介页进入路线点击，在路线简介页点击【ENTER ROUTE】按钮后上报
     *
     * @param routeId
     * @param routeStatus
     */
    public static void routeIntroductionEnterClick(String routeId, String routeStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("route_id", routeId);
        map.put("route_status", routeStatus);
        // The enter click carries route status but no source; the route entry itself is reported
        // separately by enterRouteMode.
        ThinkingAnalyticsSdkUtil.track("route_card_enter_btn_click", map);
    }

    /**
     * 路线简介页收藏点击，在路线简介页点击【FAVORITE】按钮后上报
     *
     * @param routeId
     * @param routeStatus
     * @param isFavorite
     */
    public static void routeIntroductionCollectionClick(String routeId, String routeStatus, boolean isFavorite) {
        Map<String, Object> map = new HashMap<>();
        map.put("route_id", routeId);
        map.put("route_status", routeStatus);
        // is_favorite is a Boolean giving the state chosen by the tap, sent with the route and its
        // status.
        map.put("is_favorite", isFavorite);
        ThinkingAnalyticsSdkUtil.track("route_card_favorite_btn_click", map);
    }

    /**
     * 路线简介页关闭，点击X或者视频关闭时上报
     *
     * @param routeId
     * @param routeStatus
     * @param closeSource
     * @param introIndex
     * @param introCount
     */
    public static void routeIntroductionClose(String routeId, String routeStatus, String closeSource, String introIndex, int introCount) {
        Map<String, Object> map = new HashMap<>();
        map.put("route_id", routeId);
        map.put("route_status", routeStatus);
        map.put("close_source", closeSource);
        map.put("intro_index", introIndex);
        // introIndex arrives as a string but introCount is an int autoboxed to Integer, so the two
        // go out as different types.
        map.put("intro_count", introCount);
        // Tracks the name registered by routeIntroductionShow, which closes that pair.
        ThinkingAnalyticsSdkUtil.track("route_card_close", map);
    }

    /**
     * 进入路线，点击ENTER ROUTE 上报
     *
     * @param routeId
     * @param startType
     */
    public static void enterRouteMode(String routeId, String startType) {
        Map<String, Object> map = new HashMap<>();
        map.put("route_id", routeId);
        map.put("start_type", startType);
        ThinkingAnalyticsSdkUtil.track("route_start", map);
        // route_start is tracked and route_quit is then registered with trackTimeEvent;
        // exitRouteMode tracks route_quit, so entering and leaving a route form a pair.
        ThinkingAnalyticsSdkUtil.trackTimeEvent("route_quit");
    }

    /**
     * 退出路线X图标点击，在路线中，点击X按钮退出路线时上报
     *
     * @param routeId
     * @param routeProcessStatus
     */
    public static void exitRouteCloseClick(String routeId, String routeProcessStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("route_id", routeId);
        map.put("route_process_status", routeProcessStatus);
        // Reports only the X button tap; the exit itself is reported separately by exitRouteMode
        // with its own quit type.
        ThinkingAnalyticsSdkUtil.track("route_close_btn_click", map);
    }

    /**
     * 退出路线二次确认弹框出现，在路线中，点击X按钮退出路线后弹框出现后上报
     */
    public static void exitRouteModeConfirmationDialogShow() {
        // Explicit null map; this dialog event carries no route id.
        ThinkingAnalyticsSdkUtil.track("route_close_doublecheck_panel_exposure", null);
    }

    /**
     * 退出路线，在路线中，退出路线时上报
     *
     * @param routeId
     * @param routeQuitType
     */
    public static void exitRouteMode(String routeId, String routeQuitType) {
        Map<String, Object> map = new HashMap<>();
        map.put("route_id", routeId);
        map.put("route_quit_type", routeQuitType);
        // Tracks the name registered by enterRouteMode; the quit type string is sent as given.
        ThinkingAnalyticsSdkUtil.track("route_quit", map);
    }

    /**
     * 完成路线弹框出现，在路线播放完成，弹框出现后上报
     *
     * @param routeId
     */
    public static void routeFinishDialogShow(String routeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("route_id", routeId);
        // The four end card events each carry only route_id and differ only in event name, so a
        // single route_id links the card to whichever button followed.
        ThinkingAnalyticsSdkUtil.track("route_endcard_exposure", map);
    }

    /**
     * 完成路线返回主页点击，在路线播放完成，弹框出现后，点击【BACK HOME】按钮后上报
     *
     * @param routeId
     */
    public static void routeFinishBackHomeClick(String routeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("route_id", routeId);
        ThinkingAnalyticsSdkUtil.track("route_endcard_quit_btn_click", map);
    }

    /**
     * 完成路线再次点击，在路线播放完成，弹框出现后，点击【ONE MORE】按钮后上报
     *
     * @param routeId
     */
    public static void routeFinishOneMoreClick(String routeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("route_id", routeId);
        // ONE MORE is reported as the replay button event, route_endcard_replay_btn_click.
        ThinkingAnalyticsSdkUtil.track("route_endcard_replay_btn_click", map);
    }

    /**
     * 完成路线关闭点击，在路线播放完成，弹框出现后，点击关闭按钮按钮后上报
     *
     * @param routeId
     */
    public static void routeFinishCloseClick(String routeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("route_id", routeId);
        ThinkingAnalyticsSdkUtil.track("route_endcard_cancel_btn_click", map);
    }

    /**
     * 站点影片曝光，在路线中，视频出现后上报
     *
     * @param routeId
     * @param routeStopId
     * @param poivId
     * @param routePoivMainExposureSource
     */
    public static void routeStationVideoShow(String routeId, String routeStopId, String poivId, String routePoivMainExposureSource) {
        Map<String, Object> map = new HashMap<>();
        map.put("route_id", routeId);
        map.put("route_stop_id", routeStopId);
        map.put("poiv_id", poivId);
        // The source string is sent as given under route_poiv_main_exposure_source.
        map.put("route_poiv_main_exposure_source", routePoivMainExposureSource);
        ThinkingAnalyticsSdkUtil.track("route_poiv_main_exposure", map);
    }

    /**
     * 站点影片点击
     *
     * @param routeId
     * @param routeStopId
     * @param routePoivId
     * @param isPlay
     * @param routePoivMainClickSource
     */
    public static void routeStationVideoClick(String routeId, String routeStopId, String routePoivId, boolean isPlay, String routePoivMainClickSource) {
        Map<String, Object> map = new HashMap<>();
        map.put("route_id", routeId);
        map.put("route_stop_id", routeStopId);
        // routePoivId is stored under poiv_id, the key every other video event uses, not under a
        // route-specific key.
        map.put("poiv_id", routePoivId);
        // is_play is a Boolean and goes out with the stop and route ids.
        map.put("is_play", isPlay);
        map.put("route_poiv_main_click_source", routePoivMainClickSource);
        ThinkingAnalyticsSdkUtil.track("route_poiv_main_click", map);
    }

    /**
     * 分享按钮点击，在任意视频中点击【SHARE】按钮时上报
     *
     * @param poivId
     * @param shareClickSource
     * @param isFullScreen
     */
    public static void shareButtonClick(String poivId, String shareClickSource, boolean isFullScreen) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        map.put("share_click_source", shareClickSource);
        // is_full_screen is a Boolean recording the screen state at the moment of the tap.
        map.put("is_full_screen", isFullScreen);
        ThinkingAnalyticsSdkUtil.track("poiv_share_btn_click", map);
    }

    /**
     * 分享渠道点击，在分享页面面板中点击任意渠道时上报
     *
     * @param poivId
     * @param shareChannel
     */
    public static void shareChannelClick(String poivId, String shareChannel) {
        Map<String, Object> map = new HashMap<>();
        map.put("poiv_id", poivId);
        // Carries no source key; the channel string is sent as given.
        map.put("share_channel", shareChannel);
        ThinkingAnalyticsSdkUtil.track("poiv_share_channel_click", map);
    }


    /**
     * 路线标题栏指引点击
     *
     * @param routeId
     */
    public static void routeTitleGuideClick(String routeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("route_id", routeId);
        // Reported as route_info_btn_click with the route id only.
        ThinkingAnalyticsSdkUtil.track("route_info_btn_click", map);
    }

    /**
     * 上传入口点击,用户点击上传按钮页面出现时上报
     *
     * @param ugcEntranceSource
     */
    public static void uploadEntranceClick(String ugcEntranceSource) {
        Map<String, Object> map = new HashMap<>();
        map.put("ugc_entrance_source", ugcEntranceSource);
        // The entrance source string is sent as given.
        ThinkingAnalyticsSdkUtil.track("ugc_entrance_click", map);
    }

    /**
     * 上传管理器点击,用户在上传管理器未开启时点击【UPLOAD MANAGER】按钮时上报
     */
    public static void uploadManagementClick() {
        // Explicit null map; this click carries no properties.
        ThinkingAnalyticsSdkUtil.track("ugc_management_click", null);
    }

    /**
     * 开始上传页面停留时长,在进入上传页面时上报
     */
    public static void startDurationExitUploadVideo() {
        // Registers ugc_quit, which exitUploadVideo tracks when the upload page is left; call this
        // on entry.
        ThinkingAnalyticsSdkUtil.trackTimeEvent("ugc_quit");
    }

    /**
     * 退出上传页面,点击X退出上传页面时上报
     *
     * @param ugcQuitSource
     */
    public static void exitUploadVideo(String ugcQuitSource) {
        Map<String, Object> map = new HashMap<>();
        map.put("ugc_quit_source", ugcQuitSource);
        // Tracks the name registered by startDurationExitUploadVideo, which closes that pair.
        ThinkingAnalyticsSdkUtil.track("ugc_quit", map);
    }


    /**
     * 创建家园入口点击,点击创建家园入口时上报
     *
     * @param homeCreateEntranceSource
     */
    public static void establishHomesteadEntranceClick(String homeCreateEntranceSource) {
        Map<String, Object> map = new HashMap<>();
        map.put("home_create_entrance_source", homeCreateEntranceSource);
        // The source string is sent as given.
        ThinkingAnalyticsSdkUtil.track("home_create_entrance_click", map);
    }

    /**
     * 弹窗曝光页,当币不足弹窗出现时上报
     */
    public static void noCurrencyDialogShow() {
        Map<String, Object> map = new HashMap<>();
        // The key and event name keep the uppercase AEC, and the source value is the constant "0"
        // on every call.
        map.put("no_AEC_page_resource", "0");
        ThinkingAnalyticsSdkUtil.track("no_AEC_page_exposure", map);
    }

    /**
     * 家园主页,进入自己主页时上报,true表示主家园，false表示普通家园
     *
     * @param isPrimaryHome
     * @param homePageSource
     */
    public static void homesteadHomeShow(boolean isPrimaryHome, String homePageSource) {
        Map<String, Object> map = new HashMap<>();
        // Converts the boolean to a string code: true gives "0" and false gives "1", so home_type
        // "0" marks a primary home; swapping the ternary branches would swap the two in all
        // reports.
        map.put("home_type", isPrimaryHome ? "0" : "1");
        map.put("home_page_source", homePageSource);
        ThinkingAnalyticsSdkUtil.track("home_page_exposure", map);
    }

    /**
     * 家园介绍页,点击编辑按钮进入介绍页时上报
     */
    public static void editHomesteadDesShow() {
        ThinkingAnalyticsSdkUtil.track("home_welcome_edit_page_exposure", null);
    }

    /**
     * 家园定制引导页，当引导页出现时上报
     *
     * @param homeAboutPageSource
     */
    public static void homesteadGuideShow(String homeAboutPageSource) {
        Map<String, Object> map = new HashMap<>();
        map.put("home_about_page_source", homeAboutPageSource);
        // The source string is sent as given.
        ThinkingAnalyticsSdkUtil.track("home_about_page_exposure", map);

    }

    /**
     * 关注家园,点击关注时上报
     */
    public static void homesteadFollowClick() {
        // Explicit null map; the followed homestead is not identified in this event.
        ThinkingAnalyticsSdkUtil.track("home_follow_click", null);

    }

    /**
     * Aec钱包页面曝光,进入钱包页面时上报
     */
    public static void myWalletPageShow() {
        // Explicit null map; this page view carries no properties.
        ThinkingAnalyticsSdkUtil.track("wallet_page_exposure", null);

    }

    /**
     * 获取Aec规则页/对Aec381页面,进入获取Aec页面时上报
     *
     * @param getAecPageSource
     */
    public static void currencyHomePageShow(String getAecPageSource) {
        Map<String, Object> map = new HashMap<>();
        // Mixed-case keys such as get_AEC_page_source are sent exactly as written, case included.
        map.put("get_AEC_page_source", getAecPageSource);
        ThinkingAnalyticsSdkUtil.track("get_AEC_page_exposure", map);
    }

    /**
     * Aec流水页,进入Aec流水页时上报
     *
     * @param aecRecordPageSource
     */
    public static void currencyRecordPageShow(String aecRecordPageSource) {
        Map<String, Object> map = new HashMap<>();
        // Both the key and the event name begin with uppercase AEC_.
        map.put("AEC_record_page_source", aecRecordPageSource);
        ThinkingAnalyticsSdkUtil.track("AEC_record_page_exposure", map);
    }

    /**
     * Aec介绍页/ribon页,点击问号时上报
     */
    public static void myWalletAboutClick() {
        // Explicit null map; this page view carries no properties.
        ThinkingAnalyticsSdkUtil.track("AEC_about_page_exposure", null);
    }

    /**
     * 签到页,点击签到按钮进入签到页时上报
     *
     * @param reward7dayPageSource
     */
    public static void loginRewardPageShow(String reward7dayPageSource) {
        Map<String, Object> map = new HashMap<>();
        // The source string is sent as given.
        map.put("reward_7day_page_source", reward7dayPageSource);
        ThinkingAnalyticsSdkUtil.track("reward_7day_page_exposure", map);
    }

    /**
     * 已获得货币明细页,点击详情进入时上报
     */
    public static void gainedCurrencyDetailShow() {
        // Explicit null map; the detail view carries no properties.
        ThinkingAnalyticsSdkUtil.track("reward_home_detail_page_exposure", null);
    }

    /**
     * 手动领取aec货币,点击领取时上报
     */
    public static void homeReceiveCurrencyClick() {
        // Explicit null map; the amount claimed is not attached.
        ThinkingAnalyticsSdkUtil.track("manual_AEC_btn_click", null);
    }

    /**
     * 点击购买按钮,在获取Aec页中点击购买按钮上报
     *
     * @param aecBuyCount
     * @param skuId
     * @param orderNumber
     */
    public static void currencyRechargeClick(int aecBuyCount, String skuId, String orderNumber) {
        Map<String, Object> map = new HashMap<>();
        // aecBuyCount is autoboxed to Integer, so the count goes out as a number while sku_id and
        // order_number stay strings.
        map.put("AEC_buy_count", aecBuyCount);
        map.put("sku_id", skuId);
        map.put("order_number", orderNumber);
        ThinkingAnalyticsSdkUtil.track("AEC_buy_btn_click", map);
    }

    /**
     * 购买货币结果上报,购买货币返回结果时上报
     * @param aecBuyStatus
     * @param skuId
     * @param orderNumber
     */
    public static void currencyRechargeFinished(String aecBuyStatus, String skuId, String orderNumber) {
        Map<String, Object> map = new HashMap<>();
        // The event name AEC_buy_status is a constant, while the property of the same name carries
        // the caller's status string.
        map.put("AEC_buy_status", aecBuyStatus);
        map.put("sku_id", skuId);
        map.put("order_number", orderNumber);
        // Shares sku_id and order_number with currencyRechargeClick, so the buy click and its
        // result can be joined.
        ThinkingAnalyticsSdkUtil.track("AEC_buy_status", map);
    }

    /**
     * 点击疯狂地理入口,在详情页点击crazy geo入口时上报
     */
    public static void geographyEntranceClick() {
        // Explicit null map; the entrance click carries no properties.
        ThinkingAnalyticsSdkUtil.track("crazygeo_click", null);
    }

    /**
     * 国家专题点击,对国家专题点击时上报
     *
     * @param nationalId
     * @param questionCategory
     */
    public static void geographySubjectClick(String nationalId, String questionCategory) {
        Map<String, Object> map = new HashMap<>();
        map.put("national_id", nationalId);
        map.put("question_category", questionCategory);
        // The national id and category pass through as strings.
        ThinkingAnalyticsSdkUtil.track("crazygeo_national_click", map);
    }

    /**
     * 主课程入口点击,对主课程入口点击时上报
     *
     * @param nationalId
     * @param questionCategory
     */
    public static void geographyMainLessonClick(String nationalId, String questionCategory, String mainQuestionId, String poivId, String tagName) {
        Map<String, Object> map = new HashMap<>();
        map.put("national_id", nationalId);
        map.put("main_question_id", mainQuestionId);
        map.put("poiv_id", poivId);
        map.put("question_category", questionCategory);
        map.put("tag_name", tagName);
        // Adds main_question_id, poiv_id and tag_name to the two keys geographySubjectClick sends.
        ThinkingAnalyticsSdkUtil.track("main_question_click", map);
    }

    /**
     * 知多点入口点击,对知多点入口点击时上报
     *
     * @param nationalId
     * @param questionCategory
     * @param mainQuestionId
     * @param subQuestionId
     * @param poivId
     */
    public static void geographyExtendLessonClick(String nationalId, String questionCategory, String mainQuestionId, String subQuestionId, String poivId) {
        Map<String, Object> map = new HashMap<>();
        map.put("national_id", nationalId);
        map.put("main_question_id", mainQuestionId);
        map.put("sub_question_id", subQuestionId);
        map.put("poiv_id", poivId);
        map.put("question_category", questionCategory);
        // Same keys as the main lesson click with sub_question_id in place of tag_name.
        ThinkingAnalyticsSdkUtil.track("sub_question_click", map);
    }

    /**
     * 故事猴点击,对故事猴入口点击时上报
     */
    public static void monkiEntranceClick() {
        // Explicit null map; the entrance click carries no properties.
        ThinkingAnalyticsSdkUtil.track("earthstory_click", null);
    }

    /**
     * 故事猴关闭,悬浮页关闭时上报
     *
     * @param closeType
     */
    public static void monkiCloseClick(String closeType) {
        Map<String, Object> map = new HashMap<>();
        map.put("close_type", closeType);
        // The close type string is sent as given.
        ThinkingAnalyticsSdkUtil.track("earthstory_close", map);
    }

    /**
     * 故事猴fly to,悬浮页下fly to按钮点击时上报
     *
     * @param destinationName
     */
    public static void monkiFlyToPosition(String destinationName) {
        Map<String, Object> map = new HashMap<>();
        map.put("destination_name", destinationName);
        // The destination name string is sent as given.
        ThinkingAnalyticsSdkUtil.track("earthstory_fly", map);
    }

    /**
     * 故事猴小窗开启,小窗开启时上报
     */
    public static void monkiViewStoryDetail(String storyType, String storyName, String storySource) {
        Map<String, Object> map = new HashMap<>();
        map.put("story_type", storyType);
        map.put("story_name", storyName);
        map.put("story_source", storySource);
        // All three strings pass through unchanged under story_type, story_name and story_source.
        ThinkingAnalyticsSdkUtil.track("earthstory_start", map);
    }
}
