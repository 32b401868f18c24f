package com.cyrivo.earth.wxapi;

import com.cyrivo.earth.base.BaseWechatEntryActivity;

/**
 * The activity that WeChat starts with share results and messages.
 */
public class WXEntryActivity extends BaseWechatEntryActivity {
}
