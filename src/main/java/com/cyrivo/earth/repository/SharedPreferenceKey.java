/*
 * Holds the string key names used for shared preferences. The nested Value class holds the string
 * codes stored under the caption and picture-quality keys.
 */
package com.cyrivo.earth.repository;

/**
 * pref key
 */
public class SharedPreferenceKey {
    final public static String LOGIN_REWARD_CHECK_TIME = "loginRewardCheckTime";

    /**操作指南*/
    final public static String GAME_GUIDE = "gameGuide";

    /**课件播放场景*/
    final public static String PLAY_SOURCE = "playSource";

    /**首次运行标识*/
    final public static String FTUX_FLAG = "ftuxFlag";

    /**字幕设置*/
    final public static String CAPTION_SETTING = "captionSetting";

    /**画质设置*/
    final public static String GIS_QUALITY_SETTING = "gisQualitySetting";

    /**
     * Caption and quality codes both reuse "1", "2" and "3", so a stored code only has meaning
     * together with its key. For example, "2" means captions on under CAPTION_SETTING but high
     * quality under GIS_QUALITY_SETTING.
     */
    public static final class Value {
        /**字幕默认设置*/
        public static final String CAPTION_SETTING_VALUE_DEFAULT = "1";

        /**字幕开启*/
        public static final String CAPTION_SETTING_VALUE_SWITCH_ON = "2";

        /**字幕关闭*/
        public static final String CAPTION_SETTING_VALUE_SWITCH_OFF = "3";

        /**画质设置 标准画质*/
        public static final String GIS_QUALITY_SETTING_VALUE_STANDARD = "1";

        /**画质设置 高画质*/
        public static final String GIS_QUALITY_SETTING_VALUE_HIGH = "2";

        /**画质设置 低画质*/
        public static final String GIS_QUALITY_SETTING_VALUE_LOW = "3";

    }
}
