/*
 * Wraps the inflated invitation-code layout and holds typed references to its code input, welcome
 * container and submit text view. Both inflate overloads inflate without attaching, optionally add
 * the root to the parent themselves, and then pass the root to bind. bind looks up each required
 * child by id and builds the binding, or throws naming the first child it could not find. The
 * layout's top view must be a LinearLayout, because bind casts to it.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

/**
 * Binding for activity_earth_invitation_code: the code input, the welcome header container and
 * the submit button.
 */
public final class ActivityEarthInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final FrameLayout flInvitationCodeWelcomeContainer;

  @NonNull
  public final TextView tvInvitationCodeSubmit;

  private ActivityEarthInvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInvitationCode, @NonNull FrameLayout flInvitationCodeWelcomeContainer,
      @NonNull TextView tvInvitationCodeSubmit) {
    this.rootView = rootView;
    this.etInvitationCode = etInvitationCode;
    this.flInvitationCodeWelcomeContainer = flInvitationCodeWelcomeContainer;
    this.tvInvitationCodeSubmit = tvInvitationCodeSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarthInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a detached root whose layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarthInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, then adds the view itself, so bind always
    // receives the layout's own root rather than the parent; attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_earth_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarthInvitationCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding that lookup's id,
    // so the single throw below reports exactly which view was missing; lookups run in this fixed
    // order, so only the first missing one is named.
    missingId: {
      id = R.id.et_invitation_code;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.fl_invitation_code_welcome_container;
      FrameLayout flInvitationCodeWelcomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flInvitationCodeWelcomeContainer == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_submit;
      TextView tvInvitationCodeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCodeSubmit == null) {
        break missingId;
      }

      // A top view of any other type throws ClassCastException here.
      return new ActivityEarthInvitationCodeBinding((LinearLayout) rootView, etInvitationCode,
          flInvitationCodeWelcomeContainer, tvInvitationCodeSubmit);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
