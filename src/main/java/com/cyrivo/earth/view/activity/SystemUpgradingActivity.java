/*
 * Uses StringUtil.replaceUrlQuery to give ln, fullscreen and statusbar the value 1 in originUrl
 * before super.initView runs, so the inherited page setup uses the rewritten URL.
 */
package com.cyrivo.earth.view.activity;

import com.cyrivo.earth.util.StringUtil;

public class SystemUpgradingActivity extends EarthWebActivity {

    @Override
    protected void initView() {
        originUrl = StringUtil.replaceUrlQuery(originUrl, "ln", "1");
        originUrl = StringUtil.replaceUrlQuery(originUrl, "fullscreen", "1");
        originUrl = StringUtil.replaceUrlQuery(originUrl, "statusbar", "1");
        super.initView();
    }
}
