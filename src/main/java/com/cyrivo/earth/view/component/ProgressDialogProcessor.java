/*
 * Keeps at most one progress dialog for an activity: each overload fills in the default progress
 * text or a string resource and a non-cancelable default, then calls showProgressDialog(String,
 * boolean).
 */
package com.cyrivo.earth.view.component;

import android.app.ProgressDialog;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.cyrivo.earth.R;

public class ProgressDialogProcessor {

    private final AppCompatActivity activity;
    private ProgressDialog progressDialog;

    public ProgressDialogProcessor(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void showProgressDialog() {
        showProgressDialog(activity.getString(R.string.common_progressing), false);
    }

    public void showProgressDialog(boolean cancelable) {
        showProgressDialog(activity.getString(R.string.common_progressing), cancelable);
    }

    public void showProgressDialog(@StringRes int messageId) {
        showProgressDialog(activity.getString(messageId), false);
    }

    public void showProgressDialog(String message) {
        showProgressDialog(message, false);
    }

    public void showProgressDialog(@StringRes int messageId, boolean cancelable) {
        showProgressDialog(activity.getString(messageId), cancelable);
    }

    public void showProgressDialog(String message, boolean cancelable) {
        // A dialog is built only when none is showing; a call while one shows keeps the old
        // message.
        if (progressDialog == null || !progressDialog.isShowing()) {
            // No dialog is created for a finishing activity.
            if (!activity.isFinishing()) {
                progressDialog = new ProgressDialog(activity, R.style.ProgressDialogStyle);
                progressDialog.setMessage(message);
                progressDialog.setCancelable(cancelable);
                progressDialog.show();
            }
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // cancel dismisses the dialog and fires any cancel listener; the object is kept and
            // replaced on the next show.
            progressDialog.cancel();
        }
    }
}
