/*
 * A transparent pass-through page that takes the data URI of an incoming Intent, routes it and
 * finishes at once. If no "version" metadata is stored, or this is the only activity on the stack,
 * it opens the home page with the URI. Otherwise it passes the URI string, or an empty string when
 * there is none, to EarthSchemaManager. onNewIntent runs the same path for repeat launches.
 */
package com.cyrivo.earth.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.cyrivo.earth.base.ActivityStackManager;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.framework.EarthSchemaManager;
import com.cyrivo.earth.repository.MetaDataRepository;

//调度界面（主要用作中转跳转）
//Dispatch forward activity.
public class DispatchForwardActivity extends BaseAppActivity<ViewBinding> {


    @Override
    protected ViewBinding createViewBinding() {
        // No layout is inflated. The window background is made transparent in onCreate instead.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final Intent intent = getIntent();
        handleForward(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleForward(intent);
    }

    private void handleForward(Intent intent) {
        forward(intent != null ? intent.getData() : null);
    }

    private boolean isInSingleTask() {
        // True when ActivityStackManager tracks this activity as the only one open.
        return ActivityStackManager.getInstance().getNumActivities() == 1;
    }

    private void forward(Uri uri) {
        final Host host = new Host(this);
        if(TextUtils.isEmpty(MetaDataRepository.getValueByKey("version")) || isInSingleTask()) {
            EarthPageExchange.goHomePage(host, uri);
        }else {
            if (uri != null) {
                EarthSchemaManager.process(host,uri.toString());
            }else {
                EarthSchemaManager.process(host,"");
            }
        }
        finish();
    }

}
