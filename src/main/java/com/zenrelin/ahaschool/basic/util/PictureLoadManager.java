/*
 * Loads images into ImageViews through two libraries: Picasso for the loadPictureInList family and
 * Glide for the loadPicture family. Overloads without a placeholder argument pass
 * R.color.placeholder, while the WithoutPlaceholder ones pass null, which disables both
 * placeholder and error images. For remote URLs, a resize type code becomes a target width via
 * progressResizeValue, and formatPictureScalePath appends a server-side resize query to the URL.
 * Glide requests bind to the host's fragment, activity or context, in that order, and every Glide
 * path skips loading when no request manager is available.
 */
package com.zenrelin.ahaschool.basic.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.zenrelin.ahaschool.basic.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * @desc 图片加载管理类
 */

public class PictureLoadManager {
    /**
     * Resize type codes accepted by progressResizeValue; any other string maps to width 0.
     */
    public static final String RESIZE_TYPE_FULL_SCREEN = "1";
    public static final String RESIZE_TYPE_FULL_SCREEN_ULTRA = "6";
    public static final String RESIZE_TYPE_HALF_SCREEN = "2";
    public static final String RESIZE_TYPE_ONE_THIRD = "3";
    public static final String RESIZE_TYPE_ONE_QUARTER = "4";
    public static final String RESIZE_TYPE_AVATAR = "5";

    private PictureLoadManager() {
    }

    public static void loadPictureInListWithoutPlaceholder(String url, String formatType, ImageView view) {
        loadPictureInList(url, formatType, null, view);
    }

    public static void loadPictureInList(String url, String formatType, ImageView view) {
        loadPictureInList(url, formatType, R.color.placeholder, view);
    }

    /**
     * With an empty URL, this shows the fallback resource directly if one is given and otherwise
     * leaves the view untouched. Any exception thrown while building the request is caught and
     * logged.
     */
    public static void loadPictureInList(String url, String formatType, Integer imageResourceId, ImageView view){
        try {
            if (TextUtils.isEmpty(url)) {
                if(imageResourceId != null){
                    view.setImageResource(imageResourceId);
                }
            } else {
                // With a resize type, the URL gets a width query sized from the screen, e.g. type
                // "2" on a 720 px wide screen asks for width 360.
                RequestCreator requestCreator = Picasso.get().load(TextUtils.isEmpty(formatType) ? url : formatPictureScalePath(url, progressResizeValue(view.getContext(), formatType)));

                // Disables Picasso's fade-in, so the image appears at once.
                requestCreator.noFade();

                if(imageResourceId != null){
                    // The same resource serves as the placeholder while loading and as the image
                    // shown on failure.
                    requestCreator.error(imageResourceId);
                    requestCreator.placeholder(imageResourceId);
                }

                requestCreator.into(view);
            }
        } catch (Exception e) {
            Logger.error("", e);
        }
    }

    /**
     * Same flow as the resize-type variant, but it resizes to exact pixel dimensions on the client
     * instead of changing the URL. There is no try block here, so exceptions reach the caller.
     */
    public static void loadPictureInList(String url, Integer width, Integer height, Integer imageResourceId, ImageView view){
        if (TextUtils.isEmpty(url)) {
            if(imageResourceId != null){
                view.setImageResource(imageResourceId);
            }
        } else {
            RequestCreator requestCreator = Picasso.get().load(url);

            requestCreator.noFade();

            requestCreator.resize(width, height);

            if(imageResourceId != null){
                requestCreator.error(imageResourceId);
                requestCreator.placeholder(imageResourceId);
            }

            requestCreator.into(view);
        }
    }

    public static void loadPicture(AhaschoolHost ahaschoolHost, Integer resourceId, ImageView imageView) {
        loadPicture(ahaschoolHost, resourceId, R.color.placeholder, imageView);
    }

    public static void loadPictureWithoutPlaceholder(AhaschoolHost ahaschoolHost, Integer resourceId, ImageView imageView) {
        loadPicture(ahaschoolHost, resourceId, null, imageView);
    }

    public static void loadPicture(AhaschoolHost ahaschoolHost, Integer resourceId, Integer placeHolderDrawable, ImageView imageView) {
        loadPicture(ahaschoolHost, resourceId, placeHolderDrawable, imageView, false);
    }

    /**
     * cross turns on Glide's cross-fade transition; the builder is null when no request manager
     * could be obtained, and then nothing is loaded.
     */
    public static void loadPicture(AhaschoolHost ahaschoolHost, Integer resourceId, Integer placeHolderDrawable, ImageView imageView, boolean cross) {
        RequestBuilder<Drawable> requestBuilder = getGlideRequestBuilder(ahaschoolHost, resourceId, placeHolderDrawable, cross);
        if (requestBuilder != null) {
            requestBuilder.into(imageView);
        }
    }

    public static void loadPictureWithoutPlaceholder(AhaschoolHost ahaschoolHost, String url, String resizeType, ImageView imageView) {
        loadPicture(ahaschoolHost, url, resizeType, null, imageView);
    }

    public static void loadPicture(AhaschoolHost ahaschoolHost, String url, String resizeType, ImageView imageView) {
        loadPicture(ahaschoolHost, url, resizeType, R.color.placeholder, imageView);
    }

    public static void loadPicture(AhaschoolHost ahaschoolHost, String url, String resizeType, Integer placeHolderDrawable, ImageView imageView) {
        loadPicture(ahaschoolHost, url, resizeType, placeHolderDrawable, imageView, false);
    }

    public static void loadPicture(AhaschoolHost ahaschoolHost, String url, String resizeType, Integer placeHolderDrawable, ImageView imageView, boolean cross) {
        RequestBuilder<Drawable> requestBuilder = getGlideRequestBuilder(ahaschoolHost, url, resizeType, placeHolderDrawable, cross);
        if (requestBuilder != null) {
            requestBuilder.into(imageView);
        }
    }

    /**
     * Builds the same request as loadPicture, then crops the decoded bitmap to a circle.
     */
    public static void loadPictureTransformCircle(AhaschoolHost ahaschoolHost, String url, String resizeType, Integer placeHolderDrawable, ImageView imageView, boolean cross) {
        RequestBuilder<Drawable> requestBuilder = getGlideRequestBuilder(ahaschoolHost, url, resizeType, placeHolderDrawable, cross);
        if (requestBuilder != null) {
            requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        }
    }

    /**
     * Overrides the size on the client to exact width and height and leaves the URL unchanged.
     */
    public static void loadPicture(AhaschoolHost ahaschoolHost, String url, int width, int height, Integer placeHolderDrawable, ImageView imageView, boolean cross) {
        RequestBuilder<Drawable> requestBuilder = getGlideRequestBuilder(ahaschoolHost, url, width, height, placeHolderDrawable, cross);
        if (requestBuilder != null) {
            requestBuilder.into(imageView);
        }
    }

    /**
     * Delivers the drawable to a custom target instead of a view; cross-fade is always off on this
     * path.
     */
    public static void loadPicture(AhaschoolHost ahaschoolHost, String url, String resizeType, Integer placeHolderDrawable, CustomTarget<Drawable> customTarget) {
        RequestBuilder<Drawable> requestBuilder = getGlideRequestBuilder(ahaschoolHost, url, resizeType, placeHolderDrawable, false);
        if (requestBuilder != null) {
            requestBuilder.into(customTarget);
        }
    }

    /**
     * Prefers the fragment, then the activity, then a plain context. Returns null when all three
     * are null or when Glide.with throws, in which case the error is logged.
     */
    private static RequestManager getGlideRequestManager(AhaschoolHost ahaschoolHost) {
        try {
            if (ahaschoolHost.fragment != null) {
                return Glide.with(ahaschoolHost.fragment);
            } else if (ahaschoolHost.activity != null) {
                return Glide.with(ahaschoolHost.activity);
            } else if (ahaschoolHost.context != null) {
                return Glide.with(ahaschoolHost.context);
            }
        } catch (Exception e) {
            Logger.error("", e);
        }
        return null;
    }

    private static RequestBuilder<Drawable> getGlideRequestBuilder(AhaschoolHost ahaschoolHost, String url, String resizeType, Integer placeHolderDrawable, boolean cross) {
        RequestManager requestManager = getGlideRequestManager(ahaschoolHost);
        if (requestManager != null) {
            // The screen width for the resize query comes from the host's context field, even when
            // the manager was taken from the fragment or activity.
            RequestBuilder<Drawable> requestBuilder = requestManager.load(TextUtils.isEmpty(resizeType) ? url : formatPictureScalePath(url, progressResizeValue(ahaschoolHost.context, resizeType)));
            return fillGlideRequestBuilderOptions(requestBuilder, placeHolderDrawable, cross);
        } else {
            return null;
        }
    }

    private static RequestBuilder<Drawable> getGlideRequestBuilder(AhaschoolHost ahaschoolHost, String url, int width, int height, Integer placeHolderDrawable, boolean cross) {
        RequestManager requestManager = getGlideRequestManager(ahaschoolHost);
        if (requestManager != null) {
            return fillGlideRequestBuilderOptions(requestManager.load(url).override(width, height), placeHolderDrawable, cross);
        } else {
            return null;
        }
    }

    private static RequestBuilder<Drawable> getGlideRequestBuilder(AhaschoolHost ahaschoolHost, Integer resourceId, Integer placeHolderDrawable, boolean cross) {
        RequestManager requestManager = getGlideRequestManager(ahaschoolHost);
        if (requestManager != null) {
            return fillGlideRequestBuilderOptions(requestManager.load(resourceId), placeHolderDrawable, cross);
        } else {
            return null;
        }
    }

    private static RequestBuilder<Drawable> fillGlideRequestBuilderOptions(RequestBuilder<Drawable> requestBuilder, Integer placeHolderDrawable, boolean cross) {
        if (placeHolderDrawable != null) {
            // Glide builder methods return the builder to use, so the result is reassigned; one
            // resource covers both loading and failure.
            requestBuilder = requestBuilder.placeholder(placeHolderDrawable).error(placeHolderDrawable);
        }
        requestBuilder = cross ? requestBuilder.transition(DrawableTransitionOptions.withCrossFade()) : requestBuilder;
        return requestBuilder;
    }

    /**
     * Caps the screen width at 1080 px before dividing. A 1440 px screen gives 1080 for type "1",
     * 540 for "2", 360 for "3", 270 for "4" and 180 for "5"; a 720 px screen gives 720, 360, 240,
     * 180 and 120. Type "6" returns 1440 regardless of the screen, and unknown codes return 0.
     */
    public static int progressResizeValue(Context context, String resizeType) {
        int maxWidth = ScreenUtil.getScreenWidth(context);
        maxWidth = maxWidth >= 1080 ? 1080 : maxWidth;
        switch (resizeType) {
            case RESIZE_TYPE_FULL_SCREEN:
                return maxWidth;
            case RESIZE_TYPE_HALF_SCREEN:
                return maxWidth / 2;
            case RESIZE_TYPE_ONE_THIRD:
                return maxWidth / 3;
            case RESIZE_TYPE_ONE_QUARTER:
                return maxWidth / 4;
            case RESIZE_TYPE_AVATAR:
                return maxWidth / 6;
            case RESIZE_TYPE_FULL_SCREEN_ULTRA:
                return 1440;
            default:
                return 0;
        }
    }

    /**
     * URLs containing "aliyun" get an x-oss-process resize query, and every other non-empty URL
     * gets an imageView2 query; empty or null input comes back unchanged.
     */
    public static String formatPictureScalePath(String originPath, int resize) {
        if (!TextUtils.isEmpty(originPath)) {
            if (originPath.contains("aliyun")) {
                return formatAliCloudPath(originPath, resize);
            }
            return formatQiniuPath(originPath, resize);
        }
        return originPath;
    }

    private static String formatQiniuPath(String originPath, int resize) {
        if (!TextUtils.isEmpty(originPath)) {
            // Mode 0 with only a width limit, e.g. width 540 appends "?imageView2/0/w/540".
            return originPath + "?imageView2/0/w/" + resize;
        }
        return originPath;
    }

    private static String formatQiniuPath(String originPath, int resizeWidth, int resizeHeight) {
        if (!TextUtils.isEmpty(originPath)) {
            // Mode 1 with both width and height, e.g. "?imageView2/1/w/300/h/200".
            return originPath + "?imageView2/1/w/" + resizeWidth + "/h/" + resizeHeight;
        }
        return originPath;
    }

    private static String formatAliCloudPath(String originPath, int resize) {
        if (!TextUtils.isEmpty(originPath)) {
            // Width 540 appends "?x-oss-process=image/resize,m_lfit,w_540".
            return originPath + "?x-oss-process=image/resize,m_lfit,w_" + resize;
        }
        return originPath;
    }
}
