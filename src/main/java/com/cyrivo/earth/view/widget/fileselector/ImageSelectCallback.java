/*
 * Extends the image selector's callback with a hook for a camera shot's URI.
 */
package com.cyrivo.earth.view.widget.fileselector;

import android.net.Uri;

import com.yuyh.library.imgsel.common.Callback;

public interface ImageSelectCallback extends Callback {

    void onCameraShot(Uri imageUri);

}
