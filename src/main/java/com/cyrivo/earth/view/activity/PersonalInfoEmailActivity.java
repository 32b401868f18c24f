/*
 * Collects an email address, shows the Next button only after the text passes a regex check, and
 * after a confirmation dialog asks AccountViewModel for a personal-info download sent to that
 * address. Any edit hides Next again. The check runs only when the clear icon is tapped or the
 * keyboard's Done action fires, so Next can reappear only after one of those. Confirming shows a
 * progress dialog and observes the response: on success it shows a toast and closes the screen,
 * and on failure it shows a toast with the server's error message.
 */
package com.cyrivo.earth.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppActivity;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.databinding.ActivityPersonalInfoEmailBinding;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3;
import com.cyrivo.earth.view.viewmodel.AccountViewModel;

public class PersonalInfoEmailActivity extends BaseAppActivity<ActivityPersonalInfoEmailBinding> {
    @Override
    protected ActivityPersonalInfoEmailBinding createViewBinding() {
        return ActivityPersonalInfoEmailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // Clearing rechecks the now-empty field, so Next is hidden again rather than left showing
        // for the removed address.
        viewBinding.ivPersonalInfoEmailClear.setOnClickListener(view -> {
            viewBinding.etPersonalInfoEmail.setText("");
            checkEmailInput();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.etPersonalInfoEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke hides Next, so an address edited after validation must be
                // checked again through Done before it can be submitted.
                viewBinding.tvPersonalInfoEmailNext.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewBinding.etPersonalInfoEmail.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!checkEmailInput()) {
                    CommonUtil.showToast(getApplicationContext(), R.string.personal_info_email_invalid_tips);
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling of
            // Done still runs after the check.
            return false;
        });
        viewBinding.tvPersonalInfoEmailNext.setOnClickListener(view -> {
            showConfirmationDialog();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Focus and the soft keyboard are requested 500 ms later, posted through the field itself,
        // instead of during initView.
        viewBinding.etPersonalInfoEmail.postDelayed(() -> {
            viewBinding.etPersonalInfoEmail.setFocusable(true);
            viewBinding.etPersonalInfoEmail.requestFocus();
            showKeyBoard(viewBinding.etPersonalInfoEmail);
        }, 500);
    }



    private boolean checkEmailInput() {
        String email = viewBinding.etPersonalInfoEmail.getText().toString();
        boolean isValidEmail = email.matches("^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$");
        viewBinding.tvPersonalInfoEmailNext.setVisibility(isValidEmail ? View.VISIBLE : View.INVISIBLE);
        return isValidEmail;
    }

    private void showConfirmationDialog() {
        // The address is read once, when the dialog is built, and this captured value is what the
        // confirm callback sends.
        String email = viewBinding.etPersonalInfoEmail.getText().toString();
        String contentText = getString(R.string.personal_info_email_confirmation_content, email);
        CommonConfirmationDialogFragment3 dialog = CommonConfirmationDialogFragment3.getInstance(
                getString(R.string.personal_info_email_confirmation_title),
                contentText,
                getString(R.string.confirmation),
                getString(R.string.cancel));
        dialog.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener(){
            @Override
            public void onPositiveClick(BaseAppDialogFragment<?> fragment) {
                showProgressDialog();
                // Each confirm click starts a new request and observes its result with this
                // activity as lifecycle owner, so the callback is tied to the activity's
                // lifecycle.
                viewModelProcessor.getViewModel(AccountViewModel.class).personalInfoDownload(email).observe(PersonalInfoEmailActivity.this,
                        response -> {
                            hideProgressDialog();
                            if (response.success()) {
                                CommonUtil.showToast(getApplicationContext(), R.string.personal_info_email_address_confirmation_success);
                                // A successful request closes the screen; on failure the user
                                // stays on this page to edit the address and try again.
                                finish();
                            } else {
                                CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
                            }
                        });
            }
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialog);
    }
}
