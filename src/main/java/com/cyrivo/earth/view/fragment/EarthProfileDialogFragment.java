/*
 * Builds a left-anchored side panel dialog that shows the signed-in user's profile, membership
 * status and a column of entries to other pages. initView registers the fragment with EventBusUtil
 * and wires each entry's click to a navigation or dialog, an analytics call and, for two entries,
 * a LoadWebJsEvent posted on the bus; onDestroyView unregisters it. initData attaches the account
 * observer, asks EarthAccountInfoManager to reload from the server, and observes
 * HomesteadViewModel to pick the homestead label. The account observer redraws name, avatar and
 * the membership area on each update. A PurchaseCompleteEvent from the bus runs the same observer
 * setup again.
 */
package com.cyrivo.earth.view.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.BaseAppDialogFragment;
import com.cyrivo.earth.base.FragmentController;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.business.bean.EarthAccountInfoBean;
import com.cyrivo.earth.business.bean.EventPublicBean;
import com.cyrivo.earth.view.component.WebInteractiveManager;
import com.cyrivo.earth.databinding.DialogEarthProfileBinding;
import com.cyrivo.earth.event.LoadWebJsEvent;
import com.cyrivo.earth.event.PurchaseCompleteEvent;
import com.cyrivo.earth.framework.Build;
import com.cyrivo.earth.framework.EarthAccountInfoManager;
import com.cyrivo.earth.framework.EarthPageExchange;
import com.cyrivo.earth.util.CommonUtil;
import com.cyrivo.earth.util.EventBusUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.ScreenUtil;
import com.cyrivo.earth.util.TaEventUtil;
import com.cyrivo.earth.view.activity.EarthHomeActivity;
import com.cyrivo.earth.view.viewmodel.HomesteadViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//        名称    code
//        设置	  20
//        我的收藏	  24
public class EarthProfileDialogFragment extends BaseAppDialogFragment<DialogEarthProfileBinding> {

    /**
     * Set from viewModelProcessor in initView and read in initData, so the homestead load relies
     * on initView having run first.
     */
    private HomesteadViewModel homesteadViewModel;

    public static EarthProfileDialogFragment getInstance() {
        return new EarthProfileDialogFragment();
    }

    @Override
    protected DialogEarthProfileBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogEarthProfileBinding.inflate(inflater, container, false);
    }

    @Override
    protected Integer getLayoutWidth() {
        // Panel width is 40% of the screen width, truncated by the int cast: a 1366 px wide screen
        // gives 546.4, which becomes 546.
        return (int) (ScreenUtil.getScreenWidth(getContext()) * 0.4);
    }

    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.5f;
    }

    @Override
    protected Integer getGravity() {
        // Pinned to the top-left corner; with the full height from getLayoutHeight this gives a
        // column along the left edge.
        return Gravity.LEFT | Gravity.TOP;
    }

    @Override
    protected Integer getWindowAnimations() {
        return R.style.DialogTranslateLeftAnimTheme;
    }

    @Override
    public void initView(View view) {
        // Paired with the unregister in onDestroyView, so purchase events reach this fragment only
        // while its view exists.
        EventBusUtil.register(this);
        homesteadViewModel = viewModelProcessor.getViewModel(HomesteadViewModel.class);
        // One Host shared by the setup and invitation-code handlers; the other handlers build a
        // fresh Host(this) at click time.
        Host host = new Host(this);
        // Unlike the collection entry, this one leaves the panel open while the setup page opens.
        viewBinding.llEarthProfileSetup.setOnClickListener(clickedView -> {
            TaEventUtil.setupClick();
            EarthPageExchange.goSetupPage(host);
            EventBusUtil.post(new LoadWebJsEvent("eventPub", EventPublicBean.toJsonString(WebInteractiveManager.EventPublic.SETTING)));
            ThinkingDataAutoTrackHelper.trackViewOnClick(clickedView);
        });
        viewBinding.llEarthProfileCollection.setOnClickListener(clickedView -> {
            // Dismisses first, then tracks, navigates and posts the web event; it uses the same
            // eventPub key as the setup entry but with the collection-list payload.
            dismissAllowingStateLoss();
            TaEventUtil.collectionClick();
            EarthPageExchange.goCollectionActivity(new Host(this));
            EventBusUtil.post(new LoadWebJsEvent("eventPub", EventPublicBean.toJsonString(WebInteractiveManager.EventPublic.COLLECTION_LIST)));
            ThinkingDataAutoTrackHelper.trackViewOnClick(clickedView);
        });
        viewBinding.llEarthProfileInvitationCode.setOnClickListener(clickedView -> {
            EarthPageExchange.goInvitationCodePage(host,null);
            ThinkingDataAutoTrackHelper.trackViewOnClick(clickedView);
        });
        viewBinding.tvEarthProfilePurchase.setOnClickListener(clickedView -> {
            TaEventUtil.purchaseGuideBarClick();
            // The last argument is a string code handed to the membership page; the advertisement
            // image opens the same page with "4" instead of "2".
            EarthPageExchange.goMembershipActivity(new Host(this), null, null, "2");
            ThinkingDataAutoTrackHelper.trackViewOnClick(clickedView);
        });
        viewBinding.tvEarthProfileEdit.setOnClickListener(clickedView -> {
            EarthPageExchange.goEditProfileActivity(new Host(this));
            ThinkingDataAutoTrackHelper.trackViewOnClick(clickedView);
        });
        viewBinding.ivEarthProfileAvatar.setOnClickListener(clickedView -> {
            EarthPageExchange.goEditAvatarActivity(new Host(this));
            ThinkingDataAutoTrackHelper.trackViewOnClick(clickedView);
        });
        viewBinding.llEarthProfileUpload.setOnClickListener(clickedView -> {
            TaEventUtil.uploadManagementClick();
            EarthPageExchange.goUploadedVideoManageActivity(new Host(this), null);
            ThinkingDataAutoTrackHelper.trackViewOnClick(clickedView);
        });
        viewBinding.llEarthProfileHomestead.setOnClickListener(clickedView -> {
            // Acts only when the host activity is EarthHomeActivity: it shows the user's own
            // homestead page and then closes the panel. Under any other host the click is only
            // tracked.
            if (getActivity() instanceof EarthHomeActivity) {
                ((EarthHomeActivity) getActivity()).showMyOwnHomesteadPage("1","0");
                dismissAllowingStateLoss();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(clickedView);
        });
        viewBinding.llEarthProfileCurrency.setOnClickListener(clickedView -> {
            TaEventUtil.currencyHomePageShow("1");
            EarthPageExchange.goCurrencyHomeActivity(new Host(this));
            ThinkingDataAutoTrackHelper.trackViewOnClick(clickedView);
        });
        viewBinding.llEarthProfileWallet.setOnClickListener(clickedView -> {
            // Shown through the child fragment manager, so the wallet dialog belongs to this panel
            // and is removed along with it.
            FragmentController.showDialogFragment(getChildFragmentManager(),MyWalletDialogFragment.getInstance());
            ThinkingDataAutoTrackHelper.trackViewOnClick(clickedView);
        });
        viewBinding.ivEarthProfileAdvertisement.setOnClickListener(clickedView -> {
            EarthPageExchange.goMembershipActivity(new Host(this), null, null, "4");
            ThinkingDataAutoTrackHelper.trackViewOnClick(clickedView);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The account observer is attached before the server reload is requested.
        observeUserInfo();
        EarthAccountInfoManager.getInstance().loadUserInfoFromServer();

        // Only a successful response with null data shows the establish label and icon. A failed
        // response, or a success that carries data, falls to the else branch and shows the
        // my-homestead label.
        homesteadViewModel.loadHomesteadDetail("",false).observe(this, response->{
            if(response.success() && response.getData() == null){
                viewBinding.tvEarthProfileHomestead.setText(R.string.earth_profile_establish_homestead);
                viewBinding.ivEarthProfileHomestead.setImageResource(R.drawable.earth_profile_establish_homestead_icon);
            }else{
                viewBinding.tvEarthProfileHomestead.setText(R.string.earth_profile_my_homestead);
                viewBinding.ivEarthProfileHomestead.setImageResource(R.drawable.earth_profile_my_homestead_icon);
            }
        });

        // On the publish channel that Build checks here, the membership bar, entrance container,
        // currency and invitation-code entries and their divider lines are hidden. On other
        // channels they keep their layout defaults.
        if(Build.isSeewoPublishChannel()){
            viewBinding.clEarthProfileMembershipContainer.setVisibility(View.GONE);
            viewBinding.clEarthProfileEntranceContainer.setVisibility(View.GONE);
            viewBinding.llEarthProfileCurrency.setVisibility(View.GONE);
            viewBinding.llEarthProfileInvitationCode.setVisibility(View.GONE);
            viewBinding.vEarthProfileCurrencyDividerLine.setVisibility(View.GONE);
            viewBinding.vEarthProfileInvitationCodeDividerLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the superclass tears down the view, so onPurchaseCompleteEvent is
        // not called once the view is going away.
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the view updates in the account
     * observer require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPurchaseCompleteEvent(PurchaseCompleteEvent purchaseCompleteEvent) {
        // Runs observeUserInfo again so the membership area reflects the completed purchase.
        observeUserInfo();
    }

    private void observeUserInfo() {
        // Passes this fragment as the owner. Each account update rewrites the name, avatar, status
        // text and membership area from the bean.
        EarthAccountInfoManager.getInstance().observeAccountInfo(this, (EarthAccountInfoBean earthAccountInfoBean) -> {

            viewBinding.tvEarthProfileUsername.setText(earthAccountInfoBean.user.name);
            // Falls back to user_default_avatar for the avatar image.
            PictureLoadManager.loadPicture(new Host(this), earthAccountInfoBean.user.avatar, "2", R.drawable.user_default_avatar, viewBinding.ivEarthProfileAvatar);

            viewBinding.tvEarthProfileStatusText.setText(earthAccountInfoBean.earth_permission.getTitle());
            // Members get a 20 dp left padding on the status text and the membership backgrounds,
            // and non-members get 5 dp and the normal backgrounds. Only the left padding changes;
            // the other three sides are read back and kept.
            if (earthAccountInfoBean.earth_permission.isPermission_flag()) {
                viewBinding.tvEarthProfileStatusText.setPadding(CommonUtil.dip2px(getContext(), 20), viewBinding.tvEarthProfileStatusText.getPaddingTop(),
                        viewBinding.tvEarthProfileStatusText.getPaddingRight(), viewBinding.tvEarthProfileStatusText.getPaddingBottom());
                viewBinding.tvEarthProfileStatusText.setBackgroundResource(R.drawable.earth_profile_membership_status_text_bg);

                viewBinding.ivEarthProfileAvatarBg.setImageResource(R.drawable.earth_membership_avatar_bg);

                // Level "2" hides the membership bar with INVISIBLE, so it still takes space, and
                // shows the timeless container. Any other level does the reverse and fills in the
                // expiry text and the renew button.
                if(TextUtils.equals(earthAccountInfoBean.earth_permission.getLevel(), "2")){               // terra无限制时长会员
                    viewBinding.clEarthProfileMembershipContainer.setVisibility(View.INVISIBLE);
                    viewBinding.tvEarthProfileTimelessMembershipContainer.setVisibility(View.VISIBLE);
                }else{
                    viewBinding.clEarthProfileMembershipContainer.setVisibility(View.VISIBLE);
                    viewBinding.tvEarthProfileTimelessMembershipContainer.setVisibility(View.INVISIBLE);
                    viewBinding.clEarthProfileMembershipContainer.setBackgroundResource(R.drawable.earth_profile_membership_status_bar_bg);
                    viewBinding.tvEarthProfileExpireTimeTitle.setText(getString(R.string.earth_profile_expire_time_title,earthAccountInfoBean.earth_permission.getTitle()));
                    viewBinding.tvEarthProfileExpireTimeTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.earth_brown));
                    viewBinding.tvEarthProfileExpireTime.setTextColor(ContextCompat.getColor(getContext(), R.color.earth_brown));
                    // A null or empty expire time shows "--" instead of the formatted time.
                    if(!TextUtils.isEmpty(earthAccountInfoBean.earth_permission.getExpire_time())){
                        viewBinding.tvEarthProfileExpireTime.setText(earthAccountInfoBean.earth_permission.getFormatExpireTime());
                    }else{
                        viewBinding.tvEarthProfileExpireTime.setText("--");
                    }
                    viewBinding.tvEarthProfilePurchase.setText(R.string.earth_profile_renewal);
                    viewBinding.tvEarthProfilePurchase.setTextColor(ContextCompat.getColor(getContext(), R.color.earth_brown));
                    viewBinding.tvEarthProfilePurchase.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.earth_profile_renew_arrow, 0);
                }

            } else {
                viewBinding.tvEarthProfileStatusText.setPadding(CommonUtil.dip2px(getContext(), 5), viewBinding.tvEarthProfileStatusText.getPaddingTop(),
                        viewBinding.tvEarthProfileStatusText.getPaddingRight(), viewBinding.tvEarthProfileStatusText.getPaddingBottom());
                viewBinding.tvEarthProfileStatusText.setBackgroundResource(R.drawable.earth_profile_normal_status_text_bg);

                viewBinding.clEarthProfileMembershipContainer.setBackgroundResource(R.drawable.earth_profile_normal_status_bar_bg);
                viewBinding.tvEarthProfileExpireTimeTitle.setText(getString(R.string.earth_profile_expire_time_title, earthAccountInfoBean.earth_permission.getTitle()));
                viewBinding.tvEarthProfileExpireTimeTitle.setTextColor(Color.parseColor("#354D70"));
                viewBinding.tvEarthProfileExpireTimeTitle.setText(R.string.earth_profile_purchase_title);
                viewBinding.tvEarthProfileExpireTime.setTextColor(Color.parseColor("#354D70"));
                viewBinding.tvEarthProfileExpireTime.setText(R.string.earth_profile_purchase_description);
                viewBinding.tvEarthProfilePurchase.setText(R.string.earth_profile_purchase_btn);
                viewBinding.tvEarthProfilePurchase.setTextColor(Color.parseColor("#354D70"));
                viewBinding.tvEarthProfilePurchase.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.earth_profile_purchase_arrow, 0);

                viewBinding.ivEarthProfileAvatarBg.setImageResource(R.drawable.earth_normal_avatar_bg);
            }

            // The advertisement image is shown only when both user checks pass, unpaid and first
            // login within 7 days; otherwise it is GONE and takes no space.
            if(earthAccountInfoBean.user.isUnpaidUser() && earthAccountInfoBean.user.isFirstLoginWithin7DaysExact()){
                viewBinding.ivEarthProfileAdvertisement.setVisibility(View.VISIBLE);
            }else{
                viewBinding.ivEarthProfileAdvertisement.setVisibility(View.GONE);
            }

        });
    }

}
