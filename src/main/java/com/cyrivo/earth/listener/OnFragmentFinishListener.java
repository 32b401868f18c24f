/*
 * Single callback signalling that a fragment has finished.
 */
package com.cyrivo.earth.listener;

public interface OnFragmentFinishListener {
    void onFinish();
}
