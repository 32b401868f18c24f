/*
 * Wraps the activity_edit_username layout, a ConstraintLayout holding an EditText, an ImageView, a
 * plain View, a title bar, two TextViews and an OutLineTextView. Both inflate paths end in bind,
 * which looks up the seven children in field order. bind returns a binding only when all are
 * found, and otherwise throws a NullPointerException naming the first missing id. getRoot then
 * gives the ConstraintLayout for the caller to attach.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.EarthTitleBar2;
import com.cyrivo.earth.view.widget.OutLineTextView;

public final class ActivityEditUsernameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEditUsernameInput;

  @NonNull
  public final ImageView ivEditUsernameClear;

  /**
   * Typed as plain View, so the view under the line id may be of any class; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View line;

  @NonNull
  public final EarthTitleBar2 titleBar;

  @NonNull
  public final TextView tvEditUsernameLength;

  @NonNull
  public final OutLineTextView tvEditUsernameSubmit;

  @NonNull
  public final TextView tvEditUsernameTitle;

  /**
   * Private; bind is the only caller and supplies all eight views, root included, already checked
   * for null.
   */
  private ActivityEditUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEditUsernameInput, @NonNull ImageView ivEditUsernameClear,
      @NonNull View line, @NonNull EarthTitleBar2 titleBar, @NonNull TextView tvEditUsernameLength,
      @NonNull OutLineTextView tvEditUsernameSubmit, @NonNull TextView tvEditUsernameTitle) {
    this.rootView = rootView;
    this.etEditUsernameInput = etEditUsernameInput;
    this.ivEditUsernameClear = ivEditUsernameClear;
    this.line = line;
    this.titleBar = titleBar;
    this.tvEditUsernameLength = tvEditUsernameLength;
    this.tvEditUsernameSubmit = tvEditUsernameSubmit;
    this.tvEditUsernameTitle = tvEditUsernameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller adds the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent; the
    // parent, if any, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_edit_username, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUsernameBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.et_edit_username_input;
      EditText etEditUsernameInput = ViewBindings.findChildViewById(rootView, id);
      if (etEditUsernameInput == null) {
        break missingId;
      }

      id = R.id.iv_edit_username_clear;
      ImageView ivEditUsernameClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEditUsernameClear == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_edit_username_length;
      TextView tvEditUsernameLength = ViewBindings.findChildViewById(rootView, id);
      if (tvEditUsernameLength == null) {
        break missingId;
      }

      id = R.id.tv_edit_username_submit;
      OutLineTextView tvEditUsernameSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvEditUsernameSubmit == null) {
        break missingId;
      }

      id = R.id.tv_edit_username_title;
      TextView tvEditUsernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditUsernameTitle == null) {
        break missingId;
      }

      // Reached only after seven successful lookups; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new ActivityEditUsernameBinding((ConstraintLayout) rootView, etEditUsernameInput,
          ivEditUsernameClear, line, titleBar, tvEditUsernameLength, tvEditUsernameSubmit,
          tvEditUsernameTitle);
    }
    // E.g. if tv_edit_username_length is missing, id still holds it here and the message ends with
    // id/tv_edit_username_length.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
