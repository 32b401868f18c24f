package com.cyrivo.earth.util;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

public class QiniuUploadUtil {

    private static UploadManager uploadManager;

    public static void init() {
        // Files over 1 MB are uploaded in 512 KB chunks. A 3 MB file goes up as 6 chunks.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时（秒）
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时（秒）
                .zone(FixedZone.zone0)        // 上传区域
                .build();
        uploadManager = new UploadManager(config);
    }

    /**
     * Created on first use, so init() need not be called earlier.
     */
    public static UploadManager getUploadManager() {
        if (uploadManager == null) {
            init();
        }
        return uploadManager;
    }
}
