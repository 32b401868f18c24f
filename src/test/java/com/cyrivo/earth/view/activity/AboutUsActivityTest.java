/*
 * Checks the about page and the web page it opens. It checks the version line, and that the policy
 * and agreement entries each start the web activity with the configured URL. It then shows that
 * the agreement page loads that URL. Last, it shows that the page's JavaScript bridge acts only
 * while the app's own URL is loaded.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.view.component.WebInteractiveManager;
import com.cyrivo.earth.view.fragment.EarthWebFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** About us: the version, and the agreement and policy, each opened in the app's web page. */
public class AboutUsActivityTest extends StandInTest {

    @Test
    public void showsTheVersionAndOpensTheAgreementAndPolicy() {
        // Runs before the activity starts, so the config manager already holds the policy and
        // agreement URLs that are compared below.
        loadConfig();
        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        // The version label is the setup_version string formatted with "1.5.4".
        assertEquals(about.getString(R.string.setup_version, "1.5.4"), about.viewBinding.tvAboutUsVersion.getText().toString());

        about.viewBinding.llAboutUsPrivacyPolicy.performClick();
        assertEquals(EarthConfigInfoManager.getInstance().getPrivacyPolicy(),
                shadowOf(about).getNextStartedActivity().getStringExtra(EarthWebActivity.ARG_URL));
        about.viewBinding.llAboutUsUserAgreement.performClick();
        Intent toAgreement = shadowOf(about).getNextStartedActivity();
        assertEquals(EarthConfigInfoManager.getInstance().getUserAgreementUrl(), toAgreement.getStringExtra(EarthWebActivity.ARG_URL));

        // Starts the web activity from the very intent the agreement click produced, so the URL
        // extra travels unchanged.
        EarthWebActivity web = Robolectric.buildActivity(EarthWebActivity.class, toAgreement).setup().get();
        WebView page = web.findViewById(R.id.web_view);
        assertEquals(EarthConfigInfoManager.getInstance().getUserAgreementUrl(), shadowOf(page).getLastLoadedUrl());

        // The app's page may call the app; a page that a link leads to elsewhere may not.
        EarthWebFragment.JsCallAppClass bridge = (EarthWebFragment.JsCallAppClass) shadowOf(page).getJavascriptInterface(WebInteractiveManager.JAVASCRIPT_NAME_SPACE);
        // The argument is JSON whose "title" field becomes the toast text.
        bridge.showToast("{\"title\":\"已同意\"}");
        assertEquals("已同意", ShadowToast.getTextOfLatestToast());
        page.loadUrl("https://elsewhere.example/page.html");
        bridge.showToast("{\"title\":\"别处\"}");
        // The latest toast is still the first one, so the call made after navigating elsewhere was
        // ignored.
        assertEquals("已同意", ShadowToast.getTextOfLatestToast());
    }
}
