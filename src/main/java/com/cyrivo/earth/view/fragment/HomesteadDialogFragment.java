/*
 * Shows a full-screen homestead detail dialog built from a HomesteadDetailBean passed through
 * getInstance. It switches between an owner layout and a visitor layout by comparing the
 * homestead's user id with the logged-in account id. initPageArguments restores the bean and
 * source, initView wires the click handlers and the two-column video grid, and initData fills the
 * views and attaches RecyclerAdapter over poiv_list. Owners can edit the description, upload a
 * video or relocate, and relocating hands control to the web map through LoadWebJsEvent posts;
 * visitors can follow or unfollow. A successful description edit returns through onActivityResult,
 * which reloads the bean and reruns initData.
 */
package com.cyrivo.earth.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.EarthVideoBean;
import com.cyrivo.earth.business.bean.HomesteadDetailBean;
import com.cyrivo.earth.databinding.DialogHomesteadBinding;
import com.cyrivo.earth.databinding.RecyclerItemHomesteadVideoBinding;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.event.VideoPlayEvent;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EarthConfigInfoManager;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.JsonObjectBuilder;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.component.GridEquivalentSpaceItemDecoration;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;
import com.cyrivo.earth.view.component.ViewModelProcessor;
import com.cyrivo.earth.view.viewmodel.EarthVideoViewModel;
import com.cyrivo.earth.view.viewmodel.HomesteadViewModel;
import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * Both layouts share one binding, and initData decides which parts are visible, so the same dialog
 * serves the owner and visitors.
 */
public class HomesteadDialogFragment extends BaseAppDialogFragment<DialogHomesteadBinding> {

    private static final String ARG_HOMESTEAD_DETAIL_BEAN = "argHomesteadDetailBean";
    private static final String ARG_SOURCE = "argSource";
    /**
     * Request code for the description editor, matched in onActivityResult to recognise that
     * result.
     */
    private static final int REQUEST_EDIT_DESCRIPTION = 1;

    /**
     * Null when arguments are missing, replaced whole by loadHomesteadDetailInfo, and changed in
     * place by the follow toggle through is_subscribe.
     */
    private HomesteadDetailBean homesteadDetailBean;
    private String source;

    /**
     * Assigned in initView only after the null-bean guard, so initData's owner branch can use it
     * only when a bean exists.
     */
    private HomesteadViewModel homesteadViewModel;

    /**
     * Putting the values in the arguments Bundle lets the system rebuild the fragment with them
     * after recreation; source is read back with getString, which works because the serialized
     * value is still a String.
     */
    public static HomesteadDialogFragment getInstance(HomesteadDetailBean homesteadDetailBean, String source) {
        HomesteadDialogFragment dialogFragment = new HomesteadDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_HOMESTEAD_DETAIL_BEAN, homesteadDetailBean);
        arguments.putSerializable(ARG_SOURCE, source);
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    @Override
    protected void initPageArguments(@Nullable Bundle arguments, @Nullable Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            homesteadDetailBean = (HomesteadDetailBean) arguments.getSerializable(ARG_HOMESTEAD_DETAIL_BEAN);
            source = arguments.getString(ARG_SOURCE);
        }
    }

    @Override
    protected DialogHomesteadBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogHomesteadBinding.inflate(inflater, container, false);
    }

    @Nullable
    @Override
    protected Integer getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Nullable
    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.7f;
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void initView(View view) {
        // Without a bean nothing can be drawn, so it shows a toast and dismisses; the state-loss
        // variant does not throw if state is already saved.
        if (homesteadDetailBean == null) {
            CommonUtil.showToast(getContext(), R.string.homestead_data_error);
            dismissAllowingStateLoss();
            return;
        }

        // The first argument is whether the viewer owns the homestead, using the same id
        // comparison initData uses to pick the layout.
        TaEventUtil.homesteadHomeShow(TextUtils.equals(homesteadDetailBean.user_info.user_id, EarthAccountInfoManager.getInstance().getUserId()), source);

        homesteadViewModel = viewModelProcessor.getViewModel(HomesteadViewModel.class);

        viewBinding.ivHomesteadClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.ivHomesteadQuestion.setOnClickListener(v -> {
            FragmentController.showDialogFragment(getChildFragmentManager(), EstablishHomesteadGuideDialogFragment.getInstance(false));
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.ivHomesteadDescriptionEdit.setOnClickListener(v -> {
            // The editor is started for a result, and onActivityResult handles it by reloading the
            // detail.
            EarthPageExchange.goEditHomesteadDesActivity(new Host(this), homesteadDetailBean, REQUEST_EDIT_DESCRIPTION);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.flHomesteadUpload.setOnClickListener(v -> {
            EarthPageExchange.goChooseVideoActivity(new Host(this));
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llHomesteadRelocation.setOnClickListener(v -> {
            // The confirmation has an empty title; only the positive button gets a handler here.
            CommonConfirmationDialogFragment3 commonConfirmationDialogFragment = CommonConfirmationDialogFragment3.getInstance("", getString(R.string.homestead_relocate_tips),
                    getString(R.string.homestead_relocate_okay), getString(R.string.cancel));
            commonConfirmationDialogFragment.setOnButtonClickListener(new OnConfirmationDialogButtonClickListener() {
                @Override
                public void onPositiveClick(BaseAppDialogFragment<?> dialogFragment) {
                    dialogFragment.dismissAllowingStateLoss();
                    // Sets the static flag on EarthHomeActivity, then posts two web calls in this
                    // order: a mode switch, then homeEditInfo. psn is serialized to a JSON string
                    // first, so it arrives as a string value inside the payload, not as a nested
                    // object.
                    EarthHomeActivity.isHomesteadLocating = true;
                    EventBusUtil.post(new LoadWebJsEvent("switchGisSettingMode", new JsonObjectBuilder()
                            .put("mode", 2)
                            .toString()));
                    JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
                    jsonObjectBuilder.put("psn", JSON.toJSONString(homesteadDetailBean.psn));
                    jsonObjectBuilder.put("title", homesteadDetailBean.introduce);
                    jsonObjectBuilder.put("grade", homesteadDetailBean.grade);
                    EventBusUtil.post(new LoadWebJsEvent("homeEditInfo", jsonObjectBuilder.toString()));
                }
            });
            FragmentController.showDialogFragment(getChildFragmentManager(), commonConfirmationDialogFragment);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.flHomesteadFollow.setOnClickListener(v -> {
            TaEventUtil.homesteadFollowClick();
            // The flag is flipped locally before the request is sent, and handleFollowButton
            // redraws at once without waiting for the server.
            if (homesteadDetailBean.is_subscribe) {
                homesteadDetailBean.is_subscribe = false;
                homesteadViewModel.unfollow(homesteadDetailBean.user_info.user_id);
            } else {
                homesteadDetailBean.is_subscribe = true;
                homesteadViewModel.follow(homesteadDetailBean.user_info.user_id);
            }
            handleFollowButton();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Removing the item animator turns off RecyclerView's item animations for the grid.
        viewBinding.recyclerView.setItemAnimator(null);
        // Two columns with 16dp spacing, converted to pixels for this screen's density.
        viewBinding.recyclerView.addItemDecoration(new GridEquivalentSpaceItemDecoration(2, CommonUtil.dip2px(getContext(), 16), true));
    }

    @Override
    protected void initData() {
        super.initData();
        if (homesteadDetailBean == null) {
            return;
        }
        PictureLoadManager.loadPicture(new Host(this), homesteadDetailBean.style.info_image, "2", null, viewBinding.ivHomesteadLevelImage);
        HomesteadDetailBean.OwnerBean user_info = homesteadDetailBean.user_info;
        PictureLoadManager.loadPicture(new Host(this), user_info.avatar, "2", R.drawable.user_default_avatar, viewBinding.ivHomesteadAvatar);
        // Membership picks the avatar frame drawable; the avatar itself falls back to
        // user_default_avatar.
        if (user_info.isMember()) {
            // 会员
            viewBinding.ivHomesteadAvatarBg.setImageResource(R.drawable.earth_membership_avatar_bg);
        } else {
            viewBinding.ivHomesteadAvatarBg.setImageResource(R.drawable.earth_normal_avatar_bg);
        }
        viewBinding.tvHomesteadUploadedCount.setText(String.valueOf(homesteadDetailBean.upload_poiv_count));
        viewBinding.tvHomesteadPlayCount.setText(String.valueOf(homesteadDetailBean.play_count));
        viewBinding.tvHomesteadCollectionCount.setText(String.valueOf(homesteadDetailBean.collect_count));
        // The count is wrapped in full-width parentheses, so 3 becomes "（3）".
        viewBinding.tvHomesteadTrackCount.setText("（" + homesteadDetailBean.upload_poiv_count + "）");
        // TextUtils.equals treats null as a value, so if both ids are null the owner layout is
        // shown.
        if (TextUtils.equals(user_info.user_id, EarthAccountInfoManager.getInstance().getUserId())) {
            // 主人
            viewBinding.llHomesteadRelocation.setVisibility(View.VISIBLE);
            viewBinding.llHomesteadScoreContainer.setVisibility(View.GONE);
            viewBinding.llHomesteadUserInfoContainer.setVisibility(View.GONE);
            viewBinding.llHomesteadDescriptionContainer.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(homesteadDetailBean.introduce)) {
                viewBinding.tvHomesteadDescription.setText(R.string.homestead_no_des);
            } else {
                viewBinding.tvHomesteadDescription.setText(homesteadDetailBean.introduce);
            }
            viewBinding.tvHomesteadDescription2.setVisibility(View.GONE);
            viewBinding.clHomesteadLevelInfoContainer.setVisibility(View.VISIBLE);

            // The division is integer division, so 12345 shows as "12k" and 9999 shows unchanged
            // as "9999". Because the threshold is 10000, the shortest k form is "10k".
            if (homesteadDetailBean.current_value >= 10000) {
                // 大于等于10000
                viewBinding.tvHomesteadCurrencyAmount.setText((homesteadDetailBean.current_value / 1000) + "k");
            } else {
                viewBinding.tvHomesteadCurrencyAmount.setText(String.valueOf(homesteadDetailBean.current_value));
            }
            // The level labels use the view model's formatLevelCurrency, not the k rule above.
            viewBinding.tvHomesteadNextLevelCurrencyNeed.setText("/" + homesteadViewModel.formatLevelCurrency(homesteadDetailBean.next_value));
            viewBinding.tvHomesteadCurrencyLevelCurrency.setText(homesteadViewModel.formatLevelCurrency(homesteadDetailBean.current_value));
            // The bar runs from 0 to next_value, so a current_value of 300 with a next_value of
            // 1000 fills 30%.
            viewBinding.progressBar.setMax(homesteadDetailBean.next_value);
            viewBinding.progressBar.setProgress(homesteadDetailBean.current_value);
            viewBinding.flHomesteadFollow.setVisibility(View.GONE);
            viewBinding.tvHomesteadTitle.setText(R.string.homestead_mine);
            viewBinding.tvHomesteadTrackTitle.setText(R.string.homestead_my_videos);
            viewBinding.tvHomesteadCurrencyLevel.setText("LV" + homesteadDetailBean.grade);
            viewBinding.flHomesteadUpload.setVisibility(View.VISIBLE);
            viewBinding.tvHomesteadNoDataTips.setText(R.string.homestead_no_my_videos);
            viewBinding.ivHomesteadQuestion.setVisibility(View.VISIBLE);
        } else {
            // 客人
            viewBinding.llHomesteadRelocation.setVisibility(View.GONE);
            viewBinding.llHomesteadScoreContainer.setVisibility(View.VISIBLE);
            viewBinding.tvHomesteadScore.setText(String.valueOf(homesteadDetailBean.score));
            viewBinding.llHomesteadUserInfoContainer.setVisibility(View.VISIBLE);
            viewBinding.tvHomesteadUserInfoUsername.setText(user_info.nickname);
            viewBinding.tvHomesteadUserInfoLevel.setText("LV" + homesteadDetailBean.grade);
            viewBinding.llHomesteadDescriptionContainer.setVisibility(View.GONE);
            viewBinding.tvHomesteadDescription2.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(homesteadDetailBean.introduce)) {
                viewBinding.tvHomesteadDescription2.setText(R.string.homestead_no_des);
            } else {
                viewBinding.tvHomesteadDescription2.setText(homesteadDetailBean.introduce);
            }
            viewBinding.clHomesteadLevelInfoContainer.setVisibility(View.GONE);
            viewBinding.flHomesteadFollow.setVisibility(View.VISIBLE);
            // Only visitors see the follow button, so its style is set from is_subscribe here and
            // again after each toggle.
            handleFollowButton();
            viewBinding.tvHomesteadTitle.setText(R.string.homestead_their);
            viewBinding.tvHomesteadTrackTitle.setText(R.string.homestead_their_videos);
            viewBinding.flHomesteadUpload.setVisibility(View.GONE);
            viewBinding.tvHomesteadNoDataTips.setText(R.string.homestead_no_their_videos);
            viewBinding.ivHomesteadQuestion.setVisibility(View.GONE);
        }
        // An adapter is created only for a non-empty list, so getItemCount never sees null. On a
        // reload, a new adapter replaces the old one.
        if (homesteadDetailBean.poiv_list == null || homesteadDetailBean.poiv_list.isEmpty()) {
            viewBinding.tvHomesteadNoDataTips.setVisibility(View.VISIBLE);
            viewBinding.recyclerView.setVisibility(View.GONE);
        } else {
            viewBinding.tvHomesteadNoDataTips.setVisibility(View.GONE);
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
            viewBinding.recyclerView.setAdapter(new RecyclerAdapter(homesteadDetailBean.poiv_list));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the description editor's OK result counts. Any other code or a cancel leaves the
        // dialog as it is.
        if (requestCode == REQUEST_EDIT_DESCRIPTION && resultCode == Activity.RESULT_OK) {
            // 个人简介编辑成功
            loadHomesteadDetailInfo();
            // The web side receives updateTent with a null payload right after the reload starts,
            // without waiting for it to finish.
            EventBusUtil.post(new LoadWebJsEvent("updateTent", null));
        }
    }

    private void loadHomesteadDetailInfo() {
        // The observation is tied to this fragment's lifecycle. On failure nothing changes, and
        // the old bean stays on screen.
        homesteadViewModel.loadHomesteadDetail(homesteadDetailBean.id, true).observe(this, response -> {
            if (response.success()) {
                homesteadDetailBean = response.getData();
                initData();
            }
        });
    }

    /**
     * The button style depends only on is_subscribe, so it must be called after the flag changes.
     */
    private void handleFollowButton() {
        if (homesteadDetailBean.is_subscribe) {
            // 关注了
            viewBinding.tvHomesteadFollow.setText(R.string.unfollow);
            viewBinding.tvHomesteadFollow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.homestead_followed_icon, 0, 0, 0);
            viewBinding.tvHomesteadFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.real_black_transparent_30));
            viewBinding.flHomesteadFollow.setBackgroundResource(R.drawable.homestead_followed_button_bg);
        } else {
            // 未关注
            viewBinding.tvHomesteadFollow.setText(R.string.follow);
            viewBinding.tvHomesteadFollow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.homestead_follow_icon, 0, 0, 0);
            viewBinding.tvHomesteadFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.earth_blue3));
            viewBinding.flHomesteadFollow.setBackgroundResource(R.drawable.homestead_follow_button_bg);
        }
    }

    /**
     * This is an inner class because it uses the fragment's inflater, dismissal and activity. It
     * keeps the list it was given and builds one Host that it reuses for every bind.
     */
    class RecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemHomesteadVideoBinding> {

        private List<EarthVideoBean> dataSet;
        private Host host;

        RecyclerAdapter(List<EarthVideoBean> dataSet) {
            this.dataSet = dataSet;
            host = new Host(HomesteadDialogFragment.this);
        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }

        @Override
        public RecyclerItemHomesteadVideoBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemHomesteadVideoBinding.inflate(getLayoutInflater(), parent, false);
        }

        @Override
        public void onBindViewHolder(SimpleViewHolder<RecyclerItemHomesteadVideoBinding> holder, int position) {
            EarthVideoBean earthVideoBean = dataSet.get(position);
            PictureLoadManager.loadPicture(host, earthVideoBean.getCover_image(), "1", holder.viewBinding.ivHomesteadVideoImage);
            // The category icon URL is looked up in the basic config by the video's category_type
            // and loaded without a placeholder.
            PictureLoadManager.loadPictureWithoutPlaceholder(host, EarthConfigInfoManager.getInstance().getBasicDataConfigBean().getVideoCategoryImageUrlById(earthVideoBean.getCategory_type()), "5", holder.viewBinding.ivHomesteadVideoCategory);
            holder.viewBinding.tvHomesteadVideoLocation.setText(earthVideoBean.getLocation());
            holder.viewBinding.tvHomesteadVideoTitle.setText(earthVideoBean.getTitle());
            // A tap dismisses this dialog, posts a play event for the tapped video's id, and then
            // passes the whole list to EarthVideoViewModel, obtained through a processor built on
            // the host activity.
            holder.viewBinding.getRoot().setOnClickListener(v -> {
                dismissAllowingStateLoss();
                EventBusUtil.post(new VideoPlayEvent(earthVideoBean.getId(), "12"));
                new ViewModelProcessor(getActivity()).getViewModel(EarthVideoViewModel.class).setPlayList(dataSet, "5");
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
