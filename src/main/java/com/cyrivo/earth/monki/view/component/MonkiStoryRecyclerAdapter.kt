/*
 * Fills a story list from an array, one row per bean at the same index. A bean with no story name
 * is drawn as a loading row that shows only a progress bar. Otherwise its title is shown and a
 * category icon is loaded from the URL that the shared config maps to its category type. Row taps
 * report the bean and its position to the registered listener, then log an analytics click.
 */
package com.cyrivo.earth.monki.view.component

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.cyrivo.earth.base.Host
import com.cyrivo.earth.databinding.RecyclerItemMonkiStoryBinding
import com.cyrivo.earth.listener.OnRecyclerViewItemClickListener
import com.cyrivo.earth.monki.business.bean.MonkiStoryBean
import com.cyrivo.earth.util.EarthConfigInfoManager
import com.cyrivo.earth.util.PictureLoadManager
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter
import com.cyrivo.earth.view.component.SimpleViewHolder

import java.util.ArrayList

class MonkiStoryRecyclerAdapter(private val context: Context, private val dataSet: ArrayList<MonkiStoryBean>) : SimpleRecyclerViewAdapter<RecyclerItemMonkiStoryBinding>() {

    /**
     * Stays null until setOnItemClickListener runs; taps before then still log the analytics event
     * but notify nobody.
     */
    private var onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<MonkiStoryBean>? = null

    override fun createItemViewBinding(parent: ViewGroup, viewType: Int): RecyclerItemMonkiStoryBinding {
        return RecyclerItemMonkiStoryBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<RecyclerItemMonkiStoryBinding>, position: Int) {
        val bean = dataSet[position]
        // Every branch sets the visibility of all three views because rows are recycled and may
        // still carry the other state.
        if (TextUtils.isEmpty(bean.storyName)) {
            holder.viewBinding.ivMonkiStoryCategoryIcon.visibility = View.GONE
            holder.viewBinding.tvMonkiStoryTitle.visibility = View.GONE
            holder.viewBinding.progressBar.visibility = View.VISIBLE
        } else {
            holder.viewBinding.ivMonkiStoryCategoryIcon.visibility = View.VISIBLE
            holder.viewBinding.tvMonkiStoryTitle.visibility = View.VISIBLE
            holder.viewBinding.progressBar.visibility = View.GONE
            holder.viewBinding.tvMonkiStoryTitle.text = bean.storyName
            // The URL comes from the global basic-data config, looked up by the bean's
            // categoryType.
            PictureLoadManager.loadPictureWithoutPlaceholder(Host(context), EarthConfigInfoManager.getInstance().basicDataConfigBean.getVideoCategoryImageUrlById(bean.categoryType), "5", holder.viewBinding.ivMonkiStoryCategoryIcon)
        }

        holder.viewBinding.root.setOnClickListener {
            // Bean and position are captured at bind time, so they reflect the data as of the last
            // bind, not any later change to the list.
            onRecyclerViewItemClickListener?.onRecyclerViewClick(bean, position)
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setOnItemClickListener(onRecyclerViewItemClickListener: OnRecyclerViewItemClickListener<MonkiStoryBean>) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener
    }
}
