/*
 * Binds the recycler_item_route_introduction layout, whose root is an OutLineConstraintLayout, to
 * typed fields for an image container, a map-data container, an image and a description text. Both
 * inflate overloads pass the inflated view to bind, and bind can also wrap a view inflated by
 * other means. Lookups run in declaration order inside a labeled block. The first child that is
 * missing ends the search and sets the exception message.
 */
package com.cyrivo.earth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivo.earth.R;
import com.cyrivo.earth.view.widget.OutLineConstraintLayout;
import com.cyrivo.earth.view.widget.OutLineFrameLayout;

public final class RecyclerItemRouteIntroductionBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final OutLineFrameLayout flRouteIntroductionImageContainer;

  @NonNull
  public final FrameLayout flRouteIntroductionMapDataContainer;

  @NonNull
  public final ImageView ivRouteIntroductionImage;

  @NonNull
  public final TextView tvRouteIntroductionPicDes;

  private RecyclerItemRouteIntroductionBinding(@NonNull OutLineConstraintLayout rootView,
      @NonNull OutLineFrameLayout flRouteIntroductionImageContainer,
      @NonNull FrameLayout flRouteIntroductionMapDataContainer,
      @NonNull ImageView ivRouteIntroductionImage, @NonNull TextView tvRouteIntroductionPicDes) {
    this.rootView = rootView;
    this.flRouteIntroductionImageContainer = flRouteIntroductionImageContainer;
    this.flRouteIntroductionMapDataContainer = flRouteIntroductionMapDataContainer;
    this.ivRouteIntroductionImage = ivRouteIntroductionImage;
    this.tvRouteIntroductionPicDes = tvRouteIntroductionPicDes;
  }

  @Override
  @NonNull
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemRouteIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemRouteIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent. Adding the root to the parent happens in the next step, and only when asked.
    View root = inflater.inflate(R.layout.recycler_item_route_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemRouteIntroductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_route_introduction_image_container;
      // findChildViewById returns its result typed to the receiving variable. A view with this id
      // but of another class therefore fails with a ClassCastException rather than giving null.
      OutLineFrameLayout flRouteIntroductionImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRouteIntroductionImageContainer == null) {
        break missingId;
      }

      id = R.id.fl_route_introduction_map_data_container;
      FrameLayout flRouteIntroductionMapDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRouteIntroductionMapDataContainer == null) {
        break missingId;
      }

      id = R.id.iv_route_introduction_image;
      ImageView ivRouteIntroductionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteIntroductionImage == null) {
        break missingId;
      }

      id = R.id.tv_route_introduction_pic_des;
      TextView tvRouteIntroductionPicDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteIntroductionPicDes == null) {
        break missingId;
      }

      // This cast succeeds only if the layout root is an OutLineConstraintLayout.
      return new RecyclerItemRouteIntroductionBinding((OutLineConstraintLayout) rootView,
          flRouteIntroductionImageContainer, flRouteIntroductionMapDataContainer,
          ivRouteIntroductionImage, tvRouteIntroductionPicDes);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a raw integer. It throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
