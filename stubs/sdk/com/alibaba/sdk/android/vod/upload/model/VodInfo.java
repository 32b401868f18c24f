// Stand-in for the Aliyun VOD upload SDK: a video's metadata (the stand-in client uploads the bytes only).
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {

    private Integer cateId;

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }
}
