package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineTextView;
import com.google.android.material.internal.BaselineLayout;

/**
 * A view binding class for the layout file R.layout.dialog_homestead_level_upgrade.
 */
public final class DialogHomesteadLevelUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A base line layout for aligning text or views.
   */
  @NonNull
  public final BaselineLayout baseLine;

  /**
   * An image view displaying an arrow icon.
   */
  @NonNull
  public final ImageView ivHomesteadLevelUpgradeArrow;

  /**
   * An image view displaying the current level of the homestead.
   */
  @NonNull
  public final ImageView ivHomesteadLevelUpgradeCurrentLevel;

  /**
   * An image view displaying the former level of the homestead.
   */
  @NonNull
  public final ImageView ivHomesteadLevelUpgradeFormerLevel;

  /**
   * An image view displaying the background of the text for the level upgrade.
   */
  @NonNull
  public final ImageView ivHomesteadLevelUpgradeTextBg;

  /**
   * An image view displaying the title of the level upgrade.
   */
  @NonNull
  public final ImageView ivHomesteadLevelUpgradeTitle;

  /**
   * A text view displaying the "Okay" button.
   */
  @NonNull
  public final OutLineTextView tvHomesteadLevelUpgradeOkay;

  /**
   * A text view displaying the text for the level upgrade.
   */
  @NonNull
  public final TextView tvHomesteadLevelUpgradeText;

  /**
   * Only bind constructs this, after null-checking every view.
   */
  private DialogHomesteadLevelUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout baseLine, @NonNull ImageView ivHomesteadLevelUpgradeArrow,
      @NonNull ImageView ivHomesteadLevelUpgradeCurrentLevel,
      @NonNull ImageView ivHomesteadLevelUpgradeFormerLevel,
      @NonNull ImageView ivHomesteadLevelUpgradeTextBg,
      @NonNull ImageView ivHomesteadLevelUpgradeTitle,
      @NonNull OutLineTextView tvHomesteadLevelUpgradeOkay,
      @NonNull TextView tvHomesteadLevelUpgradeText) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.ivHomesteadLevelUpgradeArrow = ivHomesteadLevelUpgradeArrow;
    this.ivHomesteadLevelUpgradeCurrentLevel = ivHomesteadLevelUpgradeCurrentLevel;
    this.ivHomesteadLevelUpgradeFormerLevel = ivHomesteadLevelUpgradeFormerLevel;
    this.ivHomesteadLevelUpgradeTextBg = ivHomesteadLevelUpgradeTextBg;
    this.ivHomesteadLevelUpgradeTitle = ivHomesteadLevelUpgradeTitle;
    this.tvHomesteadLevelUpgradeOkay = tvHomesteadLevelUpgradeOkay;
    this.tvHomesteadLevelUpgradeText = tvHomesteadLevelUpgradeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomesteadLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from XML are dropped, and the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomesteadLevelUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so the root keeps parent-made layout parameters.
    // The inflated view, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_homestead_level_upgrade, parent, false);
    // parent must be non-null when attachToParent is true. The view is added before bind runs, so
    // a failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomesteadLevelUpgradeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      id = R.id.base_line;
      // BaselineLayout comes from the Material library's internal package. The layout must declare
      // that exact class under base_line, or this assignment throws ClassCastException.
      BaselineLayout baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.iv_homestead_level_upgrade_arrow;
      ImageView ivHomesteadLevelUpgradeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHomesteadLevelUpgradeArrow == null) {
        break missingId;
      }

      id = R.id.iv_homestead_level_upgrade_current_level;
      ImageView ivHomesteadLevelUpgradeCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivHomesteadLevelUpgradeCurrentLevel == null) {
        break missingId;
      }

      id = R.id.iv_homestead_level_upgrade_former_level;
      ImageView ivHomesteadLevelUpgradeFormerLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivHomesteadLevelUpgradeFormerLevel == null) {
        break missingId;
      }

      id = R.id.iv_homestead_level_upgrade_text_bg;
      ImageView ivHomesteadLevelUpgradeTextBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomesteadLevelUpgradeTextBg == null) {
        break missingId;
      }

      id = R.id.iv_homestead_level_upgrade_title;
      ImageView ivHomesteadLevelUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHomesteadLevelUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.tv_homestead_level_upgrade_okay;
      OutLineTextView tvHomesteadLevelUpgradeOkay = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadLevelUpgradeOkay == null) {
        break missingId;
      }

      id = R.id.tv_homestead_level_upgrade_text;
      TextView tvHomesteadLevelUpgradeText = ViewBindings.findChildViewById(rootView, id);
      if (tvHomesteadLevelUpgradeText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only once all eight children have been
      // found.
      return new DialogHomesteadLevelUpgradeBinding((ConstraintLayout) rootView, baseLine,
          ivHomesteadLevelUpgradeArrow, ivHomesteadLevelUpgradeCurrentLevel,
          ivHomesteadLevelUpgradeFormerLevel, ivHomesteadLevelUpgradeTextBg,
          ivHomesteadLevelUpgradeTitle, tvHomesteadLevelUpgradeOkay, tvHomesteadLevelUpgradeText);
    }
    // Only a break reaches here, with id set to the first missing child. For example, a missing
    // base_line yields "com.cyrivo.earth:id/base_line" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
