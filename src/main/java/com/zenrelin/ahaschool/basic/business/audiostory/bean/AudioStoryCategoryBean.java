/*
 * Story category entry built on CategoryBean, with fixed ids for the all-categories entry and the
 * recommended entry.
 */
package com.zenrelin.ahaschool.basic.business.audiostory.bean;

import com.zenrelin.ahaschool.basic.business.course.bean.CategoryBean;

public class AudioStoryCategoryBean extends CategoryBean{

    //全部分类id
    public static final String TOTAL_CATEGORY_ID = "";
    //推荐分类id
    public static final String CATEGORY_ID_RECOMMEND = "999";

    public AudioStoryCategoryBean() {}

    /**
     * Takes the id first and passes the pair to the superclass in (name, id) order.
     */
    public AudioStoryCategoryBean(String id,String name) {
        super(name,id);
    }
}
