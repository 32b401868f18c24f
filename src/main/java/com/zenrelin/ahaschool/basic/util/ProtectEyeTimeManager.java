/*
 * Counts playback ticks during full-screen play and signals when the configured continuous-use
 * limit is reached, as one shared instance per process. onPlay advances the count only when eye
 * protection is on and a limit is set. enterFullscreen restarts the count only when the gap since
 * the last quitFullscreen exceeds 120 seconds, so short exits keep the accumulated time. All
 * public instance methods are synchronized.
 */
package com.zenrelin.ahaschool.basic.util;

import com.zenrelin.ahaschool.basic.business.operation.bean.ProtectEyeInfoBean;

/**
 * @desc 用于全屏播放时间计算
 */
public class ProtectEyeTimeManager {
    /**
     * Gap in seconds between leaving and re-entering full screen beyond which the count starts
     * over.
     */
    private static final int FULLSCREEN_PLAY_INTERVAL_TIME = 120;
    private long fullScreenPlayTime;
    private long enterFullscreenTimeStamp;
    private long quitFullscreenTimeStamp;
    private ProtectEyeInfoBean protectEyeInfoBean;
    private static ProtectEyeTimeManager instance;

    private ProtectEyeTimeManager() {
    }

    /**
     * Creates the single instance lazily and checks again inside the lock, so two racing first
     * calls still create only one.
     */
    public static ProtectEyeTimeManager getInstance() {
        if (instance == null) {
            synchronized (ProtectEyeTimeManager.class) {
                if (instance == null) {
                    instance = new ProtectEyeTimeManager();
                }
            }
        }
        return instance;
    }

    public synchronized boolean onPlay() {
        if (protectEyeInfoBean != null
                && protectEyeInfoBean.isOpenProtectEyeMode()
                && protectEyeInfoBean.getContinue_use_time() != null) {
            fullScreenPlayTime++;
            // Fires on the exact call where the count equals the limit times 60, e.g. a limit of
            // 20 fires on the 1200th counted call; the count then restarts from zero.
            if (fullScreenPlayTime == protectEyeInfoBean.getContinue_use_time() * 60) {
                resetFullscreenPlayTime();
                return true;
            }
        }
        return false;
    }

    public synchronized void quitFullscreen() {
        quitFullscreenTimeStamp = System.currentTimeMillis();
    }

    public synchronized void enterFullscreen() {
        enterFullscreenTimeStamp = System.currentTimeMillis();
        if (isBeyondIntervalTime()) {
            resetFullscreenPlayTime();
        }
    }

    public synchronized void resetFullscreenPlayTime() {
        fullScreenPlayTime = 0;
        // Clearing both timestamps means the next enterFullscreen skips the gap check.
        quitFullscreenTimeStamp = 0;
        enterFullscreenTimeStamp = 0;
    }

    public synchronized void setUserProtectEyeInfo(ProtectEyeInfoBean protectEyeInfoBean) {
        this.protectEyeInfoBean = protectEyeInfoBean;
    }

    private boolean isBeyondIntervalTime() {
        // Both timestamps must be set, so the first entry, or the first after a reset, never
        // restarts the count. The gap is truncated to whole seconds, so 120.9 s does not exceed
        // 120.
        return enterFullscreenTimeStamp > 0 && quitFullscreenTimeStamp > 0 && Math.abs(enterFullscreenTimeStamp - quitFullscreenTimeStamp) / 1000 > FULLSCREEN_PLAY_INTERVAL_TIME;
    }
}
