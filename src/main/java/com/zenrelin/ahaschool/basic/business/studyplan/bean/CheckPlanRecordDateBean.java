/*
 * Carries one study-plan check-in record: a date key, plus the date text shown to the user when
 * the check-in succeeded.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.bean;

import com.cyrivo.earth.business.BusinessBean;

public class CheckPlanRecordDateBean extends BusinessBean {
    //空值表示打卡失败，任务还未完成
    public String check_date;//0601
    public String user_check_time;//签到成功的时候显示 （例如05月25日）

    public CheckPlanRecordDateBean() {
    }

    public CheckPlanRecordDateBean(String user_check_time) {
        this.user_check_time = user_check_time;
    }
}
