package com.cyrivo.earth.monki.view.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrivo.earth.monki.business.bean.ChattingInteractionBean
import com.cyrivo.earth.monki.business.bean.VoicingSentenceBean
import com.cyrivo.earth.monki.repository.TtsRepository
import com.cyrivo.earth.monki.util.VoiceSentenceUtil
import com.cyrivo.earth.util.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TtsViewModel : ViewModel(), TtsRepository.TtsListener {

    private var scene: VoicingSentenceBean.Scene? = null

    private var chattingInteractionBean: ChattingInteractionBean? = null

    private var voicingSentenceLiveData = MutableLiveData<VoicingSentenceBean>()

    private var voicingText = ""

    private var finishedVoiceText = StringBuilder("")

    // -1 until the TTS engine reports it is initialized
    private var voicingState = -1

    //正在说话的句子id
    private var voicingId = -1

    private var currentPrettierSentence = ""

    private val ttsRepository = TtsRepository(this)

    override fun onCleared() {
        ttsRepository.onDestroy()
        super.onCleared()
    }

    @Synchronized
    fun embark(chattingInteractionBean: ChattingInteractionBean) {
        Logger.info("语音交互-embark::::::::$voicingState")
        scene = VoicingSentenceBean.Scene.ANSWER
        this.voicingId = chattingInteractionBean.id ?: -1
        // A new id restarts progress. The same id means a longer version of the same answer, so
        // the text already spoken is kept.
        if (chattingInteractionBean.id != null) {
            if (this.chattingInteractionBean?.id != chattingInteractionBean.id) {
                finishedVoiceText.clear()
            }
        }
        this.chattingInteractionBean = chattingInteractionBean
        proceed()
    }

    @Synchronized
    private fun proceed() {
        Logger.info("语音交互-proceed::::::::$voicingState")
        if (chattingInteractionBean?.answer.isNullOrEmpty()) {
            return
        }

        if (voicingState == -1) {
            onVoicingStateChanged(6, error = "Monki还没准备好~请稍后再试")
            return
        }


        // States 1 and 2 mean a sentence is in flight, and 5 means voicing has ended. An embark
        // during playback only swaps the bean, and onReadFinish calls proceed again to pick up the
        // next sentence.
        if (listOf(1, 2, 5).contains(voicingState)) {
            return
        }

        // The answer is expected to grow by appending, so removing the spoken text leaves the
        // unspoken tail. For example, "Hi. How are you?" minus "Hi. " leaves "How are you?".
        val remainingAnswer: String =
            chattingInteractionBean!!.answer.replace(finishedVoiceText.toString(), "")

        if (remainingAnswer.isEmpty() && chattingInteractionBean!!.isAnswerComplete) {
            onVoicingStateChanged(5)
            return
        }

        // When no sentence comes back, the state stays as it is, and a later embark with more
        // answer text retries.
        VoiceSentenceUtil.getNextSentence(
            remainingAnswer,
            chattingInteractionBean!!.isAnswerComplete
        ).let {
            if (it.isNotBlank()) {
                voicingText = it
                currentPrettierSentence = VoiceSentenceUtil.getPrettierSentence(it)
                onVoicingStateChanged(1,currentPrettierSentence)
                viewModelScope.launch(Dispatchers.IO) {
                    ttsRepository.startStreamPlayback(currentPrettierSentence)
                }
                return
            }
        }
    }

    override fun onReadFinish() {
        Logger.info("语音交互-onReadFinish:::$voicingText:::::$voicingState,,,$voicingId")
        // Only a finish while reading counts, so a late callback after stop (state 5) is ignored.
        if (voicingState == 2) {
            onVoicingStateChanged(4)
            // A read is one block of text with nothing to continue.
            if (!isReadingScene()) {
                finishedVoiceText.append(voicingText)
                proceed()
            } else {
                onVoicingStateChanged(5)
            }
        }
    }

    override fun onInitialized() {
        onReady()
    }

    fun onReady() {
        onVoicingStateChanged(0)
    }

    override fun onReadStart() {
        Logger.info("语音交互-onReadStart::::::::$voicingState,,,$voicingId")
        onVoicingStateChanged(2, currentPrettierSentence)
    }

    override fun onError(error: String) {
        Logger.info("语音交互-onError::::::::$voicingState,,,$error")
        onVoicingStateChanged(6)
    }

    private fun onVoicingStateChanged(state: Int, sentence: String = "", error: String? = null) {
        voicingState = state
        val postedId = voicingId
        // After 5 or 6, the id is cleared, so matchVoicingId no longer matches.
        if (voicingState in listOf(5, 6)) {
            voicingId = -1
        }
        // postValue lets callbacks arrive from any thread. Values posted before the main thread
        // runs collapse into the last one.
        voicingSentenceLiveData.postValue(
            VoicingSentenceBean(
                state,
                sentence,
                postedId,
                scene,
                error
            )
        )
    }

    fun observeVoicingSentence(owner: LifecycleOwner, observer: (VoicingSentenceBean) -> Unit) {
        voicingSentenceLiveData.observe(owner) {
            observer(it)
        }
    }

    fun stop() {
        Logger.info("语音交互-stop：$voicingState,,,$voicingId")
        if (voicingState in (listOf(1, 2, 4))) {
            onVoicingStateChanged(5)
            ttsRepository.stop()
        }
    }

    fun repeat(id: Int, chattingInteractionBean: ChattingInteractionBean) {
        Logger.info("语音交互-repeat：$voicingState,,,$voicingId")
        // Stop runs first, so its state-5 update still carries the previous id.
        stop()
        voicingId = id
        scene = VoicingSentenceBean.Scene.REPEAT
        currentPrettierSentence = ""
        finishedVoiceText.clear()
        this.chattingInteractionBean = chattingInteractionBean.clone() as ChattingInteractionBean
        // This resets the state to 0, because proceed returns while the state is still 5 from
        // stop.
        onReady()
        proceed()
    }

    fun read(id: Int, content: String) {
        Logger.info("语音交互-read：$voicingState,,,$voicingId")
        stop()
        voicingId = id
        scene = VoicingSentenceBean.Scene.READ
        currentPrettierSentence = content
        onVoicingStateChanged(1, content)
        viewModelScope.launch(Dispatchers.IO) {
            ttsRepository.startStreamPlayback(content)
        }
    }


    fun isAnsweringScene(): Boolean {
        return scene == VoicingSentenceBean.Scene.ANSWER
    }

    fun isReadingScene(): Boolean {
        return scene == VoicingSentenceBean.Scene.READ
    }

    fun matchVoicingId(id: Int, scene: VoicingSentenceBean.Scene): Boolean {
        return voicingId == id && scene == this.scene
    }

    fun isAnswering(): Boolean {
        return isAnsweringScene() && voicingState in(listOf(1, 2, 4))
    }

}
