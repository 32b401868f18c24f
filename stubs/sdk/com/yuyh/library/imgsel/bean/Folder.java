// Stand-in for the image-selector library: a folder of images.
package com.yuyh.library.imgsel.bean;

public class Folder {

    public String path;
}
