/*
 * Shows and hides a single ProgressDialog for one activity, skipping the show when a dialog is
 * already visible or the activity is finishing. The shorter overloads fall back to the common
 * progressing string and a non-cancelable dialog.
 */
package com.zenrelin.ahaschool.basic.view.common.processor;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrelin.ahaschool.basic.R;

public class ProgressDialogProcessor {

    private final AppCompatActivity activity;
    private ProgressDialog progressDialog;

    public ProgressDialogProcessor(AppCompatActivity appCompatActivity) {
        activity = appCompatActivity;
    }

    public void showProgressDialog() {
        showProgressDialog(R.string.common_progressing, false);
    }

    public void showProgressDialog(boolean canTouchOtherView) {
        showProgressDialog(R.string.common_progressing, canTouchOtherView);
    }

    public void showProgressDialog(int msgResId) {
        showProgressDialog(msgResId, false);
    }

    public void showProgressDialog(int msgResId, boolean canTouchOtherView) {
        // A dialog that is already showing is kept as it is, so a second call with another message
        // does not change its text.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity, R.style.ProgressDialogStyle);
        progressDialog.setMessage(activity.getString(msgResId));
        // Despite the parameter name, the flag only decides whether the user can cancel the
        // dialog, as with the back key.
        progressDialog.setCancelable(canTouchOtherView);
        progressDialog.show();
    }
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

}
