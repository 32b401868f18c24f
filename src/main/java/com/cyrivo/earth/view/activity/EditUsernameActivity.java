/*
 * Edits the account user name with a live length limit. A TextWatcher cuts the input to
 * MAX_USERNAME_LENGTH characters, and through handleUsernameInputLength it keeps the character
 * counter and the submit button's enabled state current. initData fills in the current name, and
 * submit sends the text to EarthAccountInfoManager, closing the screen on success.
 */
package com.cyrivo.earth.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.databinding.ActivityEditUsernameBinding;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.util.CommonUtil;

public class EditUsernameActivity extends BaseAppActivity<ActivityEditUsernameBinding> {

    /**
     * This is the upper bound on characters. It is used both to cut the input and as the
     * denominator shown in the counter.
     */
    private final static int MAX_USERNAME_LENGTH = 20;

    @Override
    protected ActivityEditUsernameBinding createViewBinding() {
        return ActivityEditUsernameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.etEditUsernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, pasting into 18 characters so the text reaches 23 cuts it to the
                // first 20 and shows a toast. The setText call re-enters this watcher with 20
                // characters, which passes the check.
                if (s.length() > MAX_USERNAME_LENGTH) {
                    viewBinding.etEditUsernameInput.setText(s.subSequence(0, MAX_USERNAME_LENGTH));
                    CommonUtil.showToast(getApplicationContext(), R.string.edit_username_length_limit_tips);
                    viewBinding.etEditUsernameInput.setFocusable(true);
                    viewBinding.etEditUsernameInput.requestFocus();
                    // After setText the cursor is moved back to the end so typing continues there.
                    // The length guard skips this when the text is empty.
                    if (viewBinding.etEditUsernameInput.getText().length() > 0) {
                        viewBinding.etEditUsernameInput.setSelection(viewBinding.etEditUsernameInput.getText().length());
                    }
                }
                // This runs on every change, not only on cuts, so the counter and button always
                // match the current text.
                handleUsernameInputLength();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.ivEditUsernameClear.setOnClickListener(v -> {
            viewBinding.etEditUsernameInput.setText("");
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The code waits 500 ms before focusing the field, placing the cursor after the filled-in
        // name and opening the keyboard.
        viewBinding.etEditUsernameInput.postDelayed(() -> {
            viewBinding.etEditUsernameInput.setFocusable(true);
            viewBinding.etEditUsernameInput.requestFocus();
            if (viewBinding.etEditUsernameInput.getText().length() > 0) {
                viewBinding.etEditUsernameInput.setSelection(viewBinding.etEditUsernameInput.getText().length());
            }

            showKeyBoard(viewBinding.etEditUsernameInput);
        }, 500);
        viewBinding.tvEditUsernameSubmit.setOnClickListener(v -> {
            showProgressDialog();
            EarthAccountInfoManager.getInstance()
                    .updateUsername(viewBinding.etEditUsernameInput.getText().toString())
                    .observe(this, response -> {
                        hideProgressDialog();
                        if (response.success()) {
                            CommonUtil.showToast(getApplicationContext(), R.string.update_success);
                            finish();
                        } else {
                            CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
                        }
                    });
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The field is filled with the stored name, and the next call refreshes the counter and
        // button for it.
        viewBinding.etEditUsernameInput.setText(EarthAccountInfoManager.getInstance().getAccountInfoBean().user.name);
        handleUsernameInputLength();
    }

    /**
     * For seven characters the counter reads "7/20". Submit is disabled only when the text is
     * empty.
     */
    private void handleUsernameInputLength() {
        int nameLength = viewBinding.etEditUsernameInput.getText().length();
        viewBinding.tvEditUsernameLength.setText(nameLength + "/" + MAX_USERNAME_LENGTH);
        viewBinding.tvEditUsernameSubmit.setEnabled(nameLength > 0);
    }
}
