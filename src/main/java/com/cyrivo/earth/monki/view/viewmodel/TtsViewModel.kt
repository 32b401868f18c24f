/*
 * Plays chat answers aloud sentence by sentence through TtsRepository, with scenes for a live
 * answer, a replayed answer and a single read text, and posts every state change to observers as a
 * VoicingSentenceBean. embark, repeat and read set the scene and sentence id. proceed picks the
 * next unread sentence and starts streaming it on the IO dispatcher. The repository's callbacks
 * move voicingState forward, and onReadFinish loops back into proceed until the answer is fully
 * spoken. voicingState, voicingId and finishedVoiceText are shared by all these paths.
 */
package com.cyrivo.earth.monki.view.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrivo.earth.monki.business.bean.ChattingInteractionBean
import com.cyrivo.earth.monki.business.bean.VoicingSentenceBean
import com.cyrivo.earth.monki.business.bean.VoicingSentenceBean.Companion.VOICING_STATE_ERROR
import com.cyrivo.earth.monki.business.bean.VoicingSentenceBean.Companion.VOICING_STATE_READING
import com.cyrivo.earth.monki.business.bean.VoicingSentenceBean.Companion.VOICING_STATE_READ_END
import com.cyrivo.earth.monki.business.bean.VoicingSentenceBean.Companion.VOICING_STATE_READ_FINISH
import com.cyrivo.earth.monki.business.bean.VoicingSentenceBean.Companion.VOICING_STATE_READ_START
import com.cyrivo.earth.monki.business.bean.VoicingSentenceBean.Companion.VOICING_STATE_READY
import com.cyrivo.earth.monki.business.bean.VoicingSentenceBean.Companion.VOICING_STATE_UNINITIALIZED
import com.cyrivo.earth.monki.repository.TtsRepository
import com.cyrivo.earth.monki.util.VoiceSentenceUtil
import com.cyrivo.earth.util.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TtsViewModel : ViewModel(), TtsRepository.TtsListener {

    /**
     * Decides what happens after a sentence finishes: READ ends playback, while other scenes
     * continue with the answer. It is also attached to every posted bean.
     */
    private var scene: VoicingSentenceBean.Scene? = null

    private var chattingInteractionBean: ChattingInteractionBean? = null

    private var voicingSentenceLiveData = MutableLiveData<VoicingSentenceBean>()

    private var voicingText = ""

    /**
     * Answer text already spoken for the current answer. proceed removes it from the answer to
     * find what is left to say.
     */
    private var finishedVoiceText = StringBuilder("")

    // -1 until the TTS engine reports it is initialized
    private var voicingState = VOICING_STATE_UNINITIALIZED

    //正在说话的句子id
    private var voicingId = -1

    /**
     * Sentence actually handed to the repository, reused by onReadStart so the READING bean
     * carries the same text.
     */
    private var currentPrettierSentence = ""

    /**
     * The view model registers itself as the listener, so repository callbacks arrive in the
     * overrides below.
     */
    private val ttsRepository = TtsRepository(this)

    override fun onCleared() {
        ttsRepository.onDestroy()
        super.onCleared()
    }

    @Synchronized
    fun embark(chattingInteractionBean: ChattingInteractionBean) {
        Logger.info("语音交互-embark::::::::$voicingState")
        scene = VoicingSentenceBean.Scene.ANSWER
        // finishedVoiceText is cleared only when a non-null id differs from the stored bean's id.
        // Repeated calls for one growing answer therefore resume where speech stopped. For
        // example, with "A." already spoken, a later call with the same id and "A.B." leaves "B."
        // to say.
        this.voicingId = chattingInteractionBean.id ?: -1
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
        // With a null or empty answer there is nothing to say, and no state is posted.
        if (chattingInteractionBean?.answer.isNullOrEmpty()) {
            return
        }

        if (voicingState == VOICING_STATE_UNINITIALIZED) {
            onVoicingStateChanged(VOICING_STATE_ERROR, error = "Monki还没准备好~请稍后再试")
            return
        }


        // A sentence is already in flight, and onReadFinish will call proceed again when it ends.
        if (listOf(VOICING_STATE_READ_START, VOICING_STATE_READING, VOICING_STATE_READ_END).contains(voicingState)) {
            return
        }

        val remainingAnswer: String =
            chattingInteractionBean!!.answer.replace(finishedVoiceText.toString(), "")

        // If the remainder is empty but the answer is still incomplete, this falls through and
        // waits for the next embark with more text.
        if (remainingAnswer.isEmpty() && chattingInteractionBean!!.isAnswerComplete) {
            onVoicingStateChanged(VOICING_STATE_READ_END)
            return
        }

        // A blank result means no full sentence is available yet, so nothing starts.
        VoiceSentenceUtil.getNextSentence(
            remainingAnswer,
            chattingInteractionBean!!.isAnswerComplete
        ).let {
            if (it.isNotBlank()) {
                voicingText = it
                currentPrettierSentence = VoiceSentenceUtil.getPrettierSentence(it)
                onVoicingStateChanged(VOICING_STATE_READ_START,currentPrettierSentence)
                // READ_START is posted before playback launches, so observers see it before the
                // repository's onReadStart.
                viewModelScope.launch(Dispatchers.IO) {
                    ttsRepository.startStreamPlayback(currentPrettierSentence)
                }
                return
            }
        }
    }

    override fun onReadFinish() {
        Logger.info("语音交互-onReadFinish:::$voicingText:::::$voicingState,,,$voicingId")
        // Finishes are handled only while READING, so a finish that arrives after stop or an error
        // is ignored.
        if (voicingState == VOICING_STATE_READING) {
            onVoicingStateChanged(VOICING_STATE_READ_FINISH)
            if (!isReadingScene()) {
                finishedVoiceText.append(voicingText)
                proceed()
            } else {
                // The READ scene plays one text, so it ends here instead of looking for another
                // sentence.
                onVoicingStateChanged(VOICING_STATE_READ_END)
            }
        }
    }

    override fun onInitialized() {
        onReady()
    }

    fun onReady() {
        onVoicingStateChanged(VOICING_STATE_READY)
    }

    override fun onReadStart() {
        Logger.info("语音交互-onReadStart::::::::$voicingState,,,$voicingId")
        onVoicingStateChanged(VOICING_STATE_READING, currentPrettierSentence)
    }

    override fun onError(error: String) {
        Logger.info("语音交互-onError::::::::$voicingState,,,$error")
        onVoicingStateChanged(VOICING_STATE_ERROR)
    }

    /**
     * postValue allows calls from any thread. The id is captured before it is reset, so the final
     * bean still carries the sentence id while matchVoicingId fails afterwards.
     */
    private fun onVoicingStateChanged(state: Int, sentence: String = "", error: String? = null) {
        voicingState = state
        val postedId = voicingId
        if (voicingState in listOf(VOICING_STATE_READ_END, VOICING_STATE_ERROR)) {
            voicingId = -1
        }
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
        // READ_END is posted before the repository stops, so a late onReadFinish sees a
        // non-READING state.
        if (voicingState in (listOf(VOICING_STATE_READ_START, VOICING_STATE_READING, VOICING_STATE_READ_FINISH))) {
            onVoicingStateChanged(VOICING_STATE_READ_END)
            ttsRepository.stop()
        }
    }

    fun repeat(id: Int, chattingInteractionBean: ChattingInteractionBean) {
        Logger.info("语音交互-repeat：$voicingState,,,$voicingId")
        stop()
        voicingId = id
        scene = VoicingSentenceBean.Scene.REPEAT
        currentPrettierSentence = ""
        // Progress is reset so the replay starts from the first sentence. onReady then sets READY,
        // letting proceed pass its in-flight check.
        finishedVoiceText.clear()
        this.chattingInteractionBean = chattingInteractionBean.clone() as ChattingInteractionBean
        onReady()
        proceed()
    }

    fun read(id: Int, content: String) {
        Logger.info("语音交互-read：$voicingState,,,$voicingId")
        stop()
        voicingId = id
        scene = VoicingSentenceBean.Scene.READ
        currentPrettierSentence = content
        // The content is spoken whole, without sentence splitting or finishedVoiceText tracking.
        onVoicingStateChanged(VOICING_STATE_READ_START, content)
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

    /**
     * Both the id and the scene must match.
     */
    fun matchVoicingId(id: Int, scene: VoicingSentenceBean.Scene): Boolean {
        return voicingId == id && scene == this.scene
    }

    fun isAnswering(): Boolean {
        // READ_FINISH counts as answering, covering the gap between one sentence ending and the
        // next starting.
        return isAnsweringScene() && voicingState in(listOf(VOICING_STATE_READ_START, VOICING_STATE_READING, VOICING_STATE_READ_FINISH))
    }

}
