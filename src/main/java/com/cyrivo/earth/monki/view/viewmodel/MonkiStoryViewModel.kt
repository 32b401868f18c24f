/*
 * Backs a story feature: it loads a list of stories for a map area, streams one generated story
 * through a repository, and collects or uncollects stories. The list, collect and uncollect calls
 * each return a new LiveData that the network callback posts to once. Streamed story detail goes
 * instead to the shared storyLiveData, which observeStoryLiveData exposes. Call setRequestId
 * before interact, because stream callbacks whose id differs from the stored one are dropped.
 * interact replaces storyDetailBean, and onStreamOk then changes that same object with each chunk.
 */
package com.cyrivo.earth.monki.view.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrivo.earth.business.BusinessBean
import com.cyrivo.earth.business.BusinessResponse
import com.cyrivo.earth.business.EarthBusinessCallback
import com.cyrivo.earth.business.SimpleResponse
import com.cyrivo.earth.business.ViewModelResponse
import com.cyrivo.earth.monki.business.bean.MonkiStoryBean
import com.cyrivo.earth.monki.business.bean.MonkiStoryCollectionBean
import com.cyrivo.earth.monki.business.request.MonkiStoriesRequest
import com.cyrivo.earth.monki.business.request.MonkiStoryCollectionRequest
import com.cyrivo.earth.monki.business.response.DoraResponseCode
import com.cyrivo.earth.monki.business.response.MonkiStoriesResponse
import com.cyrivo.earth.monki.business.response.MonkiStoryCollectionResponse
import com.cyrivo.earth.monki.repository.MonkiStoryRepository
import com.cyrivo.earth.net.Api
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.launch

class MonkiStoryViewModel : ViewModel(), MonkiStoryRepository.OnStreamListener {

    /**
     * The repository gets this view model as its stream listener, so its onStreamOk and
     * onStreamException calls arrive here.
     */
    private val storyRepository = MonkiStoryRepository(this)

    private val storyLiveData = MutableLiveData<ViewModelResponse<MonkiStoryBean>>()

    private var requestId: String? = null

    private var hasInterruptedByError = false

    /**
     * onStreamOk changes this bean in place and posts it again for each chunk. interact and two of
     * the error codes swap it for a new bean.
     */
    private var storyDetailBean = MonkiStoryBean()

    /**
     * Starts with ten empty placeholder beans from init. loadStories replaces them once a response
     * arrives.
     */
    val storyList = ArrayList<MonkiStoryBean>()

    init {
        resetStoryList()
    }

    fun loadStories(cornersCoordinate: String): MutableLiveData<ViewModelResponse<ArrayList<MonkiStoryBean>>> {
        val liveData = MutableLiveData<ViewModelResponse<ArrayList<MonkiStoryBean>>>()
        // The coordinate arrives as an escaped, quoted JSON string
        val request = JSON.parseObject(
            cornersCoordinate.removeSurrounding("\"").replace("\\", ""),
            MonkiStoriesRequest::class.java
        )
        Api.getService().getMonkiStories(request).clone().enqueue(object :
            EarthBusinessCallback<MonkiStoriesResponse>() {
            override fun onBusinessResponse(businessResponse: MonkiStoriesResponse?, success: Boolean) {
                super.onBusinessResponse(businessResponse, success)
                // The list is cleared before the data check, so a failed or empty response leaves
                // it empty rather than keeping the old entries.
                storyList.clear()
                if (businessResponse?.data?.isNotEmpty() == true) {
                    storyList.addAll(businessResponse.data)
                }
                liveData.postValue(ViewModelResponse(businessResponse))
            }
        })
        return liveData
    }

    fun resetStoryList() {
        storyList.clear()
        // Fills the list with exactly ten default beans.
        for (i in 1..10) {
            storyList.add(MonkiStoryBean())
        }
    }

    fun observeStoryLiveData(owner: LifecycleOwner, observer: (ViewModelResponse<MonkiStoryBean>) -> Unit) {
        storyLiveData.observe(owner, observer)
    }

    fun interact(storyName: String) {
        // Resets the error flag and starts a new bean so the next stream does not build on the
        // previous story's id or content.
        hasInterruptedByError = false
        storyDetailBean = MonkiStoryBean()
        viewModelScope.launch {
            storyRepository.interact(requestId.orEmpty(), storyName)
        }
    }

    override fun onStreamException(requestId: String, businessResponse: BusinessResponse<String>?) {
        // Skips callbacks whose id does not match the one stored by setRequestId, such as those
        // from an earlier request.
        if (requestId != null && TextUtils.equals(requestId, this.requestId)) {
            hasInterruptedByError = true
            // Only these two codes discard the partial story. Other errors keep storyDetailBean as
            // it was.
            if (businessResponse?.code == DoraResponseCode.IMPROPER_ANSWER) {
                storyDetailBean = MonkiStoryBean()
            } else if (businessResponse?.code == DoraResponseCode.IMPROPER_SESSION) {
                storyDetailBean = MonkiStoryBean()
            }
            // A null response is posted with code -999 and a null message.
            storyLiveData.postValue(ViewModelResponse(businessResponse?.code ?: -999, businessResponse?.message))
        }
    }

    override fun onStreamOk(requestId: String, businessResponse: BusinessResponse<String>?) {
        if (requestId != null && TextUtils.equals(requestId, this.requestId)) {
            // A null response marks the end of the stream: the bean is flagged complete and posted
            // again with its content unchanged.
            if (businessResponse == null) {
                storyDetailBean.isAnswerComplete = true
            } else {
                // The id is set only on the first chunk, so every chunk of one story shares it. It
                // is the current milliseconds cut to the low 32 bits of an Int.
                if (storyDetailBean.id == null) {
                    storyDetailBean.id = System.currentTimeMillis().toInt()
                }
                storyDetailBean.isAnswerComplete = false
                // The content comes from the repository's parseContent, not from this response.
                storyDetailBean.storyContent = storyRepository.parseContent()
            }
            // Code 0 is posted for each chunk and for completion alike.
            storyLiveData.postValue(ViewModelResponse(0, storyDetailBean))
        }
    }

    fun setRequestId(requestId: String?) {
        this.requestId = requestId
    }

    fun collectStory(storyBean: MonkiStoryBean): MutableLiveData<ViewModelResponse<MonkiStoryCollectionBean>> {
        val liveData = MutableLiveData<ViewModelResponse<MonkiStoryCollectionBean>>()
        val request = MonkiStoryCollectionRequest()
        // Null text fields are sent as empty strings. categoryType stays null when absent and is
        // otherwise converted to Int.
        request.storyName = storyBean.storyName.orEmpty()
        request.storyContent = storyBean.storyContent.orEmpty()
        request.categoryType = storyBean.categoryType?.toInt()
        request.location = storyBean.location.orEmpty()
        Api.getService().collectMonkiStory(request).clone().enqueue(object :
            EarthBusinessCallback<MonkiStoryCollectionResponse>() {
            override fun onBusinessResponse(businessResponse: MonkiStoryCollectionResponse?, success: Boolean) {
                super.onBusinessResponse(businessResponse, success)
                liveData.postValue(ViewModelResponse(businessResponse))
            }
        })
        return liveData
    }

    fun cancelCollectStory(storyId: Int): MutableLiveData<ViewModelResponse<BusinessBean>> {
        val liveData = MutableLiveData<ViewModelResponse<BusinessBean>>()
        val request = MonkiStoryCollectionRequest()
        // Only userLikeId is set on this request, and it takes the given storyId.
        request.userLikeId = storyId
        Api.getService().cancelCollectMonkiStory(request).clone().enqueue(object : EarthBusinessCallback<SimpleResponse>() {
            override fun onBusinessResponse(businessResponse: SimpleResponse?, success: Boolean) {
                super.onBusinessResponse(businessResponse, success)
                liveData.postValue(ViewModelResponse(businessResponse))
            }
        })
        return liveData
    }
}
