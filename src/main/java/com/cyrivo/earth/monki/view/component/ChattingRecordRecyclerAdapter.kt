/*
 * Binds a keyed chat history to list rows, one row per entry in key order. An entry's question
 * goes in the right-hand text and its answer in the left-hand text. A skip icon shows beside the
 * answer only on the last row, and only when the entry asks for it. Its taps go to the listener
 * registered through the setter and then log an analytics click.
 */
package com.cyrivo.earth.monki.view.component

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.collection.SparseArrayCompat

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.cyrivo.earth.databinding.RecyclerItemMonkiChattingBinding
import com.cyrivo.earth.monki.business.bean.ChattingInteractionBean
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter
import com.cyrivo.earth.view.component.SimpleViewHolder

class ChattingRecordRecyclerAdapter(private val dataSet: SparseArrayCompat<ChattingInteractionBean>) : SimpleRecyclerViewAdapter<RecyclerItemMonkiChattingBinding>() {
    private var onSkipClickListener: View.OnClickListener? = null

    override fun createItemViewBinding(parent: ViewGroup, viewType: Int): RecyclerItemMonkiChattingBinding {
        return RecyclerItemMonkiChattingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun getItemCount(): Int {
        return dataSet.size()
    }

    override fun onBindViewHolder(holder: SimpleViewHolder<RecyclerItemMonkiChattingBinding>, position: Int) {
        // valueAt walks the sparse array by index, so rows follow ascending key order rather than
        // insertion order.
        val bean = dataSet.valueAt(position)
        if (!TextUtils.isEmpty(bean.question)) {
            holder.viewBinding.tvMonkiChattingRight.visibility = View.VISIBLE
            holder.viewBinding.tvMonkiChattingRight.text = bean.question
        } else {
            holder.viewBinding.tvMonkiChattingRight.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(bean.answer)) {
            // INVISIBLE rather than GONE keeps the icon's space on earlier rows, and only the
            // final row of the current count can show it.
            holder.viewBinding.ivMonkiChattingSkip.visibility = if (bean.isShowSkip && position == itemCount - 1) View.VISIBLE else View.INVISIBLE
            holder.viewBinding.tvMonkiChattingLeft.visibility = View.VISIBLE
            holder.viewBinding.tvMonkiChattingLeft.text = bean.answer
        } else {
            holder.viewBinding.tvMonkiChattingLeft.visibility = View.GONE
            holder.viewBinding.ivMonkiChattingSkip.visibility = View.GONE
        }
        // Rebound on every bind so a recycled row never keeps an older handler; taps made before a
        // listener is set only log the analytics event.
        holder.viewBinding.ivMonkiChattingSkip.setOnClickListener {
            onSkipClickListener?.onClick(it)
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    // 设置特定子视图的点击监听器
    fun setOnSkipClickListener(onClickListener: View.OnClickListener) {
        this.onSkipClickListener = onClickListener
    }
}
