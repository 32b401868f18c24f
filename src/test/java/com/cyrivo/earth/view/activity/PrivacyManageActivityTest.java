/*
 * Clicks each row on the privacy page and checks which activity it starts. The third-party SDK row
 * opens EarthWebActivity with the sdk_treaty URL from the basic data config. Recalling
 * authorization opens a confirmation dialog. Its positive button keeps the authorization and
 * starts nothing. Its negative button starts CheckPhoneNumberActivity for a result, and only
 * RESULT_OK from that check goes on to EarthDeleteAccountActivity with the warning type set.
 */
package com.cyrivo.earth.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyrivo.earth.R;
import com.cyrivo.earth.StandInTest;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Privacy management: its pages, and recalling the authorization, which is deleting the account after the phone check. */
public class PrivacyManageActivityTest extends StandInTest {

    @Test
    public void eachRowStartsItsPageAndARecallLeadsToDeletion() {
        // Config must be loaded first because the third-party SDK row passes a URL taken from it.
        loadConfig();
        signIn("13800000211");
        PrivacyManageActivity privacy = Robolectric.setupActivity(PrivacyManageActivity.class);
        // Each row pairs a clickable view with the activity it must start; after the loop, started
        // holds the last one, the web page.
        Object[][] rows = {
                {privacy.viewBinding.llPrivacyManageSystemPermission, SystemPermissionActivity.class},
                {privacy.viewBinding.llPrivacyManagePersonalInfo, PersonalInfoDownloadActivity.class},
                {privacy.viewBinding.llPrivacyManageThirdSdk, EarthWebActivity.class},
        };
        Intent started = null;
        for (Object[] row : rows) {
            ((View) row[0]).performClick();
            started = shadowOf(privacy).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
        }
        // The web page receives the config's sdk_treaty URL as ARG_URL.
        assertEquals(EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getSdk_treaty(), started.getStringExtra(EarthWebActivity.ARG_URL));

        // the left button keeps the authorization
        privacy.viewBinding.llPrivacyManageRecallAuth.performClick();
        CommonConfirmationDialogFragment3 recall = confirmation(privacy);
        // The positive button is labelled with the cancel text: it keeps the authorization.
        assertEquals(privacy.getString(R.string.privacy_recall_auth_dialog_cancel), recall.viewBinding.tvCommonConfirmation3PositiveBtn.getText().toString());
        recall.viewBinding.tvCommonConfirmation3PositiveBtn.performClick();
        // Keeping the authorization dismisses the dialog and starts no page.
        assertNull(confirmation(privacy));
        assertNull(shadowOf(privacy).getNextStartedActivity());

        privacy.viewBinding.llPrivacyManageRecallAuth.performClick();
        confirmation(privacy).viewBinding.tvCommonConfirmation3NegativeBtn.performClick();
        // The negative button moves on to the phone check, started for a result.
        Intent toCheck = shadowOf(privacy).getNextStartedActivity();
        assertEquals(CheckPhoneNumberActivity.class.getName(), toCheck.getComponent().getClassName());
        // A cancelled check starts nothing; the same request is then answered with RESULT_OK.
        shadowOf(privacy).receiveResult(toCheck, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(privacy).getNextStartedActivity());
        shadowOf(privacy).receiveResult(toCheck, Activity.RESULT_OK, null);
        Intent toDelete = shadowOf(privacy).getNextStartedActivity();
        assertEquals(EarthDeleteAccountActivity.class.getName(), toDelete.getComponent().getClassName());
        assertEquals(EarthDeleteAccountActivity.WARNING_TYPE_AHA_EARTH, toDelete.getIntExtra(EarthDeleteAccountActivity.ARG_WARNING_TYPE, 0));
    }
}
