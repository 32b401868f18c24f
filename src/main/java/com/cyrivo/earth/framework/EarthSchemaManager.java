package com.cyrivo.earth.framework;

import android.net.Uri;
import android.text.TextUtils;

import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.log.Logger;

/**
 * url Scheme协议的处理
 */
public class EarthSchemaManager {

    private EarthSchemaManager() {
    }


    // url Scheme
    private static final String HOST = "ahaearth";
    private static final String PATH = "app";


    /*

支持的url格式：ahaearth://app?t=类型&ln=是否需要登录&d=数据&d2=数据&u=encode后的url

<path>app 必填
<t>type  必填
<ln>need_login 1不要登录  其他值或者不填都是需要登录（仅t=2时检查，未登录显示登录页）
<d>data数据一般为主键id  选填
<d2>data数据一般为主键id  选填
<u>url地址  选填

t=0 首页
t=1 首页 d=数据
t=2 WebView u=url
t=3 首页开始游戏 d2=游戏ID
t=4 关闭了
t=5 首页数字档案馆 d=用户ID
t=6 会员页
     */


    private static final String T_START = "0";
    private static final String T_HOME = "1";
    private static final String T_WEB = "2";
    private static final String T_GAME_TASK = "3";
    @Deprecated
    private static final String T_GAME_INTRODUCTION = "4";
    private static final String T_DIGGER_PROFILE = "5";
    private static final String T_MEMBERSHIP = "6";


    /**
     * 处理scheme跳转和 url Scheme协议 url处理
     */
    public static void process(Host host, String url) {
        Logger.info("scheme链接：" + url);

        try {
            // Config data must be loaded first; throwing here sends the link into the catch block
            // and so to the plain home page.
            if (EarthConfigInfoManager.getInstance().getBasicDataConfigBean().isEmpty()) {
                throw new RuntimeException("配置信息为空");
            }
            Uri uri = Uri.parse(url);
            String type = "";
            String data = "";
            String data2 = "";
            String curl = "";
            if (uri != null) {
                // getQueryParameter returns null for an absent key, so these values may be null
                // despite the empty-string defaults; the switch below maps a null t to the default
                // branch.
                type = uri.getQueryParameter("t");
                uri.getQueryParameter("ln");
                data = uri.getQueryParameter("d");
                data2 = uri.getQueryParameter("d2");
                curl = uri.getQueryParameter("u");
            }

            // Only t=2 is gated: the flag is true for any other type, for ln=1, or for a logged-in
            // user. For example, t=2 without ln while logged out gives false and shows the login
            // guide instead of the web page.
            boolean isNeedLogin = !TextUtils.equals(type, T_WEB) || isSkipLogin(uri) || EarthLoginManager.getInstance().isLogin();

            if (!isNeedLogin) {
                EarthPageExchange.goLoginGuidePage(host);
                return;
            }


            //处理登录后跳转逻辑
            switch (type == null ? "" : type) {
                case T_START:
                    EarthPageExchange.goHomePage(host, "");
                    break;
                case T_HOME:
                    EarthPageExchange.goHomePage(host, data);
                    break;
                case T_WEB:
                    // ln=1 goes on in the page's URL, which EarthWebFragment checks again.
                    Uri page = Uri.parse(Uri.decode(curl));
                    // The u value is decoded once before parsing, so it must arrive URL-encoded
                    // inside the scheme link.
                    EarthPageExchange.goWebPage(host, (isSkipLogin(uri) ? page.buildUpon().appendQueryParameter("ln", "1").build() : page).toString(), true, true, true);
                    break;
                case T_GAME_TASK:
                    EarthPageExchange.goHomePageStartGame(host, data2);
                    break;
                case T_DIGGER_PROFILE:
                    EarthPageExchange.goHomePageOpenDiggerProfile(host, data);
                    break;
                case T_MEMBERSHIP:
                    EarthPageExchange.goMembershipActivity(host, null, null, "5");
                    break;
                // Unknown or missing t, including 4, which has no case, falls back to the home
                // page with no data.
                default:
                    EarthPageExchange.goHomePage(host, "");
            }

        } catch (Exception e) {
            Logger.error("scheme跳转", e);
            EarthPageExchange.goHomePage(host, "");
        }

    }


    public static boolean isSchemeUrl(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith(HOST);
    }

    /**
     * Scheme跳转使用此方法来处理，并判断是否为scheme链接
     *
     * @param host
     * @param curl
     * @return true 为scheme跳转
     */
    public static Boolean handleIsSchemeAndProcess(Host host, String curl) {
        boolean isSchemeUrl = EarthSchemaManager.isSchemeUrl(curl);
        if (isSchemeUrl) {
            //拉起app
            EarthSchemaManager.process(host, curl);
        }
        // Reports whether the link was a scheme link, not whether routing succeeded.
        return isSchemeUrl;
    }

    /**
     * 跳转之前处理跳转链接并处理登录，跳转到对应界面
     *
     * @param host
     * @param curl
     * @return 返回true表示需要登录，已拉起登录界面 false不需要特殊处理，跳转就行
     */
    public static boolean handleLoginAndShowPage(Host host, String curl) {
        if (!TextUtils.isEmpty(curl)) {
            Uri uri = Uri.parse(curl);
            String needLogin = uri.getQueryParameter("ln");
            // Unlike process, this applies to any link. ln=1 or a logged-in user returns false and
            // lets the caller go on; otherwise the login guide opens and true tells the caller to
            // stop. An empty link always returns false.
            boolean isNeedLogin = TextUtils.equals(needLogin, "1") || EarthLoginManager.getInstance().isLogin();
            if (!isNeedLogin) {
                EarthPageExchange.goLoginGuidePage(host);
                return true;
            }
        }
        return false;
    }

    //生成scheme链接
    public static String generateSchemeUrl(String url) {
        return HOST + "://" + PATH + "?" + url;
    }

    //是否不需要登录
    public static boolean isSkipLogin(Uri uri) {
        // A null Uri counts as needing login.
        if (uri == null) {
            return false;
        }
        String ln = uri.getQueryParameter("ln");
        return TextUtils.equals(ln, "1");
    }

}
