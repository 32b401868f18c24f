/*
 * Lets the user choose Alipay or WeChat payment in a dialog. A choice is sent to the parent
 * fragment manager as an empty fragment result under one of the two request keys, and the dialog
 * then dismisses. A listener registered for those keys acts on the choice. The close button
 * dismisses without sending any result.
 */
package com.cyrivo.earth.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.cyrivo.earth.base.BaseAppDialogFragment
import com.cyrivo.earth.databinding.DialogPaymentMethodBinding

class DialogPaymentMethodFragment : BaseAppDialogFragment<DialogPaymentMethodBinding>() {

    companion object {
        @JvmStatic
        fun getInstance(): DialogPaymentMethodFragment = DialogPaymentMethodFragment()

        /**
         * The keys alone carry the choice; the result Bundle is always empty.
         */
        const val REQUEST_KEY_ALIPAY = "requestKeyAlipay"
        const val REQUEST_KEY_WECHAT = "requestKeyWechat"
    }


    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogPaymentMethodBinding =
        DialogPaymentMethodBinding.inflate(inflater, container, false)

    override fun initView(view: View?) {
        viewBinding.ivPaymentMethodClose.setOnClickListener { v ->
            dismissAllowingStateLoss()
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }

        viewBinding.tvPaymentMethodAlipay.setOnClickListener { v ->
            parentFragmentManager.setFragmentResult(REQUEST_KEY_ALIPAY, Bundle())
            dismissAllowingStateLoss()
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)

        }

        viewBinding.tvPaymentMethodWechat.setOnClickListener { v ->
            parentFragmentManager.setFragmentResult(REQUEST_KEY_WECHAT, Bundle())
            dismissAllowingStateLoss()
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
