/*
 * Receives scanned files grouped into directories; FileLoaderCallbacks calls it once per finished
 * load with a non-null cursor.
 */
package com.cyrivo.earth.view.widget.fileselector;

import com.cyrivo.earth.view.widget.fileselector.entity.BaseFile;
import com.cyrivo.earth.view.widget.fileselector.entity.Directory;

import java.util.List;

public interface FileSelectorResultCallback<T extends BaseFile> {

    void onResult(List<Directory<T>> directories);

}
