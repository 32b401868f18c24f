/*
 * Shows a confirmation dialog that explains why each requested permission is needed, built from
 * string resources, and routes the agree and deny buttons to caller listeners.
 * formatPermissionDescription supplies the per-permission text while the message is assembled. The
 * dialog is shown through FragmentController on the activity's fragment manager.
 */
package com.cyrivo.earth.util;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.framework.EarthApp;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.view.component.PermissionUtil;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;

public class PermissionDialogManager {

    private PermissionDialogManager() {}

    public static void showPermissionTipsDialog(BaseAppActivity<?> activity, DialogInterface.OnClickListener onPositiveClickListener, String... permissions) {
        showPermissionTipsDialog(activity, onPositiveClickListener, null, permissions);
    }

    /**
     * Requires at least one permission: with none, the builder stays empty and deleteCharAt(-1)
     * throws.
     */
    public static void showPermissionTipsDialog(BaseAppActivity<?> activity, DialogInterface.OnClickListener onPositiveClickListener, DialogInterface.OnClickListener onNegativeClickListener, String... permissions) {
        StringBuilder builder = new StringBuilder();
        // Each permission adds its formatted name, the title string and a newline, then its
        // description and a newline. For CAMERA then RECORD_AUDIO, the message reads name plus
        // title, camera description, name plus title, audio description, each on its own line.
        for (String permission : permissions) {
            builder.append(PermissionUtil.formatPermissionName(activity, permission));
            builder.append(EarthApp.getInstance().getString(R.string.system_permission_title) + "\n");
            builder.append(formatPermissionDescription(activity, permission));
            builder.append("\n");
        }
        // Drops the trailing newline left by the last permission, so the message does not end in a
        // blank line.
        builder.deleteCharAt(builder.length() - 1);
        CommonConfirmationDialogFragment3 confirmationDialogFragment = CommonConfirmationDialogFragment3.getInstance(
                activity.getString(R.string.system_permission_dialog_title),
                builder.toString(),
                activity.getString(R.string.agree),
                activity.getString(R.string.deny));
        confirmationDialogFragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
            @Override
            public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                // Listeners are optional and receive a null dialog, because the dialog here is a
                // fragment rather than a DialogInterface. The fragment dismisses itself after the
                // callback either way.
                if (onPositiveClickListener != null) {
                    onPositiveClickListener.onClick(null, DialogInterface.BUTTON_POSITIVE);
                }
                dialogFragment.dismissAllowingStateLoss();
            }

            @Override
            public boolean onNegativeClick(BaseAppDialogFragment<?> dialogFragment) {
                if (onNegativeClickListener != null) {
                    onNegativeClickListener.onClick(null, DialogInterface.BUTTON_POSITIVE);
                }
                dialogFragment.dismissAllowingStateLoss();
                return true;
            }
        });
        FragmentController.showDialogFragment(activity.getSupportFragmentManager(), confirmationDialogFragment);
    }

    /**
     * Both storage permissions share one description. Any permission not listed yields an empty
     * string, which leaves only its name line in the message.
     */
    public static String formatPermissionDescription(Context context, String permission) {
        switch (permission) {
            case Manifest.permission.CAMERA:
                return context.getString(R.string.system_permission_camera_description);
            case Manifest.permission.RECORD_AUDIO:
                return context.getString(R.string.system_permission_record_audio);
            case Manifest.permission.ACCESS_FINE_LOCATION:
                return context.getString(R.string.system_permission_location_description);
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                return context.getString(R.string.system_permission_storage_description);
            default:
                return "";
        }
    }

}
