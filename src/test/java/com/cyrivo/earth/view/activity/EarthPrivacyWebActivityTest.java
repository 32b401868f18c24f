/*
 * Covers the path from the launch consent to the plain web page. Home is started without prior
 * agreement, so the consent dialog appears. The test finds the first view in it whose text has
 * clickable spans and invokes the first link. The started page is built from that intent and
 * checked for the URL it loaded, its title and its user agent prefix. Back first walks the web
 * history and only closes the page once there is no history left.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.net.XApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The policy links of the launch consent open the plain web page: its title, its address, and back through its pages. */
public class EarthPrivacyWebActivityTest extends StandInTest {

    @Test
    public void aConsentLinkOpensItsPageAndBackWalksThePages() {
        // Privacy is not agreed here, which is what brings up the consent dialog.
        EarthHomeActivity home = Robolectric.buildActivity(EarthHomeActivity.class).setup().get();
        // The dialog appears after a delay, so virtual time is advanced before it is looked up.
        advance(300);
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = findSpanned(consent.getWindow().getDecorView());
        Spanned text = (Spanned) message.getText();
        // Clicks the first link span directly, because tapping the text would not reach the span.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(message);
        Intent toPage = shadowOf(home).getNextStartedActivity();
        assertEquals(EarthPrivacyWebActivity.class.getName(), toPage.getComponent().getClassName());

        EarthPrivacyWebActivity page = Robolectric.buildActivity(EarthPrivacyWebActivity.class, toPage).setup().get();
        ShadowWebView web = shadowOf(page.viewBinding.webView);
        assertEquals(toPage.getStringExtra(EarthPrivacyWebActivity.ARG_URL), web.getLastLoadedUrl());
        assertEquals(toPage.getStringExtra(EarthPrivacyWebActivity.ARG_TITLE),
                ((TextView) page.viewBinding.titleBar.findViewById(R.id.tv_title_bar_title)).getText().toString());
        // The web view's user agent must start with the app's request user agent followed by a
        // space.
        assertTrue(page.viewBinding.webView.getSettings().getUserAgentString().startsWith(XApi.getHeaderRequestUserAgent() + " "));

        // the user follows a link on the page
        web.pushEntryToHistory(web.getLastLoadedUrl());
        // With the original page and a followed link in history, the first back has a page to
        // return to.
        web.pushEntryToHistory(server.baseUrl() + "static/page.html");
        // The first back goes back inside the web view and leaves the page open.
        page.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        // With no history left, the second back finishes the page.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /** The consent's text, the view whose text carries the links. */
    private static TextView findSpanned(View view) {
        // A text view matches only if its text is Spanned and has at least one ClickableSpan.
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned
                && ((Spanned) ((TextView) view).getText()).getSpans(0, ((TextView) view).length(), ClickableSpan.class).length > 0) {
            return (TextView) view;
        }
        // Otherwise the search goes depth-first through the children and returns the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findSpanned(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means no view below this one carries a link.
        return null;
    }
}
