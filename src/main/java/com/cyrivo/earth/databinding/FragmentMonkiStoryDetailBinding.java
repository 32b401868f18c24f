/*
 * Binds the fragment_monki_story_detail layout to fifteen typed view fields: a FrameLayout, five
 * ImageViews, three LinearLayouts, a ScrollView, four TextViews and one OutLineTextView. Callers
 * inflate through either inflate overload or pass an already-inflated tree to bind. bind looks up
 * each child id in declaration order and builds the binding only after every lookup succeeds. All
 * fields are final and set once in the private constructor, so holders of a binding can read them
 * without null checks.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineTextView;

public final class FragmentMonkiStoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout bound from the plain data_container id; the other ids in this layout carry a
   * monki_story_detail part, and this one does not.
   */
  @NonNull
  public final FrameLayout dataContainer;

  @NonNull
  public final ImageView ivMonkiStoryDetailCategoryIcon;

  @NonNull
  public final ImageView ivMonkiStoryDetailClose;

  @NonNull
  public final ImageView ivMonkiStoryDetailPersona;

  @NonNull
  public final ImageView ivMonkiStoryDetailReplay;

  @NonNull
  public final ImageView ivMonkiStoryDetailSkip;

  @NonNull
  public final LinearLayout llMonkiStoryDetailContentContainer;

  @NonNull
  public final LinearLayout llMonkiStoryDetailErrorTipsContainer;

  /**
   * The countdown row and its text are bound as two separate views, so showing or hiding the row
   * and changing the countdown text go through different fields.
   */
  @NonNull
  public final LinearLayout llMonkiStoryDetailNextCountdownContainer;

  /**
   * Bound from the plain scroll_view id and typed as android.widget.ScrollView, so the layout must
   * declare that class here or the assignment in bind fails.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvMonkiStoryDetailCollect;

  @NonNull
  public final TextView tvMonkiStoryDetailContent;

  @NonNull
  public final TextView tvMonkiStoryDetailNextCountdown;

  @NonNull
  public final TextView tvMonkiStoryDetailTitle;

  /**
   * Its id, tv_story_detail_refresh, lacks the monki_ part the other ids carry, so a search by the
   * shared prefix will not find it.
   */
  @NonNull
  public final OutLineTextView tvStoryDetailRefresh;

  /**
   * Private, so every instance comes from bind after all fifteen lookups have returned non-null
   * views.
   */
  private FragmentMonkiStoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dataContainer, @NonNull ImageView ivMonkiStoryDetailCategoryIcon,
      @NonNull ImageView ivMonkiStoryDetailClose, @NonNull ImageView ivMonkiStoryDetailPersona,
      @NonNull ImageView ivMonkiStoryDetailReplay, @NonNull ImageView ivMonkiStoryDetailSkip,
      @NonNull LinearLayout llMonkiStoryDetailContentContainer,
      @NonNull LinearLayout llMonkiStoryDetailErrorTipsContainer,
      @NonNull LinearLayout llMonkiStoryDetailNextCountdownContainer,
      @NonNull ScrollView scrollView, @NonNull TextView tvMonkiStoryDetailCollect,
      @NonNull TextView tvMonkiStoryDetailContent,
      @NonNull TextView tvMonkiStoryDetailNextCountdown, @NonNull TextView tvMonkiStoryDetailTitle,
      @NonNull OutLineTextView tvStoryDetailRefresh) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.ivMonkiStoryDetailCategoryIcon = ivMonkiStoryDetailCategoryIcon;
    this.ivMonkiStoryDetailClose = ivMonkiStoryDetailClose;
    this.ivMonkiStoryDetailPersona = ivMonkiStoryDetailPersona;
    this.ivMonkiStoryDetailReplay = ivMonkiStoryDetailReplay;
    this.ivMonkiStoryDetailSkip = ivMonkiStoryDetailSkip;
    this.llMonkiStoryDetailContentContainer = llMonkiStoryDetailContentContainer;
    this.llMonkiStoryDetailErrorTipsContainer = llMonkiStoryDetailErrorTipsContainer;
    this.llMonkiStoryDetailNextCountdownContainer = llMonkiStoryDetailNextCountdownContainer;
    this.scrollView = scrollView;
    this.tvMonkiStoryDetailCollect = tvMonkiStoryDetailCollect;
    this.tvMonkiStoryDetailContent = tvMonkiStoryDetailContent;
    this.tvMonkiStoryDetailNextCountdown = tvMonkiStoryDetailNextCountdown;
    this.tvMonkiStoryDetailTitle = tvMonkiStoryDetailTitle;
    this.tvStoryDetailRefresh = tvStoryDetailRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonkiStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so the root's layout_ attributes take effect only after the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonkiStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; false keeps the returned view the layout's own
    // root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_monki_story_detail, parent, false);
    // Adding the root by hand dereferences parent, so attachToParent true with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonkiStoryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first absent view. For example, if both
      // close and title are absent, the exception names iv_monki_story_detail_close, because its
      // check runs first.
      id = R.id.data_container;
      FrameLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.iv_monki_story_detail_category_icon;
      ImageView ivMonkiStoryDetailCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMonkiStoryDetailCategoryIcon == null) {
        break missingId;
      }

      id = R.id.iv_monki_story_detail_close;
      ImageView ivMonkiStoryDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMonkiStoryDetailClose == null) {
        break missingId;
      }

      id = R.id.iv_monki_story_detail_persona;
      ImageView ivMonkiStoryDetailPersona = ViewBindings.findChildViewById(rootView, id);
      if (ivMonkiStoryDetailPersona == null) {
        break missingId;
      }

      id = R.id.iv_monki_story_detail_replay;
      ImageView ivMonkiStoryDetailReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivMonkiStoryDetailReplay == null) {
        break missingId;
      }

      id = R.id.iv_monki_story_detail_skip;
      ImageView ivMonkiStoryDetailSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivMonkiStoryDetailSkip == null) {
        break missingId;
      }

      id = R.id.ll_monki_story_detail_content_container;
      LinearLayout llMonkiStoryDetailContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMonkiStoryDetailContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_monki_story_detail_error_tips_container;
      LinearLayout llMonkiStoryDetailErrorTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMonkiStoryDetailErrorTipsContainer == null) {
        break missingId;
      }

      id = R.id.ll_monki_story_detail_next_countdown_container;
      LinearLayout llMonkiStoryDetailNextCountdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMonkiStoryDetailNextCountdownContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_monki_story_detail_collect;
      TextView tvMonkiStoryDetailCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvMonkiStoryDetailCollect == null) {
        break missingId;
      }

      id = R.id.tv_monki_story_detail_content;
      TextView tvMonkiStoryDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMonkiStoryDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_monki_story_detail_next_countdown;
      TextView tvMonkiStoryDetailNextCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvMonkiStoryDetailNextCountdown == null) {
        break missingId;
      }

      id = R.id.tv_monki_story_detail_title;
      TextView tvMonkiStoryDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonkiStoryDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_story_detail_refresh;
      OutLineTextView tvStoryDetailRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryDetailRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root class
      // throws ClassCastException here after every lookup has already succeeded.
      return new FragmentMonkiStoryDetailBinding((ConstraintLayout) rootView, dataContainer,
          ivMonkiStoryDetailCategoryIcon, ivMonkiStoryDetailClose, ivMonkiStoryDetailPersona,
          ivMonkiStoryDetailReplay, ivMonkiStoryDetailSkip, llMonkiStoryDetailContentContainer,
          llMonkiStoryDetailErrorTipsContainer, llMonkiStoryDetailNextCountdownContainer,
          scrollView, tvMonkiStoryDetailCollect, tvMonkiStoryDetailContent,
          tvMonkiStoryDetailNextCountdown, tvMonkiStoryDetailTitle, tvStoryDetailRefresh);
    }
    // getResourceName gives the package:type/entry form, so an absent title yields a message
    // ending in id/tv_monki_story_detail_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
