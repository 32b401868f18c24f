/*
 * A BaseFile with a duration, which the selector divides by 1000 before comparing it to its limit
 * in seconds.
 */
package com.cyrivo.earth.view.widget.fileselector.entity;

public class VideoFile extends BaseFile {

    public long duration;
}
