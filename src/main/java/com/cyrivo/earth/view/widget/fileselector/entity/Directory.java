/*
 * Groups files of type T under an id, name and path; the constructor gives files an empty list, so
 * it starts out non-null.
 */
package com.cyrivo.earth.view.widget.fileselector.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Directory<T> implements Serializable {

    public String id;
    public String name;
    public String path;
    public List<T> files;

    public Directory() {
        files = new ArrayList<>();
    }
}
