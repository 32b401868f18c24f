package com.cyrivo.earth.wxapi;

import com.cyrivo.earth.base.BaseWechatEntryActivity;

/**
 * The activity that WeChat starts with pay results.
 */
public class WXPayEntryActivity extends BaseWechatEntryActivity {
}
