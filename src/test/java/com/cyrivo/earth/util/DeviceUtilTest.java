/*
 * Checks how DeviceUtil.getIdentity chooses the device id and that sign-in reports the device to
 * the server. identityInNewProcess clears the cached static field by reflection so each call
 * resolves the id anew. That lets one test walk from ANDROID_ID to the Wi-Fi MAC once ANDROID_ID
 * is not used, then to a generated UUID once the MAC is not used either, and confirm the UUID is
 * kept.
 */
package com.cyrivo.earth.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.standin.StandInServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;

/** The device id: ANDROID_ID, else the Wi-Fi MAC, else a UUID kept across starts; and the device report after sign-in. */
public class DeviceUtilTest extends StandInTest {

    /** A new process: the id is looked up again. */
    private static String identityInNewProcess() throws Exception {
        // getIdentity keeps its result in the private static field identity. Unless it is set back
        // to null, every later call returns the first id.
        Field identity = DeviceUtil.class.getDeclaredField("identity");
        identity.setAccessible(true);
        identity.set(null, null);
        return DeviceUtil.getIdentity(context());
    }

    @Test
    public void idFallsBackFromAndroidIdToMacToAKeptUuid() throws Exception {
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "5c1f2a9b7e3d4f60");
        assertEquals("5c1f2a9b7e3d4f60", identityInNewProcess());

        // This ANDROID_ID is not taken as the id, so the MAC set next is used instead, with its
        // colons removed: a4:5e:60:c2:11:7b becomes a45e60c2117b.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setMacAddress("a4:5e:60:c2:11:7b");
        shadowOf((WifiManager) context().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        assertEquals("a45e60c2117b", identityInNewProcess());

        // This MAC is not used either, so the id becomes a UUID written as 32 lowercase hex digits
        // without dashes.
        shadowOf(wifi).setMacAddress("02:00:00:00:00:00");
        String uuid = identityInNewProcess();
        assertTrue(uuid, uuid.matches("[0-9a-f]{32}"));
        // A second lookup with the cache cleared gives the same UUID, so it is stored rather than
        // made anew on each start.
        assertEquals(uuid, identityInNewProcess());
    }

    @Test
    public void signInReportsTheDevice() {
        signIn("13700000030");
        String userId = EarthAccountInfoManager.getInstance().getUserId();
        // A device report may be sent before the user id is known, so the test waits for one whose
        // user_id matches this account.
        idleUntil("device report", () -> server.lastRequest("v3/userbff/visitor/devices/create") != null
                && userId.equals(server.lastRequest("v3/userbff/visitor/devices/create").fields.getString("user_id")), 10000);
        StandInServer.Seen report = server.lastRequest("v3/userbff/visitor/devices/create");
        assertEquals(DeviceUtil.getIdentity(context()), report.fields.getString("imei"));
        assertEquals("android", report.fields.getString("os"));
        assertEquals("1.5.4", report.fields.getString("version"));
        assertEquals("yingyongbao", report.fields.getString("channel"));
        // app_type only has to parse as an integer; a non-numeric value throws and fails the test.
        Integer.parseInt(report.fields.getString("app_type"));
    }
}
