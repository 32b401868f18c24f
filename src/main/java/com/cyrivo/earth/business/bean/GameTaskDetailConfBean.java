/*
 * Holds a task body parsed from the conf JSON of GameTaskDetailBean: its id, question text, a key
 * count and the lists of answer options and clues. Accessor names keep the snake_case keys so they
 * line up with the JSON.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

import java.util.List;

public class GameTaskDetailConfBean extends BusinessBean {

    private String id;
    private String question;
    /**
     * A plain count taken from the data; nothing here checks it against the size of options.
     */
    private int key_count;
    private List<GameTaskOptionBean> options;
    private List<GameTaskClueBean> clues;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getKey_count() {
        return key_count;
    }

    public void setKey_count(int key_count) {
        this.key_count = key_count;
    }

    public List<GameTaskOptionBean> getOptions() {
        return options;
    }

    public void setOptions(List<GameTaskOptionBean> options) {
        this.options = options;
    }

    public List<GameTaskClueBean> getClues() {
        return clues;
    }

    public void setClues(List<GameTaskClueBean> clues) {
        this.clues = clues;
    }
}
