/*
 * Checks the headers on the app's HTTP calls as the test server records them. Before sign-in the
 * captcha request carries an empty Authorization. After sign-in a later call carries the stored
 * token, the version, the OS and a User-Agent that names channel, app type and device id. The
 * package's version name is set first because both version headers are derived from it.
 */
package com.cyrivo.earth.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.standin.StandInServer;
import com.cyrivo.earth.util.DeviceUtil;

import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The headers every call carries, as the server receives them before and after sign-in. */
public class EarthRequestContentProviderTest extends StandInTest {

    @Test
    public void callsCarryTokenVersionChannelAppTypeAndDevice() {
        // The suffix after the underscore is expected to be dropped, so "1.5.4_beta" must arrive
        // as "1.5.4" in X-APP-VERSION and in the User-Agent.
        shadowOf(context().getPackageManager()).getInternalMutablePackageInfo(context().getPackageName()).versionName = "1.5.4_beta";
        signIn("13700000010");

        StandInServer.Seen signedOut = server.lastRequest("v3/userbff/visitor/captcha/get");
        assertEquals("", signedOut.headers.get("Authorization"));

        String token = EarthAccountInfoManager.getInstance().getUserAuthToken();
        assertFalse(token.isEmpty());
        // An app-open call may go out before the token is stored, so the test waits for one that
        // carries exactly this token instead of reading the first one recorded.
        idleUntil("a call with the token", () -> server.lastRequest("v3/earth/user/behavior/app/open") != null
                && token.equals(server.lastRequest("v3/earth/user/behavior/app/open").headers.get("Authorization")), 10000);
        StandInServer.Seen signedIn = server.lastRequest("v3/earth/user/behavior/app/open");
        assertEquals("1.5.4", signedIn.headers.get("X-APP-VERSION"));
        assertEquals("Android", signedIn.headers.get("X-APP-OS"));
        // Group 1 only has to be digits; group 2 is the device id, compared with DeviceUtil's
        // value below.
        Matcher agent = Pattern.compile("ahaearth/1\\.5\\.4 \\(Android .*\\) channel/yingyongbao apptype/(\\d+) device/(\\S+)")
                .matcher(signedIn.headers.get("User-Agent"));
        assertTrue(signedIn.headers.get("User-Agent"), agent.matches());
        assertEquals(DeviceUtil.getIdentity(context()), agent.group(2));
    }
}
