// Stand-in for the Aliyun VOD upload SDK: the result of a finished upload (the app reads none of it).
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
}
