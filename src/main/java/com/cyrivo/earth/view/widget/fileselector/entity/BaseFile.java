/*
 * Serializable record of one media file: identity, name, path, size, date, album bucket, plus an
 * isSelected flag the selector UI toggles.
 */
package com.cyrivo.earth.view.widget.fileselector.entity;

import java.io.Serializable;

public class BaseFile implements Serializable {

    public long id;
    public String name;
    public String path;
    public long size;
    public long date;
    public boolean isSelected;
    public String bucketId;
    public String bucketName;
}
