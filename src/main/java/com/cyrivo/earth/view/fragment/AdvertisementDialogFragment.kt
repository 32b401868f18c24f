/*
 * Shows an advertisement dialog. Tapping the image opens the membership screen; the close button
 * only dismisses. Both taps are reported to ThinkingData click tracking.
 */
package com.cyrivo.earth.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.cyrivo.earth.base.BaseAppDialogFragment
import com.cyrivo.earth.base.Host
import com.cyrivo.earth.databinding.DialogAdvertisementBinding
import com.cyrivo.earth.framework.EarthPageExchange

class AdvertisementDialogFragment : BaseAppDialogFragment<DialogAdvertisementBinding>() {

    companion object {
        @JvmStatic
        fun getInstance(): AdvertisementDialogFragment {
            return AdvertisementDialogFragment()
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogAdvertisementBinding {
        return DialogAdvertisementBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View?) {
        viewBinding.imageView.setOnClickListener { v ->
            EarthPageExchange.goMembershipActivity(Host(this), null, null, "3")
            // dismissAllowingStateLoss does not throw if the fragment's state was already saved,
            // though the dismissal may then be lost on restore.
            dismissAllowingStateLoss()
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }

        viewBinding.ivAdvertisementClose.setOnClickListener { v ->
            dismissAllowingStateLoss()
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
