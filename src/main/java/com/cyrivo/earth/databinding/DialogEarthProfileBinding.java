/*
 * Binds the views of the R.layout.dialog_earth_profile layout to typed final fields, so callers
 * reach each child view without doing their own id lookups. A caller either inflates the layout
 * through one of the inflate overloads, which hand the new root to bind, or calls bind on a view
 * tree it already has. bind resolves every child id beneath the root in a fixed order. It then
 * either returns a binding with every field filled or throws, naming the first id it could not
 * find. The root must be a ConstraintLayout, and getRoot returns that same object.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineImageView;
import com.google.android.material.internal.BaselineLayout;

/**
 * Holds one reference per child view of the profile dialog layout, plus the root. The constructor
 * is private, so instances only come from bind, and a caller holding a binding can rely on every
 * field being non-null.
 */
public final class DialogEarthProfileBinding implements ViewBinding {
  /**
   * The same object that was handed to bind, kept private and exposed only through getRoot, the
   * root accessor the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved under R.id.base_line as a BaselineLayout from the Material library's internal
   * package. It is the first id bind checks, so a layout lacking it fails before any other lookup.
   */
  @NonNull
  public final BaselineLayout baseLine;

  @NonNull
  public final ConstraintLayout clEarthProfileEntranceContainer;

  @NonNull
  public final ConstraintLayout clEarthProfileMembershipContainer;

  @NonNull
  public final ConstraintLayout clEarthProfileUserInfoContainer;

  @NonNull
  public final ImageView ivEarthProfileAdvertisement;

  /**
   * Typed as the project's OutLineImageView rather than ImageView, so the view found under
   * R.id.iv_earth_profile_avatar must be that class or a subclass, otherwise the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final OutLineImageView ivEarthProfileAvatar;

  @NonNull
  public final ImageView ivEarthProfileAvatarBg;

  @NonNull
  public final ImageView ivEarthProfileCollection;

  @NonNull
  public final ImageView ivEarthProfileCurrency;

  @NonNull
  public final ImageView ivEarthProfileHomestead;

  @NonNull
  public final ImageView ivEarthProfileInvitationCode;

  @NonNull
  public final ImageView ivEarthProfileSetup;

  @NonNull
  public final LinearLayout llEarthProfileCollection;

  @NonNull
  public final LinearLayout llEarthProfileCurrency;

  @NonNull
  public final LinearLayout llEarthProfileHomestead;

  @NonNull
  public final LinearLayout llEarthProfileInvitationCode;

  @NonNull
  public final LinearLayout llEarthProfileSetup;

  @NonNull
  public final LinearLayout llEarthProfileUpload;

  @NonNull
  public final LinearLayout llEarthProfileWallet;

  @NonNull
  public final TextView tvEarthProfileEdit;

  @NonNull
  public final TextView tvEarthProfileExpireTime;

  @NonNull
  public final TextView tvEarthProfileExpireTimeTitle;

  @NonNull
  public final TextView tvEarthProfileHomestead;

  @NonNull
  public final TextView tvEarthProfilePurchase;

  @NonNull
  public final TextView tvEarthProfileStatusText;

  @NonNull
  public final TextView tvEarthProfileTimelessMembershipContainer;

  @NonNull
  public final TextView tvEarthProfileUsername;

  @NonNull
  public final TextView tvEarthProfileWallet;

  /**
   * Plain View type, so any widget class under this id satisfies bind; the same holds for the
   * invitation code divider below.
   */
  @NonNull
  public final View vEarthProfileCurrencyDividerLine;

  @NonNull
  public final View vEarthProfileInvitationCodeDividerLine;

  /**
   * Only assigns and performs no checks, so the non-null guarantee of the fields rests entirely on
   * bind having verified each argument first. The argument order matches both the field order and
   * the order of lookups in bind.
   */
  private DialogEarthProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout baseLine, @NonNull ConstraintLayout clEarthProfileEntranceContainer,
      @NonNull ConstraintLayout clEarthProfileMembershipContainer,
      @NonNull ConstraintLayout clEarthProfileUserInfoContainer,
      @NonNull ImageView ivEarthProfileAdvertisement, @NonNull OutLineImageView ivEarthProfileAvatar,
      @NonNull ImageView ivEarthProfileAvatarBg, @NonNull ImageView ivEarthProfileCollection,
      @NonNull ImageView ivEarthProfileCurrency, @NonNull ImageView ivEarthProfileHomestead,
      @NonNull ImageView ivEarthProfileInvitationCode, @NonNull ImageView ivEarthProfileSetup,
      @NonNull LinearLayout llEarthProfileCollection, @NonNull LinearLayout llEarthProfileCurrency,
      @NonNull LinearLayout llEarthProfileHomestead,
      @NonNull LinearLayout llEarthProfileInvitationCode,
      @NonNull LinearLayout llEarthProfileSetup, @NonNull LinearLayout llEarthProfileUpload,
      @NonNull LinearLayout llEarthProfileWallet, @NonNull TextView tvEarthProfileEdit,
      @NonNull TextView tvEarthProfileExpireTime, @NonNull TextView tvEarthProfileExpireTimeTitle,
      @NonNull TextView tvEarthProfileHomestead, @NonNull TextView tvEarthProfilePurchase,
      @NonNull TextView tvEarthProfileStatusText,
      @NonNull TextView tvEarthProfileTimelessMembershipContainer,
      @NonNull TextView tvEarthProfileUsername, @NonNull TextView tvEarthProfileWallet,
      @NonNull View vEarthProfileCurrencyDividerLine,
      @NonNull View vEarthProfileInvitationCodeDividerLine) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.clEarthProfileEntranceContainer = clEarthProfileEntranceContainer;
    this.clEarthProfileMembershipContainer = clEarthProfileMembershipContainer;
    this.clEarthProfileUserInfoContainer = clEarthProfileUserInfoContainer;
    this.ivEarthProfileAdvertisement = ivEarthProfileAdvertisement;
    this.ivEarthProfileAvatar = ivEarthProfileAvatar;
    this.ivEarthProfileAvatarBg = ivEarthProfileAvatarBg;
    this.ivEarthProfileCollection = ivEarthProfileCollection;
    this.ivEarthProfileCurrency = ivEarthProfileCurrency;
    this.ivEarthProfileHomestead = ivEarthProfileHomestead;
    this.ivEarthProfileInvitationCode = ivEarthProfileInvitationCode;
    this.ivEarthProfileSetup = ivEarthProfileSetup;
    this.llEarthProfileCollection = llEarthProfileCollection;
    this.llEarthProfileCurrency = llEarthProfileCurrency;
    this.llEarthProfileHomestead = llEarthProfileHomestead;
    this.llEarthProfileInvitationCode = llEarthProfileInvitationCode;
    this.llEarthProfileSetup = llEarthProfileSetup;
    this.llEarthProfileUpload = llEarthProfileUpload;
    this.llEarthProfileWallet = llEarthProfileWallet;
    this.tvEarthProfileEdit = tvEarthProfileEdit;
    this.tvEarthProfileExpireTime = tvEarthProfileExpireTime;
    this.tvEarthProfileExpireTimeTitle = tvEarthProfileExpireTimeTitle;
    this.tvEarthProfileHomestead = tvEarthProfileHomestead;
    this.tvEarthProfilePurchase = tvEarthProfilePurchase;
    this.tvEarthProfileStatusText = tvEarthProfileStatusText;
    this.tvEarthProfileTimelessMembershipContainer = tvEarthProfileTimelessMembershipContainer;
    this.tvEarthProfileUsername = tvEarthProfileUsername;
    this.tvEarthProfileWallet = tvEarthProfileWallet;
    this.vEarthProfileCurrencyDividerLine = vEarthProfileCurrencyDividerLine;
    this.vEarthProfileInvitationCodeDividerLine = vEarthProfileInvitationCodeDividerLine;
  }

  /**
   * Returns the ConstraintLayout stored at construction without a fresh lookup, so repeated calls
   * give the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has no parent
   * layout to build layout params from, so layout_ attributes on the root element are not turned
   * into layout params.
   */
  @NonNull
  public static DialogEarthProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, when asked, adds the root to parent itself
   * afterwards. This means bind gets the inflated root rather than the parent, which is what
   * inflating with attach true would return. A non-null parent still supplies layout params for
   * the root. Passing attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static DialogEarthProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_earth_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases and after the optional addView, so a missing view throws while the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Looks up each child id under rootView with ViewBindings.findChildViewById, which returns null
   * when no child carries the id, and passes the results to the constructor. The labeled block is
   * the single exit for failures: any null lookup breaks out of it, skips the return and falls
   * through to the throw below. rootView may come from inflate or from a tree built elsewhere, but
   * it must be a ConstraintLayout.
   */
  @NonNull
  public static DialogEarthProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that came back null. Lookups stop at the first miss, so if several views are absent only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.base_line;
      BaselineLayout baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.cl_earth_profile_entrance_container;
      ConstraintLayout clEarthProfileEntranceContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEarthProfileEntranceContainer == null) {
        break missingId;
      }

      id = R.id.cl_earth_profile_membership_container;
      ConstraintLayout clEarthProfileMembershipContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEarthProfileMembershipContainer == null) {
        break missingId;
      }

      id = R.id.cl_earth_profile_user_info_container;
      ConstraintLayout clEarthProfileUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEarthProfileUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.iv_earth_profile_advertisement;
      ImageView ivEarthProfileAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthProfileAdvertisement == null) {
        break missingId;
      }

      // The target type comes from the variable declaration through the generic return of
      // findChildViewById. A view that exists but is not an OutLineImageView therefore throws
      // ClassCastException here, instead of taking the missing-id path.
      id = R.id.iv_earth_profile_avatar;
      OutLineImageView ivEarthProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthProfileAvatar == null) {
        break missingId;
      }

      id = R.id.iv_earth_profile_avatar_bg;
      ImageView ivEarthProfileAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthProfileAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_earth_profile_collection;
      ImageView ivEarthProfileCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthProfileCollection == null) {
        break missingId;
      }

      id = R.id.iv_earth_profile_currency;
      ImageView ivEarthProfileCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthProfileCurrency == null) {
        break missingId;
      }

      id = R.id.iv_earth_profile_homestead;
      ImageView ivEarthProfileHomestead = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthProfileHomestead == null) {
        break missingId;
      }

      id = R.id.iv_earth_profile_invitation_code;
      ImageView ivEarthProfileInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthProfileInvitationCode == null) {
        break missingId;
      }

      id = R.id.iv_earth_profile_setup;
      ImageView ivEarthProfileSetup = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthProfileSetup == null) {
        break missingId;
      }

      id = R.id.ll_earth_profile_collection;
      LinearLayout llEarthProfileCollection = ViewBindings.findChildViewById(rootView, id);
      if (llEarthProfileCollection == null) {
        break missingId;
      }

      id = R.id.ll_earth_profile_currency;
      LinearLayout llEarthProfileCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llEarthProfileCurrency == null) {
        break missingId;
      }

      id = R.id.ll_earth_profile_homestead;
      LinearLayout llEarthProfileHomestead = ViewBindings.findChildViewById(rootView, id);
      if (llEarthProfileHomestead == null) {
        break missingId;
      }

      id = R.id.ll_earth_profile_invitation_code;
      LinearLayout llEarthProfileInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (llEarthProfileInvitationCode == null) {
        break missingId;
      }

      id = R.id.ll_earth_profile_setup;
      LinearLayout llEarthProfileSetup = ViewBindings.findChildViewById(rootView, id);
      if (llEarthProfileSetup == null) {
        break missingId;
      }

      id = R.id.ll_earth_profile_upload;
      LinearLayout llEarthProfileUpload = ViewBindings.findChildViewById(rootView, id);
      if (llEarthProfileUpload == null) {
        break missingId;
      }

      id = R.id.ll_earth_profile_wallet;
      LinearLayout llEarthProfileWallet = ViewBindings.findChildViewById(rootView, id);
      if (llEarthProfileWallet == null) {
        break missingId;
      }

      id = R.id.tv_earth_profile_edit;
      TextView tvEarthProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthProfileEdit == null) {
        break missingId;
      }

      id = R.id.tv_earth_profile_expire_time;
      TextView tvEarthProfileExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthProfileExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_earth_profile_expire_time_title;
      TextView tvEarthProfileExpireTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthProfileExpireTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_earth_profile_homestead;
      TextView tvEarthProfileHomestead = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthProfileHomestead == null) {
        break missingId;
      }

      id = R.id.tv_earth_profile_purchase;
      TextView tvEarthProfilePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthProfilePurchase == null) {
        break missingId;
      }

      id = R.id.tv_earth_profile_status_text;
      TextView tvEarthProfileStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthProfileStatusText == null) {
        break missingId;
      }

      id = R.id.tv_earth_profile_timeless_membership_container;
      TextView tvEarthProfileTimelessMembershipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthProfileTimelessMembershipContainer == null) {
        break missingId;
      }

      id = R.id.tv_earth_profile_username;
      TextView tvEarthProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthProfileUsername == null) {
        break missingId;
      }

      id = R.id.tv_earth_profile_wallet;
      TextView tvEarthProfileWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvEarthProfileWallet == null) {
        break missingId;
      }

      id = R.id.v_earth_profile_currency_divider_line;
      View vEarthProfileCurrencyDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (vEarthProfileCurrencyDividerLine == null) {
        break missingId;
      }

      id = R.id.v_earth_profile_invitation_code_divider_line;
      View vEarthProfileInvitationCodeDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (vEarthProfileInvitationCodeDividerLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the layout's root
      // element to be a ConstraintLayout; any other root throws ClassCastException even after all
      // children were found.
      return new DialogEarthProfileBinding((ConstraintLayout) rootView, baseLine,
          clEarthProfileEntranceContainer, clEarthProfileMembershipContainer,
          clEarthProfileUserInfoContainer, ivEarthProfileAdvertisement, ivEarthProfileAvatar,
          ivEarthProfileAvatarBg, ivEarthProfileCollection, ivEarthProfileCurrency,
          ivEarthProfileHomestead, ivEarthProfileInvitationCode, ivEarthProfileSetup,
          llEarthProfileCollection, llEarthProfileCurrency, llEarthProfileHomestead,
          llEarthProfileInvitationCode, llEarthProfileSetup, llEarthProfileUpload,
          llEarthProfileWallet, tvEarthProfileEdit, tvEarthProfileExpireTime,
          tvEarthProfileExpireTimeTitle, tvEarthProfileHomestead, tvEarthProfilePurchase,
          tvEarthProfileStatusText, tvEarthProfileTimelessMembershipContainer,
          tvEarthProfileUsername, tvEarthProfileWallet, vEarthProfileCurrencyDividerLine,
          vEarthProfileInvitationCodeDividerLine);
    }
    // Turns the failed numeric id into its full resource name (package, type and entry), so the
    // message shows which view the layout lacks rather than an integer. The local String shares
    // the label's name without clashing, because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate are not forced
    // to catch it. For example, a layout without tv_earth_profile_wallet but with every earlier
    // view produces a message ending in that entry's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
