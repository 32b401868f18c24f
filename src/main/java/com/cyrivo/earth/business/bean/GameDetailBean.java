/*
 * Holds a game's detail: its id, its image, and a nested level status. The level status records
 * which level and question are active, whether that question is permitted, and the list of levels.
 * The getters and setters only read and write fields and check nothing, so any object field stays
 * null until it is set.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

import java.util.List;

public class GameDetailBean extends BusinessBean {
    private String id;
    private String image;
    private LevelStatus levels_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public LevelStatus getLevels_status() {
        return levels_status;
    }

    public void setLevels_status(LevelStatus levels_status) {
        this.levels_status = levels_status;
    }


    /**
     * Groups the active level id, the active question id and that question's permission flag with
     * the full list of level items. Nothing here ties the active ids to an entry in the list.
     */
    public static class LevelStatus extends BusinessBean {
        private String active_level_id;
        private boolean active_question_has_permission;
        private String active_question_id;
        private List<GameLevelItemBean> levels;

        public String getActive_level_id() {
            return active_level_id;
        }

        public void setActive_level_id(String active_level_id) {
            this.active_level_id = active_level_id;
        }

        public boolean isActive_question_has_permission() {
            return active_question_has_permission;
        }

        public void setActive_question_has_permission(boolean active_question_has_permission) {
            this.active_question_has_permission = active_question_has_permission;
        }

        public String getActive_question_id() {
            return active_question_id;
        }

        public void setActive_question_id(String active_question_id) {
            this.active_question_id = active_question_id;
        }

        public List<GameLevelItemBean> getLevels() {
            return levels;
        }

        public void setLevels(List<GameLevelItemBean> levels) {
            this.levels = levels;
        }
    }
}
