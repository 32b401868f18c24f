/*
 * Shows the membership commodity list and runs a purchase from choosing an item, through payment,
 * to an order check. initData loads the list, and fillData reveals the grid and logs the page
 * view. The subscribe button asks for a payment method, and the dialog's fragment result starts
 * createOrder. The created order and its advance info are kept in the prepay fields, and the
 * advance info decides between Alipay and WeChat; either payment outcome ends in onPaySuccessfully
 * or onPayFailed. For unpaid users, a CountDownTimer shows the time left in a seven-day window
 * after first login.
 */
package com.cyrivo.earth.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.cyrivo.earth.R
import com.cyrivo.earth.base.BaseAppActivity
import com.cyrivo.earth.base.FragmentController
import com.cyrivo.earth.base.Host
import com.cyrivo.earth.business.bean.AdvanceOrderInfoBean
import com.cyrivo.earth.business.bean.EarthCommodityBean
import com.cyrivo.earth.business.bean.EarthOrderInfoBean
import com.cyrivo.earth.databinding.ActivityMembershipBinding
import com.cyrivo.earth.event.PurchaseCompleteEvent
import com.cyrivo.earth.event.WechatPayResultEvent
import com.cyrivo.earth.framework.EarthAccountInfoManager
import com.cyrivo.earth.framework.EarthPageExchange
import com.cyrivo.earth.base.BaseAppDialogFragment
import com.cyrivo.earth.listener.OnConfirmationDialogButtonClickListener
import com.cyrivo.earth.util.AliPayUtil
import com.cyrivo.earth.util.CommonUtil
import com.cyrivo.earth.util.EarthConfigInfoManager
import com.cyrivo.earth.util.EventBusUtil
import com.cyrivo.earth.util.JsonObjectBuilder
import com.cyrivo.earth.util.TaEventUtil
import com.cyrivo.earth.util.WechatSdkUtil
import com.cyrivo.earth.view.adapter.MembershipCommodityRecyclerAdapter
import com.cyrivo.earth.view.component.GridEquivalentSpaceItemDecoration
import com.cyrivo.earth.view.fragment.CommonConfirmationDialogFragment3
import com.cyrivo.earth.view.fragment.DialogPaymentMethodFragment
import com.cyrivo.earth.view.viewmodel.EarthOrderViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class MembershipActivity : BaseAppActivity<ActivityMembershipBinding>() {

    /**
     * Intent extra keys read in initPageArguments.
     */
    companion object {
        const val ARG_VIDEO_ID = "argVideoId"
        const val ARG_GAME_ID = "argGameId"
        const val ARG_SOURCE = "argSource"
    }

    /**
     * Set once in initPageArguments, where a missing extra becomes an empty string, so these are
     * always initialized before use in the TaEventUtil calls.
     */
    private lateinit var videoId: String
    private lateinit var gameId: String
    private lateinit var source: String

    private val orderViewModel by viewModels<EarthOrderViewModel>()

    /**
     * Null until the list loads; fillData and the subscribe button both do nothing on a null or
     * empty list.
     */
    private var dataSet: List<EarthCommodityBean>? = null
    private lateinit var commodityAdapter: MembershipCommodityRecyclerAdapter

    /**
     * Filled in order by createOrder and then loadAdvanceOrderInfo. doAlipay, doWechatPay,
     * onPaySuccessfully and onPayFailed read them with !!, so those may run only after an order
     * was created and its advance info loaded.
     */
    private var prepayCommodityId: String? = null
    private var prepayOrderInfoBean: EarthOrderInfoBean? = null
    private var prepayAdvanceOrderInfoBean: AdvanceOrderInfoBean? = null

    /**
     * Kept so onDestroy and a repeated countdown setup can cancel the running timer.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Stays null until fillData runs on a non-empty list, so onDestroy logs the close event only
     * when the show event was logged.
     */
    private var commodityIds: JSONArray? = null

    override fun createViewBinding(): ActivityMembershipBinding {
        return ActivityMembershipBinding.inflate(layoutInflater)
    }

    override fun initPageArguments(intent: Intent?, savedInstanceState: Bundle?) {
        super.initPageArguments(intent, savedInstanceState)
        videoId = intent?.getStringExtra(ARG_VIDEO_ID) ?: ""
        gameId = intent?.getStringExtra(ARG_GAME_ID) ?: ""
        source = intent?.getStringExtra(ARG_SOURCE) ?: ""
    }

    override fun initView() {
        super.initView()
        // Registration lets onWechatPayResult receive events; it is paired with unregister in
        // onDestroy.
        EventBusUtil.register(this)

        // Content stays hidden until fillData has a non-empty list to show. The discount banner
        // becomes visible only through handleNewMemberDiscountCountdown.
        viewBinding.recyclerView.visibility = View.INVISIBLE
        viewBinding.flMembershipSubscriptionButton.visibility = View.INVISIBLE
        viewBinding.tvMembershipNewMemberDiscount.visibility = View.GONE
        viewBinding.tvEarthCommodityMembershipPolicy.visibility = View.GONE
        viewBinding.recyclerView.addItemDecoration(
            GridEquivalentSpaceItemDecoration(
                2,
                CommonUtil.dip2px(this, 10f),
                false
            )
        )
        viewBinding.tvEarthCommodityMembershipPolicy.setOnClickListener {
            EarthPageExchange.goWebPage(
                Host(this),
                EarthConfigInfoManager.getInstance()
                    .basicDataConfigBean.member_treaty,
                true,
                true,
                false
            )
        }
        viewBinding.ivTitleBarBack.setOnClickListener { finish() }
        viewBinding.flMembershipSubscriptionButton.setOnClickListener {
            dataSet?.let {
                if (it.isEmpty()) return@let
                // Both result listeners are set before the dialog opens, so whichever method the
                // dialog reports calls createOrder with the adapter's checked item. "2" means
                // Alipay and "3" means WeChat in loadAdvanceOrderInfo. Setting a listener again on
                // a later click replaces the earlier one for the same key.
                supportFragmentManager.setFragmentResultListener(
                    "requestKeyAlipay",
                    this
                ) { _, _ ->
                    createOrder(dataSet!![commodityAdapter.getCheckedIndex()].id, "2")
                }
                supportFragmentManager.setFragmentResultListener(
                    "requestKeyWechat",
                    this
                ) { _, _ ->
                    createOrder(dataSet!![commodityAdapter.getCheckedIndex()].id, "3")
                }
                FragmentController.showDialogFragment(
                    supportFragmentManager,
                    DialogPaymentMethodFragment()
                )
            }
        }
    }

    override fun initData() {
        super.initData()
        // The loading view stays until a response arrives. On failure it is replaced by the empty
        // view showing the error text, and onReloadData runs this method again.
        loadingViewProcessor.showLoadingView(R.color.transparent)
        val liveData = orderViewModel.loadCommodityListData()
        liveData.observe(this) { response ->
            if (response.success()) {
                loadingViewProcessor.hideLoadingView()
                dataSet = response.data
                fillData()
            } else {
                loadingViewProcessor.showEmptyDataView(
                    null,
                    response.errorMsg,
                    R.color.transparent,
                    ContextCompat.getColor(this, R.color.real_black_not_transparent)
                )
            }
        }
    }

    override fun onReloadData() {
        super.onReloadData()
        initData()
    }

    override fun onDestroy() {
        // Unregistering and cancelling before super stops bus events and timer ticks from reaching
        // views that are being torn down.
        EventBusUtil.unregister(this)
        countDownTimer?.cancel()
        super.onDestroy()
        commodityIds?.let { TaEventUtil.commodityPageClose(videoId, gameId, it) }
    }

    private fun fillData() {
        dataSet?.let {
            if (it.isEmpty()) return@let

            viewBinding.recyclerView.visibility = View.VISIBLE
            viewBinding.flMembershipSubscriptionButton.visibility = View.VISIBLE
            viewBinding.tvEarthCommodityMembershipPolicy.visibility = View.VISIBLE
            // A new adapter is built on each fillData call, so a reload resets the checked item.
            commodityAdapter = MembershipCommodityRecyclerAdapter(dataSet)
            viewBinding.recyclerView.adapter = commodityAdapter

            // 处理新人抵扣金额倒计时
            handleNewMemberDiscountCountdown(EarthAccountInfoManager.getInstance().accountInfoBean.user.first_login_at)
            commodityIds = JSONArray()
            // Only indices below itemCount - 1 are recorded. With itemCount 4, the ids at indices
            // 0 to 2 go into the logged array.
            dataSet?.forEachIndexed { index, bean ->
                if (index < commodityAdapter.itemCount - 1) {
                    commodityIds!!.put(bean.id)
                }
            }
            TaEventUtil.commodityPageShow(videoId, gameId, source, commodityIds)
            TaEventUtil.startCommodityPageClose()
            TaEventUtil.startPurchaseCommodity()
        }
    }

    private fun createOrder(commodityId: String, paymentType: String) {
        // The progress dialog shown here stays up through loadAdvanceOrderInfo. It is hidden when
        // that response arrives, or here if order creation fails.
        showProgressDialog()
        val liveData = orderViewModel.createOrder(commodityId)
        liveData.observe(this) { response ->
            if (response.success()) {
                // Stored before the advance info loads, because the payment callbacks later read
                // these fields.
                prepayCommodityId = commodityId
                prepayOrderInfoBean = response.data
                loadAdvanceOrderInfo(paymentType)
                TaEventUtil.purchaseCommodity(videoId, gameId, commodityId, response.data.id)
            } else {
                hideProgressDialog()
                CommonUtil.showToast(this, response.errorMsg)
            }
        }
    }

    private fun loadAdvanceOrderInfo(paymentType: String) {
        val liveData = orderViewModel.loadAdvanceOrderInfo(prepayOrderInfoBean, paymentType)
        liveData.observe(this) { response ->
            hideProgressDialog()
            if (response.success()) {
                prepayAdvanceOrderInfoBean = response.data
                // Any other payment type loads the info but starts no payment.
                if (paymentType == "2") {
                    doAlipay()
                } else if (paymentType == "3") {
                    doWechatPay()
                }
            } else {
                CommonUtil.showToast(this, response.errorMsg)
            }
        }
    }

    private fun doAlipay() {
        val extra = prepayAdvanceOrderInfoBean!!.extra
        // resultCode is not inspected, so every Alipay failure, cancellation included, leads to
        // the same pay-cancel dialog.
        AliPayUtil.onPay(
            this,
            JsonObjectBuilder(extra).optString("order_info"),
            object : AliPayUtil.OnAliPayResultListener {
                override fun onSuccess() {
                    onPaySuccessfully()
                }

                override fun onFailure(resultCode: String) {
                    onPayFailed()
                }
            })
    }

    private fun doWechatPay() {
        val extra = prepayAdvanceOrderInfoBean!!.extra
        val obj = JSONObject(extra)
        // This call takes no callback. The outcome is handled in onWechatPayResult when a
        // WechatPayResultEvent is posted.
        WechatSdkUtil.doPay(this, obj.optString("prepay"))
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the handlers can touch views and
     * fragments directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatPayResult(wechatPayResultEvent: WechatPayResultEvent) {
        if (wechatPayResultEvent.success) {
            onPaySuccessfully()
        } else {
            onPayFailed()
        }
    }

    private fun onPaySuccessfully() {
        CommonUtil.showToast(this, R.string.pay_success)
        // The payment SDK's success report is followed by a server order lookup in
        // checkOrderState, and that lookup decides whether the page finishes.
        checkOrderState(
            prepayCommodityId!!,
            prepayOrderInfoBean!!.id,
            prepayAdvanceOrderInfoBean!!.trade_no
        )
    }

    private fun onPayFailed() {
        val fragment = CommonConfirmationDialogFragment3.getInstance(
            null, getString(R.string.pay_cancel), getString(R.string.okay), null
        )
        fragment.setOnButtonClickListener(object : OnConfirmationDialogButtonClickListener {
            override fun onPositiveClick(dialogFragment: BaseAppDialogFragment<*>) {
                dialogFragment.dismissAllowingStateLoss()
            }
        })
        FragmentController.showDialogFragment(supportFragmentManager, fragment)
        // Result code "1" marks a failed or cancelled payment. checkOrderState logs "0" for a
        // completed order and "2" for an order that is not yet complete.
        TaEventUtil.paymentResultDialogShow(
            "1",
            prepayCommodityId,
            prepayOrderInfoBean!!.id
        )
    }

    private fun checkOrderState(commodityId: String, orderId: String, tradeNo: String) {
        showProgressDialog()
        // The lookup by trade number runs once, 2000 ms after the payment report, with no retry.
        viewBinding.dataContainer.postDelayed({
            val liveData = orderViewModel.loadOrderInfo(tradeNo)
            liveData.observe(this) { earthOrderInfoBeanResponse ->
                hideProgressDialog()
                if (earthOrderInfoBeanResponse.success()) {
                    if (earthOrderInfoBeanResponse.data.isComplete()) {
                        // The completion event is posted on the bus before this page finishes.
                        EventBusUtil.post(PurchaseCompleteEvent())
                        TaEventUtil.paymentResultDialogShow(
                            "0",
                            commodityId,
                            orderId
                        )
                        finish()
                    } else {
                        // An order that is found but not complete shows an exception notice and
                        // keeps the page open.
                        val fragment = CommonConfirmationDialogFragment3.getInstance(
                            getString(R.string.pay_exception_title),
                            getString(R.string.pay_exception_message),
                            getString(R.string.known),
                            null
                        )
                        fragment.setOnButtonClickListener(object :
                            OnConfirmationDialogButtonClickListener {
                            override fun onPositiveClick(dialogFragment: BaseAppDialogFragment<*>) {
                                dialogFragment.dismissAllowingStateLoss()
                            }
                        })
                        FragmentController.showDialogFragment(
                            supportFragmentManager,
                            fragment
                        )
                        TaEventUtil.paymentResultDialogShow(
                            "2",
                            commodityId,
                            orderId
                        )
                    }
                } else {
                    CommonUtil.showToast(this, earthOrderInfoBeanResponse.errorMsg)
                }
            }
        }, 2000)
    }

    private fun handleNewMemberDiscountCountdown(loginTime: String?) {
        // The banner stays hidden when there is no login time or the user is not an unpaid user.
        if (loginTime.isNullOrEmpty() || !EarthAccountInfoManager.getInstance().accountInfoBean.user.isUnpaidUser) {
            viewBinding.tvMembershipNewMemberDiscount.visibility = View.GONE
            return
        }

        try {
            // 解析登录时间
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            // The parse expects exactly "yyyy-MM-dd HH:mm:ss". Any other format throws, and the
            // catch hides the banner.
            val loginDateTime = LocalDateTime.parse(loginTime, formatter)
            val now = LocalDateTime.now()

            // 计算时间差（秒）
            val secondsDiff = Duration.between(loginDateTime, now).seconds

            // 检查是否超过7天（604800秒 = 7 * 24 * 60 * 60秒）
            val sevenDaysInSeconds = 7 * 24 * 60 * 60L
            if (secondsDiff >= sevenDaysInSeconds) {
                viewBinding.tvMembershipNewMemberDiscount.visibility = View.GONE
                return
            }

            // 计算剩余时间（秒）
            val remainingSeconds = sevenDaysInSeconds - secondsDiff

            // 显示倒计时
            viewBinding.tvMembershipNewMemberDiscount.visibility = View.VISIBLE
            // The text is set here as well as in onTick, so the banner is filled as soon as it
            // becomes visible.
            updateCountdownText(remainingSeconds)

            // 启动倒计时
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(remainingSeconds * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Milliseconds are truncated to whole seconds.
                    val seconds = millisUntilFinished / 1000
                    updateCountdownText(seconds)
                }

                override fun onFinish() {
                    viewBinding.tvMembershipNewMemberDiscount.visibility = View.GONE
                }
            }.start()

        } catch (e: Exception) {
            e.printStackTrace()
            viewBinding.tvMembershipNewMemberDiscount.visibility = View.GONE
        }
    }

    private fun updateCountdownText(seconds: Long) {
        // Example: 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second. Hours and minutes
        // come from remainders, so each field stays within its own unit's range.
        val days = seconds / (24 * 60 * 60)
        val hours = (seconds % (24 * 60 * 60)) / (60 * 60)
        val minutes = (seconds % (60 * 60)) / 60
        val remainingSeconds = seconds % 60

        // 使用字符串资源格式化显示
        viewBinding.tvMembershipNewMemberDiscount.text =
            getString(
                R.string.membership_new_member_discount,
                days,
                hours,
                minutes,
                remainingSeconds
            )
    }
}
