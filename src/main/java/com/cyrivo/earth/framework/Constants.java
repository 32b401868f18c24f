/*
 * Holds mutable static settings for the backend address, the upload host and the request signing
 * key; they are plain public fields, so code such as Config.initEnvironment can overwrite them.
 */
package com.cyrivo.earth.framework;

public class Constants {

    public static class Host {
        /**
         * The backend's base address; every ApiService path is relative to it, so it ends with
         * '/'. Config.initEnvironment may point it elsewhere.
         */
        public static String HOST_HTTP = "https://api.web.example/";
        /**
         * host:port of the Qiniu upload host; null means Qiniu's own zone.
         */
        public static String HOST_UPLOAD;
    }

    public static class Security {
        /**
         * Key of the X-Ca-Signature and X-Ca-Content request headers.
         */
        public static String SECRET_KEY = "earth";
    }
}
