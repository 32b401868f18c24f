/*
 * Shows video tags as clickable text chips in a normal or fullscreen layout, fixed by the mode
 * given at construction. In normal mode a chip is marked selected when its tag text equals that of
 * the tag stored in selectedTag. setSelectedTag only stores the value, so the caller must refresh
 * the adapter for the highlight to move. A click passes the bound tag and its position to the
 * listener.
 */
package com.cyrivo.earth.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.cyrivo.earth.business.bean.VideoTagBean;
import com.cyrivo.earth.databinding.RecyclerItemFullscreenVideoTagBinding;
import com.cyrivo.earth.databinding.RecyclerItemNormalVideoTagBinding;
import com.cyrivo.earth.listener.OnRecyclerViewItemClickListener;
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter;
import com.cyrivo.earth.view.component.SimpleViewHolder;

import java.util.List;

public class EarthVideoTagRecyclerAdapter extends SimpleRecyclerViewAdapter<ViewBinding> {

    public static final int TAGS_MODE_NORMAL = 1;
    public static final int TAGS_MODE_FULLSCREEN = 2;

    private int tagsMode;
    private List<VideoTagBean> dataSet;
    private VideoTagBean selectedTag;
    private OnRecyclerViewItemClickListener<VideoTagBean> recyclerViewItemClickListener;

    public EarthVideoTagRecyclerAdapter(List<VideoTagBean> dataSet, int tagsMode, OnRecyclerViewItemClickListener<VideoTagBean> recyclerViewItemClickListener) {
        this.tagsMode = tagsMode;
        this.dataSet = dataSet;
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    @Override
    public ViewBinding createItemViewBinding(ViewGroup parent, int viewType) {

        // Any mode other than TAGS_MODE_NORMAL gets the fullscreen layout; onBindViewHolder makes
        // the same split, so its casts match what was inflated.
        if (tagsMode == TAGS_MODE_NORMAL) {
            return RecyclerItemNormalVideoTagBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        return RecyclerItemFullscreenVideoTagBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<ViewBinding> holder, int position) {
        VideoTagBean bean = dataSet.get(position);

        TextView tvNormalVideoTag;

        if (tagsMode == TAGS_MODE_NORMAL) {
            // Tags are matched by text, not identity, so two beans with equal text both show as
            // selected, and a null selectedTag leaves every chip unselected.
            tvNormalVideoTag = ((RecyclerItemNormalVideoTagBinding) holder.viewBinding).tvNormalVideoTag;
            // 设置被选中状态
            tvNormalVideoTag.setSelected(selectedTag != null && TextUtils.equals(selectedTag.getTagText(), bean.getTagText()));
        } else {
            // Fullscreen chips never have their selected state set here.
            tvNormalVideoTag = ((RecyclerItemFullscreenVideoTagBinding) holder.viewBinding).tvNormalVideoTag;
        }

        tvNormalVideoTag.setText(bean.getTagText());
        tvNormalVideoTag.setOnClickListener(v -> {
            if (recyclerViewItemClickListener != null) {
                recyclerViewItemClickListener.onRecyclerViewClick(bean, position);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public VideoTagBean getSelectedTag() {
        return selectedTag;
    }

    public void setSelectedTag(VideoTagBean selectedTag) {
        this.selectedTag = selectedTag;
    }

}
