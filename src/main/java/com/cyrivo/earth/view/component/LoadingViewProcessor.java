/*
 * Swaps placeholder views inside a root ViewGroup: a loading indicator or an empty-data panel with
 * optional image, message and button. Each show call first removes the loading view and empty
 * panel this object is tracking, then inflates a fresh one and adds it to root. Every
 * showEmptyDataView overload turns resource ids into strings through host.context and fills in
 * defaults such as the view_empty_data layout and white_not_transparent background before reaching
 * the eight-argument version. Clicking an empty panel calls the reload listener, and with a null
 * root every show call does nothing.
 */
package com.cyrivo.earth.view.component;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.Host;

// 正在加载和数据为空的占位UI组件
public class LoadingViewProcessor {

    /**
     * host.context is used for inflation and string lookup, so it must be usable before any show
     * call.
     */
    private Host host; // 提供上下文的宿主
    private ViewGroup root; // 根View节点（占位View的父节点）
    private View loadingContainer; // 正在加载的占位View
    private View emptyDataContainer; // 数据为空的占位View
    private TextView tvMessage;
    /**
     * Attached to each new empty panel at build time, so the setter affects only panels shown
     * afterwards.
     */
    private View.OnClickListener onReloadDataListener; // 数据为空时，CLICK后重新加载数据的监听

    public LoadingViewProcessor (Host host, ViewGroup root, View.OnClickListener onReloadDataListener) {
        this.host = host;
        this.root = root;
        this.onReloadDataListener = onReloadDataListener;
    }

    /**
     * A null id leaves the message empty, which hides the message text.
     */
    public void showEmptyDataView(Integer messageResource) {
        String message = "";
        if (null != messageResource) {
            message = host.context.getString(messageResource);
        }
        showEmptyDataView(message);
    }

    /**
     * No image and the default background.
     */
    public void showEmptyDataView(String message) {
        showEmptyDataView(null, message);
    }

    public void showEmptyDataView(Integer emptyDrawableResource, Integer messageResource) {
        String message = "";
        if (null != messageResource) {
            message = host.context.getString(messageResource);
        }
        showEmptyDataView(emptyDrawableResource, message);
    }

    public void showEmptyDataView(Integer emptyDrawableResource, String message) {
        showEmptyDataView(emptyDrawableResource, message, R.color.white_not_transparent);
    }

    /**
     * Background moves ahead of the message here to match the five-argument overload's parameter
     * order.
     */
    public void showEmptyDataView(Integer emptyDrawableResource, String message, Integer backgroundResource) {
        showEmptyDataView(emptyDrawableResource, backgroundResource, message, null, null);
    }

    /**
     * The color is applied while the view is built.
     */
    public void showEmptyDataView(Integer emptyDrawableResource, String message, Integer backgroundResource, Integer messageColorResource) {
        // Apart from the full version, this is the only overload that passes a message colour; it
        // keeps the default layout and has no button.
        showEmptyDataView(R.layout.view_empty_data, backgroundResource, emptyDrawableResource, message, messageColorResource, null, null, null);
    }

    /**
     * Either id may be null; missing button text hides the button.
     */
    public void showEmptyDataView(Integer emptyDrawableResource, Integer messageResource, Integer buttonTextResource, View.OnClickListener buttonListener) {
        String message = "";
        if (null != messageResource) {
            message = host.context.getString(messageResource);
        }
        String buttonText = "";
        if(null != buttonTextResource) {
            buttonText = host.context.getString(buttonTextResource);
        }
        showEmptyDataView(emptyDrawableResource, message, buttonText, buttonListener);
    }

    public void showEmptyDataView(Integer emptyDrawableResource, String message, String buttonText, View.OnClickListener buttonListener) {
        showEmptyDataView(R.layout.view_empty_data, R.color.white_not_transparent, emptyDrawableResource, message, null, buttonText, buttonListener, null);
    }

    public void showEmptyDataView(Integer emptyDrawableResource, Integer backgroundResource, String message, String buttonText, View.OnClickListener buttonListener) {
        showEmptyDataView(R.layout.view_empty_data, backgroundResource, emptyDrawableResource, message, null, buttonText, buttonListener, null);
    }

    /**
     * A custom layout must contain iv_empty_data_image, tv_empty_data_text and
     * tv_empty_data_button, since the lookups below are used without null checks.
     */
    public void showEmptyDataView(Integer layoutResource, Integer emptyDrawableResource, String message, String buttonText, View.OnClickListener buttonListener, View.OnClickListener messageListener) {
        showEmptyDataView(layoutResource, R.color.white_not_transparent, emptyDrawableResource, message, null, buttonText, buttonListener, messageListener);
    }

    public void showEmptyDataView(Integer layoutResource, Integer backgroundResource, Integer emptyDrawableResource, String message, Integer textColorResource, String buttonText, View.OnClickListener buttonListener, View.OnClickListener messageListener) {
        if (null != root) {
            // Clearing both placeholders first keeps root from holding an old loading view or
            // panel beside the new one.
            hideLoadingView();
            hideEmptyDataView();
            layoutResource = null == layoutResource ? R.layout.view_empty_data : layoutResource;
            // The root is passed only for layout params; the panel is added to root at the end,
            // after it is fully set up.
            emptyDataContainer = LayoutInflater.from(host.context).inflate(layoutResource, root, false);
            ImageView ivEmptyDataImage = emptyDataContainer.findViewById(R.id.iv_empty_data_image);
            if (null != emptyDrawableResource) {
                ivEmptyDataImage.setImageResource(emptyDrawableResource);
                ivEmptyDataImage.setVisibility(View.VISIBLE);
            } else {
                ivEmptyDataImage.setVisibility(View.GONE);
            }
            if (null != backgroundResource) {
                emptyDataContainer.setBackgroundResource(backgroundResource);
            } else {
                // A null background clears the layout's own background so whatever lies behind
                // root shows through.
                emptyDataContainer.setBackground(null);
            }
            tvMessage = emptyDataContainer.findViewById(R.id.tv_empty_data_text);
            if (!TextUtils.isEmpty(message)) {
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText(message);
                // The message listener and colour apply only when the message is shown.
                if (null != messageListener) {
                    tvMessage.setOnClickListener(messageListener);
                }
                if (null != textColorResource) {
                    tvMessage.setTextColor(textColorResource);
                }
            } else {
                tvMessage.setVisibility(View.GONE);
            }

            TextView tvButton = emptyDataContainer.findViewById(R.id.tv_empty_data_button);
            if (!TextUtils.isEmpty(buttonText)) {
                tvButton.setVisibility(View.VISIBLE);
                tvButton.setText(buttonText);
                if (null != buttonListener) {
                    tvButton.setOnClickListener(buttonListener);
                }
            } else {
                tvButton.setVisibility(View.GONE);
            }

            // The whole panel triggers reload, separately from the button and message listeners.
            emptyDataContainer.setOnClickListener(onReloadDataListener);
            emptyDataContainer.setVisibility(View.VISIBLE);
            root.addView(emptyDataContainer);
        }
    }

    /**
     * Can be called when nothing is shown; the field still holds the removed view, so
     * getEmptyDataContainer returns it afterwards.
     */
    public void hideEmptyDataView() {
        if (null != emptyDataContainer) {
            emptyDataContainer.setVisibility(View.GONE);
            if (null != root) {
                root.removeView(emptyDataContainer);
            }
        }
    }

    public void showLoadingView() {
        showLoadingView(R.color.white_not_transparent);
    }

    /**
     * A null background leaves the loading view transparent.
     */
    public void showLoadingView(Integer backgroundResource) {
        if (null != root) {
            hideLoadingView();
            hideEmptyDataView();
            int loadingResource = R.layout.view_loading_original;
            loadingContainer = LayoutInflater.from(host.context).inflate(loadingResource, root, false);
            if (null != backgroundResource) {
                loadingContainer.setBackgroundResource(backgroundResource);
            } else {
                loadingContainer.setBackground(null);
            }
            loadingContainer.setVisibility(View.VISIBLE);
            root.addView(loadingContainer);
        }
    }

    /**
     * Can be called when nothing is shown; the field keeps the removed view, which
     * getLoadingContainer still returns.
     */
    public void hideLoadingView() {
        if (null != loadingContainer) {
            loadingContainer.setVisibility(View.GONE);
            if (null != root) {
                root.removeView(loadingContainer);
            }
        }
    }

    public void setOnReloadDataListener(View.OnClickListener onReloadDataListener) {
        this.onReloadDataListener = onReloadDataListener;
    }

    public View getEmptyDataContainer() {
        return emptyDataContainer;
    }

    public View getLoadingContainer() {
        return loadingContainer;
    }

    /**
     * Message view of the most recent empty panel, or null before the first one is built.
     */
    public TextView getTvMessage() {
        return tvMessage;
    }
}
