/*
 * Holds typed references to the views of the homestead dialog layout, so callers can reach them
 * without repeated ID lookups. A caller gets an instance through inflate, which inflates
 * R.layout.dialog_homestead and hands the new root to bind, or calls bind directly on a view tree
 * that was already inflated. bind looks up each required child by ID under the root, in a fixed
 * order, and stops at the first absent one with a NullPointerException naming that ID. Only when
 * every lookup succeeds does bind call the private constructor, which just stores the references.
 * The instance keeps no other state, and getRoot returns the ConstraintLayout the lookups were
 * made under.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineConstraintLayout;
import com.cyrivo.earth.view.widget.OutLineFrameLayout;
import com.cyrivo.earth.view.widget.OutLineImageView;
import com.cyrivo.earth.view.widget.OutLineLinearLayout;

/**
 * A view binding class for the layout file R.layout.dialog_homestead.
 */
public final class DialogHomesteadBinding implements ViewBinding {
  /**
   * The view passed to bind, stored after the cast to ConstraintLayout; it is what getRoot
   * returns, and every public field below is a descendant found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container for the homestead content.
   */
  @NonNull
  public final OutLineConstraintLayout clHomesteadContentContainer;

  /**
   * The container for the level information.
   */
  @NonNull
  public final OutLineConstraintLayout clHomesteadLevelInfoContainer;

  /**
   * The button for following the homestead.
   */
  @NonNull
  public final OutLineFrameLayout flHomesteadFollow;

  /**
   * The button for uploading content to the homestead.
   */
  @NonNull
  public final FrameLayout flHomesteadUpload;

  /**
   * The avatar image of the user.
   */
  @NonNull
  public final OutLineImageView ivHomesteadAvatar;

  /**
   * The background image for the avatar.
   */
  @NonNull
  public final ImageView ivHomesteadAvatarBg;

  /**
   * The button to close the homestead dialog.
   */
  @NonNull
  public final ImageView ivHomesteadClose;

  /**
   * The icon representing the currency of the homestead.
   */
  @NonNull
  public final ImageView ivHomesteadCurrencyIcon;

  /**
   * The button to edit the description of the homestead.
   */
  @NonNull
  public final ImageView ivHomesteadDescriptionEdit;

  /**
   * The image representing the level of the homestead.
   */
  @NonNull
  public final ImageView ivHomesteadLevelImage;

  /**
   * The question icon of the homestead.
   */
  @NonNull
  public final ImageView ivHomesteadQuestion;

  /**
   * 描述
   */
  @NonNull
  public final LinearLayout llHomesteadDescriptionContainer;

  /**
   * The button for relocation of homestead.
   */
  @NonNull
  public final OutLineLinearLayout llHomesteadRelocation;

  /**
   * The container for the score.
   */
  @NonNull
  public final LinearLayout llHomesteadScoreContainer;

  /**
   * The container for the title.
   */
  @NonNull
  public final LinearLayout llHomesteadTitleContainer;

  /**
   * The container for user information.
   */
  @NonNull
  public final LinearLayout llHomesteadUserInfoContainer;

  /**
   * The progress bar for the homestead.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The RecyclerView for displaying homestead content.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The TextView displaying the collection count of the homestead.
   */
  @NonNull
  public final TextView tvHomesteadCollectionCount;

  /**
   * The TextView displaying the currency amount of the homestead.
   */
  @NonNull
  public final TextView tvHomesteadCurrencyAmount;

  /**
   * The TextView displaying the level of the homestead currency.
   */
  @NonNull
  public final TextView tvHomesteadCurrencyLevel;

  /**
   * The TextView displaying the currency level of the homestead.
   */
  @NonNull
  public final TextView tvHomesteadCurrencyLevelCurrency;

  /**
   * The TextView displaying the description of the homestead.
   */
  @NonNull
  public final TextView tvHomesteadDescription;

  /**
   * The second description TextView of the homestead.
   */
  @NonNull
  public final TextView tvHomesteadDescription2;

  /**
   * The TextView displaying the follow status of the homestead.
   */
  @NonNull
  public final TextView tvHomesteadFollow;

  /**
   * The TextView displaying the currency needed for the next level of the homestead.
   */
  @NonNull
  public final TextView tvHomesteadNextLevelCurrencyNeed;

  /**
   * The TextView displaying no data tips for the homestead.
   */
  @NonNull
  public final TextView tvHomesteadNoDataTips;

  /**
   * The TextView displaying the play count of the homestead.
   */
  @NonNull
  public final TextView tvHomesteadPlayCount;

  /**
   * The TextView displaying the score of the homestead.
   */
  @NonNull
  public final TextView tvHomesteadScore;

  /**
   * The TextView displaying the title of the homestead.
   */
  @NonNull
  public final TextView tvHomesteadTitle;

  /**
   * The TextView displaying the track count of the homestead.
   */
  @NonNull
  public final TextView tvHomesteadTrackCount;

  /**
   * The TextView displaying the title of the homestead track.
   */
  @NonNull
  public final TextView tvHomesteadTrackTitle;

  /**
   * The TextView displaying the uploaded count of the homestead.
   */
  @NonNull
  public final TextView tvHomesteadUploadedCount;

  /**
   * The TextView displaying the user information level of the homestead.
   */
  @NonNull
  public final TextView tvHomesteadUserInfoLevel;

  /**
   * The TextView displaying the username of the user in the homestead.
   */
  @NonNull
  public final TextView tvHomesteadUserInfoUsername;

  private DialogHomesteadBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clHomesteadContentContainer,
      @NonNull OutLineConstraintLayout clHomesteadLevelInfoContainer,
      @NonNull OutLineFrameLayout flHomesteadFollow, @NonNull FrameLayout flHomesteadUpload,
      @NonNull OutLineImageView ivHomesteadAvatar, @NonNull ImageView ivHomesteadAvatarBg,
      @NonNull ImageView ivHomesteadClose, @NonNull ImageView ivHomesteadCurrencyIcon,
      @NonNull ImageView ivHomesteadDescriptionEdit, @NonNull ImageView ivHomesteadLevelImage,
      @NonNull ImageView ivHomesteadQuestion, @NonNull LinearLayout llHomesteadDescriptionContainer,
      @NonNull OutLineLinearLayout llHomesteadRelocation,
      @NonNull LinearLayout llHomesteadScoreContainer,
      @NonNull LinearLayout llHomesteadTitleContainer,
      @NonNull LinearLayout llHomesteadUserInfoContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHomesteadCollectionCount,
      @NonNull TextView tvHomesteadCurrencyAmount, @NonNull TextView tvHomesteadCurrencyLevel,
      @NonNull TextView tvHomesteadCurrencyLevelCurrency,
      @NonNull TextView tvHomesteadDescription, @NonNull TextView tvHomesteadDescription2,
      @NonNull TextView tvHomesteadFollow, @NonNull TextView tvHomesteadNextLevelCurrencyNeed,
      @NonNull TextView tvHomesteadNoDataTips, @NonNull TextView tvHomesteadPlayCount,
      @NonNull TextView tvHomesteadScore, @NonNull TextView tvHomesteadTitle,
      @NonNull TextView tvHomesteadTrackCount, @NonNull TextView tvHomesteadTrackTitle,
      @NonNull TextView tvHomesteadUploadedCount, @NonNull TextView tvHomesteadUserInfoLevel,
      @NonNull TextView tvHomesteadUserInfoUsername) {
    // The assignments only store references; no view is configured, measured or checked here, so
    // adding a field means adding it to this parameter list, to these assignments and to the
    // matching lookup in bind.
    this.rootView = rootView;
    this.clHomesteadContentContainer = clHomesteadContentContainer;
    this.clHomesteadLevelInfoContainer = clHomesteadLevelInfoContainer;
    this.flHomesteadFollow = flHomesteadFollow;
    this.flHomesteadUpload = flHomesteadUpload;
    this.ivHomesteadAvatar = ivHomesteadAvatar;
    this.ivHomesteadAvatarBg = ivHomesteadAvatarBg;
    this.ivHomesteadClose = ivHomesteadClose;
    this.ivHomesteadCurrencyIcon = ivHomesteadCurrencyIcon;
    this.ivHomesteadDescriptionEdit = ivHomesteadDescriptionEdit;
    this.ivHomesteadLevelImage = ivHomesteadLevelImage;
    this.ivHomesteadQuestion = ivHomesteadQuestion;
    this.llHomesteadDescriptionContainer = llHomesteadDescriptionContainer;
    this.llHomesteadRelocation = llHomesteadRelocation;
    this.llHomesteadScoreContainer = llHomesteadScoreContainer;
    this.llHomesteadTitleContainer = llHomesteadTitleContainer;
    this.llHomesteadUserInfoContainer = llHomesteadUserInfoContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvHomesteadCollectionCount = tvHomesteadCollectionCount;
    this.tvHomesteadCurrencyAmount = tvHomesteadCurrencyAmount;
    this.tvHomesteadCurrencyLevel = tvHomesteadCurrencyLevel;
    this.tvHomesteadCurrencyLevelCurrency = tvHomesteadCurrencyLevelCurrency;
    this.tvHomesteadDescription = tvHomesteadDescription;
    this.tvHomesteadDescription2 = tvHomesteadDescription2;
    this.tvHomesteadFollow = tvHomesteadFollow;
    this.tvHomesteadNextLevelCurrencyNeed = tvHomesteadNextLevelCurrencyNeed;
    this.tvHomesteadNoDataTips = tvHomesteadNoDataTips;
    this.tvHomesteadPlayCount = tvHomesteadPlayCount;
    this.tvHomesteadScore = tvHomesteadScore;
    this.tvHomesteadTitle = tvHomesteadTitle;
    this.tvHomesteadTrackCount = tvHomesteadTrackCount;
    this.tvHomesteadTrackTitle = tvHomesteadTrackTitle;
    this.tvHomesteadUploadedCount = tvHomesteadUploadedCount;
    this.tvHomesteadUserInfoLevel = tvHomesteadUserInfoLevel;
    this.tvHomesteadUserInfoUsername = tvHomesteadUserInfoUsername;
  }

  /**
   * Returns the same object on every call; it is the view a dialog or container should host, since
   * the public fields all sit inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is available: it delegates with a null parent and
   * attachToParent false, so the returned root is detached and the caller must add it to a window
   * or container itself.
   */
  @NonNull
  public static DialogHomesteadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build LayoutParams from, so the
    // layout_width and layout_height given on the XML root are not applied until the root is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; when attachToParent is true, parent must be non-null because
   * it is dereferenced directly, and the root is appended as parent's last child.
   */
  @NonNull
  public static DialogHomesteadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the layout's own root; with true, inflate would return parent instead,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_homestead, parent, false);
    // Attaching separately, after inflation, gives the same placement as attachToRoot true while
    // keeping root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root means a layout file that lacks a required ID fails here, with the
    // NullPointerException thrown by bind propagating out of inflate.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example one inflated elsewhere or included
   * in a larger layout, as long as rootView is a ConstraintLayout and holds every required ID
   * below it.
   */
  @NonNull
  public static DialogHomesteadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block and is reported.
    int id;
    // The block ends in a return, so the code after it runs only via a break; the locals declared
    // inside are out of scope there, leaving id as the single value carried out.
    missingId: {
      // id is set before each lookup so that, when a check fails, it already names the view that
      // failed; the order of these assignments decides which ID is reported when several are
      // missing, for example with both progress_bar and recycler_view absent only progress_bar is
      // named, because recycler_view is never searched.
      id = R.id.cl_homestead_content_container;
      // findChildViewById searches the descendants of rootView, skipping rootView itself, and its
      // generic result is checked against the declared type at this assignment, so an ID that
      // exists on a plain ConstraintLayout instead of OutLineConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      OutLineConstraintLayout clHomesteadContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clHomesteadContentContainer == null) {
        break missingId;
      }

      id = R.id.cl_homestead_level_info_container;
      OutLineConstraintLayout clHomesteadLevelInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clHomesteadLevelInfoContainer == null) {
        break missingId;
      }

      id = R.id.fl_homestead_follow;
      OutLineFrameLayout flHomesteadFollow = ViewBindings.findChildViewById(rootView, id);
      if (flHomesteadFollow == null) {
        break missingId;
      }

      id = R.id.fl_homestead_upload;
      FrameLayout flHomesteadUpload = ViewBindings.findChildViewById(rootView, id);
      if (flHomesteadUpload == null) {
        break missingId;
      }

      id = R.id.iv_homestead_avatar;
      // OutLineImageView is required here, so the XML must declare that widget at
      // iv_homestead_avatar; a stock ImageView with this ID fails the type check even though the
      // avatar background and the other icons are plain ImageViews.
      OutLineImageView ivHomesteadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHomesteadAvatar == null) {
        break missingId;
      }

      id = R.id.iv_homestead_avatar_bg;
      ImageView ivHomesteadAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomesteadAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_homestead_close;
      ImageView ivHomesteadClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHomesteadClose == null) {
        break missingId;
      }

      id = R.id.iv_homestead_currency_icon;
      ImageView ivHomesteadCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomesteadCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.iv_homestead_description_edit;
      ImageView ivHomesteadDescriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivHomesteadDescriptionEdit == null) {
        break missingId;
      }

      id = R.id.iv_homestead_level_image;
      ImageView ivHomesteadLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomesteadLevelImage == null) {
        break missingId;
      }

      id = R.id.iv_homestead_question;
      ImageView ivHomesteadQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivHomesteadQuestion == null) {
        break missingId;
      }

      id = R.id.ll_homestead_description_container;
      LinearLayout llHomesteadDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHomesteadDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.ll_homestead_relocation;
      // Unlike the other ll containers, relocation must be an OutLineLinearLayout, so swapping it
      // for a plain LinearLayout in the XML breaks binding while the same change to its neighbours
      // would not.
      OutLineLinearLayout llHomesteadRelocation = ViewBindings.findChildViewById(rootView, id);
      if (llHomesteadRelocation == null) {
        break missingId;
      }

      id = R.id.ll_homestead_score_container;
      LinearLayout llHomesteadScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHomesteadScoreContainer == null) {
        break missingId;
      }

      id = R.id.ll_homestead_title_container;
      LinearLayout llHomesteadTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHomesteadTitleContainer == null) {
        break missingId;
      }

      id = R.id.ll_homestead_user_info_container;
      LinearLayout llHomesteadUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHomesteadUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // progress_bar and recycler_view carry generic IDs without the homestead prefix, so if an
      // included layout brings in another view with the same ID, whichever match the search
      // reaches first is bound.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Each TextView lookup follows the same pattern; the declared type is TextView, so any
      // TextView subclass in the layout, such as a Button or an EditText, is accepted as well.
      id = R.id.tv_homestead_collection_count;
      TextView tvHomesteadCollectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadCollectionCount == null) {
        break missingId;
      }

      id = R.id.tv_homestead_currency_amount;
      TextView tvHomesteadCurrencyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadCurrencyAmount == null) {
        break missingId;
      }

      id = R.id.tv_homestead_currency_level;
      TextView tvHomesteadCurrencyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadCurrencyLevel == null) {
        break missingId;
      }

      id = R.id.tv_homestead_currency_level_currency;
      TextView tvHomesteadCurrencyLevelCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadCurrencyLevelCurrency == null) {
        break missingId;
      }

      id = R.id.tv_homestead_description;
      TextView tvHomesteadDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadDescription == null) {
        break missingId;
      }

      id = R.id.tv_homestead_description2;
      TextView tvHomesteadDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_homestead_follow;
      TextView tvHomesteadFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadFollow == null) {
        break missingId;
      }

      id = R.id.tv_homestead_next_level_currency_need;
      TextView tvHomesteadNextLevelCurrencyNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadNextLevelCurrencyNeed == null) {
        break missingId;
      }

      id = R.id.tv_homestead_no_data_tips;
      TextView tvHomesteadNoDataTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadNoDataTips == null) {
        break missingId;
      }

      id = R.id.tv_homestead_play_count;
      TextView tvHomesteadPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_homestead_score;
      TextView tvHomesteadScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadScore == null) {
        break missingId;
      }

      id = R.id.tv_homestead_title;
      TextView tvHomesteadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadTitle == null) {
        break missingId;
      }

      id = R.id.tv_homestead_track_count;
      TextView tvHomesteadTrackCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadTrackCount == null) {
        break missingId;
      }

      id = R.id.tv_homestead_track_title;
      TextView tvHomesteadTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadTrackTitle == null) {
        break missingId;
      }

      id = R.id.tv_homestead_uploaded_count;
      TextView tvHomesteadUploadedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadUploadedCount == null) {
        break missingId;
      }

      id = R.id.tv_homestead_user_info_level;
      TextView tvHomesteadUserInfoLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadUserInfoLevel == null) {
        break missingId;
      }

      // Last lookup; passing it means every required child is present, and only then is the
      // instance built.
      id = R.id.tv_homestead_user_info_username;
      TextView tvHomesteadUserInfoUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadUserInfoUsername == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a root of another
      // type that still contains every ID throws ClassCastException here, not the missing-view
      // exception; arguments must follow the constructor's parameter order, since many neighbours
      // share a type and a swap would still compile.
      return new DialogHomesteadBinding((ConstraintLayout) rootView, clHomesteadContentContainer,
          clHomesteadLevelInfoContainer, flHomesteadFollow, flHomesteadUpload, ivHomesteadAvatar,
          ivHomesteadAvatarBg, ivHomesteadClose, ivHomesteadCurrencyIcon,
          ivHomesteadDescriptionEdit, ivHomesteadLevelImage, ivHomesteadQuestion,
          llHomesteadDescriptionContainer, llHomesteadRelocation, llHomesteadScoreContainer,
          llHomesteadTitleContainer, llHomesteadUserInfoContainer, progressBar, recyclerView,
          tvHomesteadCollectionCount, tvHomesteadCurrencyAmount, tvHomesteadCurrencyLevel,
          tvHomesteadCurrencyLevelCurrency, tvHomesteadDescription, tvHomesteadDescription2,
          tvHomesteadFollow, tvHomesteadNextLevelCurrencyNeed, tvHomesteadNoDataTips,
          tvHomesteadPlayCount, tvHomesteadScore, tvHomesteadTitle, tvHomesteadTrackCount,
          tvHomesteadTrackTitle, tvHomesteadUploadedCount, tvHomesteadUserInfoLevel,
          tvHomesteadUserInfoUsername);
    }
    // Only a break out of the labeled block reaches this line, so id holds the first missing ID in
    // lookup order. getResourceName gives the full resource name, for example
    // "com.cyrivo.earth:id/progress_bar", so the message names the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix; the thrown type is
    // NullPointerException, so a caller that wants to handle a layout missing a required view has
    // to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
