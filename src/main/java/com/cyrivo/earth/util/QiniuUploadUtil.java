package com.cyrivo.earth.util;

import com.cyrivo.earth.framework.Constants;
import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

public class QiniuUploadUtil {

    private static UploadManager uploadManager;

    public static void init() {
        // Config points uploads at another host (plain http) when the app runs against a stand-in.
        String upHost = Constants.Host.HOST_UPLOAD;
        if (upHost != null) {
            // The zone query goes there too, and no upload log is kept for Qiniu's log host.
            Config.preQueryHost = upHost;
            Config.isRecord = false;
        }
        // Files over 1 MB are uploaded in 512 KB chunks. A 3 MB file goes up as 6 chunks.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时（秒）
                .useHttps(upHost == null)     // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时（秒）
                .zone(upHost == null ? FixedZone.zone0 : new FixedZone(new String[]{upHost}))        // 上传区域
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
