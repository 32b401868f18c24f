/*
 * Opens home twice, first with notifications enabled and then with them disabled. Only the second
 * start may ask for POST_NOTIFICATIONS, and it must use NotificationUtil's request code.
 */
package com.cyrivo.earth.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;

import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.view.activity.EarthHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The home asks for leave to notify when the user has notifications off, and only then. */
public class NotificationUtilTest extends StandInTest {

    @Test
    public void theHomeAsksToNotifyOnlyWhenNotificationsAreOff() {
        agreePrivacy();
        EarthHomeActivity home = Robolectric.buildActivity(EarthHomeActivity.class).setup().get();
        // With notifications enabled, home makes no permission request at all.
        assertNull(shadowOf(home).getLastRequestedPermission());
        // The switch is made on the shadow notification manager. A fresh home is built because the
        // check happens when home starts.
        shadowOf(context().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        home = Robolectric.buildActivity(EarthHomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(NotificationUtil.REQUEST_CODE_NOTIFICATION_PERMISSION, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
    }
}
