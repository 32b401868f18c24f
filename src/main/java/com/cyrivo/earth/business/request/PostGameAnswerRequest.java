/*
 * Answer submission parameters: a private is_complete flag and a question_id, reached through
 * getters and setters.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

/**
 * Description: 提交答案参数类
 */
public class PostGameAnswerRequest extends BusinessRequest{
    /**
     * 是否完成答题
     */
    private boolean is_complete;

    /**
     * 问题id
     */
    private int question_id;

    /**
     * The boolean getter puts the is prefix before the field name is_complete, giving
     * isIs_complete; until set, the fields read false and 0.
     */
    public boolean isIs_complete() {
        return is_complete;
    }

    public void setIs_complete(boolean is_complete) {
        this.is_complete = is_complete;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }
}
