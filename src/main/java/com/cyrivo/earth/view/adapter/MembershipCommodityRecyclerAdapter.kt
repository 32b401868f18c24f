/*
 * Binds up to two membership products into a single-choice list. Each row shows the title, price,
 * an optional struck-through original price and a new-user tag. The selection lives in
 * checkedIndex and starts at the first row. A tap moves the selection, and callers read it back
 * through getCheckedIndex. Each tap rebinds every row, so only the selected row gets the checked
 * background.
 */
package com.cyrivo.earth.view.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.cyrivo.earth.R
import com.cyrivo.earth.business.bean.EarthCommodityBean
import com.cyrivo.earth.databinding.RecyclerItemMembershipCommodityBinding
import com.cyrivo.earth.util.StringUtil
import com.cyrivo.earth.view.component.SimpleRecyclerViewAdapter
import com.cyrivo.earth.view.component.SimpleViewHolder

class MembershipCommodityRecyclerAdapter(val dataSet: List<EarthCommodityBean>?) :
    SimpleRecyclerViewAdapter<RecyclerItemMembershipCommodityBinding>() {

    /**
     * Selected row position; it stays 0 even when the list is empty.
     */
    private var checkedIndex = 0

    fun getCheckedIndex(): Int {
        return checkedIndex
    }

    override fun createItemViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerItemMembershipCommodityBinding =
        RecyclerItemMembershipCommodityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

    // 最多展示两个商品
    override fun getItemCount(): Int {
        if (dataSet == null) {
            return 0
        }
        // Caps the count at two: a list of 5 shows 2 rows, a list of 1 shows 1.
        return if (dataSet.size <= 2) dataSet.size else 2
    }

    override fun onBindViewHolder(
        holder: SimpleViewHolder<RecyclerItemMembershipCommodityBinding>,
        position: Int
    ) {
        val bean = dataSet?.get(position)
        val productContentBean = bean?.getProductContentBean()
        holder.viewBinding.tvMembershipCommodityTitle.setText(bean?.title)
        holder.viewBinding.tvMembershipCommodityPrice.setText(
            bean?.let {
                // The price is stored in cents and formatted by StringUtil; a null bean leaves
                // null text.
                StringUtil.formatPriceFromCent(it.price)
            })
        if (productContentBean?.underlined_price != null) {
            holder.viewBinding.tvMembershipCommodityOriginalPrice.visibility = View.VISIBLE
            // OR-ing in the strike flag keeps the existing paint flags; on recycled views the flag
            // stays set, and the view is only hidden when there is no underlined price.
            holder.viewBinding.tvMembershipCommodityOriginalPrice.paintFlags =
                holder.viewBinding.tvMembershipCommodityOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.viewBinding.tvMembershipCommodityOriginalPrice.text =
                "￥" + productContentBean.underlined_price?.let {
                    StringUtil.formatPriceFromCent(it)
                }
        } else {
            holder.viewBinding.tvMembershipCommodityOriginalPrice.visibility = View.GONE
        }

        // The tag shows only when isNewUser is exactly 1; null or any other value hides it.
        if (productContentBean?.isNewUser != null && productContentBean.isNewUser == 1) {
            holder.viewBinding.ivMembershipCommodityNewMemberDiscountTag.visibility = View.VISIBLE
        } else {
            holder.viewBinding.ivMembershipCommodityNewMemberDiscountTag.visibility = View.GONE
        }
        // Both branches set the background because holders are recycled and would otherwise keep a
        // stale highlight.
        if (checkedIndex == position) {
            holder.viewBinding.getRoot().setBackgroundResource(R.drawable.membership_commodity_checked)
        } else {
            holder.viewBinding.getRoot().setBackgroundResource(R.drawable.membership_commodity_unchecked)
        }
        holder.viewBinding.getRoot().setOnClickListener { v ->
            checkedIndex = holder.adapterPosition
            notifyDataSetChanged()
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

}
