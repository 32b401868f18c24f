/*
 * Holds the string and integer constants that the app and a web page must agree on when they
 * exchange calls, plus one helper that pulls the event name out of a JSON message. The nested
 * classes only group constants: query keys and their values, integer codes under EventPublic, a
 * widget name, and two sets of method names under JsMethod and AppMethod. parseCommonEventName is
 * the only code that runs; it reads the "event" field from a JSON string so a caller can dispatch
 * on it, for instance against CommonEvent.ON_START.
 */
package com.cyrivo.earth.view.component;

import com.cyrivo.earth.util.JsonObjectBuilder;

public class WebInteractiveManager {

    /**
     * Orientation values are strings, not ints, so a check must compare with equals against "0" or
     * "1" rather than test a number.
     */
    public static final String ORIENTATION_PORTRAIT = "0";
    public static final String ORIENTATION_LANDSCAPE = "1";

    /**
     * Performance levels are plain lowercase strings; the matching is exact, so "High" would not
     * equal PERFORMANCE_HIGH.
     */
    public static final String PERFORMANCE_HIGH = "high";
    public static final String PERFORMANCE_LOW = "low";

    /**
     * Shared namespace string; both sides must use this exact, case-sensitive value.
     */
    public static final String JAVASCRIPT_NAME_SPACE = "AHAEARTH";

    /**
     * Query parameter keys; each is a fixed string, and the value that goes with a key comes from
     * the constants above, such as ORIENTATION_LANDSCAPE for QUERY_ORIENTATION.
     */
    public static final String QUERY_ON_START = "onStart";
    public static final String QUERY_STATUS_BAR = "statusbar";
    public static final String QUERY_ORIENTATION = "orientation";
    public static final String QUERY_PERFORMANCE = "performance";
    public static final String QUERY_FULLSCREEN = "fullscreen";//webView加载地图时增加显示全屏参数


    public static class CommonEvent {

        /**
         * Aliases QUERY_ON_START, so the single string "onStart" serves both as a query key and as
         * the event name parseCommonEventName can return; changing one changes both.
         */
        public static final String ON_START = QUERY_ON_START;
    }

    /**
     * Integer codes run from 11 to 29 with no gaps and no repeats; a receiver tells them apart
     * only by these numbers, so a new entry needs an unused value such as 30.
     */
    public static class EventPublic {
        public static final int VIDEO_PLAYER_MINI = 11;
        public static final int VIDEO_PLAYER_NORMAL = 12;
        public static final int VIDEO_PLAYER_NORMAL_TOUCH_SEEKBAR = 13;
        public static final int VIDEO_PLAYER_FULLSCREEN = 14;
        public static final int VIDEO_PLAYER_NEXT_COUNTDOWN = 15;
        public static final int HOME_PERSONAL = 16;
        public static final int SUBJECT_LIST = 17;
        public static final int VIDEO_LIST = 18;
        public static final int NORMAL_VIDEO_PANEL = 19;
        public static final int SETTING = 20;
        public static final int SUBJECT_DETAIL = 21;
        public static final int VIDEO_RECOMMENDATION = 22;
        public static final int SEARCH = 23;
        public static final int COLLECTION_LIST = 24;
        public static final int INTRO_IMAGE_IN_NORMAL_MODE = 25;
        public static final int GAME_INTRODUCTION = 26;
        public static final int GAME_TASK_DETAIL = 27;
        public static final int UPLOAD = 28;
        public static final int DIGGER_PROFILE = 29;
    }

    public static class Widget {
        /**
         * Widget names are compared as plain strings, so "compass" must match the other side's
         * spelling exactly.
         */
        public static final String COMPASS = "compass";
    }

    /**
     * 事件解析
     */
    public static String parseCommonEventName(String data) {
        // Reads the top-level "event" field as a string; for the text {"event":"onStart"} it
        // returns "onStart", which equals CommonEvent.ON_START.
        JsonObjectBuilder jsonObject = new JsonObjectBuilder(data);
        return jsonObject.optString("event");
    }

    /**
     * Method names grouped by feature under the section markers (dialog, exploration, account,
     * helmet, travel, explanation); each value is the exact string exchanged, whatever the
     * constant is called.
     */
    public static class JsMethod {

        //=== dialog ===

        //信息确认返回
        public static final String DIALOG_RESULT = "dialogResult";
        //===

        //操作探索
        public static final String TRAVEL_GIS_CHANGE = "travelGisChange";
        //探索关键字搜索定位
        public static final String FLY_TO_SEARCH_RESULT = "flyToSearchResult";
        //缩放数据变化
        public static final String ZOOM_CHANGE = "zoomChange";
        public static final String GET_CORNERS_COORDINATE = "getCornersCoordinate";
        //切换模式
        public static final String SWITCH_MODE = "switchMode";
        //切换游学模式
        public static final String SWITCH_TRAVEL_MODE = "switchTravelMode";
        //切换主题挖掘
        public static final String SWITCH_MONKI_MODE = "switchStoryMode";
        public static final String SWITCH_GEO_MODE = "switchGeoMode";
        //切换自由走动模式
        public static final String SWITCH_GIS_SETTING_MODE = "switchGisSettingMode";
        public static final String AUTO_ZOOM = "autoZoom";
        //设置插件控件的显示，隐藏
        public static final String SET_WIDGET_VISIBILITY = "setWidgetVisibility";
        //毡房更新，展示数量可能变化
        public static final String UPDATE_TENT = "updateTent";

        //定位回调
        public static final String RESPONSE_LOCATION = "responseLocation";

        //===
        //飞行到当前账号佩戴头盔位置
        public static final String FLY_TO_CENTER = "flyToCenter";

        //===
        //飞到指定位置
        public static final String FLY_TO_POSITION = "flyToPosition";
        //关闭当前页面
        public static final String CLOSE_POPUP = "closePopup";
        public static final String IS_SL_ON_SCREEN = "isSlOnScreen";
        /**
         * Starts with a dot so that, joined to a name such as IS_SL_ON_SCREEN, it would give
         * "isSlOnScreen.return" as a distinct name.
         */
        public static final String METHOD_RETURN_SUFFIX = ".return";
        //由app推送到web的公共事件
        public static final String EVENT_PUB = "eventPub";

        //=== 心跳 ===
        public static final String HEARTBEAT = "heartbeat";
        //=== 帐号 ===//帐号信息
        public static final String PLAYER_INFO = "playerInfo";
        /**
         * The login outcome is split into separate success and cancel names, so each outcome is
         * its own message rather than a flag inside one message.
         */
        public static final String HOME_EDIT_INFO = "homeEditInfo";
        public static final String ON_LOGIN_SUCCESSFUL = "onLoginSuccessful";
        public static final String ON_LOGIN_CANCEL = "onLoginCancel";
        public static final String ON_LOGOUT = "onLogout";
        //=== 头盔 ===
        public static final String REPEAT_PLAY_POIV = "repeatPlayPoiv";
        public static final String END_PLAY_POIV = "endPlayPoiv";
        public static final String START_PLAY_POIV = "startPlayPoiv";
        public static final String SKIP_TO_CLUE_POIV = "skipToCluePoiv";
        //=== 游学 ===
        public static final String SEARCH_STATE = "searchState";
        /**
         * Travel-flow names; SHOW_CONUNDRUM, SHOW_CLUE and SHOW_LOCATION_INFO are distinct
         * messages, so a receiver needs a separate branch for each.
         */
        public static final String SHOW_CONUNDRUM = "showConundrum";
        public static final String SHOW_CLUE = "showClue";
        public static final String SHOW_LOCATION_INFO = "showLocationInfo";
        public static final String TRAVEL_POIV_DETAIL = "travelPoivDetail";
        public static final String TRAVEL_POIV_FINISH = "travelPoivFinish";
        //开始挖掘
        public static final String SHOW_TRAVEL_INFO = "showTravelInfo";
        //挖掘宝物
        public static final String LUCKY_TRAVEL_LINE = "luckyTravelLine";
        //===传递定位信息工具栏信息到h5
        public static final String GIS_EDIT_INFO = "gisEditInfo";

        //按到GPS到游学
        public static final String CLICK_LUCKY = "clickLucky";

        //关闭游学
        public static final String CLOSE_DIGGER = "closeDigger";
        //选中游学主题
        public static final String SELECT_DIGGER_THEME = "selectDiggerTheme";
        //=== 讲解 ===
        //判断sl是否正在播放
        public static final String SET_PLAYING_SL = "setPlayingSl";
        //定位到中心点
        public static final String SL_FLY_TO_CENTER = "slFlyToCenter";
        //取消当前poiv
        public static final String CANCEL_ACTIVE_PSN = "cancelActivePsn";
    }

    /**
     * Values here do not always repeat the constant name: FLY_CENTER_COMPLETE is
     * "flyToCenterComplete" and CURRENT_CENTER_LOG_LAT is "currentCenterLogLat", so the string,
     * not the name, is what must match on the other side.
     */
    public static class AppMethod {

        //关闭游学、讲解流程
        public static final String CLOSE_MODULE = "closeModule";
        //gis正在请求退出游学模式
        public static final String CLOSE_GIS_MODE = "closeGisMode";


        //点击移动到tent
        public static final String CLICK_TENT = "clickTent";
        // 拥挤度回调
        public static final String APP_USED_AREA = "appUsedArea";

        //显示搜索界面
        public static final String SHOW_SEARCH_PAGE = "showSearchPage";
        public static final String SET_VIDEO_PLAYER_MODE = "setVideoPlayerMode";
        //播放声道
        public static final String PLAY_SOUND_TRACK = "playSoundTrack";
        public static final String PLAY_POIV_EVENT = "playPoivEvent";
        //选择poiv被点击
        public static final String CLICK_CLUE_POIV = "clickCluePoiv";
        public static final String SHOW_POIV_LIST = "showPoivList";
        //某个游学通关成功
        public static final String LUCKY_FINISH = "luckyFinish";
        //gis修改完成，开始变更共享点
        public static final String TRAVEL_GIS_CHANGE_COMPLETE = "travelGisChangeComplete";
        //gis修改成功
        public static final String GIS_SETTING_SUCC = "gisSettingSucc";
        //请求单次定位
        public static final String REQUEST_LOCATION = "requestLocation";
        //停止单次定位
        public static final String SET_LOCATION_STATUS = "setLocationStatus";
        //H5 页面关闭后调用
        public static final String ON_CLOSE = "onCLose";
        //显示dialog
        public static final String SHOW_DIALOG = "showDialog";
        //定位到中心点
        public static final String FLY_CENTER_COMPLETE = "flyToCenterComplete";
        //定位到指定位置
        public static final String FLY_POSITION_COMPLETE = "flyToPositionComplete";
        //poi列表页面展示状态
        public static final String ON_POIV_LIST_SHOWING = "onPoivListShowing";
        //开始挖掘
        public static final String ON_LOAD_CLUES = "onLoadClues";

        //佩戴头盔，推动H5去做绑定手机号
        public static final String GO_LOGIN_AND_BIND_MOBILE = "goLoginAndBindMobile";

        //点击线条
        public static final String CLICK_TRAVELER_LINE = "clickTravelerLine";
        //探索态下才会抛出事件
        public static final String CLICK_DIGGER_AVATAR = "clickDiggerAvatar";
        //显示toast
        public static final String SHOW_TOAST = "showToast";
        //地图瓦片返回mark是否有数据
        public static final String SHOW_MARKERS_TIP = "showMarkersTip";
        //地图动画进行中，就是地图滑动中
        public static final String USER_NO_OPERATION = "userNoOperation";
        //通用事件
        public static final String COMMON_EVENT = "webviewCallAppCommonEvent";
        //获取地图当前中心点
        public static final String CURRENT_CENTER_LOG_LAT = "currentCenterLogLat";
        //点击
        public static final String CLICK_GUESS_INTRO = "clickGuessIntro";
        //点击
        public static final String CLICK_GUESS_OPTION = "clickGuessOption";
    }
}
