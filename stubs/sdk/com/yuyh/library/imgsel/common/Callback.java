// Stand-in for the image-selector library: what the selector's list tells its screen.
package com.yuyh.library.imgsel.common;

public interface Callback {

    void onSingleImageSelected(String path);

    void onImageSelected(String path);

    void onImageUnselected(String path);
}
