/*
 * Turns course and age category beans into selectable filter options. Each static helper walks its
 * input list and builds a new option holding the same name and id, with selected set to false,
 * keeping the input order.
 */
package com.zenrelin.ahaschool.basic.business.course.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.ArrayList;
import java.util.List;

public class CoursePropertyBean extends BusinessBean {
    public String name;

    public String id;

    //是否是选中状态
    public boolean selected;

    public CoursePropertyBean(){
        this.selected = false;
    }

    public CoursePropertyBean(String name, String id){
        this.name = name;
        this.id = id;
        this.selected = false;
    }

    public static List<CoursePropertyBean> getCategoryPropertyList(List<CourseCategoryBean> categoryBeanList){
        List<CoursePropertyBean> categoryPropertyBeanList = new ArrayList<>();
        // The input list must not be null, since the loop iterates it directly, and an empty list
        // gives an empty result.
        for(CourseCategoryBean categoryBean : categoryBeanList){
            CoursePropertyBean categoryPropertyBean = new CoursePropertyBean(categoryBean.name, categoryBean.id);
            categoryPropertyBeanList.add(categoryPropertyBean);
        }
        return categoryPropertyBeanList;
    }

    public static List<CoursePropertyBean> getAgePropertyList(List<AgeCategoryBean> ageCategoryBeanList){
        List<CoursePropertyBean> ageCategoryPropertyBeanList = new ArrayList<>();
        for(AgeCategoryBean ageCategoryBean : ageCategoryBeanList){
            CoursePropertyBean ageCategoryPropertyBean = new CoursePropertyBean(ageCategoryBean.name, ageCategoryBean.id);
            ageCategoryPropertyBeanList.add(ageCategoryPropertyBean);
        }
        return ageCategoryPropertyBeanList;
    }

    /**
     * Equality and hashing are delegated to BusinessBean, and this class compares none of its own
     * fields (name, id or selected).
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        return super.equals(object);
    }
}
