/*
 * Holds one sentence's voicing progress as a state code from the companion constants, the sentence
 * text, a voicing control id and an optional scene and error. The no-argument constructor leaves
 * the uninitialized state, an empty sentence, id -1 and null scene and error.
 */
package com.cyrivo.earth.monki.business.bean

import com.cyrivo.earth.business.BusinessBean

class VoicingSentenceBean() : BusinessBean() {

    /*阅读状态*/
    var voicingState: Int = VOICING_STATE_UNINITIALIZED

    /*语句*/
    var sentence: String = ""

    /*阅读控件对象Id*/
    var voicingId: Int = -1

    /*工作场景*/
    var scene: Scene? = null

    /*错误信息*/
    var error: String? = null

    /**
     * Sets all five fields in one call after delegating to the empty constructor; error may be
     * left out and then stays null.
     */
    constructor(
        voicingState: Int,
        sentence: String,
        voicingId: Int,
        scene: Scene?,
        error: String? = null
    ) : this() {
        this.voicingState = voicingState
        this.sentence = sentence
        this.voicingId = voicingId
        this.scene = scene
        this.error = error
    }

    enum class Scene {
        ANSWER,
        REPEAT,
        READ
    }

    /**
     * Each scene check compares with one enum value, so a null scene makes all three return false.
     */
    fun isAnsweringScene() = scene == Scene.ANSWER

    fun isRepeatingScene() = scene == Scene.REPEAT

    fun isReadingScene() = scene == Scene.READ

    /**
     * The codes skip 3, going from reading at 2 straight to finish at 4.
     */
    companion object {

        /*初始化 ---> -1*/
        const val VOICING_STATE_UNINITIALIZED = -1

        /*准备就绪 ---> 0*/
        const val VOICING_STATE_READY = 0

        /*开始朗读 ---> 1*/
        const val VOICING_STATE_READ_START = 1

        /*正在朗读 ---> 2*/
        const val VOICING_STATE_READING = 2

        /*朗读完毕 ---> 4*/
        const val VOICING_STATE_READ_FINISH = 4

        /*完全结束 ---> 5*/
        const val VOICING_STATE_READ_END = 5

        /*错误终止 ---> 6*/
        const val VOICING_STATE_ERROR = 6

    }

}
