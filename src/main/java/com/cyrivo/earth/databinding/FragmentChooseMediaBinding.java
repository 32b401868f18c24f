/*
 * Binds the choose media fragment layout, whose RelativeLayout root also serves as its data
 * container and holds a FrameLayout and a RecyclerView. inflate creates the tree from
 * fragment_choose_media and passes the root to bind. bind takes the root as the data container
 * without a lookup, then finds the two children by id, throwing if either is absent.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;

public final class FragmentChooseMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final FrameLayout flChooseMediaFolderFragmentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentChooseMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataContainer,
      @NonNull FrameLayout flChooseMediaFolderFragmentContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.flChooseMediaFolderFragmentContainer = flChooseMediaFolderFragmentContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the fragment layout's own root; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_choose_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseMediaBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root is taken directly rather than looked up, because findChildViewById searches only
      // below the root and would not return the root itself.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      id = R.id.fl_choose_media_folder_fragment_container;
      FrameLayout flChooseMediaFolderFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChooseMediaFolderFragmentContainer == null) {
        break missingId;
      }

      // The lookup for the folder container runs first, so if both views are missing, the error
      // names fl_choose_media_folder_fragment_container.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentChooseMediaBinding((RelativeLayout) rootView, dataContainer,
          flChooseMediaFolderFragmentContainer, recyclerView);
    }
    // Only the two child lookups can lead here; the cast of the root to RelativeLayout throws
    // ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
