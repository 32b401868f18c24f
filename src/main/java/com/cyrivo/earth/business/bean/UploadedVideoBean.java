/*
 * Holds one uploaded video and its review state. getVideoUrl decrypts the encrypted video_url
 * lazily and caches the result in decrypted_video_url. isCanEdit, isExaminationPassed and
 * isExamining read the state codes, and getVideoUploadPositionBean repackages the position with
 * its location text.
 */
package com.cyrivo.earth.business.bean;

import android.text.TextUtils;

import com.cyrivo.earth.business.BusinessBean;
import com.cyrivo.earth.security.VideoSecurityManager;

import java.util.List;

public class UploadedVideoBean extends BusinessBean {

    public int id; // id
    public String title; // 标题
    public String video_url; // 视频链接
    public String decrypted_video_url; // 解密后的视频链接,懒加载方式本地解密
    public EarthPositionBean psn; // 位置信息
    public int video_duration; // 视频时长
    public String cover_image; // 封面
    public String category_type;
    public String location; // 视频上传位置
    public String upload_time; // 提交合集审核时间
    public int state; // 为 1 时可编辑
    public int flow_state;  // 视频审核流程状态：1、2、3=审核中, 4=审核通过
    public List<ExaminationBean> audit_result; // 审核结果

    public String getVideoUrl() { // 获取视频链接
        // Decrypts only while the cache is null or empty, so an empty result is retried on the
        // next call. Once a non-empty value is cached, later changes to video_url are not seen.
        if (TextUtils.isEmpty(decrypted_video_url)) {
            decrypted_video_url = VideoSecurityManager.decryptVideoUrl(video_url);
        }
        return decrypted_video_url;
    }

    public boolean isCanEdit() { // 是否能编辑
        return state == 1;
    }

    public boolean isExaminationPassed() {
        return flow_state == 4;
    }

    public boolean isExamining() { // 是否正在审核中
        // Flow states 1, 2 and 3 count as under review and 4 as passed; any other value is
        // neither.
        return flow_state == 1 || flow_state == 2 || flow_state == 3;
    }

    public VideoUploadPositionBean getVideoUploadPositionBean() {
        // Returns null when there is no position; otherwise returns a new bean that shares the
        // same psn object and takes location as its title.
        if (psn == null) return null;
        VideoUploadPositionBean videoUploadPositionBean = new VideoUploadPositionBean();
        videoUploadPositionBean.psn = psn;
        videoUploadPositionBean.title = location;
        return videoUploadPositionBean;
    }

    public static class ExaminationBean extends BusinessBean {
        public String remark; // 备注 - 审核报告
        public int result; // 审核结果状态 1：失败
        public String item_name;  // 审核项目名称
        public String title;  // 审核项目
        public String audit_time;   // 审核时间

        public boolean isFailed() {
            return result == 1;
        }
    }
}
