/*
 * Dialog-fragment base that builds its window from overridable hooks and forwards loading,
 * empty-state and progress requests to helpers. onCreateView first restores page arguments, then
 * styles the dialog window and inflates getLayoutResId(). onViewCreated wires a
 * LoadingViewProcessor when the layout holds a data_container RelativeLayout, then runs initView
 * before initData. onCreateDialog and onDismiss add back-key and dismissal handling around
 * optional listeners, and onStart applies the dim amount once the dialog is showing. The loading
 * and empty-view helpers do nothing when their processor was never created.
 */
package com.zenrelin.ahaschool.basic.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import cn.jzvd.JZUtils;
import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.BlueFilterViewProcessor;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Deprecated
public abstract class BaseDialogFragment extends AppCompatDialogFragment{
    /**
     * Created only by showBlueFilterView, so it stays null until that is called.
     */
    protected BlueFilterViewProcessor blueFilterViewProcessor;
    /**
     * Stays null when the layout has no data_container RelativeLayout, and then every loading and
     * empty-view method below does nothing.
     */
    protected LoadingViewProcessor loadingViewProcessor;

    private OnCreateDialogListener onCreateDialogListener;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * Defaults to true, so landscape dismissals hide the system bars unless a caller turns this
     * off.
     */
    private boolean isHideSystemUiWhenLandscapeDismiss = true;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before any layout hook, so overrides such as getLayoutWidth or getGravity can
        // depend on values read from the arguments or the saved state.
        initPageArguments(getArguments(), savedInstanceState);
        View rootView;
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The Boolean from isCanceledOnTouchOutside is unboxed here, so an override that returns
        // null throws.
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        Window window = getDialog().getWindow();
        if (window != null) {
            // Inflating against the window's content view lets the root's layout params resolve
            // against the dialog, while attachToRoot false leaves adding the view to the
            // framework.
            container = window.findViewById(android.R.id.content);
            // With the default color 0 the ColorDrawable is fully transparent, so only the
            // inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(getBackgroundColor()));
            Integer layoutWidth = getLayoutWidth();
            Integer layoutHeight = getLayoutHeight();
            // Size is applied only when both hooks give a value; if either is null the window
            // keeps its default size in both dimensions.
            if (layoutWidth != null && layoutHeight != null) {
                window.setLayout(layoutWidth, layoutHeight);
            }
            Integer gravity = getGravity();
            if (gravity != null) {
                window.setGravity(gravity);
            }
            Integer windowAnimations = getWindowAnimations();
            if (windowAnimations != null) {
                window.setWindowAnimations(windowAnimations);
            }
            rootView = inflater.inflate(getLayoutResId(), container, false);
        } else {
            rootView = inflater.inflate(getLayoutResId(), container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RelativeLayout dataContainerView = view.findViewById(R.id.data_container);
        if (dataContainerView != null) {
            // The reload click first calls onReloadData and then reports the click to both
            // analytics helpers.
            loadingViewProcessor = new LoadingViewProcessor(new AhaschoolHost(this), dataContainerView, v -> {
                onReloadData();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // initView runs before initData so data loading can rely on the views already being set
        // up.
        initView(view);
        initData();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The listener sees the dialog before the back-key listener below is installed, so any key
        // listener it sets is replaced.
        if (onCreateDialogListener != null) {
            onCreateDialogListener.onCreateDialog(dialog);
        }
        // The listener runs for both the press and the release of a key; returning true consumes
        // the event and keeps the dialog open, while the default false lets the back key cancel it
        // as usual.
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return isCanceledClickKeyCodeBack();
            } else {
                return false;
            }
        });
        return dialog;
    }

    /**
     * 解决全屏dismiss，不能正确隐藏top&bottom栏问题
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Hiding the system bars runs only when the flag is on, the fragment is attached and the
        // activity is landscape, and it happens before the external listener is told.
        if (isHideSystemUiWhenLandscapeDismiss() && getActivity() != null && ScreenUtil.isLandscapeOrientation(getActivity())) {
            JZUtils.hideSystemUI(getContext());
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, where the framework shows the dialog, so the dim is set on a
        // window already on screen; the default gives a dim amount of 0.6 on the 0 to 1 scale.
        setBackgroundTransparent(getBackgroundTransparent());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        savePageArguments(outState);
    }



    /**
     * The boxed result is unboxed in onCreateView, so overrides must not return null.
     */
    protected Boolean isCanceledOnTouchOutside() {
        return true;
    }

    protected boolean isHideSystemUiWhenLandscapeDismiss() {
        return isHideSystemUiWhenLandscapeDismiss;
    }

    /**
     * The value is a window dim amount from 0 (no dimming) to 1 (black); null makes onStart leave
     * the dim unchanged.
     */
    public Float getBackgroundTransparent() {
        return 0.6f;
    }

    public void setBackgroundTransparent(Float transparent) {
        if (transparent != null) {
            // getDialog() must return a dialog here, so this is for use after the dialog has been
            // created.
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = transparent;
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * A null gravity or a missing window leaves the current gravity untouched.
     */
    public void setDialogGravity(Integer gravity) {
        Window window = getDialog().getWindow();
        if (window != null && gravity != null) {
            window.setGravity(gravity);
        }
    }

    /**
     * Returning true makes the back key do nothing for this dialog; the result is unboxed, so it
     * must not be null.
     */
    public Boolean isCanceledClickKeyCodeBack() {
        return false;
    }

    /**
     * Each progress method delegates to the hosting activity, which must be a BaseActivity or the
     * cast fails; nothing happens while detached or while the activity is finishing.
     */
    public void showProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showProgressDialog();
        }
    }

    public void showProgressDialog(int msgResID) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showProgressDialog(msgResID);
        }
    }

    public void showProgressDialog(boolean cancelable) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showProgressDialog(cancelable);
        }
    }

    public void showProgressDialog(int msgResID, boolean cancelable) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showProgressDialog(msgResID, cancelable);
        }
    }

    public void hideProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).hideProgressDialog();
        }
    }

    /**
     * 显示空白页，自定义Icon
     *
     * @param iconResId Icon资源
     */
    @Deprecated
    public void showEmptyDataView(Integer iconResId) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(iconResId);
        }
    }

    @Deprecated
    public void showEmptyDataView(String text) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(text);
        }
    }

    /**
     * 显示空白页，自定义Icon和文字
     *
     * @param iconResId Icon资源
     * @param text
     */
    @Deprecated
    public void showEmptyDataView(Integer iconResId, String text) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(iconResId, text);
        }
    }

    /**
     * 显示空白页，自定义Icon和文字
     *
     * @param iconResId Icon资源
     * @param text
     */
    @Deprecated
    public void showEmptyDataView(Integer iconResId, String text, Integer tipResId) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(iconResId, text, tipResId);
        }
    }

    /**
     * 显示空白页，自定义Icon，Title，提示语和按钮文字
     *
     * @param iconResId   Icon资源
     * @param titleResId  Title字符串资源
     * @param tipResId    提示语
     * @param btnStrResId 按钮文字
     */
    @Deprecated
    public void showEmptyDataView(Integer iconResId, String tipResId, Integer titleResId, Integer btnStrResId) {
        if (loadingViewProcessor != null) {
            // Maps the arguments onto the processor's eight-argument form: titleResId second,
            // iconResId third, tipResId fourth and btnStrResId fifth, with null in the first and
            // last three slots.
            loadingViewProcessor.showEmptyDataView(null, titleResId, iconResId, tipResId, btnStrResId, null, null, null);
        }
    }

    /**
     * 显示空白页，自定义Icon和提示语
     *
     * @param iconResId Icon资源
     * @param tipResId
     */
    @Deprecated
    public void showEmptyDataView(Integer iconResId, Integer tipResId) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(iconResId, tipResId);
        }
    }

    /**
     * 显示空白页，自定义Icon，提示语，按钮文字和按钮事件
     *
     * @param iconResId      Icon资源
     * @param btnStrResId    按钮文字
     * @param onClickListene 按钮事件
     */
    @Deprecated
    public void showEmptyDataView(Integer iconResId, Integer tipResId, Integer btnStrResId, View.OnClickListener onClickListene) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(iconResId, tipResId, btnStrResId, onClickListene);
        }
    }

    /**
     * 显示空白页，自定义Icon，Title字符串，提示语和按钮事件
     *
     * @param iconResId       Icon资源
     * @param titleStr        Title字符串
     * @param tipStr          提示语
     * @param onClickListener 按钮事件
     */
    @Deprecated
    public void showEmptyDataView(Integer iconResId, String titleStr, String tipStr, View.OnClickListener onClickListener) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showEmptyDataView(iconResId, titleStr, tipStr, onClickListener);
        }
    }

    @Deprecated
    public void hideEmptyDataView() {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.hideEmptyDataView();
        }
    }

    @Deprecated
    public void showLoadingView() {
        // Defaults the data container background to the opaque white color resource.
        this.showLoadingView(R.color.white_not_transparent);
    }

    @Deprecated
    public void showLoadingView(Integer dataContainerBackgroundColorId) {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.showLoadingView(dataContainerBackgroundColorId);
        }
    }

    @Deprecated
    public void hideLoadingView() {
        if (loadingViewProcessor != null) {
            loadingViewProcessor.hideLoadingView();
        }
    }

    public abstract void initView(View view);

    protected void initData() {

    }

    /**
     * 0 is the fully transparent ARGB color, used as the window background in onCreateView.
     */
    public int getBackgroundColor() {
        return 0;
    }

    public abstract int getLayoutResId();

    /**
     * Null here or in getLayoutHeight leaves the window at its default size.
     */
    protected Integer getLayoutWidth() {
        return null;
    }

    protected Integer getLayoutHeight() {
        return null;
    }

    /**
     * Null keeps the window's default gravity; setDialogGravity can still change it later.
     */
    protected Integer getGravity() {
        return null;
    }

    /**
     * Null keeps the window's default animations; otherwise the value is the style resource passed
     * to setWindowAnimations.
     */
    protected Integer getWindowAnimations() {
        return null;
    }

    /**
     * Invoked from the loading view's reload click.
     */
    protected void onReloadData() {
        //重新加载数据
    }

    /**
     * Called at the start of onCreateView with the fragment arguments and the saved state, which
     * is null on first creation.
     */
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
    }

    /**
     * Called from onSaveInstanceState; values written here come back as savedInstanceState in
     * initPageArguments.
     */
    protected void savePageArguments(Bundle outState) {

    }

    /**
     * Must be set before the framework calls onCreateDialog to affect the dialog it creates.
     */
    public void setOnCreateDialogListener(OnCreateDialogListener onCreateDialogListener) {
        this.onCreateDialogListener = onCreateDialogListener;
    }

    /**
     * Called after the landscape system-UI handling on each dismissal.
     */
    public void setOnDialogDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setHideSystemUiWhenLandscapeDismiss(boolean hideSystemUiWhenLandscapeDismiss) {
        isHideSystemUiWhenLandscapeDismiss = hideSystemUiWhenLandscapeDismiss;
    }

    /**
     * Builds a new processor over the root view on every call, using the activity as host; does
     * nothing if the view is missing or is not a ViewGroup.
     */
    public void showBlueFilterView() {
        if (getView() instanceof ViewGroup) {
            blueFilterViewProcessor = new BlueFilterViewProcessor(new AhaschoolHost(getActivity()), (ViewGroup) getView());
            blueFilterViewProcessor.showBlueFilterView();
        }
    }

    public interface OnCreateDialogListener {
        void onCreateDialog(Dialog dialog);
    }
}
