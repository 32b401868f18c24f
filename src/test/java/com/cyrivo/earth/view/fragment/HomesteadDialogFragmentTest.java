/*
 * Exercises the homestead dialogs on the globe home: the coin gate, establishing a homestead, the
 * user's own homestead and another user's. The other homestead and wallet tests reuse its static
 * helpers. home builds a signed-in home activity and waits until it listens on the event bus.
 * placeHomesteadAsTheGisPage posts the placement straight to the server. shown looks up a dialog
 * by its class-name tag. Messages from the web page are simulated by posting WebJsCallEvent, and
 * the static EarthHomeActivity.isHomesteadLocating flag ties a relocation request to its
 * gisSettingSucc reply.
 */
package com.cyrivo.earth.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.business.bean.HomesteadFollowingBean;
import com.cyrivo.earth.event.WebJsCallEvent;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.view.activity.CurrencyHomeActivity;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.activity.EditHomesteadDesActivity;
import com.cyrivo.earth.view.viewmodel.HomesteadViewModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The homestead: without coins the establish entry asks for more; establishing shows the earned coins
 * and the level check; the own homestead shows its level and takes a new description; another user's
 * homestead can be followed and its videos played.
 */
public class HomesteadDialogFragmentTest extends StandInTest {

    /**
     * Privacy is agreed and the user signed in before the activity is built, so it starts signed
     * in. Waiting for its bus registration keeps events posted later from being lost.
     */
    static EarthHomeActivity home(String mobile) {
        agreePrivacy();
        signIn(mobile);
        EarthHomeActivity home = Robolectric.buildActivity(EarthHomeActivity.class).setup().get();
        advance(4000);
        idleUntil("home listening", () -> EventBus.getDefault().isRegistered(home), 10000);
        return home;
    }

    /** What the GIS page does when the user places the homestead: it commits the place for the user. */
    static void placeHomesteadAsTheGisPage() throws Exception {
        // Uses a plain HTTP connection carrying the user's auth token, so the commit changes the
        // same server state the app reads afterwards.
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "v3/earth/tent/user/commit").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.setRequestProperty("Authorization", EarthAccountInfoManager.getInstance().getUserAuthToken());
        try (OutputStream out = post.getOutputStream()) {
            out.write("{\"psn\":{\"longitude\":116.4,\"latitude\":39.9,\"height\":20000}}".getBytes(StandardCharsets.UTF_8));
        }
        // Asserting 200 here makes a failed commit fail at this line rather than later as a
        // missing homestead.
        assertEquals(200, post.getResponseCode());
    }

    /**
     * Advances 100 ms so a dialog transaction just committed can run, then finds the fragment by
     * its class-name tag. It returns null when no such dialog is shown, which the last test relies
     * on.
     */
    public static <T> T shown(FragmentManager fm, Class<T> type) {
        advance(100);
        return type.cast(fm.findFragmentByTag(type.getName()));
    }

    @Test
    public void establishGateThenOwnHomesteadTakesADescription() throws Exception {
        EarthHomeActivity home = home("13800000321");
        home.viewBinding.ivEarthHomeHomestead.performClick();
        NoCurrencyDialogFragment noCurrency = shown(home.getSupportFragmentManager(), NoCurrencyDialogFragment.class);
        // A user with no coins sees both the total needed and the missing difference as 100.
        assertEquals("100", noCurrency.viewBinding.tvEarnCurrencyTotalNeed.getText().toString());
        assertEquals("100", noCurrency.viewBinding.tvEarnCurrencyBalanceDifference.getText().toString());
        noCurrency.viewBinding.llEarnCurrencySubmit.performClick();
        assertEquals(CurrencyHomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Placing the homestead only after the coin gate means the profile's homestead entry finds
        // one.
        placeHomesteadAsTheGisPage();
        home.viewBinding.ivEarthHomePersonalAvatarBg.performClick();
        shown(home.getSupportFragmentManager(), EarthProfileDialogFragment.class).viewBinding.llEarthProfileHomestead.performClick();
        idleUntil("homestead shown", () -> home.getSupportFragmentManager().findFragmentByTag(HomesteadDialogFragment.class.getName()) != null, 10000);
        HomesteadDialogFragment dialog = shown(home.getSupportFragmentManager(), HomesteadDialogFragment.class);
        assertEquals(context().getString(R.string.homestead_mine), dialog.viewBinding.tvHomesteadTitle.getText().toString());
        assertEquals("LV1", dialog.viewBinding.tvHomesteadCurrencyLevel.getText().toString());
        // The next level's threshold is shown with a leading slash; at LV1 it is 30.
        assertEquals("/30", dialog.viewBinding.tvHomesteadNextLevelCurrencyNeed.getText().toString());
        assertEquals(context().getString(R.string.homestead_no_des), dialog.viewBinding.tvHomesteadDescription.getText().toString());
        assertEquals(View.GONE, dialog.viewBinding.flHomesteadFollow.getVisibility());

        dialog.viewBinding.ivHomesteadQuestion.performClick();
        EstablishHomesteadGuideDialogFragment guide = shown(dialog.getChildFragmentManager(), EstablishHomesteadGuideDialogFragment.class);
        assertEquals("only a guide here", View.GONE, guide.viewBinding.flEstablishHomesteadSubmit.getVisibility());
        guide.dismissAllowingStateLoss();

        dialog.viewBinding.ivHomesteadDescriptionEdit.performClick();
        // The editor is started for a result and built from that same intent, so it gets the same
        // extras the dialog sent.
        ShadowActivity.IntentForResult edit = shadowOf(home).getNextStartedActivityForResult();
        EditHomesteadDesActivity editor = Robolectric.buildActivity(EditHomesteadDesActivity.class, edit.intent).setup().get();
        editor.viewBinding.etHomesteadDes.setText("住在长城脚下");
        editor.findViewById(R.id.tv_title_bar_right_button).performClick();
        idleUntil("saved", editor::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Feeding RESULT_OK back to the home is what makes the dialog reload its description;
        // without it the wait below times out.
        shadowOf(home).receiveResult(edit.intent, Activity.RESULT_OK, null);
        idleUntil("description reloaded", () -> dialog.viewBinding.tvHomesteadDescription.getText().toString().equals("住在长城脚下"), 10000);

        dialog.viewBinding.llHomesteadRelocation.performClick();
        DialogFragment relocate = shown(dialog.getChildFragmentManager(), CommonConfirmationDialogFragment3.class);
        // Confirming relocation sets the static locating flag. The gisSettingSucc event then
        // clears it and leaves a confirmation on the home's manager.
        relocate.getDialog().findViewById(R.id.tv_common_confirmation3_positive_btn).performClick();
        assertTrue(EarthHomeActivity.isHomesteadLocating);
        EventBusUtil.post(new WebJsCallEvent("gisSettingSucc", "{\"aec\":0}", null));
        assertFalse(EarthHomeActivity.isHomesteadLocating);
        assertNotNull("moved", shown(home.getSupportFragmentManager(), CommonConfirmationDialogFragment3.class));
    }

    @Test
    public void establishingShowsTheEarnedCoinsThenTheEstablishedTipsThenChecksTheLevel() throws Exception {
        EarthHomeActivity home = home("13800000323");
        // The homestead button's tag tells whether a homestead is known: FALSE before placing and
        // TRUE after.
        idleUntil("no homestead yet", () -> Boolean.FALSE.equals(home.viewBinding.ivEarthHomeHomestead.getTag()), 10000);
        // Setting the flag by hand leaves the home in the same state the guide's submit button
        // leaves it in.
        EarthHomeActivity.isHomesteadLocating = true;
        placeHomesteadAsTheGisPage();
        // The aec value of 50 reappears as the amount in the earned-coins dialog.
        EventBusUtil.post(new WebJsCallEvent("gisSettingSucc", "{\"aec\":50}", null));
        EarnCurrencyDialogFragment earned = shown(home.getSupportFragmentManager(), EarnCurrencyDialogFragment.class);
        assertEquals("安家奖励 50", earned.viewBinding.tvEarnCurrencyTypeText.getText() + " " + earned.viewBinding.tvEarnCurrencyAmount.getText());
        idleUntil("homestead known", () -> Boolean.TRUE.equals(home.viewBinding.ivEarthHomeHomestead.getTag()), 10000);
        earned.viewBinding.tvEarnCurrencyOkay.performClick();
        EstablishedHomesteadDialogFragment established = shown(home.getSupportFragmentManager(), EstablishedHomesteadDialogFragment.class);
        assertEquals(context().getString(R.string.homestead_established_tips), established.viewBinding.tvEstablishedHomesteadTips.getText().toString());
        // Dismissing the tips should lead to a request to the tent get endpoint, which awaitCall
        // checks around the dismissal.
        awaitCall("v3/earth/tent/user/get", established::dismissAllowingStateLoss);
    }

    @Test
    public void homesteadButtonOpensTheOwnHomesteadOnceItExists() throws Exception {
        signIn("13800000324");
        // Placing the homestead before the activity exists means the home already knows of it when
        // it starts.
        placeHomesteadAsTheGisPage();
        EarthHomeActivity home = home("13800000324");
        idleUntil("homestead known", () -> Boolean.TRUE.equals(home.viewBinding.ivEarthHomeHomestead.getTag()), 10000);
        home.viewBinding.ivEarthHomeHomestead.performClick();
        idleUntil("homestead shown", () -> home.getSupportFragmentManager().findFragmentByTag(HomesteadDialogFragment.class.getName()) != null, 10000);
        // No coin gate appears once a homestead exists.
        assertNull(home.getSupportFragmentManager().findFragmentByTag(NoCurrencyDialogFragment.class.getName()));
    }

    /**
     * Loads the following list through a new view model and waits until a result arrives. A
     * one-element array holds the result because a lambda cannot assign a local variable.
     */
    private static List<HomesteadFollowingBean> following() {
        List<HomesteadFollowingBean>[] following = new List[1];
        new HomesteadViewModel().loadHomesteadFollowingList().observeForever(r -> following[0] = r.getData());
        idleUntil("following list", () -> following[0] != null, 10000);
        return following[0];
    }

    @Test
    public void visitsAnotherHomesteadFollowsItAndPlaysItsVideo() {
        EarthHomeActivity home = home("13800000322");
        // Simulates the globe reporting a tap on tent t9001, which opens that user's homestead.
        EventBusUtil.post(new WebJsCallEvent("clickTent", "{\"id\":\"t9001\"}", null));
        idleUntil("homestead shown", () -> home.getSupportFragmentManager().findFragmentByTag(HomesteadDialogFragment.class.getName()) != null, 10000);
        HomesteadDialogFragment dialog = shown(home.getSupportFragmentManager(), HomesteadDialogFragment.class);
        assertEquals(context().getString(R.string.homestead_their), dialog.viewBinding.tvHomesteadTitle.getText().toString());
        assertEquals("森林小屋", dialog.viewBinding.tvHomesteadUserInfoUsername.getText().toString());
        assertEquals("LV2", dialog.viewBinding.tvHomesteadUserInfoLevel.getText().toString());
        assertEquals(View.GONE, dialog.viewBinding.llHomesteadRelocation.getVisibility());

        dialog.viewBinding.flHomesteadFollow.performClick();
        // The label changes to unfollow immediately, before the server's following list confirms
        // the follow.
        assertEquals(context().getString(R.string.unfollow), dialog.viewBinding.tvHomesteadFollow.getText().toString());
        // Each following() call makes a fresh request, so the wait ends once the server lists the
        // followed user.
        idleUntil("followed", () -> following().size() == 1, 10000);
        assertEquals("9001", following().get(0).user_id);

        assertEquals(1, dialog.viewBinding.recyclerView.getAdapter().getItemCount());
        dialog.viewBinding.recyclerView.getChildAt(0).performClick();
        // Tapping a video closes the homestead dialog, so shown returns null.
        assertNull(shown(home.getSupportFragmentManager(), HomesteadDialogFragment.class));
    }
}
