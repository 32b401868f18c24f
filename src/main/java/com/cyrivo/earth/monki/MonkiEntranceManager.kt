/*
 * Controls the home screen's Monki entrance icon and opens the Monki interaction page inside the
 * given container. A click on the icon logs a tracking event, then requires login and the
 * record-audio permission before it replaces the container's content with the interaction
 * fragment. When the permission is missing, the flow resumes in onRequestPermissionsResult once it
 * is granted, so the host activity must forward permission results here. Icon visibility follows
 * isMonkiEnable, which checks the account's mobile and then a remote config switch. The activity
 * can also ask whether the interaction or story fragment is present, or close the interaction.
 */
package com.cyrivo.earth.monki

import android.Manifest
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.cyrivo.earth.R
import com.cyrivo.earth.base.FragmentController
import com.cyrivo.earth.event.LoadWebJsEvent
import com.cyrivo.earth.framework.EarthAccountInfoManager
import com.cyrivo.earth.framework.EarthLoginManager
import com.cyrivo.earth.monki.view.MonkiInteractionFragment
import com.cyrivo.earth.monki.view.MonkiStoryDetailFragment
import com.cyrivo.earth.util.EarthConfigInfoManager
import com.cyrivo.earth.util.EventBusUtil
import com.cyrivo.earth.util.JsonObjectBuilder
import com.cyrivo.earth.util.PermissionDialogManager
import com.cyrivo.earth.util.TaEventUtil
import com.cyrivo.earth.view.activity.EarthHomeActivity
import com.cyrivo.earth.view.component.PermissionUtil

/**
 * description: Monki入口管理者
 */
class MonkiEntranceManager(
    private val activity: EarthHomeActivity,
    private val ivMonkiEntrance: ImageView,
    private val container: FrameLayout
) {
    /**
     * Resource ids read from the standby animation array, one slot per array entry.
     */
    private val aniResIds: Array<Int?>

    init {
        // Copies each entry's resource id, using -1 for entries that are not resources, then
        // recycles the TypedArray so it is released.
        val ta = activity.resources.obtainTypedArray(R.array.home_monki_standby_anim)
        val length = ta.length()
        aniResIds = arrayOfNulls(length)
        for (i in 0 until length) {
            aniResIds[i] = ta.getResourceId(i, -1)
        }
        ta.recycle()
        // The checks run in order: login first, then permission, so a logged-out user never sees
        // the permission dialog.
        ivMonkiEntrance.setOnClickListener {
            TaEventUtil.monkiEntranceClick()
            if (!EarthLoginManager.getInstance().isLogin) {
                activity.showLoginGuideDialog()
                return@setOnClickListener
            }
            if (!checkRecordPermission()) {
                return@setOnClickListener
            }
            showMonkiInteractionFragment()
        }
    }

    /**
     * 根据是否开启Monki，显示或隐藏首页Monki的入口
     */
    fun handleMonkiEntranceLogoShowing() {
        // A disabled Monki hides the icon and stops here; otherwise the icon is made visible.
        if (!isMonkiEnable()) {
            hideMonkiEntranceLogo()
            return
        }
        ivMonkiEntrance.visibility = View.VISIBLE
    }

    //是否开启Monki精灵
    fun isMonkiEnable(): Boolean {
        // 指定手机号的用户不开启monki的所有功能
        if (TextUtils.equals(
                EarthAccountInfoManager.getInstance().accountInfoBean.user.mobile,
                "13000000000"
            )
        ) return false
        // Reached only when the account's mobile differs from the excluded number; the remote
        // config flag then decides.
        return EarthConfigInfoManager.getInstance().basicDataConfigBean.isOpen_monki
    }

    /**
     * INVISIBLE keeps the icon's layout space, so surrounding views do not shift.
     */
    fun hideMonkiEntranceLogo() {
        ivMonkiEntrance.visibility = View.INVISIBLE
    }

    /**
     * Reuses the click listener, so programmatic requests go through the same tracking, login and
     * permission checks.
     */
    fun requestInteractionPageShow() {
        ivMonkiEntrance.callOnClick()
    }

    /**
     * 显示Monki互动
     */
    private fun showMonkiInteractionFragment() {
        // Windows, video and button entrances are put away before the fragment fills the
        // container.
        activity.hideAllWindows(false)
        activity.collapseVideo(true)
        // Posts an event named switchStoryMode with the JSON payload {"mode":1}.
        EventBusUtil.post(
            LoadWebJsEvent(
                "switchStoryMode",
                JsonObjectBuilder().put("mode", 1).toString()
            )
        )
        activity.hideButtonEntrances(true)
        FragmentController.replaceFragment(
            activity.supportFragmentManager,
            MonkiInteractionFragment.getInstance(),
            container.id
        )
        activity.showMonkiInteractionPage()
    }

    /**
     * Returns true and calls exit("1") when the interaction fragment is found under its class-name
     * tag, otherwise false.
     */
    fun handleMonkiInteractionExit(): Boolean {
        activity.supportFragmentManager.findFragmentByTag(MonkiInteractionFragment::class.java.name)
            ?.let {
                (it as MonkiInteractionFragment).exit("1")
                return true
            }
        return false
    }

    /**
     * True if either the interaction or the story fragment is found under its class-name tag.
     */
    fun isInteractionOrStoryPageShowing(): Boolean {
        val interactionPageShowing = activity.supportFragmentManager.findFragmentByTag(
            MonkiInteractionFragment::class.java.name
        ) != null
        val storyPageShowing = activity.supportFragmentManager.findFragmentByTag(
            MonkiStoryDetailFragment::class.java.name
        ) != null
        return interactionPageShowing || storyPageShowing
    }

    //检查权限
    private fun checkRecordPermission(): Boolean {
        // Without the permission, a tips dialog is shown whose callback requests it; the answer
        // arrives in onRequestPermissionsResult.
        if (!PermissionUtil.isGranted(activity, Manifest.permission.RECORD_AUDIO)) {
            PermissionDialogManager.showPermissionTipsDialog(activity, { _, _ ->
                PermissionUtil.requestPermission(
                    activity, Manifest.permission.RECORD_AUDIO, PermissionUtil.REQUEST_PERMISSION_RECORD_AUDIO
                )
            }, Manifest.permission.RECORD_AUDIO)
            return false
        }
        return true
    }

    /**
     * Ignores other request codes; on a grant it opens the page directly, since login was already
     * checked before the request.
     */
    fun onRequestPermissionsResult(requestCode: Int) {
        if (requestCode != PermissionUtil.REQUEST_PERMISSION_RECORD_AUDIO) return
        if (PermissionUtil.isGranted(activity, Manifest.permission.RECORD_AUDIO)) {
            showMonkiInteractionFragment()
        }
    }
}
