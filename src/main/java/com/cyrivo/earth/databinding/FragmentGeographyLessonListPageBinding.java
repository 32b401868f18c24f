/*
 * Binds the fragment_geography_lesson_list_page layout, whose root RelativeLayout doubles as the
 * data container and holds one required RecyclerView. inflate builds the tree and passes its root
 * to bind, which checks the single lookup and throws with the resource name if it is missing.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class FragmentGeographyLessonListPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns the root itself to both fields.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGeographyLessonListPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeographyLessonListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeographyLessonListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, so that bind gets it whatever parent is.
    // Attaching is done by hand below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_geography_lesson_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeographyLessonListPageBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported.
    int id;
    missingId: {
      // No lookup here: the root itself is the container, so this cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentGeographyLessonListPageBinding((RelativeLayout) rootView, dataContainer,
          recyclerView);
    }
    // Reached only when R.id.recycler_view was not found. Its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
