/*
 * Checks how the app reacts to business codes in the account-info answer: it queues a set answer
 * on the StandInServer with answerNext, then loads the account. The sign-out codes must end the
 * signed-in state, finish the open page, show the message as a toast and open the login guide in a
 * new task. 50200 opens the upgrading page with the given URL, and 738002 leads to a new version
 * request while the user stays signed in. Other codes reach the caller as a failure, with the HTTP
 * status and the code in its message.
 */
package com.cyrivo.earth.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.business.bean.EarthAccountInfoBean;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.standin.StandInServer;
import com.cyrivo.earth.view.activity.AboutUsActivity;
import com.cyrivo.earth.view.activity.EarthLoginGuideActivity;
import com.cyrivo.earth.view.activity.SystemUpgradingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** What the app does with the business code of an answer, seen through the account info call. */
public class EarthBusinessCallbackTest extends StandInTest {

    /**
     * The account call's path on the server; answerNext and lastRequest are keyed on it.
     */
    private static final String ACCOUNT = "v3/earthbff/user/get";

    private static ViewModelResponse<EarthAccountInfoBean> loadAccount() {
        // An array holder lets the observer lambda hand the response out.
        Object[] out = {null};
        EarthAccountInfoManager.getInstance().loadUserInfoFromServer().observeForever(r -> out[0] = r);
        idleUntil("answer", () -> out[0] != null, 10000);
        @SuppressWarnings("unchecked")
        ViewModelResponse<EarthAccountInfoBean> response = (ViewModelResponse<EarthAccountInfoBean>) out[0];
        return response;
    }

    private static Intent nextStarted() {
        // Removes and returns the oldest recorded start on the application, so each call sees a
        // different start, or null when none is left.
        return shadowOf(EarthApp.getInstance()).getNextStartedActivity();
    }

    @Test
    public void anInvalidTokenSignsOutAndOpensTheLoginGuide() {
        // Signs in again for each code, with its own number (1000 gives "13700001000"), since
        // every pass has to end signed out.
        for (int code : new int[]{1000, 5000, 5100, 5200}) {
            signIn("1370000" + code);
            // An open page; it finishing shows that the app closes open screens on sign-out.
            Activity page = Robolectric.setupActivity(AboutUsActivity.class);
            server.answerNext(ACCOUNT, code, "登录已失效" + code, null);
            // The result is not observed; the wait is on the sign-out.
            EarthAccountInfoManager.getInstance().loadUserInfoFromServer();
            idleUntil("signed out", () -> !EarthLoginManager.getInstance().isLogin(), 10000);
            assertTrue(page.isFinishing());
            assertEquals("登录已失效" + code, ShadowToast.getTextOfLatestToast());
            Intent guide = nextStarted();
            assertEquals(EarthLoginGuideActivity.class.getName(), guide.getComponent().getClassName());
            // NEW_TASK is checked as a bit, so other flags may be set as well.
            assertTrue((guide.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
    }

    @Test
    public void upgradingServerOpensItsPageAndLowVersionChecksTheVersion() {
        signIn("13700000001");
        Activity page = Robolectric.setupActivity(AboutUsActivity.class);
        // The data of the 50200 answer is a page URL, which has to arrive unchanged as the
        // argumentUrl extra.
        server.answerNext(ACCOUNT, 50200, "系统升级中", server.baseUrl() + "static/page.html");
        EarthAccountInfoManager.getInstance().loadUserInfoFromServer();
        idleUntil("upgrading page", page::isFinishing, 10000);
        Intent upgrading = nextStarted();
        assertEquals(SystemUpgradingActivity.class.getName(), upgrading.getComponent().getClassName());
        assertEquals(server.baseUrl() + "static/page.html", upgrading.getStringExtra("argumentUrl"));
        assertTrue((upgrading.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Kept so the wait below can tell a new version request from the one already seen.
        StandInServer.Seen lastCheck = server.lastRequest("v3/earthbff/upgrade/version/get");
        server.answerNext(ACCOUNT, 738002, "版本过低", null);
        ViewModelResponse<EarthAccountInfoBean> tooLow = loadAccount();
        assertEquals(738002, tooLow.getBusinessCode());
        // != compares references, so any new Seen object counts as a fresh request.
        idleUntil("version check", () -> server.lastRequest("v3/earthbff/upgrade/version/get") != lastCheck, 10000);
        // 738002 does not sign the user out.
        assertTrue(EarthLoginManager.getInstance().isLogin());
    }

    @Test
    public void otherFailuresReachTheCallerWithHttpStatusAndCode() {
        signIn("13700000002");
        server.answerNext(ACCOUNT, 4000, "参数错误", null);
        ViewModelResponse<EarthAccountInfoBean> refused = loadAccount();
        assertFalse(refused.success());
        // The message is followed by HTTP status 200 and code 4000 in brackets.
        assertEquals("参数错误[200,4000]", refused.getErrorMsg());

        // Code -1 with no message or data: the caller sees code -999, the unknown-error string and
        // nothing before the comma in the brackets.
        server.answerNext(ACCOUNT, -1, null, null);
        ViewModelResponse<EarthAccountInfoBean> dropped = loadAccount();
        assertEquals(-999, dropped.getBusinessCode());
        assertEquals(context().getString(R.string.net_unknown_error) + "[,-999]", dropped.getErrorMsg());
        assertTrue(EarthLoginManager.getInstance().isLogin());
        // With no answer queued, the next load gets the normal answer and succeeds.
        assertTrue(loadAccount().success());
    }
}
