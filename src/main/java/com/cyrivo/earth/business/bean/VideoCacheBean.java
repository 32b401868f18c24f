/*
 * Describes a cached video file by directory and file name, with a clarity id and a secret key.
 * MediaBean.getAudioUrl builds a local URL from the directory and the name.
 */
package com.cyrivo.earth.business.bean;

import com.cyrivo.earth.business.BusinessBean;

public class VideoCacheBean extends BusinessBean {
    public String fileDirectory;
    public String fileName;
    public int clarityId;
    public String secretKey;

    public VideoCacheBean() {

    }

    public VideoCacheBean(String fileDirectory, String fileName, int clarityId, String secretKey) {
        this.fileDirectory = fileDirectory;
        this.fileName = fileName;
        this.clarityId = clarityId;
        this.secretKey = secretKey;
    }
}
