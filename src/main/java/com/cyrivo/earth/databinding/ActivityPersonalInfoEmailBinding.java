/*
 * Binds the activity_personal_info_email layout, whose ConstraintLayout root holds an EditText, an
 * ImageView, a plain View, an EarthTitleBar2, two TextViews and an OutLineTextView. Both inflate
 * overloads end in bind, which resolves the seven children in declaration order. bind stops at the
 * first absent child by throwing, so callers either get every view or nothing.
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

public final class ActivityPersonalInfoEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPersonalInfoEmail;

  @NonNull
  public final ImageView ivPersonalInfoEmailClear;

  /**
   * Declared as plain View, so any widget with the id line passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final EarthTitleBar2 titleBar;

  @NonNull
  public final TextView tvPersonalInfoEmailDescription;

  @NonNull
  public final TextView tvPersonalInfoEmailInputTitle;

  @NonNull
  public final OutLineTextView tvPersonalInfoEmailNext;

  private ActivityPersonalInfoEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPersonalInfoEmail, @NonNull ImageView ivPersonalInfoEmailClear,
      @NonNull View line, @NonNull EarthTitleBar2 titleBar,
      @NonNull TextView tvPersonalInfoEmailDescription,
      @NonNull TextView tvPersonalInfoEmailInputTitle,
      @NonNull OutLineTextView tvPersonalInfoEmailNext) {
    // Stores references without checking them; bind guarantees none is null.
    this.rootView = rootView;
    this.etPersonalInfoEmail = etPersonalInfoEmail;
    this.ivPersonalInfoEmailClear = ivPersonalInfoEmailClear;
    this.line = line;
    this.titleBar = titleBar;
    this.tvPersonalInfoEmailDescription = tvPersonalInfoEmailDescription;
    this.tvPersonalInfoEmailInputTitle = tvPersonalInfoEmailInputTitle;
    this.tvPersonalInfoEmailNext = tvPersonalInfoEmailNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment; the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than parent because false is passed; a null
    // parent with attachToParent true throws at addView below.
    View root = inflater.inflate(R.layout.activity_personal_info_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup below sets id before searching, so on a break the error path knows which view
    // failed.
    missingId: {
      id = R.id.et_personal_info_email;
      EditText etPersonalInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalInfoEmail == null) {
        break missingId;
      }

      id = R.id.iv_personal_info_email_clear;
      ImageView ivPersonalInfoEmailClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalInfoEmailClear == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Lookups search only beneath rootView, so the shared title_bar id resolves to this layout's
      // own title bar.
      EarthTitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_email_description;
      TextView tvPersonalInfoEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoEmailDescription == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_email_input_title;
      TextView tvPersonalInfoEmailInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoEmailInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_info_email_next;
      // If the view under this id is not an OutLineTextView, the assignment throws
      // ClassCastException instead of breaking to the error path.
      OutLineTextView tvPersonalInfoEmailNext = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoEmailNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after all
      // seven lookups succeed.
      return new ActivityPersonalInfoEmailBinding((ConstraintLayout) rootView, etPersonalInfoEmail,
          ivPersonalInfoEmailClear, line, titleBar, tvPersonalInfoEmailDescription,
          tvPersonalInfoEmailInputTitle, tvPersonalInfoEmailNext);
    }
    // A layout missing both the clear icon and the next button reports only
    // iv_personal_info_email_clear, the earlier of the two in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
