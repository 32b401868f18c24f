/*
 * Binds an inflated pw_video_collection_toast layout, a ConstraintLayout root holding one required
 * TextView with id text_view. inflate creates the views and bind looks up the child, so a holder
 * exists only when that child is present.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class PwVideoCollectionToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private PwVideoCollectionToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwVideoCollectionToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwVideoCollectionToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pw_video_collection_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwVideoCollectionToastBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the success path; a missing view sets id and breaks out to the
    // shared error code below instead of returning.
    missingId: {
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.text_view);
      if (textView == null) {
        id = R.id.text_view;
        break missingId;
      }
      // The root is cast only after the child is found, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new PwVideoCollectionToastBinding((ConstraintLayout) rootView, textView);
    }
    // Turns the numeric id into its resource name for the message, for example a name of the form
    // package:id/text_view when the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
