/*
 * Hosts the login guide fragment as a full page and reports its outcome. A successful login opens
 * the home page. A failed login, or leaving with back, posts LoginFinishEvent(false) on the event
 * bus. Every reported result finishes this activity.
 */
package com.cyrivo.earth.view.activity;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.databinding.ActivityEarthLoginGuideBinding;
import com.cyrivo.earth.event.LoginFinishEvent;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.view.fragment.EarthLoginGuideFragment;

public class EarthLoginGuideActivity extends BaseAppActivity<ActivityEarthLoginGuideBinding> {

    @Override
    protected ActivityEarthLoginGuideBinding createViewBinding() {
        return ActivityEarthLoginGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        EarthLoginGuideFragment fragment = EarthLoginGuideFragment.getInstance(true);
        fragment.setOnLoginFinishedListener(isSuccess -> {
            if (isSuccess) {
                EarthPageExchange.goHomePage(new Host(EarthLoginGuideActivity.this), "");
            } else {
                EventBusUtil.post(new LoginFinishEvent(false));
            }
            // Runs after both branches, so the page never stays open once the fragment reports a
            // result.
            finish();
        });
        FragmentController.initFragment(getSupportFragmentManager(), fragment, R.id.fl_login_guide_fragment_container);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after the default back handling, so listeners learn the login was abandoned.
        EventBusUtil.post(new LoginFinishEvent(false));
    }
}
