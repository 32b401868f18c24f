/*
 * Loads quiz-style game tasks, orders their clues, and reports answers. Both loaders fetch a
 * GameTaskDetailBean, either by a directory id given as a string or with no arguments.
 * formatClueList and findCorrectAnswerOptionBean work on data taken from that bean, and postAnswer
 * sends the outcome for a question id. Results are delivered with setValue, which must run on the
 * main thread, so these calls depend on the callback being invoked there.
 */
package com.cyrivo.earth.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cyrivo.earth.business.BusinessBean;
import com.cyrivo.earth.business.EarthBusinessCallback;
import com.cyrivo.earth.business.SimpleResponse;
import com.cyrivo.earth.business.ViewModelResponse;
import com.cyrivo.earth.business.bean.GameTaskClueBean;
import com.cyrivo.earth.business.bean.GameTaskDetailBean;
import com.cyrivo.earth.business.bean.GameTaskOptionBean;
import com.cyrivo.earth.business.request.PostGameAnswerRequest;
import com.cyrivo.earth.business.response.GameTaskDetailResponse;
import com.cyrivo.earth.net.Api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameViewModel extends BaseViewModel {

    /**
     * 加载游戏题目详情
     *
     * @param questionDirectoryId 题目的目录id
     */
    public MutableLiveData<ViewModelResponse<GameTaskDetailBean>> loadGameTaskDetailData(String questionDirectoryId) {
        MutableLiveData<ViewModelResponse<GameTaskDetailBean>> result = new MutableLiveData<>();
        // parseInt throws NumberFormatException for a null or non-numeric id before any request is
        // made; the two leading zeros are passed through unchanged.
        Api.getService().getGameTaskDetail(0, 0, Integer.parseInt(questionDirectoryId)).clone().enqueue(new EarthBusinessCallback<GameTaskDetailResponse>() {

            @Override
            public void onBusinessResponse(GameTaskDetailResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                // setValue rather than postValue, so the response is delivered at once and only on
                // the main thread.
                result.setValue(new ViewModelResponse<>(response));
            }
        });
        return result;
    }

    /**
     * 加载游戏题目详情
     */
    public MutableLiveData<ViewModelResponse<GameTaskDetailBean>> loadGameTaskDetailData() {
        MutableLiveData<ViewModelResponse<GameTaskDetailBean>> result = new MutableLiveData<>();
        // The overload with no arguments lets the service choose the task.
        Api.getService().getGameTaskDetail().clone().enqueue(new EarthBusinessCallback<GameTaskDetailResponse>() {

            @Override
            public void onBusinessResponse(GameTaskDetailResponse response, boolean isSuccess) {
                super.onBusinessResponse(response, isSuccess);
                result.setValue(new ViewModelResponse<>(response));
            }

        });
        return result;
    }

    /**
     * Null or empty input gives a new empty list. Otherwise the first clue is marked unlocked and
     * kept first, and the rest follow in random order. Example: [c0, c1, c2, c3] gives c0
     * unlocked, then c1 to c3 shuffled.
     */
    public List<GameTaskClueBean> formatClueList(List<GameTaskClueBean> clueList) {
        List<GameTaskClueBean> result = new ArrayList<>();
        if (null == clueList || clueList.isEmpty()) {
            return result;
        }
        //第一条自动解锁，其余打乱顺序
        GameTaskClueBean item = clueList.get(0);
        item.setUnlock(true);
        result.add(item);
        // subList is a view backed by clueList, so the shuffle also reorders the caller's list
        // from index 1 on; setUnlock above likewise changes the caller's bean.
        List<GameTaskClueBean> sub = clueList.subList(1, clueList.size());
        Collections.shuffle(sub);
        result.addAll(sub);
        return result;
    }

    /**
     * 提交答案
     *
     * @param isRight 是否答对
     * @param questionId 题目id
     */
    public MutableLiveData<ViewModelResponse<BusinessBean>> postAnswer(boolean isRight, int questionId) {
        MutableLiveData<ViewModelResponse<BusinessBean>> result = new MutableLiveData<>();
        PostGameAnswerRequest request = new PostGameAnswerRequest();
        request.setQuestion_id(questionId);
        request.setIs_complete(isRight);
        Api.getService().postGameAnswer(request).clone().enqueue(new EarthBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse response, boolean isSuccess) {
                // Unlike the loaders, super.onBusinessResponse is not called here, so only the
                // wrapped response reaches observers.
                result.setValue(new ViewModelResponse<>(response));
            }
        });
        return result;
    }

    /**
     * Returns the first option flagged as the answer, or null if none is; data and its conf bean
     * must be non-null.
     */
    public GameTaskOptionBean findCorrectAnswerOptionBean(GameTaskDetailBean data) {
        for (GameTaskOptionBean item : data.getConfBean().getOptions()) {
            if (item.isIs_answer()) {
                return item;
            }
        }
        return null;
    }
}
