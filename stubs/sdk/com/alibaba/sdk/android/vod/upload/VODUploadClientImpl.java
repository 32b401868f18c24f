// Stand-in for the Aliyun VOD upload SDK: PUTs each added file to the upload address that the app sets, with the upload auth as Authorization header.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Files upload one after another, each as {@code PUT <upload address>} with the file as body. The callback
 * runs on the main thread: onUploadStarted (where the app sets the auth and address), onUploadProgress while
 * the body streams, then onUploadSucceed on a 2xx answer, onUploadTokenExpired on 403 (the upload waits
 * for resumeWithAuth, which sends it again with the new auth), or onUploadFailed on any other answer or an
 * I/O error.
 */
public class VODUploadClientImpl implements VODUploadClient {

    private static final int CHUNK_SIZE = 64 * 1024;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;
    private int nextFile;
    private UploadFileInfo expiredFile;
    private String uploadAuth;
    private String uploadAddress;
    private volatile boolean stopped;

    /**
     * The context goes unused here. The SDK's client needs it to build the OSS client it uploads
     * through.
     */
    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        mainHandler.post(() -> files.add(new UploadFileInfo(filePath)));
    }

    @Override
    public void clearFiles() {
        mainHandler.post(() -> {
            files.clear();
            nextFile = 0;
        });
    }

    @Override
    public void start() {
        mainHandler.post(this::startNextFile);
    }

    /** Ends the running transfer and drops every callback that has not run yet. */
    @Override
    public void stop() {
        stopped = true;
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        this.uploadAuth = uploadAuth;
        this.uploadAddress = uploadAddress;
    }

    @Override
    public void resumeWithAuth(String uploadAuth) {
        mainHandler.post(() -> {
            this.uploadAuth = uploadAuth;
            if (expiredFile != null) {
                UploadFileInfo info = expiredFile;
                expiredFile = null;
                transfer(info);
            }
        });
    }

    private void startNextFile() {
        if (nextFile < files.size()) {
            UploadFileInfo info = files.get(nextFile++);
            callback.onUploadStarted(info);
            transfer(info);
        }
    }

    private void transfer(UploadFileInfo info) {
        String auth = uploadAuth;
        String address = uploadAddress;
        new Thread(() -> put(info, auth, address), "VODUpload").start();
    }

    private void put(UploadFileInfo info, String auth, String address) {
        HttpURLConnection connection = null;
        try (InputStream in = new FileInputStream(info.getFilePath())) {
            long total = new File(info.getFilePath()).length();
            // The address is opened as it is, and the auth is sent unchanged as the Authorization
            // header. The SDK instead decodes both from Base64 JSON before uploading to OSS.
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(total);
            connection.setRequestProperty("Authorization", auth);
            try (OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[CHUNK_SIZE];
                long uploaded = 0;
                int read;
                while (!stopped && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    uploaded += read;
                    long uploadedSize = uploaded;
                    post(() -> callback.onUploadProgress(info, uploadedSize, total));
                }
            }
            int status = connection.getResponseCode();
            String message = connection.getResponseMessage();
            if (status / 100 == 2) {
                post(() -> {
                    callback.onUploadSucceed(info, new VodUploadResult());
                    startNextFile();
                });
            } else if (status == HttpURLConnection.HTTP_FORBIDDEN) {
                post(() -> {
                    expiredFile = info;
                    callback.onUploadTokenExpired();
                });
            } else {
                fail(info, String.valueOf(status), message);
            }
        } catch (IOException e) {
            fail(info, e.getClass().getSimpleName(), String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(UploadFileInfo info, String code, String message) {
        post(() -> {
            callback.onUploadFailed(info, code, message);
            startNextFile();
        });
    }

    private void post(Runnable callbackCall) {
        mainHandler.post(() -> {
            if (!stopped) {
                callbackCall.run();
            }
        });
    }
}
