/*
 * Loads images into views through two libraries: the loadPictureInList methods use Picasso, and
 * the Host-based loadPicture methods build Glide requests. A remote path can be rewritten to ask
 * the image server for a smaller copy. progressResizeValue turns a resize type string into a pixel
 * width, and formatPictureScalePath appends a matching query. Glide requests come from
 * getGlideRequestBuilder, which picks the lifecycle owner from the Host and applies placeholder,
 * error and fade options through fillGlideRequestBuilderOptions.
 */
package com.cyrivo.earth.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.util.log.Logger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class PictureLoadManager {
    /**
     * Resize types are compared as strings in progressResizeValue, and a non-empty value outside
     * this set maps to width 0.
     */
    public static final String RESIZE_TYPE_FULL_SCREEN = "1";
    public static final String RESIZE_TYPE_HALF_SCREEN = "2";
    public static final String RESIZE_TYPE_ONE_THIRD = "3";
    public static final String RESIZE_TYPE_ONE_QUARTER = "4";
    public static final String RESIZE_TYPE_AVATAR = "5";
    public static final String RESIZE_TYPE_FULL_SCREEN_ULTRA = "6";

    private PictureLoadManager() {
    }

    public static void loadPictureInListWithoutPlaceholder(String path, String resizeType, ImageView imageView) {
        loadPictureInList(path, resizeType, null, imageView);
    }

    /**
     * Defaults the placeholder to R.color.placeholder. The WithoutPlaceholder variant passes null,
     * which skips both the placeholder and the error image.
     */
    public static void loadPictureInList(String path, String resizeType, ImageView imageView) {
        loadPictureInList(path, resizeType, R.color.placeholder, imageView);
    }

    public static void loadPictureInList(String path, String resizeType, Integer placeholderResId, ImageView imageView) {
        try {
            // No request is made for an empty path. The placeholder, if given, is set directly;
            // otherwise the view is left untouched.
            if (TextUtils.isEmpty(path)) {
                if (placeholderResId != null) {
                    imageView.setImageResource(placeholderResId);
                }
                return;
            }
            // An empty resizeType loads the path as is. Otherwise the width is derived from the
            // view's context and appended: for example, a half-screen type on a 1440-pixel-wide
            // screen becomes 1080 / 2 = 540 after the cap.
            RequestCreator requestCreator = Picasso.get().load(TextUtils.isEmpty(resizeType) ? path : formatPictureScalePath(path, progressResizeValue(imageView.getContext(), resizeType)));
            requestCreator.noFade();
            if (placeholderResId != null) {
                requestCreator.error(placeholderResId);
                requestCreator.placeholder(placeholderResId);
            }
            requestCreator.into(imageView);
        } catch (Exception e) {
            Logger.error("", e);
        }
    }

    /**
     * Unlike the resize-type overload, this one has no try/catch, so exceptions reach the caller.
     * x and y are unboxed for resize, so both must be non-null.
     */
    public static void loadPictureInList(String path, Integer x, Integer y, Integer placeholderResId, ImageView imageView) {
        if (TextUtils.isEmpty(path)) {
            if (placeholderResId != null) {
                imageView.setImageResource(placeholderResId);
            }
            return;
        }
        RequestCreator requestCreator = Picasso.get().load(path);
        requestCreator.noFade();
        requestCreator.resize(x, y);
        if (placeholderResId != null) {
            requestCreator.error(placeholderResId);
            requestCreator.placeholder(placeholderResId);
        }
        requestCreator.into(imageView);
    }

    public static void loadPictureWithoutPlaceholder(Host host, Integer resId, ImageView imageView) {
        loadPicture(host, resId, null, imageView);
    }

    public static void loadPicture(Host host, Integer resId, ImageView imageView) {
        loadPicture(host, resId, R.color.placeholder, imageView);
    }

    public static void loadPicture(Host host, Integer resId, Integer placeholderResId, ImageView imageView) {
        loadPicture(host, resId, placeholderResId, imageView, false);
    }

    public static void loadPicture(Host host, Integer resId, Integer placeholderResId, ImageView imageView, boolean crossFade) {
        RequestBuilder<Drawable> requestBuilder = getGlideRequestBuilder(host, resId, placeholderResId, crossFade);
        // A null builder means no Glide owner was available, and the load is skipped without any
        // message.
        if (requestBuilder != null) {
            requestBuilder.into(imageView);
        }
    }

    public static void loadPictureWithoutPlaceholder(Host host, String path, String resizeType, ImageView imageView) {
        loadPicture(host, path, resizeType, null, imageView);
    }

    public static void loadPicture(Host host, String path, String resizeType, ImageView imageView) {
        loadPicture(host, path, resizeType, R.color.placeholder, imageView);
    }

    public static void loadPicture(Host host, String path, String resizeType, Integer placeholderResId, ImageView imageView) {
        loadPicture(host, path, resizeType, placeholderResId, imageView, false);
    }

    public static void loadPicture(Host host, String path, String resizeType, Integer placeholderResId, ImageView imageView, boolean crossFade) {
        RequestBuilder<Drawable> requestBuilder = getGlideRequestBuilder(host, path, resizeType, placeholderResId, crossFade);
        if (requestBuilder != null) {
            requestBuilder.into(imageView);
        }
    }

    /**
     * Builds the same request as loadPicture, then applies a CircleCrop bitmap transform so the
     * image is cropped to a circle.
     */
    public static void loadPictureTransformCircle(Host host, String path, String resizeType, Integer placeholderResId, ImageView imageView, boolean crossFade) {
        RequestBuilder<Drawable> requestBuilder = getGlideRequestBuilder(host, path, resizeType, placeholderResId, crossFade);
        if (requestBuilder != null) {
            requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        }
    }

    public static void loadPicture(Host host, String path, int x, int y, Integer placeholderResId, ImageView imageView, boolean crossFade) {
        RequestBuilder<Drawable> requestBuilder = getGlideRequestBuilder(host, path, x, y, placeholderResId, crossFade);
        if (requestBuilder != null) {
            requestBuilder.into(imageView);
        }
    }

    /**
     * Delivers the drawable to a caller-supplied target instead of a view. Cross-fade is always
     * off here.
     */
    public static void loadPicture(Host host, String path, String resizeType, Integer placeholderResId, CustomTarget<Drawable> customTarget) {
        RequestBuilder<Drawable> requestBuilder = getGlideRequestBuilder(host, path, resizeType, placeholderResId, false);
        if (requestBuilder != null) {
            requestBuilder.into(customTarget);
        }
    }

    /**
     * Prefers the fragment, then the activity, then the plain context. Returns null when all three
     * are null or when Glide.with throws, and that exception is logged.
     */
    private static RequestManager getGlideRequestManager(Host host) {
        RequestManager requestManager = null;
        try {
            if (host.fragment != null) {
                requestManager = Glide.with(host.fragment);
            } else if (host.activity != null) {
                requestManager = Glide.with(host.activity);
            } else if (host.context != null) {
                requestManager = Glide.with(host.context);
            }
        } catch (Exception e) {
            Logger.error("", e);
        }
        return requestManager;
    }

    public static RequestBuilder<Drawable> getGlideRequestBuilder(Host host, String path, String resizeType, Integer placeholderResId, boolean crossFade) {
        RequestManager requestManager = getGlideRequestManager(host);
        RequestBuilder<Drawable> requestBuilder = null;
        if (requestManager != null) {
            // The resize width always comes from host.context, even when the request manager was
            // taken from the fragment or the activity.
            requestBuilder = requestManager.load(TextUtils.isEmpty(resizeType) ? path : formatPictureScalePath(path, progressResizeValue(host.context, resizeType)));
            return fillGlideRequestBuilderOptions(requestBuilder, placeholderResId, crossFade);
        }
        return null;
    }

    public static RequestBuilder<Drawable> getGlideRequestBuilder(Host host, String path, int x, int y, Integer placeholderResId, boolean crossFade) {
        RequestManager requestManager = getGlideRequestManager(host);
        RequestBuilder<Drawable> requestBuilder = null;
        if (requestManager != null) {
            // override(x, y) makes Glide decode to that size instead of asking the server for a
            // scaled URL.
            requestBuilder = requestManager.load(path).override(x, y);
            return fillGlideRequestBuilderOptions(requestBuilder, placeholderResId, crossFade);
        }
        return null;
    }

    public static RequestBuilder<Drawable> getGlideRequestBuilder(Host host, Integer resId, Integer placeholderResId, boolean crossFade) {
        RequestManager requestManager = getGlideRequestManager(host);
        if (requestManager != null) {
            RequestBuilder<Drawable> requestBuilder = requestManager.load(resId);
            return fillGlideRequestBuilderOptions(requestBuilder, placeholderResId, crossFade);
        }
        return null;
    }

    /**
     * The same resource serves as both placeholder and error image. Each option call returns a
     * builder, which is reassigned so the options carry into the returned value.
     */
    public static RequestBuilder<Drawable> fillGlideRequestBuilderOptions(RequestBuilder<Drawable> requestBuilder, Integer placeholderResId, boolean crossFade) {
        if (placeholderResId != null) {
            requestBuilder = requestBuilder.placeholder(placeholderResId).error(placeholderResId);
        }
        if (crossFade) {
            requestBuilder = requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        }
        return requestBuilder;
    }

    /**
     * Caps the screen width at 1080 before dividing, so results never exceed 1080, except the
     * ultra type, which is fixed at 1440. On a 720-wide screen the avatar type gives 720 / 6 =
     * 120, and an unknown type gives 0.
     */
    public static int progressResizeValue(Context context, String resizeType) {
        int screenWidth = ScreenUtil.getScreenWidth(context);
        if (screenWidth >= 1080) {
            screenWidth = 1080;
        }
        switch (resizeType) {
            case RESIZE_TYPE_FULL_SCREEN:
                return screenWidth;
            case RESIZE_TYPE_HALF_SCREEN:
                return screenWidth / 2;
            case RESIZE_TYPE_ONE_THIRD:
                return screenWidth / 3;
            case RESIZE_TYPE_ONE_QUARTER:
                return screenWidth / 4;
            case RESIZE_TYPE_AVATAR:
                return screenWidth / 6;
            case RESIZE_TYPE_FULL_SCREEN_ULTRA:
                return 1440;
            default:
                return 0;
        }
    }

    /**
     * Paths containing "aliyun" get an x-oss-process resize with m_lfit and the width. All others
     * get an imageView2 mode 0 width query, so width 540 turns the path into path +
     * "?imageView2/0/w/540". An empty path is returned unchanged.
     */
    public static String formatPictureScalePath(String path, int x) {
        if (!TextUtils.isEmpty(path)) {
            if (path.contains("aliyun")) {
                path = formatAliCloudPath(path, x);
            } else {
                path = formatQiniuPath(path, x);
            }
        }
        return path;
    }

    private static String formatQiniuPath(String path, int x) {
        if (!TextUtils.isEmpty(path)) {
            path = path + "?imageView2/0/w/" + x;
        }
        return path;
    }

    private static String formatQiniuPath(String path, int w, int h) {
        if (!TextUtils.isEmpty(path)) {
            path = path + "?imageView2/1/w/" + w + "/h/" + h;
        }
        return path;
    }

    private static String formatAliCloudPath(String path, int x) {
        if (!TextUtils.isEmpty(path)) {
            path = path + "?x-oss-process=image/resize,m_lfit,w_" + x;
        }
        return path;
    }

}
