/*
 * Binds a grid that always starts with a capture cell at position 0, followed by one cell per
 * VideoFile, so adapter position p shows dataSet index p - 1. Video cells load a thumbnail one
 * third of the screen wide, show the formatted duration and draw a checked or unchecked icon from
 * isSelected. A tap on the icon reports (position, file) to the select listener. A tap anywhere on
 * a cell reports (file, position) to the item listener, with a null file for the capture cell.
 * Selection is not changed here; the owner sets isSelected and calls notifyItemChanged.
 */
package com.cyrivo.earth.view.widget.fileselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.R;
import com.cyrivo.earth.base.Host;
import com.cyrivo.earth.listener.OnRecyclerViewItemClickListener;
import com.cyrivo.earth.util.DateUtil;
import com.cyrivo.earth.util.PictureLoadManager;
import com.cyrivo.earth.util.ScreenUtil;
import com.cyrivo.earth.view.widget.fileselector.entity.VideoFile;

import java.util.List;

public class VideoSelectorListAdapter extends RecyclerView.Adapter<VideoSelectorListAdapter.ViewHolder> {

    private Context context;
    private Host host;
    /**
     * Read live on each bind and count, so changes the owner makes to this list show up after a
     * notify call.
     */
    private List<VideoFile> dataSet;
    private OnRecyclerViewItemClickListener<VideoFile> listener;
    private OnVideoSelectListener onSelectListener;

    /**
     * Only position 0 gets VIEW_TYPE_VIDEO_CAPTURE; every other position is a video file.
     */
    private final int VIEW_TYPE_VIDEO_CAPTURE = 0x0;
    private final int VIEW_TYPE_VIDEO_FILE = 0x1;

    public VideoSelectorListAdapter(Context context, List<VideoFile> dataSet,
                                    OnRecyclerViewItemClickListener<VideoFile> listener,
                                    OnVideoSelectListener onSelectListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.listener = listener;
        this.onSelectListener = onSelectListener;
        this.host = new Host(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_VIDEO_CAPTURE) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_item_video_selector_capture, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_item_video_selector, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stays null for the capture cell, whose position has no matching list entry.
        VideoFile file = null;
        if (position > 0) {
            file = dataSet.get(position - 1);
        }
        // The capture cell skips thumbnail, duration and check-icon binding and gets only the item
        // click listener below.
        if (getItemViewType(position) == VIEW_TYPE_VIDEO_FILE && file != null) {
            PictureLoadManager.loadPicture(host, file.path, ScreenUtil.getScreenWidth(context) / 3,
                    ScreenUtil.getScreenWidth(context) / 3, null, holder.ivThumbnail, true);
            holder.tvDuration.setText(DateUtil.format2MS(file.duration));
            holder.ivSelect.setSelected(file.isSelected);
            holder.ivSelect
                    .setImageResource(file.isSelected ? com.yuyh.library.imgsel.R.drawable.ic_checked
                            : com.yuyh.library.imgsel.R.drawable.ic_uncheck);
            // An effectively final copy is needed because file is reassigned above and the lambda
            // must capture a fixed value.
            VideoFile boundFile = file;
            holder.ivSelect.setOnClickListener(v -> {
                if (onSelectListener != null) {
                    onSelectListener.onSelectListener(position, boundFile);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // Same capture rule as above; for the capture cell this passes null to the item listener.
        VideoFile finalData = file;
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRecyclerViewClick(finalData, position);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // Always one more than the list size for the capture cell, so a null or empty list still
        // yields 1.
        return dataSet != null ? dataSet.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_VIDEO_CAPTURE;
        }
        return VIEW_TYPE_VIDEO_FILE;
    }

    /**
     * 单选监听
     */
    interface OnVideoSelectListener {

        /**
         * Called with the adapter position, not the list index, so callers subtract 1 to index the
         * list.
         */
        void onSelectListener(int position, VideoFile data);
    }

    /**
     * Used for both layouts; the three views are only read when binding video cells.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivThumbnail;
        private TextView tvDuration;
        private ImageView ivSelect;

        public ViewHolder(View view) {
            super(view);
            this.ivThumbnail = view.findViewById(R.id.iv_video_selector_list_thumbnail);
            this.tvDuration = view.findViewById(R.id.tv_video_selector_list_duration);
            this.ivSelect = view.findViewById(R.id.iv_video_selector_list_select);
        }
    }
}
