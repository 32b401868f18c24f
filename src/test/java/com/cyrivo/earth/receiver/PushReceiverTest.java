/*
 * Opens a push notification through PushReceiver while a home is running and follows the intents
 * it produces. The receiver starts EarthHomeActivity with the notification's url as data and
 * FLAG_ACTIVITY_NEW_TASK. The home turns that link into a second start that carries the game task
 * id. Delivering that second intent opens the game clue list and the map's showConundrum call.
 */
package com.cyrivo.earth.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrivo.earth.HomeTest;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.fragment.game.GameClueListFragment;

import org.junit.Test;

import cn.jpush.android.api.NotificationMessage;

/** An opened push notification takes the user to the link it carries, in the running home. */
public class PushReceiverTest extends HomeTest {

    @Test
    public void anOpenedPushOpensItsLinkInTheHome() {
        startHome("13900000401");
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "地理侦探";
        message.notificationContent = "新的谜题来了";
        // The link travels inside the extras JSON under "url"; its d2 value reappears below as the
        // game task id.
        message.notificationExtras = "{\"url\":\"ahaearth://app?t=3&d2=1\"}";
        new PushReceiver().onNotifyMessageOpened(context(), message);
        Intent opened = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(EarthHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("ahaearth://app?t=3&d2=1", opened.getDataString());
        // NEW_TASK is required because the receiver starts the activity from a plain Context, not
        // from an activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // The home is singleTask: the running one gets each intent that starts it.
        homeController.newIntent(opened);
        // The home does not handle the link in place; it starts itself again with ARG_GAME_TASK_ID
        // set, and that intent is delivered the same way.
        Intent game = shadowOf(home).getNextStartedActivity();
        assertEquals("1", game.getStringExtra(EarthHomeActivity.ARG_GAME_TASK_ID));
        homeController.newIntent(game);
        idleUntil("game task 1", () -> find(home, GameClueListFragment.class) != null, 10000);
        advance(1000);
        assertNotNull(lastJs("showConundrum"));
    }
}
