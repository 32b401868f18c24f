/*
 * Thread subclass whose two constructors both raise its priority to Thread.MAX_PRIORITY before it
 * is started.
 */
package com.cyrivo.earth.framework;

/**
 * 默认优先级设置为最高
 */
public class EarthThread extends Thread {

    public EarthThread() {
        setPriority(Thread.MAX_PRIORITY);
    }

    public EarthThread(Runnable target) {
        super(target);
        setPriority(Thread.MAX_PRIORITY);
    }
}
