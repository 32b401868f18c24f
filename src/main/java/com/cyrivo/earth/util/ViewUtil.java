/*
 * Reports item exposure for RecyclerView lists. Each method walks the data list by index, looks up
 * the view holder bound at that adapter position, and reports items that are visible and not yet
 * marked read through TaEventUtil, flagging them read at the same moment. Because the flag lives
 * on the bean, an item is reported at most once for as long as that bean instance is kept. Both
 * methods are static synchronized and so share one lock.
 */
package com.cyrivo.earth.util;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.earth.business.bean.EarthVideoBean;
import com.cyrivo.earth.business.bean.VideoTagBean;
import com.cyrivo.earth.view.component.SimpleViewHolder;

import java.util.List;

public class ViewUtil {
    private ViewUtil() {
    }

    /**
     * 处理播放的列表曝光
     */
    public static synchronized void handleVideoListVisibility(RecyclerView recyclerView, List<EarthVideoBean> dataList, String tabName, boolean isLessonTab) {
        // Without a layout manager no holders are laid out, so nothing could be visible.
        if (recyclerView.getLayoutManager() == null) {
            return;
        }
        for (int position = 0; position < dataList.size(); position++) {
            EarthVideoBean videoBean = dataList.get(position);
            // Returns null for positions that are not currently laid out, so off-screen items are
            // skipped. The cast assumes the adapter binds SimpleViewHolder, and list index is
            // treated as adapter position.
            SimpleViewHolder holder = (SimpleViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
            // Video items need at least 40% of the item visible (0.4f) before they count as shown.
            if (holder != null && !videoBean.isRead() && CommonUtil.isItemViewVisible(holder.itemView, 0.4f, isLessonTab)) {
                // The read flag is set before the report, so a later pass over the same bean will
                // not report it again.
                videoBean.setRead(true);
                TaEventUtil.videoShow(String.valueOf(videoBean.getId()), tabName, videoBean.getCategory_type());
            }
        }
    }

    /**
     * 处理标签列表曝光
     */
    public static synchronized void handleVideoTagVisibility(RecyclerView recyclerView, List<VideoTagBean> dataList, String tabName, boolean isLessonTab) {
        if (recyclerView.getLayoutManager() == null) {
            return;
        }
        for (int position = 0; position < dataList.size(); position++) {
            VideoTagBean videoTagBean = dataList.get(position);
            SimpleViewHolder holder = (SimpleViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
            // A threshold of 0f means tags count as shown under a looser visibility threshold than
            // the 0.4f used for videos.
            if (holder != null && !videoTagBean.isRead() && CommonUtil.isItemViewVisible(holder.itemView, 0f, isLessonTab)) {
                videoTagBean.setRead(true);
                // The tag's list index is reported as a string, for example "3" for the fourth
                // tag.
                TaEventUtil.tagShow(tabName, videoTagBean.getTagText(), String.valueOf(position));
            }
        }
    }
}
