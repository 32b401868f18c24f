/*
 * Runs a voice chat panel. Speech captured by VoiceRecordingManager becomes a question in
 * ChattingInteractionViewModel, which asks for an answer, and each answer is cloned and handed to
 * TtsViewModel to be read aloud. TTS states drive the avatar image, the skip button, an optional
 * map flight to a position carried in the answer, and the restart of listening. A story strip is
 * loaded for the current map corners: the fragment posts an event asking the web layer for the
 * corners, and the reply event triggers the story request. A once-a-second idle counter closes the
 * panel after 60 visible seconds with no speech, reading or scrolling.
 */
package com.cyrivo.earth.monki.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.cyrivo.earth.R
import com.cyrivo.earth.base.BaseAppFragment
import com.cyrivo.earth.base.Host
import com.cyrivo.earth.business.ViewModelResponse
import com.cyrivo.earth.business.bean.EarthPositionBean
import com.cyrivo.earth.databinding.FragmentMonkiInteractionBinding
import com.cyrivo.earth.event.LoadWebJsEvent
import com.cyrivo.earth.event.MonkiInteractionVisibilityEvent
import com.cyrivo.earth.event.ShowMonkiStoryEvent
import com.cyrivo.earth.event.WebJsCallEvent
import com.cyrivo.earth.framework.EarthApp
import com.cyrivo.earth.monki.business.bean.ChattingInteractionBean
import com.cyrivo.earth.monki.business.bean.MonkiStoryBean
import com.cyrivo.earth.monki.business.bean.VoicingSentenceBean
import com.cyrivo.earth.monki.util.VoiceRecordingManager
import com.cyrivo.earth.monki.view.component.ChattingRecordRecyclerAdapter
import com.cyrivo.earth.monki.view.component.MonkiStoryRecyclerAdapter
import com.cyrivo.earth.monki.view.viewmodel.ChattingInteractionViewModel
import com.cyrivo.earth.monki.view.viewmodel.MonkiStoryViewModel
import com.cyrivo.earth.monki.view.viewmodel.TtsViewModel
import com.cyrivo.earth.util.CommonUtil
import com.cyrivo.earth.util.EventBusUtil
import com.cyrivo.earth.util.JsonObjectBuilder
import com.cyrivo.earth.util.MediaPlayManager
import com.cyrivo.earth.util.PictureLoadManager
import com.cyrivo.earth.util.TaEventUtil
import com.cyrivo.earth.util.log.Logger
import com.cyrivo.earth.view.activity.EarthHomeActivity
import com.alibaba.fastjson.JSON
import java.util.UUID
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MonkiInteractionFragment : BaseAppFragment<FragmentMonkiInteractionBinding>() {

    companion object {
        /**
         * Seconds are counted only while the page is showing; once the counter reaches this value,
         * the timer clicks the avatar, which calls exit("0").
         */
        private const val MAX_INACTIVE_SECONDS = 60

        @JvmStatic
        fun getInstance() = MonkiInteractionFragment()
    }

    /**
     * All three view models are fragment-scoped through viewModels(), so they outlive a single
     * view of this fragment.
     */
    private val chattingInteractionVm: ChattingInteractionViewModel by viewModels()

    private val ttsVm: TtsViewModel by viewModels()

    private val storyViewModel: MonkiStoryViewModel by viewModels()

    /**
     * Created in initVoiceRecordingManager during initView; onDestroyView and
     * handleRecordListeningState use it without a check, so they rely on initView having run.
     */
    private lateinit var voiceRecordingManager: VoiceRecordingManager

    private lateinit var chattingRecordAdapter: ChattingRecordRecyclerAdapter

    private lateinit var storyGridAdapter: MonkiStoryRecyclerAdapter

    /**
     * Idle counter. The timer in initData increments it, and user speech, TTS progress, a
     * story-strip scroll or hideContent reset it to 0.
     */
    private var inactiveSeconds = 0
    /**
     * Runs on a Main-dispatcher scope that is not bound to the fragment lifecycle, so only
     * onDestroyView stops it.
     */
    private var inactiveJob: Job? = null

    /**
     * Set when a reading starts and cleared by hideContent. At READ_END, recording restarts only
     * if this is still true, so a reading cut short by hiding the panel does not reopen the
     * microphone.
     */
    private var restartRecordingAfterReading = false


    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMonkiInteractionBinding {
        return FragmentMonkiInteractionBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Audio output and the recorder are released before the timer is cancelled and the event bus
     * subscription is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        MediaPlayManager.release()
        ttsVm.stop()
        voiceRecordingManager.release()
        if (null != inactiveJob) {
            inactiveJob!!.cancel()
        }
        EventBusUtil.unregister(this)
    }

    override fun initView(view: View) {
        // Registration comes before getGisCornersCoordinate posts its request, so the corners
        // reply can reach onWebJsCallEvent.
        EventBusUtil.register(this)

        viewBinding.ivMonkiInteractionAvatar.setOnClickListener {
            exit("0")
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The story adapter and chat adapter must exist before getGisCornersCoordinate and the
        // welcome message call their notify methods.
        initStoryListView()

        initChattingRecordView()

        initVoiceRecordingManager()

        getGisCornersCoordinate()

        // The recording animation keeps looping, and only its visibility is toggled to show
        // listening.
        viewBinding.ivMonkiInteractionRecordingAnim.setAnimation("monki_speaking_ani.json")
        viewBinding.ivMonkiInteractionRecordingAnim.playAnimation()
        viewBinding.ivMonkiInteractionRecordingAnim.visibility = View.INVISIBLE

        showScanningAnimation()
        updateMonkiSpeakingAnim(true)

        // Each row pairs a welcome text resource with its audio clip. For example, nextInt(4)
        // returning 2 picks the third text together with the third clip.
        val arrays = arrayOf(
            intArrayOf(R.string.monki_welcome_voice_text1, R.raw.monki_welcome_voice1),
            intArrayOf(R.string.monki_welcome_voice_text2, R.raw.monki_welcome_voice2),
            intArrayOf(R.string.monki_welcome_voice_text3, R.raw.monki_welcome_voice3),
            intArrayOf(R.string.monki_welcome_voice_text4, R.raw.monki_welcome_voice4)
        )
        val array = arrays[Random.nextInt(arrays.size)]
        val welcomeText = getString(array[0])
        // The welcome text is added as an answer bubble before the clip starts, so it is on screen
        // while the clip plays.
        chattingInteractionVm.generateAnswerBean(welcomeText)
        chattingRecordAdapter.notifyDataSetChanged()
        MediaPlayManager.play(requireContext(), array[1])
        // Listening starts only after the welcome clip finishes, and the avatar switches back to
        // listening at the same moment.
        MediaPlayManager.setOnCompletionListener {
            viewBinding.ivMonkiInteractionRecordingAnim.visibility = View.INVISIBLE
            updateMonkiSpeakingAnim(false)
            voiceRecordingManager.startRecording()
        }

        startPageInAnimation()
    }

    override fun initData() {
        super.initData()
        // While the page is hidden the counter is frozen, not reset. Past 60 the loop clicks the
        // avatar on every tick, and exit ignores the repeats through the root tag.
        inactiveJob = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                if (isPageVisible()) {
                    inactiveSeconds++
                    if (inactiveSeconds >= MAX_INACTIVE_SECONDS) {
                        viewBinding.ivMonkiInteractionAvatar.callOnClick()
                    }
                }
                delay(1000L)
            }
        }
    }

    private fun initVoiceRecordingManager() {
        // Chat answers and TTS sentence states are observed before the recorder is created and its
        // states are observed.
        chattingInteractionVm.observeChattingInteractionLiveData(this) {
            onChattingResult(it)
        }
        // A new random request id is set each time the view is built.
        chattingInteractionVm.setRequestId(UUID.randomUUID().toString())

        ttsVm.observeVoicingSentence(this) {
            onVoicingResult(it)
        }

        // The recorder is built on the application context rather than the fragment's context.
        voiceRecordingManager = VoiceRecordingManager(EarthApp.getInstance().applicationContext)
        voiceRecordingManager.observe(this) {
            when (it.state) {
                VoiceRecordingManager.STATE_ERROR -> onStateError(it.errorText)
                VoiceRecordingManager.STATE_START -> onStateStartRecord()
                // Partial recognized text streams into the pending question bubble. The scroll is
                // posted so it runs after the adapter change is laid out, and any non-empty text
                // hides the guide and resets the idle counter.
                VoiceRecordingManager.STATE_RECORDING -> {
                    chattingInteractionVm.chattingQuestionBean.question = it.recordText
                    chattingRecordAdapter.notifyDataSetChanged()
                    viewBinding.recyclerView.post {
                        viewBinding.recyclerView.scrollToPosition(chattingRecordAdapter.itemCount - 1)
                    }
                    val leftTime = it.leftTime
                    if (!TextUtils.isEmpty(it.recordText)) {
                        viewBinding.flMonkiInteractionGuideTextContainer.visibility = View.INVISIBLE
                        inactiveSeconds = 0
                    }
                }
                VoiceRecordingManager.STATE_STOP_RECORDING -> onStateStopRecording()
                VoiceRecordingManager.STATE_RESULT -> onStateRecordingResult(it)
            }
        }

        // Puts the avatar in listening mode and hides the recording animation before any recorder
        // state arrives.
        onStateIdle()
    }

    private fun initChattingRecordView() {
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // The first chat item gets a 40dp top offset, and every item gets 10dp below it.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = CommonUtil.dip2px(requireContext(), 40f)
                }
                outRect.bottom = CommonUtil.dip2px(requireContext(), 10f)
            }
        })
        chattingRecordAdapter = ChattingRecordRecyclerAdapter(chattingInteractionVm.chattingList)
        // Skip only stops TTS playback; what the panel does next follows from the state the TTS
        // view model then reports.
        chattingRecordAdapter.setOnSkipClickListener {
            ttsVm.stop()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
        viewBinding.recyclerView.adapter = chattingRecordAdapter
    }

    /**
     * A 500 ms fade-in starts at once while the scan animation plays. When the scan ends, a 500 ms
     * fade-out runs and the view is then made invisible; fillAfter keeps each final alpha.
     */
    private fun showScanningAnimation() {
        val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
        alphaAnimation.duration = 500
        alphaAnimation.fillAfter = true
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                viewBinding.ivMonkiInteractionScanningAni.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })

        viewBinding.ivMonkiInteractionScanningAni.setAnimation("monki_scanning_ani.json")
        viewBinding.ivMonkiInteractionScanningAni.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                viewBinding.ivMonkiInteractionScanningAni.startAnimation(alphaAnimation)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        viewBinding.ivMonkiInteractionScanningAni.playAnimation()

        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 500
        animation.fillAfter = true

        viewBinding.ivMonkiInteractionScanningAni.visibility = View.VISIBLE
        viewBinding.ivMonkiInteractionScanningAni.startAnimation(animation)
    }

    private fun initStoryListView() {
        // Refresh clears the stories and asks the web layer again for the map corners.
        viewBinding.tvMonkiInteractionStoryRefresh.setOnClickListener {
            getGisCornersCoordinate()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
        storyGridAdapter = MonkiStoryRecyclerAdapter(requireContext(), storyViewModel.storyList)

        viewBinding.rvMonkiInteractionStory.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Horizontal spacing: the first item gets a 40dp left margin, the last item a 40dp
                // right margin, and the others a 10dp right margin. With one item, position 0 gets
                // 40dp on both sides.
                val adapterPosition = parent.getChildAdapterPosition(view)
                if (adapterPosition == 0) {
                    outRect.left = CommonUtil.dip2px(requireContext(), 40f)

                }
                if (adapterPosition == storyGridAdapter.itemCount - 1) {
                    outRect.right = CommonUtil.dip2px(requireContext(), 40f)
                } else {
                    outRect.right = CommonUtil.dip2px(requireContext(), 10f)
                }
            }
        })

        // Clicking a story with an empty name does nothing.
        storyGridAdapter.setOnItemClickListener { storyBean, position ->
            if (!TextUtils.isEmpty(storyBean.storyName)) {
                showMonkiStoryDetail(storyBean, storyViewModel.storyList, position)
            }

        }
        viewBinding.rvMonkiInteractionStory.adapter = storyGridAdapter
        // Any scroll state change, including a fling settling, counts as activity.
        viewBinding.rvMonkiInteractionStory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                inactiveSeconds = 0
            }
        })
    }

    /**
     * Returns the avatar to listening, stops TTS and drops an empty question bubble. It then shows
     * the message if there is one and listens again.
     */
    private fun onStateError(msg: String) {
        Logger.info("语音交互-Panel.onStateError")
        updateMonkiSpeakingAnim(false)
        ttsVm.stop()
        chattingInteractionVm.clearEmptyQuestion()
        chattingRecordAdapter.notifyDataSetChanged()
        onStateIdle()
        if (!TextUtils.isEmpty(msg)) {
            CommonUtil.showToast(requireContext(), msg)
        }

        voiceRecordingManager.startRecording()
    }


    private fun onStateIdle() {
        Logger.info("语音交互-Panel.onStateIdle")
        updateMonkiSpeakingAnim(false)
        viewBinding.ivMonkiInteractionRecordingAnim.visibility = View.INVISIBLE
    }

    /**
     * Each recording session adds a fresh question bubble, which the STATE_RECORDING updates then
     * fill.
     */
    private fun onStateStartRecord() {
        Logger.info("语音交互-Panel.onStateStartRecord")
        updateMonkiSpeakingAnim(false)
        viewBinding.ivMonkiInteractionRecordingAnim.visibility = View.VISIBLE

        chattingInteractionVm.generateQuestionBean()
    }


    private fun onStateStopRecording() {
        Logger.info("语音交互-Panel.onStateStopRecording")
        updateMonkiSpeakingAnim(false)
        viewBinding.ivMonkiInteractionRecordingAnim.visibility = View.INVISIBLE
    }


    /**
     * An empty result removes the bubble and restarts listening at once. A non-empty result stops
     * and readies TTS before asking, so the new answer is read from a fresh TTS state.
     */
    private fun onStateRecordingResult(recordingBean: VoiceRecordingManager.VoiceRecordingBean) {
        Logger.info("语音交互-Panel.onStateRecordingResult")
        val recordText = recordingBean.recordText
        if (TextUtils.isEmpty(recordText)) {
            chattingInteractionVm.clearEmptyQuestion()
            onStateIdle()
            voiceRecordingManager.startRecording()
        } else {
            viewBinding.ivMonkiInteractionRecordingAnim.visibility = View.INVISIBLE

            ttsVm.stop()

            ttsVm.onReady()

            chattingInteractionVm.chattingQuestionBean.question = recordText
            chattingInteractionVm.ask(chattingInteractionVm.chattingQuestionBean)
        }
        chattingRecordAdapter.notifyDataSetChanged()
    }

    /**
     * On success, TTS receives a clone while the list keeps the view model's bean, whose skip
     * button shows only once the answer is complete. Failures go through onStateError.
     */
    private fun onChattingResult(viewModelResponse: ViewModelResponse<ChattingInteractionBean>) {
        Logger.info("语音交互-Panel.onChattingResult")
        if (viewModelResponse.success()) {
            ttsVm.embark(viewModelResponse.data.clone() as ChattingInteractionBean)

            viewModelResponse.data.isShowSkip = viewModelResponse.data.isAnswerComplete
            chattingRecordAdapter.notifyDataSetChanged()
            viewBinding.recyclerView.post {
                viewBinding.recyclerView.scrollToPosition(chattingRecordAdapter.itemCount - 1)
            }
        } else {
            onStateError(viewModelResponse.errorMsg)
        }
    }

    /**
     * READ_START arms the recording restart, READING switches the avatar to talking, and
     * READ_FINISH and READ_END both fall back to the reading scene or finish the turn.
     */
    private fun onVoicingResult(voicingSentenceBean: VoicingSentenceBean) {
        Logger.info("语音交互-Panel.onVoicingResult")
        val state = voicingSentenceBean.voicingState
        if (state == VoicingSentenceBean.VOICING_STATE_READ_START) {
            inactiveSeconds = 0
            restartRecordingAfterReading = true
            ttsVm.isAnsweringScene()
        } else if (state == VoicingSentenceBean.VOICING_STATE_READING) {
            inactiveSeconds = 0
            updateMonkiSpeakingAnim(true)
            ttsVm.isReadingScene()
        } else if (state == VoicingSentenceBean.VOICING_STATE_READ_FINISH) {
            ttsVm.isReadingScene()
        } else if (state == VoicingSentenceBean.VOICING_STATE_READ_END) {
            inactiveSeconds = 0
            // If the answer was not interrupted and carries a psn JSON position, the panel hides
            // and the map flies to that position centered. hideContent clears
            // restartRecordingAfterReading, so the check below does not reopen the microphone.
            // Listening resumes through showContent when flyToPositionComplete arrives.
            if (!chattingInteractionVm.hasInterruptedByError()) {
                if(!TextUtils.isEmpty(chattingInteractionVm.chattingAnswerBean.psn)){

                    hideContent(true)
                    val earthPositionBean =
                        JSON.parseObject(
                            chattingInteractionVm.chattingAnswerBean.psn,
                            EarthPositionBean::class.java
                        )
                    earthPositionBean.type = "center"
                    (activity as EarthHomeActivity).locateToPosition(earthPositionBean)
                    showScanningAnimation()

                    TaEventUtil.monkiFlyToPosition(chattingInteractionVm.chattingAnswerBean.location)
                }
                onStateIdle()
            }
            chattingInteractionVm.chattingAnswerBean.isShowSkip = false
            chattingRecordAdapter.notifyDataSetChanged()

            if (restartRecordingAfterReading) voiceRecordingManager.startRecording()
        } else if (state == VoicingSentenceBean.VOICING_STATE_ERROR) {
            // A fixed message is used when the TTS error text is empty.
            val errorMsg = if (TextUtils.isEmpty(voicingSentenceBean.error)) {
                "Monki似乎遇到了问题"
            } else {
                voicingSentenceBean.error!!
            }
            onStateError(errorMsg)
            chattingInteractionVm.clearEmptyQuestion()
            chattingRecordAdapter.notifyDataSetChanged()

            voiceRecordingManager.startRecording()
        }
    }

    /**
     * A true root tag marks an exit already in progress, which makes repeated calls from the timer
     * or taps do nothing. Otherwise it restores the home entrances, tells the web layer to switch
     * story mode to 0, logs the close source, animates out and finishes.
     */
    fun exit(source: String){
        if (viewBinding.root.tag != null && viewBinding.root.tag as Boolean) return

        (activity as EarthHomeActivity).showButtonEntrances()
        EventBusUtil.post(
            LoadWebJsEvent(
                "switchStoryMode",
                JsonObjectBuilder().put("mode", 0).toString()
            )
        )
        TaEventUtil.monkiCloseClick(source)
        // The tag is set before the 250 ms out-animation starts, so taps during it are ignored.
        // The animation's end resets the tag to false just before finish().
        viewBinding.root.tag = true

        startPageOutAnimation {
            finish()
        }
    }

    /**
     * Resets the idle counter, disarms the recording restart, stops TTS and cancels any recording
     * before the page is hidden, after the out-animation when requested.
     */
    private fun hideContent(withAnimation: Boolean) {
        inactiveSeconds = 0
        restartRecordingAfterReading = false
        ttsVm.stop()
        handleRecordListeningState(false)
        if (withAnimation) {
            startPageOutAnimation {
                (activity as EarthHomeActivity).hideMonkiInteractionPage()
            }
        } else {
            (activity as EarthHomeActivity).hideMonkiInteractionPage()
        }
    }

    /**
     * The page is shown before listening is requested, because handleRecordListeningState starts
     * recording only while isPageVisible reports true.
     */
    private fun showContent(withAnimation: Boolean) {
        (activity as EarthHomeActivity).showMonkiInteractionPage()

        handleRecordListeningState(true)

        if (withAnimation) {
            startPageInAnimation()
        }
    }


    /**
     * Each call observes a new LiveData owned by this fragment. The refresh button returns on any
     * reply, and the error tips appear on failure or on a null or empty list.
     */
    private fun loadStories(cornersCoordinate: String) {
        val dataLiveData = storyViewModel.loadStories(cornersCoordinate)
        dataLiveData.observe(this) {
            viewBinding.tvMonkiInteractionStoryRefresh.visibility = View.VISIBLE
            if (!it.success() || null == it.data || it.data.isEmpty()) {
                viewBinding.llMonkiInteractionErrorTipsContainer.visibility = View.VISIBLE
            }
            storyGridAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Clears the story list and hides refresh and error UI, then asks the web layer for the
     * corners. The reply arrives as getCornersCoordinate.return and feeds loadStories.
     */
    private fun getGisCornersCoordinate() {
        viewBinding.tvMonkiInteractionStoryRefresh.visibility = View.INVISIBLE
        viewBinding.llMonkiInteractionErrorTipsContainer.visibility = View.INVISIBLE
        storyViewModel.resetStoryList()
        storyGridAdapter.notifyDataSetChanged()
        EventBusUtil.post(LoadWebJsEvent("getCornersCoordinate", ""))
    }

    /**
     * A finished flight brings the panel back and reloads stories for the new view, and a corners
     * reply loads stories for those corners.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebJsCallEvent(webJsCallEvent: WebJsCallEvent) {
        val methodName = webJsCallEvent.methodName
        if ("flyToPositionComplete" == methodName) {
            showContent(true)
            getGisCornersCoordinate()
        } else if ("getCornersCoordinate.return" == methodName) {
            loadStories(webJsCallEvent.param)
        }
    }

    /**
     * External show and hide requests are both animated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMonkiInteractionVisibilityEvent(monkiInteractionVisibilityEvent: MonkiInteractionVisibilityEvent) {
        if (monkiInteractionVisibilityEvent.isVisible) {
            showContent(true)
        } else {
            hideContent(true)
        }
    }

    /**
     * Listening restarts only while the page is visible and no story detail is showing. Hiding
     * cancels any recording in progress.
     */
    private fun handleRecordListeningState(isVisible: Boolean) {
        if (isVisible) { //打开/返回时，开始监听
            if (isPageVisible() && !MonkiStoryDetailFragment.IS_SHOWING) voiceRecordingManager.startRecording()
        } else { //执行动画时，处于听写即放弃听写
            voiceRecordingManager.cancelRecording()
        }
    }


    private fun showMonkiStoryDetail(
        storyBean: MonkiStoryBean,
        dataSet: ArrayList<MonkiStoryBean>, position: Int
    ) {
        // Hides the panel first, then posts the event that opens the story with its list and
        // position.
        hideContent(true)
        EventBusUtil.post(ShowMonkiStoryEvent(storyBean, false, dataSet, position))
    }

    /**
     * The avatar tag caches the loaded state: true means talking and a null tag means nothing
     * loaded yet. The drawable is reloaded only on a change, and a null tag passes both checks, so
     * the first call always loads.
     */
    private fun updateMonkiSpeakingAnim(isSpeaking: Boolean) {
        if (isSpeaking) {
            val tag = viewBinding.ivMonkiInteractionAvatar.tag
            if (tag != null && tag as Boolean) return
            PictureLoadManager.loadPictureWithoutPlaceholder(
                Host(this),
                R.drawable.monki_anim_talking,
                viewBinding.ivMonkiInteractionAvatar
            )
            viewBinding.ivMonkiInteractionAvatar.tag = true
        } else {
            val tag = viewBinding.ivMonkiInteractionAvatar.tag
            if (tag != null && !(tag as Boolean)) return
            PictureLoadManager.loadPictureWithoutPlaceholder(
                Host(this),
                R.drawable.monki_anim_listening,
                viewBinding.ivMonkiInteractionAvatar
            )
            viewBinding.ivMonkiInteractionAvatar.tag = false
        }
    }

    private fun isPageVisible(): Boolean {
        // The fragment relies on being hosted by EarthHomeActivity for this cast.
        return (activity as EarthHomeActivity).isMonkiInteractionPageShowing()
    }

    private fun startPageInAnimation() {
        // The panel is hidden, then post waits for layout so rootView has a width. The story strip
        // then starts one screen width to the right and slides in while the panel fades in over
        // 250 ms.
        viewBinding.root.setVisibility(View.INVISIBLE)
        viewBinding.root.post {
            val screenWidth = viewBinding.rvMonkiInteractionStory.rootView.width.toFloat()
            viewBinding.rvMonkiInteractionStory.setTranslationX(screenWidth)
            viewBinding.root.setAlpha(0f)

            val rvTransAnim = ObjectAnimator.ofFloat(
                viewBinding.rvMonkiInteractionStory,
                View.TRANSLATION_X,
                screenWidth,
                0f
            )
            val rvAlphaAnim = ObjectAnimator.ofFloat(viewBinding.root, View.ALPHA, 0f, 1f)

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(rvTransAnim, rvAlphaAnim)
            animatorSet.duration = 250

            viewBinding.root.setVisibility(View.VISIBLE)
            animatorSet.start()
        }
    }

    /**
     * Reverses the entrance animation. onEnd runs after the panel is made invisible and the root
     * tag is reset to false, which re-enables exit.
     */
    private fun startPageOutAnimation(onEnd: () -> Unit) {
        val screenWidth = viewBinding.rvMonkiInteractionStory.rootView.width.toFloat()
        val rvTransAnim = ObjectAnimator.ofFloat(
            viewBinding.rvMonkiInteractionStory,
            View.TRANSLATION_X,
            0f,
            screenWidth
        )
        val rvAlphaAnim = ObjectAnimator.ofFloat(viewBinding.root, View.ALPHA, 1f, 0f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(rvTransAnim, rvAlphaAnim)
        animatorSet.duration = 250

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                viewBinding.root.visibility = View.INVISIBLE
                viewBinding.root.tag = false
                onEnd()
            }
        })
        animatorSet.start()
    }
}
