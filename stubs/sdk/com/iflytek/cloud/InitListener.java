// Stand-in for the iFlytek speech SDK: told once the recognizer is ready.
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
