/*
 * Wraps fragment_earth_login_guide, a ConstraintLayout root with a FrameLayout welcome container,
 * login and register OutLineTextViews and a plain TextView for the look-around action. bind checks
 * all four views in field order. It either builds the holder or throws an exception naming the
 * first absent ID, so callers can read every field without null checks.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineTextView;

public final class FragmentEarthLoginGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLoginGuideWelcomeContainer;

  /**
   * The field type is OutLineTextView, so the view with this ID must be that class or a subclass;
   * a plain TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final OutLineTextView tvLoginGuideLogin;

  @NonNull
  public final TextView tvLoginGuideLookAround;

  @NonNull
  public final OutLineTextView tvLoginGuideRegister;

  private FragmentEarthLoginGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoginGuideWelcomeContainer,
      @NonNull OutLineTextView tvLoginGuideLogin, @NonNull TextView tvLoginGuideLookAround,
      @NonNull OutLineTextView tvLoginGuideRegister) {
    this.rootView = rootView;
    this.flLoginGuideWelcomeContainer = flLoginGuideWelcomeContainer;
    this.tvLoginGuideLogin = tvLoginGuideLogin;
    this.tvLoginGuideLookAround = tvLoginGuideLookAround;
    this.tvLoginGuideRegister = tvLoginGuideRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarthLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarthLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so it returns the new root rather than the parent; addView
    // attaches it afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_earth_login_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarthLoginGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and each one sets id first, so a break leaves the failing ID
    // for the message below.
    missingId: {
      id = R.id.fl_login_guide_welcome_container;
      FrameLayout flLoginGuideWelcomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLoginGuideWelcomeContainer == null) {
        break missingId;
      }

      id = R.id.tv_login_guide_login;
      OutLineTextView tvLoginGuideLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGuideLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_guide_look_around;
      TextView tvLoginGuideLookAround = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGuideLookAround == null) {
        break missingId;
      }

      id = R.id.tv_login_guide_register;
      OutLineTextView tvLoginGuideRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGuideRegister == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout surfaces as
      // ClassCastException only after all four children have been found.
      return new FragmentEarthLoginGuideBinding((ConstraintLayout) rootView,
          flLoginGuideWelcomeContainer, tvLoginGuideLogin, tvLoginGuideLookAround,
          tvLoginGuideRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
