/*
 * Wraps a cloud speech recognizer for Mandarin dictation and reports progress to observers as
 * VoiceRecordingBean values through LiveData. Construction configures the recognizer, onInit moves
 * the state to READY, and startRecording, stopRecording and cancelRecording drive it. The
 * recognizer's callbacks pass partial and final results through parseResult, which builds the text
 * from numbered segments. A one-second Timer started at begin of speech counts recording time and
 * forces a stop at 60 seconds. Every state change goes through setState, which drops duplicates
 * and posts to LiveData.
 */
package com.cyrivo.earth.monki.util

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.cyrivo.earth.R
import com.cyrivo.earth.business.BusinessBean
import com.cyrivo.earth.util.CommonUtil
import com.cyrivo.earth.util.log.Logger
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechUtility
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * The same object is the recognizer's listener and its init listener, so every recognizer callback
 * updates this instance's state.
 */
class VoiceRecordingManager(private val context: Context) : RecognizerListener,InitListener{

    private val handler = Handler(Looper.getMainLooper())
    private lateinit var speechRecognizer: SpeechRecognizer
    private var recordingTime = 0L
    private var recordingText:String = ""
    private var cancelFromUser:Boolean? = null
    private var maxRecordingTimer: Timer? = null
    /**
     * Holds the last posted state; setState compares against it with the bean's equals, so an
     * identical bean is never posted twice.
     */
    private var currentVoiceRecordingBean =VoiceRecordingBean(STATE_UNINITIALIZED)
    private val liveData = MutableLiveData<VoiceRecordingBean>()

    init {
        initSingSoundEngine()
    }

    private fun initSingSoundEngine() {
        SpeechUtility.createUtility(
            context,
            "appid=" + context.getString(R.string.xunfei_app_id)
        )
        // Passing this as the InitListener means onInit reports whether the engine came up; the
        // state only becomes READY on success.
        this.speechRecognizer = SpeechRecognizer.createRecognizer(context, this)
        speechRecognizer.setParameter("cloud_grammar", null)
        speechRecognizer.setParameter("subject", null)
        speechRecognizer.setParameter("result_type", "json")
        speechRecognizer.setParameter("engine_type", "cloud")
        speechRecognizer.setParameter("language", "zh_cn")
        speechRecognizer.setParameter("accent", "mandarin")
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        speechRecognizer.setParameter("vad_bos", "10000")
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音，范围{0~10000}
        speechRecognizer.setParameter("vad_eos", "1500")
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        speechRecognizer.setParameter("asr_ptt", "1")
        // 设置听写结果是否结果动态修正，为“1”则在听写过程中动态递增地返回结果，否则只在听写结束之后返回最终结果
        // 注：该参数暂时只对在线听写有效
        speechRecognizer.setParameter("dwa", "wpgs")
        // 1分钟超时
        speechRecognizer.setParameter("speech_timeout", "${60 * 1000}")
    }

    fun observe(lifecycleOwner: LifecycleOwner, observer: (VoiceRecordingBean)->Unit){
        return liveData.observe(lifecycleOwner){
            observer.invoke(it)
        }
    }

    @Synchronized
    fun toggleStart(){
        if(isRecording()){
            stopRecording()
        }else{
            startRecording()
        }
    }

    @Synchronized
    fun startRecording(){
        // Segment text from the previous session is dropped before a new one starts, so
        // parseResult never mixes sessions.
        mIatResults.clear()
        recordingText = ""
        cancelFromUser = null
        if (!isRecording()) {
            setState(VoiceRecordingBean(STATE_START))
            speechRecognizer.startListening(this)
        }
    }

    @Synchronized
    fun stopRecording(){
        if(isRecording()){
            // The state changes before stopListening, so isRecording is already false if
            // toggleStart is called again while the stop is in flight.
            setState(VoiceRecordingBean(STATE_STOP_RECORDING))
            speechRecognizer.stopListening()
        }
    }

    @Synchronized
    fun cancelRecording(){
        setState(VoiceRecordingBean(STATE_CANCEL))
        speechRecognizer.cancel()
    }

    @Synchronized
    fun release(){
        maxRecordingTimer?.cancel()
        speechRecognizer.cancel()
    }

    private fun setState(voiceRecordingBean: VoiceRecordingBean){
        if(currentVoiceRecordingBean != voiceRecordingBean){
            // Error, cancel and result end a session, so the tick timer is stopped there;
            // STOP_RECORDING keeps it running until one of these arrives.
            if(intArrayOf(STATE_ERROR, STATE_CANCEL, STATE_RESULT).contains(voiceRecordingBean.state)){
                maxRecordingTimer?.cancel()
            }
            currentVoiceRecordingBean = voiceRecordingBean
            // postValue rather than setValue, because setState is also called from the Timer
            // thread.
            liveData.postValue(voiceRecordingBean)
        }

    }

    override fun onInit(errorCode: Int) {
        if(errorCode == ErrorCode.SUCCESS){
            setState(VoiceRecordingBean(STATE_READY))
        }
    }

    private fun parseResult(recognizerResult: RecognizerResult):String{
        val result = JsonParser.parseIatResult(recognizerResult.resultString)
        var sn:String? = null
        // 读取json结果中的sn字段
        var pgs:String? = null
        var rg:String? = null
        try {
            val resultJson = JSONObject(recognizerResult.resultString)
            sn = resultJson.optString("sn")
            pgs = resultJson.optString("pgs")
            rg = resultJson.optString("rg")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // When pgs is "rpl", rg names a range of earlier segments that this result replaces. For
        // example, rg "[2,3]" becomes ["2","3"], so keys "2" and "3" are removed before this sn is
        // stored.
        if(TextUtils.equals(pgs, "rpl")){
            with(rg!!.replace("[", "").replace("]","").split(",".toRegex())) {
                // Trailing empty pieces from the split are cut off, so only the leading non-empty
                // numbers are read as begin and end.
                val carryPos = this.indexOfLast { it.isNotEmpty() } + 1
                val validArray = this.take(carryPos).toTypedArray()
                val beginPos = validArray[0].toInt()
                val endPos = validArray[1].toInt()
                for(i in beginPos..endPos){
                    mIatResults.remove("$i")
                }
            }
        }
        mIatResults[sn!!] = result

        val resultBuffer = StringBuffer()
        // The map keeps insertion order, so segments join in the order their sn values were first
        // stored.
        mIatResults.keys.forEach {
            resultBuffer.append(mIatResults[it])
        }
        return resultBuffer.toString()
    }

    override fun onResult(result: RecognizerResult, isLast: Boolean) {
        Logger.info("VoiceRecordingManager-onResult")
        if(STATE_ERROR == currentVoiceRecordingBean.state) return
        recordingText = parseResult(result)
        if(isLast){
            // recordingTime only grows in whole-second timer ticks, so under 1000 means the final
            // result came before the first tick. Such a session is cancelled and reported as an
            // error, not a result.
            if(recordingTime < 1000L){
                CommonUtil.showToast(context, "录音时间少于一秒钟")
                cancelFromUser = true
                maxRecordingTimer?.cancel()
                speechRecognizer.cancel()
                setState(VoiceRecordingBean(STATE_ERROR))
            }else{
                setState(VoiceRecordingBean(STATE_RESULT, recordingText))
            }
        }else{
            // leftTime counts whole seconds left. At recordingTime 15000 it is (60000-15000)/1000
            // = 45.
            setState(VoiceRecordingBean(STATE_RECORDING, recordingText, leftTime = ((MAX_RECORDING_TIME-recordingTime)/1000).toInt()))
        }
    }

    override fun onVolumeChanged(volume: Int, data: ByteArray?) {
    }

    override fun onBeginOfSpeech() {
        Logger.info("VoiceRecordingManager-onBeginOfSpeech")
        recordingTime = 0L
        maxRecordingTimer?.cancel()
        maxRecordingTimer = Timer()
        // The first tick comes after one second and then every second. recordingTime is reset to
        // zero just before, so each speech start restarts the 60-second budget.
        maxRecordingTimer?.schedule(object : TimerTask() {
            override fun run() {
                recordingTime += 1000L
                if(recordingTime >= MAX_RECORDING_TIME){
                    Logger.info("VoiceRecordingManager-maxRecordingTimer")
                    // The timer runs on its own thread, so the stop is posted to the main looper.
                    handler.post {
                        speechRecognizer.stopListening()
                    }
                    maxRecordingTimer?.cancel()
                }else{
                    if(currentVoiceRecordingBean.state == STATE_RECORDING)
                        // Only a session already in RECORDING gets countdown updates. Before the
                        // first partial result, and after a stop or error, ticks change nothing.
                        setState(VoiceRecordingBean(STATE_RECORDING, recordingText, leftTime = ((MAX_RECORDING_TIME-recordingTime)/1000).toInt()))
                }

            }
        }, 1000, 1000)
    }

    override fun onEndOfSpeech() {
        Logger.info("VoiceRecordingManager-onEndOfSpeech")
        setState(VoiceRecordingBean(STATE_STOP_RECORDING))
    }

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
    }

    override fun onError(error: SpeechError?) {
        Logger.info("VoiceRecordingManager-error")
        val errorBean = VoiceRecordingBean(STATE_ERROR,"", "录音失败：${error?.errorCode},${error?.errorDescription}")
        setState(errorBean)
    }

    fun isRecording(): Boolean{
        // Only START and RECORDING count. STOP_RECORDING, which is set while the last result is
        // still pending, does not, so toggleStart starts a new session from that state.
        return intArrayOf(STATE_START, STATE_RECORDING).contains(currentVoiceRecordingBean.state)
    }

    companion object{
        private const val MAX_RECORDING_TIME = 60000L
        const val STATE_ERROR = -1
        const val STATE_UNINITIALIZED = 0
        const val STATE_READY = 1
        const val STATE_START = 2
        const val STATE_RECORDING = 3
        const val STATE_STOP_RECORDING = 4
        const val STATE_RESULT = 5
        const val STATE_CANCEL = 6
    }

    /**
     * The bean is compared field by field, so a state with new text or a new leftTime counts as a
     * change and is posted again.
     */
    class VoiceRecordingBean(var state: Int, var recordText:String = "",var errorText:String = "",var leftTime:Int = 0): BusinessBean(){
        override fun equals(other: Any?): Boolean {

            return if(other is VoiceRecordingBean){
                state == other.state
                        && TextUtils.equals(recordText, other.recordText)
                        && TextUtils.equals(errorText, other.errorText)
                        && leftTime == other.leftTime
            }else{
                false
            }
        }
    }

    /**
     * Segment text keyed by the result's sn. It is initialized after the init block, so code run
     * from init must not touch it.
     */
    private val mIatResults: HashMap<String, String> = LinkedHashMap()
}
