/*
 * Wraps one TextToSpeech engine and turns its callbacks into TtsListener calls. Creating the
 * repository starts engine setup, and the outcome arrives later through onInitialized or onError.
 * startStreamPlayback speaks, stop silences, and onDestroy releases the engine for good.
 */
package com.cyrivo.earth.monki.repository

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.cyrivo.earth.framework.EarthApp
import java.util.UUID

/**
 * Speaks Monki's sentences with Android's TextToSpeech and reports its progress to the listener.
 */
class TtsRepository(private val listener: TtsListener) {

    interface TtsListener {
        fun onInitialized()
        fun onReadStart()
        fun onReadFinish()
        fun onError(error: String)
    }

    /**
     * Setup is asynchronous: this lambda runs once the engine is ready or has failed, and a
     * failing status code goes into the error text.
     */
    private val textToSpeech: TextToSpeech = TextToSpeech(EarthApp.getInstance()) { status ->
        if (status == TextToSpeech.SUCCESS) {
            listener.onInitialized()
        } else {
            listener.onError("TextToSpeech init failed: $status")
        }
    }

    init {
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                listener.onReadStart()
            }

            override fun onDone(utteranceId: String?) {
                listener.onReadFinish()
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                listener.onError("TextToSpeech error")
            }
        })
    }

    fun startStreamPlayback(text: String) {
        // QUEUE_FLUSH drops whatever is speaking or queued, so each call replaces the previous
        // sentence; the progress callbacks ignore the random id.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, UUID.randomUUID().toString())
    }

    fun stop() {
        textToSpeech.stop()
    }

    fun onDestroy() {
        textToSpeech.shutdown()
    }
}
