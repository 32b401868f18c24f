// Stand-in for the image-selector library: the base of the selector screens' callbacks.
package com.yuyh.library.imgsel.common;

public interface Callback {
}
