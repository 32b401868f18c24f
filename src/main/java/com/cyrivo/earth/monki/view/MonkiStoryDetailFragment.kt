/*
 * Shows one story, reads it aloud, and can move on to the next story in a list. getInstance packs
 * the story, source, list and position into arguments, and initPageArguments unpacks them.
 * initView sets up the buttons and subscribes to both view models. initData then either replays
 * text it already has or asks storyVm for it. Results go through onChattingResult into ttsVm, and
 * reading states come back through onVoicingResult, which drives the persona animation and, when
 * reading ends, a five-second countdown to the next story.
 */
package com.cyrivo.earth.monki.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.cyrivo.earth.R
import com.cyrivo.earth.base.BaseAppFragment
import com.cyrivo.earth.base.Host
import com.cyrivo.earth.business.ViewModelResponse
import com.cyrivo.earth.databinding.FragmentMonkiStoryDetailBinding
import com.cyrivo.earth.monki.business.bean.MonkiStoryBean
import com.cyrivo.earth.monki.business.bean.VoicingSentenceBean
import com.cyrivo.earth.monki.view.viewmodel.MonkiStoryViewModel
import com.cyrivo.earth.monki.view.viewmodel.TtsViewModel
import com.cyrivo.earth.util.CommonUtil
import com.cyrivo.earth.util.EarthConfigInfoManager
import com.cyrivo.earth.util.PictureLoadManager
import com.cyrivo.earth.util.TaEventUtil
import com.cyrivo.earth.util.log.Logger

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MonkiStoryDetailFragment : BaseAppFragment<FragmentMonkiStoryDetailBinding>() {
    companion object {
        const val REQUEST_KEY_FINISH = "requestKeyFinish"
        const val ARG_STORY_DETAIL_BEAN = "argStoryDetailBean"
        const val ARG_SOURCE = "argSource"
        const val ARG_DATA_SET = "argDataSet"
        const val ARG_INDEX = "argIndex"

        /**
         * A flag shared by every instance. initView sets it to true, and both the close button and
         * onDestroyView set it back to false.
         */
        @JvmStatic
        var IS_SHOWING = false

        @JvmStatic
        fun getInstance(
            storyDetailBean: MonkiStoryBean,
            source: String,
            dataSet: ArrayList<MonkiStoryBean>?,
            index: Int?
        ) =
            MonkiStoryDetailFragment().apply {
                // The list may be null, but a null index is stored as 0, so the position always
                // reads back as a number.
                arguments = Bundle().also {
                    it.putSerializable(ARG_STORY_DETAIL_BEAN, storyDetailBean)
                    it.putString(ARG_SOURCE, source)
                    it.putSerializable(ARG_DATA_SET, dataSet)
                    it.putInt(ARG_INDEX, index ?: 0)
                }
            }
    }

    private var storyDetailBean: MonkiStoryBean? = null
    private var source: String? = null
    private var dataSet: ArrayList<MonkiStoryBean>? = null
    private var index: Int? = null

    private val storyVm: MonkiStoryViewModel by viewModels()
    private val ttsVm: TtsViewModel by viewModels()
    private var nextCountdownJob: Job? = null

    override fun initPageArguments(args: Bundle?, savedInstanceState: Bundle?) {
        super.initPageArguments(args, savedInstanceState)
        args?.let {
            // getSerializable gives null when the key is missing, and this non-null cast then
            // throws, so the arguments are expected to come from getInstance.
            storyDetailBean = it.getSerializable(ARG_STORY_DETAIL_BEAN) as MonkiStoryBean
            source = it.getString(ARG_SOURCE)
            dataSet = it.getSerializable(ARG_DATA_SET) as ArrayList<MonkiStoryBean>?
            index = it.getInt(ARG_INDEX)
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMonkiStoryDetailBinding {
        return FragmentMonkiStoryDetailBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The countdown runs in its own CoroutineScope, not tied to the fragment's lifecycle.
     * Cancelling it here, along with stopping speech, keeps it from touching viewBinding after the
     * view is gone.
     */
    override fun onDestroyView() {
        ttsVm.stop()
        removeNextCountdown()
        IS_SHOWING = false
        super.onDestroyView()
    }

    override fun initView(view: View) {
        IS_SHOWING = true
        // Fades the page in over 250 ms. fillAfter keeps the view at full opacity once the
        // animation ends.
        val alphaAnimation = AlphaAnimation(0f, 1f).also {
            it.duration = 250
            it.fillAfter = true
        }
        viewBinding.root.startAnimation(alphaAnimation)

        // The persona tag starts null, so this call always loads the listening image and sets the
        // tag to false.
        updateMonkiSpeakingAnim(false)
        viewBinding.llMonkiStoryDetailNextCountdownContainer.visibility = View.INVISIBLE

        // Stays hidden until a reading ends, when the VOICING_STATE_READ_END branch shows it.
        viewBinding.tvMonkiStoryDetailCollect.isInvisible = true
        viewBinding.tvMonkiStoryDetailCollect.setOnClickListener {
            // Toggles the collected state. If the story is collected, it clears the flag and
            // cancels only when an id exists, so a collected story with no id stays collected. If
            // not collected, it requests collection and sets the flag at once, then stores the
            // returned userLikeId as the id for a later cancel. resetCollectionState updates the
            // label right away, before any response arrives.
            val isCollected = storyDetailBean!!.isCollected!!
            if (isCollected) {
                if (storyDetailBean!!.id != null) {
                    storyDetailBean!!.isCollected = false
                    storyVm.cancelCollectStory(storyDetailBean!!.id!!)
                }
            } else {
                storyVm.collectStory(storyDetailBean!!).observe(this) {
                    if (it.success()) {
                        storyDetailBean!!.id = it.data.userLikeId
                    }
                }
                storyDetailBean!!.isCollected = true
            }
            resetCollectionState()
        }

        viewBinding.ivMonkiStoryDetailReplay.setOnClickListener {
            viewBinding.ivMonkiStoryDetailReplay.isInvisible = true
            // ttsVm.repeat needs a non-null id, so a story without one gets the current time in
            // milliseconds, truncated to Int.
            if (storyDetailBean!!.id == null) {
                storyDetailBean!!.id = System.currentTimeMillis().toInt()
            }
            // Replay hides itself, shows skip, and cancels any pending countdown so the
            // auto-advance can't fire while the story is being read again.
            ttsVm.repeat(storyDetailBean!!.id!!, storyDetailBean!!.toChattingInteractionBean())
            viewBinding.ivMonkiStoryDetailSkip.isVisible = true
            removeNextCountdown()
        }
        viewBinding.ivMonkiStoryDetailSkip.setOnClickListener {
            ttsVm.stop()
        }

        viewBinding.ivMonkiStoryDetailClose.setOnClickListener {
            IS_SHOWING = false
            // Sends an empty result under REQUEST_KEY_FINISH to the parent fragment manager before
            // finishing.
            this.parentFragmentManager.setFragmentResult(REQUEST_KEY_FINISH, Bundle())
            finish()
        }
        // Chat results go to onChattingResult and reading states go to onVoicingResult. Each view
        // gets a fresh random request id.
        storyVm.observeStoryLiveData(this) { onChattingResult(it) }
        storyVm.setRequestId(UUID.randomUUID().toString())
        ttsVm.observeVoicingSentence(this) { onVoicingResult(it) }

        // The refresh button in the error area reruns initData, which hides the error area again.
        viewBinding.tvStoryDetailRefresh.setOnClickListener {
            initData()
        }
        storyDetailBean?.let {
            TaEventUtil.monkiViewStoryDetail(
                it.categoryType,
                storyDetailBean!!.storyName, source
            )
        }
    }

    /**
     * Resets the controls first by cancelling the countdown and hiding the error, skip and replay
     * views. Only then, if a story exists, does it fill in the content.
     */
    override fun initData() {
        super.initData()
        removeNextCountdown()
        viewBinding.llMonkiStoryDetailErrorTipsContainer.isInvisible = true
        viewBinding.ivMonkiStoryDetailSkip.isInvisible = true
        viewBinding.ivMonkiStoryDetailReplay.isInvisible = true

        if (storyDetailBean == null) {
            return
        }
        viewBinding.tvMonkiStoryDetailTitle.text = storyDetailBean?.storyName
        viewBinding.tvMonkiStoryDetailContent.text = storyDetailBean?.storyContent
        // The category icon URL is looked up from the shared config by the story's categoryType.
        PictureLoadManager.loadPictureWithoutPlaceholder(
            Host(context),
            EarthConfigInfoManager.getInstance().basicDataConfigBean.getVideoCategoryImageUrlById(
                storyDetailBean!!.categoryType
            ),
            "5",
            viewBinding.ivMonkiStoryDetailCategoryIcon
        )

        resetCollectionState()

        // Non-empty content counts as a complete story. Clicking replay then reads the local text
        // aloud. Otherwise a transparent loading view shows while storyVm.interact fetches the
        // text by storyName, and the answer arrives in onChattingResult.
        storyDetailBean!!.isAnswerComplete = !TextUtils.isEmpty(storyDetailBean!!.storyContent)
        if (storyDetailBean!!.isAnswerComplete) {
            viewBinding.ivMonkiStoryDetailReplay.callOnClick()
        } else {
            loadingViewProcessor.showLoadingView(R.color.transparent)
            storyVm.interact(storyDetailBean!!.storyName!!)
        }
    }

    /**
     * Also called by the countdown after it swaps in the next story, so a reload always runs the
     * full initData path.
     */
    override fun onReloadData() {
        super.onReloadData()
        initData()
    }

    private fun resetCollectionState() {
        // Throws if either the story or its isCollected flag is null.
        if (storyDetailBean?.isCollected!!) {
            viewBinding.tvMonkiStoryDetailCollect.isSelected = true
            viewBinding.tvMonkiStoryDetailCollect.text =
                getString(R.string.monki_story_collected)
        } else {
            viewBinding.tvMonkiStoryDetailCollect.isSelected = false
            viewBinding.tvMonkiStoryDetailCollect.text =
                getString(R.string.monki_story_uncollected)
        }
    }

    /**
     * Every response hides the loading view. On success the text is passed to TTS and shown on
     * screen. Only a complete answer is copied back into storyDetailBean, so a later replay or
     * reload reads the full text. An incomplete one keeps skip hidden. A failure stops the talking
     * animation and shows the error area with its refresh button.
     */
    private fun onChattingResult(viewModelResponse: ViewModelResponse<MonkiStoryBean>) {
        Logger.info("语音交互-Panel.onChattingResult")
        loadingViewProcessor.hideLoadingView()
        if (viewModelResponse.success()) {
            ttsVm.embark(viewModelResponse.data.toChattingInteractionBean())
            viewBinding.tvMonkiStoryDetailContent.text = viewModelResponse.data.storyContent
            // Posting waits until the new text has been laid out, so the child's bottom reflects
            // the new height when scrolling.
            viewBinding.scrollView.post {
                viewBinding.scrollView.smoothScrollTo(
                    0,
                    viewBinding.scrollView.getChildAt(0).bottom
                )
            }
            if (viewModelResponse.data.isAnswerComplete) {
                storyDetailBean?.storyContent = viewModelResponse.data.storyContent
                storyDetailBean?.isAnswerComplete = true
                viewBinding.ivMonkiStoryDetailSkip.isVisible = true
            } else {
                storyDetailBean?.isAnswerComplete = false
                viewBinding.ivMonkiStoryDetailSkip.isInvisible = true
            }
        } else {
            updateMonkiSpeakingAnim(false)
            viewBinding.llMonkiStoryDetailErrorTipsContainer.isVisible = true
        }
    }

    private fun onVoicingResult(voicingSentenceBean: VoicingSentenceBean) {
        Logger.info("语音交互-Panel.onVoicingResult:" + voicingSentenceBean.voicingState)
        // 2: speaking started, 5: voicing finished, 6: voicing failed
        when (voicingSentenceBean.voicingState) {
            VoicingSentenceBean.VOICING_STATE_READING -> {
                updateMonkiSpeakingAnim(true)
            }

            // At the end of a reading, replay and collect appear, skip hides, and the auto-advance
            // countdown may start.
            VoicingSentenceBean.VOICING_STATE_READ_END -> {
                updateMonkiSpeakingAnim(false)
                viewBinding.ivMonkiStoryDetailReplay.isVisible = true
                viewBinding.tvMonkiStoryDetailCollect.isVisible = true
                viewBinding.ivMonkiStoryDetailSkip.isInvisible = true
                handleNextCountdown()
            }

            VoicingSentenceBean.VOICING_STATE_ERROR -> {
                updateMonkiSpeakingAnim(false)
                CommonUtil.showToast(
                    requireContext(),
                    if (TextUtils.isEmpty(voicingSentenceBean.error)) "Monki似乎遇到了问题" else voicingSentenceBean.error!!
                )
            }
        }
    }

    /**
     * Cancelling a job that is already finished or null does nothing, so this is safe to call at
     * any time.
     */
    private fun removeNextCountdown() {
        viewBinding.llMonkiStoryDetailNextCountdownContainer.visibility = View.INVISIBLE
        nextCountdownJob?.cancel()
    }

    private fun handleNextCountdown() {
        // The countdown only starts when a later item exists. For example, with 4 items and index
        // 2, 2 < 3 holds and the countdown advances to index 3. At index 3 nothing happens.
        if (dataSet != null && index != null && index!! < dataSet!!.size - 1) {
            viewBinding.llMonkiStoryDetailNextCountdownContainer.visibility = View.VISIBLE
            nextCountdownJob = CoroutineScope(Dispatchers.Main).launch {
                // Shows 5, 4, 3, 2 and 1, each for one second, so the advance comes about five
                // seconds after the reading ends. The job runs on Dispatchers.Main, so the view
                // updates happen on the UI thread.
                for (i in 5 downTo 1) {
                    viewBinding.tvMonkiStoryDetailNextCountdown.text =
                        getString(R.string.monki_story_next_countdown, i)
                    delay(1000)
                }
                ttsVm.stop()
                ttsVm.onReady()
                // The index is increased before the name is checked. If the next story has an
                // empty name, the countdown hides and the current story stays on screen, but the
                // position has already moved forward.
                index = index!! + 1
                val nextActivity = dataSet!![index!!]
                if (!TextUtils.isEmpty(nextActivity.storyName)) {
                    storyDetailBean = nextActivity
                    onReloadData()
                } else {
                    viewBinding.llMonkiStoryDetailNextCountdownContainer.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * The tag records what is loaded: true for talking, false for listening, null for nothing yet.
     * A request for the state already shown returns early, so repeated reading events don't
     * restart the animation.
     */
    private fun updateMonkiSpeakingAnim(isSpeaking: Boolean) {
        if (isSpeaking) {
            if (viewBinding.ivMonkiStoryDetailPersona.tag != null &&
                viewBinding.ivMonkiStoryDetailPersona.tag as Boolean
            ) {
                return
            }
            PictureLoadManager.loadPictureWithoutPlaceholder(
                Host(this),
                R.drawable.monki_anim_talking,
                viewBinding.ivMonkiStoryDetailPersona
            )
            viewBinding.ivMonkiStoryDetailPersona.tag = true
        } else {
            if (viewBinding.ivMonkiStoryDetailPersona.tag != null &&
                viewBinding.ivMonkiStoryDetailPersona.tag as Boolean == false
            ) {
                return
            }
            PictureLoadManager.loadPictureWithoutPlaceholder(
                Host(this),
                R.drawable.monki_anim_listening,
                viewBinding.ivMonkiStoryDetailPersona
            )
            viewBinding.ivMonkiStoryDetailPersona.tag = false
        }
    }
}
