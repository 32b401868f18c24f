/*
 * Looks up the home screen's views once and keeps them in final fields, so the activity can read
 * them without calling findViewById again. inflate creates the layout and passes its root to bind.
 * bind searches for each required id in turn, then either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id it could not find. The included
 * floating window gets a nested binding of its own.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

/**
 * Binding for activity_earth_home. The root FrameLayout is dataContainer itself; the fragment
 * containers the home page fills by id are in the layout but not bound here.
 */
public final class ActivityEarthHomeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, and it is the same object as dataContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind uses the root itself, so any change made to dataContainer applies to
   * the whole screen's root.
   */
  @NonNull
  public final FrameLayout dataContainer;

  /**
   * These four FrameLayouts are found by id under the root, and each of them must exist or bind
   * throws.
   */
  @NonNull
  public final FrameLayout flEarthHomePersonalAvatarContainer;

  @NonNull
  public final FrameLayout flHomeEarthGameContainer;

  @NonNull
  public final FrameLayout flHomeEarthWebContainer;

  @NonNull
  public final FrameLayout flHomeMonkiInteractionContainer;

  /**
   * A nested binding rather than a View, so the included layout's own views are reached through
   * it.
   */
  @NonNull
  public final ViewDiggerFloatingWindowBinding includeEarthHomeDiggerFloatingRootContainer;

  @NonNull
  public final ImageView ivEarthHomeCurrency;

  @NonNull
  public final ImageView ivEarthHomeGame;

  @NonNull
  public final ImageView ivEarthHomeGeographyCourse;

  @NonNull
  public final ImageView ivEarthHomeHomestead;

  @NonNull
  public final ImageView ivEarthHomeMonki;

  @NonNull
  public final ImageView ivEarthHomePersonalAvatar;

  @NonNull
  public final ImageView ivEarthHomePersonalAvatarBg;

  @NonNull
  public final ImageView ivEarthHomeSearch;

  @NonNull
  public final ImageView ivEarthHomeSubject;

  @NonNull
  public final ImageView ivEarthHomeUpload;

  @NonNull
  public final ImageView ivEarthHomeXiu;

  @NonNull
  public final ImageView ivEarthHomeZoomIn;

  @NonNull
  public final ImageView ivEarthHomeZoomOut;

  @NonNull
  public final LinearLayout llEarthHomeGisPanel;

  /**
   * This is the last lookup in bind, so a layout missing only this view fails after every other
   * view has been found.
   */
  @NonNull
  public final TextView tvHomeSearching;

  /**
   * Private, so a binding can only be built by bind, which has already checked every argument for
   * null.
   */
  private ActivityEarthHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dataContainer, @NonNull FrameLayout flEarthHomePersonalAvatarContainer,
      @NonNull FrameLayout flHomeEarthGameContainer, @NonNull FrameLayout flHomeEarthWebContainer,
      @NonNull FrameLayout flHomeMonkiInteractionContainer,
      @NonNull ViewDiggerFloatingWindowBinding includeEarthHomeDiggerFloatingRootContainer,
      @NonNull ImageView ivEarthHomeCurrency, @NonNull ImageView ivEarthHomeGame,
      @NonNull ImageView ivEarthHomeGeographyCourse, @NonNull ImageView ivEarthHomeHomestead,
      @NonNull ImageView ivEarthHomeMonki, @NonNull ImageView ivEarthHomePersonalAvatar,
      @NonNull ImageView ivEarthHomePersonalAvatarBg, @NonNull ImageView ivEarthHomeSearch,
      @NonNull ImageView ivEarthHomeSubject, @NonNull ImageView ivEarthHomeUpload,
      @NonNull ImageView ivEarthHomeXiu, @NonNull ImageView ivEarthHomeZoomIn,
      @NonNull ImageView ivEarthHomeZoomOut, @NonNull LinearLayout llEarthHomeGisPanel,
      @NonNull TextView tvHomeSearching) {
    // Plain assignments in declaration order; no view is touched or configured here.
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.flEarthHomePersonalAvatarContainer = flEarthHomePersonalAvatarContainer;
    this.flHomeEarthGameContainer = flHomeEarthGameContainer;
    this.flHomeEarthWebContainer = flHomeEarthWebContainer;
    this.flHomeMonkiInteractionContainer = flHomeMonkiInteractionContainer;
    this.includeEarthHomeDiggerFloatingRootContainer = includeEarthHomeDiggerFloatingRootContainer;
    this.ivEarthHomeCurrency = ivEarthHomeCurrency;
    this.ivEarthHomeGame = ivEarthHomeGame;
    this.ivEarthHomeGeographyCourse = ivEarthHomeGeographyCourse;
    this.ivEarthHomeHomestead = ivEarthHomeHomestead;
    this.ivEarthHomeMonki = ivEarthHomeMonki;
    this.ivEarthHomePersonalAvatar = ivEarthHomePersonalAvatar;
    this.ivEarthHomePersonalAvatarBg = ivEarthHomePersonalAvatarBg;
    this.ivEarthHomeSearch = ivEarthHomeSearch;
    this.ivEarthHomeSubject = ivEarthHomeSubject;
    this.ivEarthHomeUpload = ivEarthHomeUpload;
    this.ivEarthHomeXiu = ivEarthHomeXiu;
    this.ivEarthHomeZoomIn = ivEarthHomeZoomIn;
    this.ivEarthHomeZoomOut = ivEarthHomeZoomOut;
    this.llEarthHomeGisPanel = llEarthHomeGisPanel;
    this.tvHomeSearching = tvHomeSearching;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view bind received, which BaseAppActivity passes to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityEarthHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent, and the caller attaches it
    // later, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarthHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params,
    // and attaching is done by hand below, and only when asked for.
    View root = inflater.inflate(R.layout.activity_earth_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    // bind works on the root view alone, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityEarthHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was missing.
    int id;
    // A labeled block, so every failed lookup breaks out to the error path that follows it instead
    // of nesting a long chain of ifs.
    missingId: {
      // The root must be a FrameLayout; any other root type throws ClassCastException here, before
      // any lookup runs.
      FrameLayout dataContainer = (FrameLayout) rootView;

      id = R.id.fl_earth_home_personal_avatar_container;
      // findChildViewById searches only below rootView and returns null instead of throwing when
      // the id is absent.
      FrameLayout flEarthHomePersonalAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEarthHomePersonalAvatarContainer == null) {
        break missingId;
      }

      id = R.id.fl_home_earth_game_container;
      FrameLayout flHomeEarthGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHomeEarthGameContainer == null) {
        break missingId;
      }

      id = R.id.fl_home_earth_web_container;
      FrameLayout flHomeEarthWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHomeEarthWebContainer == null) {
        break missingId;
      }

      id = R.id.fl_home_monki_interaction_container;
      FrameLayout flHomeMonkiInteractionContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHomeMonkiInteractionContainer == null) {
        break missingId;
      }

      id = R.id.include_earth_home_digger_floating_root_container;
      // Fetched as a plain View first, because the type of the include's root belongs to the
      // nested binding.
      View includeEarthHomeDiggerFloatingRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (includeEarthHomeDiggerFloatingRootContainer == null) {
        break missingId;
      }
      // Binds the included layout in turn, so the outer binding holds the nested binding rather
      // than its separate views.
      ViewDiggerFloatingWindowBinding binding_includeEarthHomeDiggerFloatingRootContainer = ViewDiggerFloatingWindowBinding.bind(includeEarthHomeDiggerFloatingRootContainer);

      // From here on, every ImageView lookup follows the same pattern: set id, search, and break
      // on null.
      id = R.id.iv_earth_home_currency;
      ImageView ivEarthHomeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthHomeCurrency == null) {
        break missingId;
      }

      id = R.id.iv_earth_home_game;
      ImageView ivEarthHomeGame = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthHomeGame == null) {
        break missingId;
      }

      id = R.id.iv_earth_home_geography_course;
      ImageView ivEarthHomeGeographyCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthHomeGeographyCourse == null) {
        break missingId;
      }

      id = R.id.iv_earth_home_homestead;
      ImageView ivEarthHomeHomestead = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthHomeHomestead == null) {
        break missingId;
      }

      id = R.id.iv_earth_home_monki;
      ImageView ivEarthHomeMonki = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthHomeMonki == null) {
        break missingId;
      }

      id = R.id.iv_earth_home_personal_avatar;
      ImageView ivEarthHomePersonalAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthHomePersonalAvatar == null) {
        break missingId;
      }

      id = R.id.iv_earth_home_personal_avatar_bg;
      ImageView ivEarthHomePersonalAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthHomePersonalAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_earth_home_search;
      ImageView ivEarthHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthHomeSearch == null) {
        break missingId;
      }

      id = R.id.iv_earth_home_subject;
      ImageView ivEarthHomeSubject = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthHomeSubject == null) {
        break missingId;
      }

      id = R.id.iv_earth_home_upload;
      ImageView ivEarthHomeUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthHomeUpload == null) {
        break missingId;
      }

      id = R.id.iv_earth_home_xiu;
      ImageView ivEarthHomeXiu = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthHomeXiu == null) {
        break missingId;
      }

      id = R.id.iv_earth_home_zoom_in;
      ImageView ivEarthHomeZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthHomeZoomIn == null) {
        break missingId;
      }

      id = R.id.iv_earth_home_zoom_out;
      ImageView ivEarthHomeZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (ivEarthHomeZoomOut == null) {
        break missingId;
      }

      id = R.id.ll_earth_home_gis_panel;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment rather than returning null.
      LinearLayout llEarthHomeGisPanel = ViewBindings.findChildViewById(rootView, id);
      if (llEarthHomeGisPanel == null) {
        break missingId;
      }

      id = R.id.tv_home_searching;
      TextView tvHomeSearching = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSearching == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, and the root is passed twice, once as
      // rootView and once as dataContainer.
      return new ActivityEarthHomeBinding((FrameLayout) rootView, dataContainer,
          flEarthHomePersonalAvatarContainer, flHomeEarthGameContainer, flHomeEarthWebContainer,
          flHomeMonkiInteractionContainer, binding_includeEarthHomeDiggerFloatingRootContainer,
          ivEarthHomeCurrency, ivEarthHomeGame, ivEarthHomeGeographyCourse, ivEarthHomeHomestead,
          ivEarthHomeMonki, ivEarthHomePersonalAvatar, ivEarthHomePersonalAvatarBg,
          ivEarthHomeSearch, ivEarthHomeSubject, ivEarthHomeUpload, ivEarthHomeXiu,
          ivEarthHomeZoomIn, ivEarthHomeZoomOut, llEarthHomeGisPanel, tvHomeSearching);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view,
    // for example with a name ending in id/tv_home_searching.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced, and the message
    // carries the name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
