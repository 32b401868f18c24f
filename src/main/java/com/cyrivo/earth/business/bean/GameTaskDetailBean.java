/*
 * Describes one game task: ids for the task, its level, its game and the next question with that
 * question's level, plus titles and the user's completion, status and permission. The task body
 * arrives as JSON text in conf and becomes a GameTaskDetailConfBean only when getConfBean is
 * called. All other methods are plain field accessors with no checks.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;
import com.alibaba.fastjson.JSON;

public class GameTaskDetailBean extends BusinessBean {
    private String id;
    private String title;
    private String game_title;
    /**
     * Raw JSON text of the task body, kept as a string so it is parsed only when getConfBean is
     * called.
     */
    private String conf;
    private String level_id;
    /**
     * Together with next_question_level_id, identifies the question after this one and the level
     * that question belongs to.
     */
    private String next_question_id;
    private String next_question_level_id;
    private int theme_id;
    private String game_id;

    private boolean user_complete;
    private int user_status;
    private String answer_title;
    private boolean has_permission;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGame_title() {
        return game_title;
    }

    public void setGame_title(String game_title) {
        this.game_title = game_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getConf() {
        return conf;
    }

    public void setConf(String conf) {
        this.conf = conf;
    }

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public boolean isUser_complete() {
        return user_complete;
    }

    public void setUser_complete(boolean user_complete) {
        this.user_complete = user_complete;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public String getAnswer_title() {
        return answer_title;
    }

    public void setAnswer_title(String answer_title) {
        this.answer_title = answer_title;
    }

    public boolean isHas_permission() {
        return has_permission;
    }

    public void setHas_permission(boolean has_permission) {
        this.has_permission = has_permission;
    }

    public String getNext_question_id() {
        return next_question_id;
    }

    public void setNext_question_id(String next_question_id) {
        this.next_question_id = next_question_id;
    }

    public String getNext_question_level_id() {
        return next_question_level_id;
    }

    public void setNext_question_level_id(String next_question_level_id) {
        this.next_question_level_id = next_question_level_id;
    }

    public int getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(int theme_id) {
        this.theme_id = theme_id;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    /**
     * Parses conf with fastjson on every call, so each call returns a fresh object. Edits to that
     * object are not written back into conf, so callers that need it more than once should keep
     * the result.
     */
    public GameTaskDetailConfBean getConfBean() {
        return JSON.parseObject(getConf(), GameTaskDetailConfBean.class);
    }
}
