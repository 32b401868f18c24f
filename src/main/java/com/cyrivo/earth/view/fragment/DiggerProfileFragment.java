/*
 * Shows one digger's profile, loaded by id through DiggerViewModel: avatar, name, location,
 * introduction, a follow/unfollow toggle and a list of the digger's themes. initPageArguments
 * reads the id, initView wires the clicks and the adapter, and initData starts the load, which
 * calls fillData on success. selectedSubjectBean is state shared by fillData, the adapter's row
 * highlighting and the click handling; it starts from the activity's current digger subject. A
 * follow change posts a DiggerFollowEvent, updates the local bean, sends the request and
 * cross-fades the two buttons, while isFollowBtnAnimating blocks further taps. When the view is
 * destroyed, the web layer is told either to reselect the current theme or to close the digger.
 */
package com.cyrivo.earth.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.alibaba.fastjson.JSON;
import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.BaseAppFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.DiggerInfoBean;
import com.cyrivo.earth.business.bean.EarthSubjectBean;
import com.cyrivo.earth.business.bean.EventPublicBean;
import com.cyrivo.earth.databinding.FragmentDiggerProfileBinding;
import com.cyrivo.earth.databinding.RecyclerItemDiggerSubjectBinding;
import com.cyrivo.earth.event.DiggerFollowEvent;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.framework.EarthLoginManager;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.JsonObjectBuilder;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.component.WebInteractiveManager;
import com.cyrivo.earth.view.viewmodel.DiggerViewModel;
import com.cyrivo.earth.view.viewmodel.SubjectViewModel;

public class DiggerProfileFragment extends BaseAppFragment<FragmentDiggerProfileBinding> {

    private static final String ARG_DIGGER_ID = "argDiggerId";
    /**
     * Stays 0 when the arguments bundle is missing; setDiggerId can replace it later.
     */
    private int diggerId;
    /**
     * Theme highlighted in the list; compared by id, not by reference, both here and in the
     * adapter.
     */
    private EarthSubjectBean selectedSubjectBean;
    private DiggerViewModel diggerViewModel;
    /**
     * Set true when a cross-fade starts and cleared only in the end action of the fade-in, so taps
     * are ignored for the whole animation.
     */
    private boolean isFollowBtnAnimating;

    private RecyclerAdapter subjectListAdapter;

    /**
     * The id travels in the arguments bundle so it is still there after the fragment is recreated;
     * initPageArguments reads it back.
     */
    public static DiggerProfileFragment getInstance(int diggerId) {
        DiggerProfileFragment fragment = new DiggerProfileFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DIGGER_ID, diggerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            // getInt yields 0 when the key is absent.
            diggerId = arguments.getInt(ARG_DIGGER_ID);
        }
    }

    @Override
    protected FragmentDiggerProfileBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDiggerProfileBinding.inflate(inflater, container, false);
    }

    @Override
    public Integer getInAnimation() {
        return R.anim.anim_translate_left_in_short;
    }

    @Override
    public Integer getOutAnimation() {
        return R.anim.anim_translate_right_out_short;
    }

    @Override
    public void initView(View rootView) {
        // initData and the adapter read this field, so it has to be assigned before they run.
        diggerViewModel = viewModelProcessor.getViewModel(DiggerViewModel.class);
        // Tells the web layer that the digger profile page is now showing.
        EventBusUtil.post(new LoadWebJsEvent("eventPub", EventPublicBean.toJsonString(WebInteractiveManager.EventPublic.DIGGER_PROFILE)));
        viewBinding.flDiggerProfileClose.setOnClickListener(v -> {
            finish();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Checks run in order: login first, then the animation guard, then analytics and follow();
        // every branch records the click before it returns.
        viewBinding.clDiggerProfileFollowBtn.setOnClickListener(v -> {
            if (!EarthLoginManager.getInstance().isLogin()) {
                ((EarthHomeActivity) getActivity()).showLoginGuideDialog();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Without this guard, a tap during the cross-fade would start overlapping animations
            // and send a duplicate follow request.
            if (isFollowBtnAnimating) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            TaEventUtil.diggerFollowClick(String.valueOf(diggerId), "0");
            follow();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Same checks as the follow button, but unfollow() asks for confirmation before changing
        // anything.
        viewBinding.clDiggerProfileUnfollowBtn.setOnClickListener(v -> {
            if (!EarthLoginManager.getInstance().isLogin()) {
                ((EarthHomeActivity) getActivity()).showLoginGuideDialog();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (isFollowBtnAnimating) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            TaEventUtil.diggerUnfollowClick(String.valueOf(diggerId), "0");
            unfollow();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        subjectListAdapter = new RecyclerAdapter();
        viewBinding.recyclerView.setAdapter(subjectListAdapter);
        // Lets the activity update its digger floating view; onDestroyView calls the same method
        // again.
        if (getActivity() instanceof EarthHomeActivity) {
            ((EarthHomeActivity) getActivity()).handleDiggerFloatingView();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Re-read on every initData, so a retry or setDiggerId resets the selection to the
        // activity's current subject.
        selectedSubjectBean = ((EarthHomeActivity) getActivity()).getCurrentDiggerSubject();
        // The content stays hidden while loading; fillData makes it visible only after a
        // successful load.
        viewBinding.clDiggerProfileDataContainer.setVisibility(View.INVISIBLE);
        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        diggerViewModel.loadDiggerInfo(diggerId).observe(this, result -> {
            if (result.success()) {
                loadingViewProcessor.hideLoadingView();
                fillData();
            } else {
                // On failure the empty view shows the server's error message; onReloadData below
                // reruns the whole load.
                loadingViewProcessor.showEmptyDataView(null, result.getErrorMsg(), android.R.color.transparent, ContextCompat.getColor(getContext(), R.color.white_transparent_70));
            }
        });
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    public void onDestroyView() {
        // If the activity still has a current digger subject, the web layer gets it again, with
        // isSelected 1 only if this page had a selection; otherwise closeDigger is posted.
        super.onDestroyView();
        if (getActivity() instanceof EarthHomeActivity) {
            EarthHomeActivity activity = ((EarthHomeActivity) getActivity());
            activity.handleDiggerFloatingView();
            if (activity.getCurrentDiggerSubject() != null) {
                showSubjectVideos(diggerId, activity.getCurrentDiggerSubject(), getSelectedSubjectBean() != null);
            } else {
                EventBusUtil.post(new LoadWebJsEvent("closeDigger", ""));
            }
        }
    }

    /**
     * Reuses this page for another digger and reloads at once; initData touches viewBinding, so
     * the view must already exist.
     */
    public void setDiggerId(int diggerId) {
        this.diggerId = diggerId;
        initData();
    }

    public EarthSubjectBean getSelectedSubjectBean() {
        return selectedSubjectBean;
    }

    /**
     * Reads the view model's bean, which getItemCount treats as possibly null.
     */
    public DiggerInfoBean getDiggerInfoBean() {
        return diggerViewModel.getDiggerInfoBean();
    }

    /**
     * Called only after a successful load, so the bean is expected to be present here.
     */
    private void fillData() {
        viewBinding.clDiggerProfileDataContainer.setVisibility(View.VISIBLE);
        DiggerInfoBean diggerInfoBean = diggerViewModel.getDiggerInfoBean();
        PictureLoadManager.loadPicture(new Host(this), diggerInfoBean.getAvatar(), "3", viewBinding.ivDiggerProfileAvatar);
        viewBinding.tvDiggerProfileNickname.setText(diggerInfoBean.getNickname());
        viewBinding.tvDiggerProfileLocation.setText(diggerInfoBean.getLocation());
        viewBinding.tvDiggerProfileDescription.setText(diggerInfoBean.getIntroduction());
        // The adapter has no list of its own; it reads themes from the view model, so it must be
        // told the data changed.
        subjectListAdapter.notifyDataSetChanged();
        // Both buttons share a spot; INVISIBLE rather than GONE keeps the layout from shifting
        // when they swap.
        if (diggerInfoBean.isIs_like()) {
            viewBinding.clDiggerProfileUnfollowBtn.setVisibility(View.VISIBLE);
            viewBinding.clDiggerProfileFollowBtn.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.clDiggerProfileUnfollowBtn.setVisibility(View.INVISIBLE);
            viewBinding.clDiggerProfileFollowBtn.setVisibility(View.VISIBLE);
        }
        // Scrolls the selected theme to the top. Example: the selected id matches the third theme,
        // so index is 2, and row 2 is placed at offset 0. The loop stops at the first match.
        if (selectedSubjectBean != null && subjectListAdapter.getItemCount() > 0) {
            for (EarthSubjectBean subjectBean : diggerViewModel.getDiggerInfoBean().getThemes()) {
                if (selectedSubjectBean.getId() ==subjectBean.getId()) {
                    int index = diggerViewModel.getDiggerInfoBean().getThemes().indexOf(subjectBean);
                    ((LinearLayoutManager) viewBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(index, 0);
                    break;
                }
            }
        }
    }

    /**
     * Logs the theme tap with its 0-based position, makes it the selection and rebinds every row
     * so the old highlight clears. The web layer is told only when the theme has a video list.
     */
    private void onClickSubjectItem(int diggerId, EarthSubjectBean subjectBean, boolean b, int index) {
        TaEventUtil.diggerSubjectClick(String.valueOf(diggerId), String.valueOf(subjectBean.getId()), String.valueOf(index));
        selectedSubjectBean = subjectBean;
        subjectListAdapter.notifyDataSetChanged();
        if (subjectBean.getPoivs() != null) {
            showSubjectVideos(diggerId, subjectBean, b);
        }
    }

    /**
     * Updates the local bean before sending the request so the view model already reflects the new
     * state; the event lets other screens update as well.
     */
    private void follow() {
        EventBusUtil.post(new DiggerFollowEvent(diggerId, true));
        diggerViewModel.getDiggerInfoBean().setIs_like(true);
        diggerViewModel.follow(diggerId, true);
        isFollowBtnAnimating = true;
        viewBinding.clDiggerProfileFollowBtn.setVisibility(View.VISIBLE);
        viewBinding.clDiggerProfileFollowBtn.setAlpha(1.0f);
        // The follow button fades from 1 to 0 and ends INVISIBLE, while the unfollow button fades
        // from 0 to 1 over the same duration; the flag is cleared when that fade-in ends.
        viewBinding.clDiggerProfileFollowBtn.animate().alpha(0).setDuration(getResources().getInteger(R.integer.anim_time_short)).withEndAction(() -> {
            viewBinding.clDiggerProfileFollowBtn.setVisibility(View.INVISIBLE);
        }).start();
        viewBinding.clDiggerProfileUnfollowBtn.setVisibility(View.VISIBLE);
        viewBinding.clDiggerProfileUnfollowBtn.setAlpha(0f);
        viewBinding.clDiggerProfileUnfollowBtn.animate().alpha(1.0f).setDuration(getResources().getInteger(R.integer.anim_time_short)).withEndAction(() -> {
            isFollowBtnAnimating = false;
        }).start();
    }

    /**
     * Nothing changes unless the user confirms; only the positive click has a handler here.
     */
    private void unfollow() {
        CommonConfirmationDialogFragment3 dialogFragment = CommonConfirmationDialogFragment3.getInstance(null, getString(R.string.digger_confirmation_text), getString(R.string.sure), getString(R.string.cancel));
        dialogFragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
            @Override
            public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                EventBusUtil.post(new DiggerFollowEvent(diggerId, false));
                diggerViewModel.getDiggerInfoBean().setIs_like(false);
                diggerViewModel.follow(diggerId, false);
                // Mirror of follow(): the unfollow button fades out and the follow button fades
                // in.
                isFollowBtnAnimating = true;
                viewBinding.clDiggerProfileUnfollowBtn.setVisibility(View.VISIBLE);
                viewBinding.clDiggerProfileUnfollowBtn.setAlpha(1.0f);
                viewBinding.clDiggerProfileUnfollowBtn.animate().alpha(0).setDuration(getResources().getInteger(R.integer.anim_time_short)).withEndAction(() -> {
                    viewBinding.clDiggerProfileUnfollowBtn.setVisibility(View.INVISIBLE);
                }).start();
                viewBinding.clDiggerProfileFollowBtn.setVisibility(View.VISIBLE);
                viewBinding.clDiggerProfileFollowBtn.setAlpha(0f);
                viewBinding.clDiggerProfileFollowBtn.animate().alpha(1.0f).setDuration(getResources().getInteger(R.integer.anim_time_short)).withEndAction(() -> {
                    isFollowBtnAnimating = false;
                }).start();
                // Dismissing with state loss allowed keeps a dismiss after the state is saved from
                // throwing.
                dialogFragment.dismissAllowingStateLoss();
            }
        });
        // The child fragment manager ties the dialog to this fragment's lifecycle.
        FragmentController.showDialogFragment(getChildFragmentManager(), dialogFragment);
    }

    /**
     * Shows a progress dialog while the theme detail loads, then opens DiggerSubjectDetailFragment
     * in the activity's manager with the digger bean and the loaded subject. Null data only hides
     * the dialog; a failure shows the error as a toast.
     */
    private void showDiggerSubjectDetailPage(EarthSubjectBean subjectBean) {
        showProgressDialog(R.string.video_detail_loading_tips);
        SubjectViewModel subjectViewModel = viewModelProcessor.getViewModel(SubjectViewModel.class);
        subjectViewModel.loadSubjectDetail(subjectBean.getId()).observe(this, result -> {
            hideProgressDialog();
            if (result.success()) {
                if (result.getData() != null) {
                    FragmentController.showFragment(getActivity().getSupportFragmentManager(), DiggerSubjectDetailFragment.getInstance(diggerViewModel.getDiggerInfoBean(), result.getData()));
                }
            } else {
                CommonUtil.showToast(getContext(), result.getErrorMsg());
            }
        });
    }

    /**
     * Builds the JS payload. The theme is serialized to a JSON string nested inside the object.
     * Example: diggerId 12 with b true gives digger_id 12 and isSelected 1.
     */
    private void showSubjectVideos(int diggerId, EarthSubjectBean earthSubjectBean, boolean b) {
        EventBusUtil.post(new LoadWebJsEvent(WebInteractiveManager.JsMethod.SELECT_DIGGER_THEME, new JsonObjectBuilder()
                .put("digger_id", diggerId)
                .put("theme", JSON.toJSONString(earthSubjectBean))
                .put("isSelected", b ? 1 : 0)
                .toString()));
    }

    /**
     * Holds no list of its own; every call reads themes from the view model, so changes need
     * notifyDataSetChanged.
     */
    private class RecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemDiggerSubjectBinding> {

        @Override
        public int getItemCount() {
            // Returns 0 while the bean or its themes are null, so the list is empty before the
            // first load.
            return diggerViewModel.getDiggerInfoBean() != null && diggerViewModel.getDiggerInfoBean().getThemes() != null ? diggerViewModel.getDiggerInfoBean().getThemes().size() : 0;
        }

        @Override
        public RecyclerItemDiggerSubjectBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemDiggerSubjectBinding.inflate(getLayoutInflater(), parent, false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemDiggerSubjectBinding> holder, int position) {
            EarthSubjectBean earthSubjectBean = diggerViewModel.getDiggerInfoBean().getThemes().get(position);
            PictureLoadManager.loadPicture(new Host(DiggerProfileFragment.this), earthSubjectBean.getPic_url(), "2", holder.viewBinding.ivDiggerSubjectImage);
            holder.viewBinding.tvDiggerSubjectTitle.setText(earthSubjectBean.getTitle());
            // Prefixes the count, e.g. 5 shows as "x5".
            holder.viewBinding.tvDiggerSubjectQuantity.setText("x" + earthSubjectBean.getPoiv_count_num());
            // The highlight color is applied only to the row whose id matches the selection; other
            // rows are reset to transparent because views are recycled.
            if (selectedSubjectBean != null && selectedSubjectBean.getId() == earthSubjectBean.getId()) {
                holder.viewBinding.getRoot().setBackgroundColor(Color.parseColor("#4d3883F4"));
            } else {
                holder.viewBinding.getRoot().setBackgroundColor(Color.TRANSPARENT);
            }
            holder.viewBinding.getRoot().setOnClickListener(v -> {
                // Tapping the theme that is already selected skips reselection and the web update,
                // but still opens the detail page; position is 0-based.
                if (selectedSubjectBean == null || selectedSubjectBean.getId() != earthSubjectBean.getId()) {
                    onClickSubjectItem(diggerId, earthSubjectBean, true, position);
                }
                showDiggerSubjectDetailPage(earthSubjectBean);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
