/*
 * Course category entry with fixed ids: "1" for all categories and "999" for the featured entry.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

public class CourseCategoryBean extends CategoryBean {
    public static final String FEATURED_CATEGORY_ID = "999";

    //全部分类的分类id
    public static final String TOTAL_CATEGORY_ID = "1";

    public CourseCategoryBean(){
    }

    /**
     * Takes the id first and passes the pair on in the superclass's (name, id) order.
     */
    public CourseCategoryBean(String id, String name) {
        super(name, id);
    }
}
