/*
 * Runs one chat session whose answers arrive as a stream from a repository. It keeps every
 * question and answer in a sparse array keyed by timestamp, and that array is the one the view
 * reads through chattingList. A caller sets the request id, creates a question bean, fills in its
 * text and passes it to ask. The repository then calls onStreamOk once per chunk and once with
 * null at the end, or calls onStreamException. Matching updates are posted to LiveData.
 */
package com.cyrivo.earth.monki.view.viewmodel

import android.text.TextUtils

import androidx.collection.SparseArrayCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyrivo.earth.business.BusinessResponse
import com.cyrivo.earth.business.ViewModelResponse
import com.cyrivo.earth.monki.business.bean.ChattingInteractionBean
import com.cyrivo.earth.monki.business.request.ChattingInteractionRequest
import com.cyrivo.earth.monki.business.response.DoraResponseCode
import com.cyrivo.earth.monki.repository.ChattingInteractionRepository

import kotlinx.coroutines.launch

class ChattingInteractionViewModel : ViewModel(), ChattingInteractionRepository.OnStreamListener {

    private var requestId: String? = null

    /**
     * Returns the history instance itself, so puts and removals made here show up in any adapter
     * holding it.
     */
    val chattingList: SparseArrayCompat<ChattingInteractionBean>
        get() = chattingHistoryList

    var chattingAnswerBean: ChattingInteractionBean = ChattingInteractionBean()
        private set
    var chattingQuestionBean = ChattingInteractionBean()
        private set

    private val chattingInteractionLiveData = MutableLiveData<ViewModelResponse<ChattingInteractionBean>>()
    private val chattingInteractionRepository = ChattingInteractionRepository(this)
    private val chattingHistoryList = SparseArrayCompat<ChattingInteractionBean>()

    private var hasInterruptedByError: Boolean = false
    /**
     * Sent with every request; it stays empty until a streamed response supplies one, and
     * resetConversation or either improper error clears it again.
     */
    private var conversationId: String = ""

    fun observeChattingInteractionLiveData(owner: LifecycleOwner, observer: (ViewModelResponse<ChattingInteractionBean>) -> Unit) {
        chattingInteractionLiveData.observe(owner) {
            observer.invoke(it)
        }
    }

    fun generateQuestionBean(): ChattingInteractionBean {
        chattingQuestionBean = ChattingInteractionBean()
        // The key is System.currentTimeMillis() narrowed to Int, and the sparse array orders
        // entries by key. Two beans created in the same millisecond share one key, so the later
        // put replaces the earlier.
        chattingQuestionBean.id = System.currentTimeMillis().toInt()
        chattingHistoryList.put(chattingQuestionBean.id!!, chattingQuestionBean)
        return chattingQuestionBean
    }

    fun generateAnswerBean(content: String): ChattingInteractionBean {
        chattingAnswerBean = ChattingInteractionBean()
        chattingAnswerBean.id = System.currentTimeMillis().toInt()
        chattingAnswerBean.answer = content
        chattingHistoryList.put(chattingAnswerBean.id!!, chattingAnswerBean)
        return chattingAnswerBean
    }

    fun ask(chattingQuestionBean: ChattingInteractionBean) {
        hasInterruptedByError = false
        val request = ChattingInteractionRequest(chattingQuestionBean.question, conversationId)
        // A fresh bean with no id, so the first streamed chunk assigns the id and inserts it as a
        // new history entry.
        chattingAnswerBean = ChattingInteractionBean()
        viewModelScope.launch {
            chattingInteractionRepository.ask2(requestId.orEmpty(), request)
        }
    }

    fun resetConversation() {
        conversationId = ""
    }

    fun setRequestId(requestId: String?) {
        this.requestId = requestId
    }

    fun hasInterruptedByError(): Boolean {
        return hasInterruptedByError
    }

    override fun onStreamException(requestId: String, businessResponse: BusinessResponse<String>) {
        if (requestId != null && TextUtils.equals(requestId, this.requestId)) {
            hasInterruptedByError = true
            when (businessResponse?.code) {
                // Both codes drop the highest-keyed history entry, start a new conversation and
                // replace the answer bean, so the next ask begins afresh.
                DoraResponseCode.IMPROPER_ANSWER -> {
                    removeLastInvalidBean()
                    resetConversation()
                    chattingAnswerBean = ChattingInteractionBean()
                }

                DoraResponseCode.IMPROPER_SESSION -> {
                    removeLastInvalidBean()
                    resetConversation()
                    chattingAnswerBean = ChattingInteractionBean()
                }

                else -> {

                }
            }
            // Posted on every matching error; a missing response is reported with code -999 and no
            // message.
            chattingInteractionLiveData.postValue(ViewModelResponse(businessResponse?.code ?: -999, businessResponse?.message))
        }
    }

    override fun onStreamOk(requestId: String, businessResponse: BusinessResponse<String>?) {
        if (requestId != null) {
            if (TextUtils.equals(requestId, this.requestId)) {
                // A null response marks the end of the stream: the current bean is flagged
                // complete and posted again.
                if (businessResponse == null) {
                    // 发送消息结束标志
                    chattingAnswerBean.isAnswerComplete = true
                } else {
                    if (chattingAnswerBean.id == null) {
                        chattingAnswerBean.id = System.currentTimeMillis().toInt()
                    }
                    if (TextUtils.isEmpty(conversationId)) {
                        conversationId = chattingInteractionRepository.parseConversationId()
                    }
                    chattingAnswerBean.isAnswerComplete = false
                    // Each chunk overwrites answer, psn and location with what the repository
                    // parsed from its latest data, reusing the same bean and id.
                    chattingAnswerBean.answer = chattingInteractionRepository.parseContent()
                    chattingAnswerBean.psn = chattingInteractionRepository.parsePsn()
                    chattingAnswerBean.location = chattingInteractionRepository.parseLocation()
                }
                if (chattingAnswerBean.id != null) {
                    // Putting under the existing id replaces the entry, so one answer stays one
                    // row however many chunks arrive. A stream that ends with no chunks leaves the
                    // id null and adds nothing.
                    chattingHistoryList.put(chattingAnswerBean.id!!, chattingAnswerBean)
                }
                chattingInteractionLiveData.postValue(ViewModelResponse(0, chattingAnswerBean))
            }
        }
    }

    private fun removeLastInvalidBean() {
        if (!chattingHistoryList.isEmpty) {
            // Removes the entry with the highest key, which is the newest one while keys come from
            // rising timestamps.
            chattingHistoryList.removeAt(chattingHistoryList.size() - 1)
        }
    }

    fun clearEmptyQuestion() {
        if (!chattingHistoryList.isEmpty) {
            // Walks backwards so that removeAt never shifts an index still to be visited. It
            // removes entries whose question and answer are both empty, such as an unused question
            // bean.
            for (i in chattingHistoryList.size() - 1 downTo 0) {
                val bean = this.chattingHistoryList.valueAt(i)
                if (bean?.question.isNullOrEmpty() && bean?.answer.isNullOrEmpty()) {
                    chattingHistoryList.removeAt(i)
                }
            }
        }
    }
}
