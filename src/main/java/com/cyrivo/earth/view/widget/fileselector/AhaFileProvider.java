/*
 * A FileProvider subclass that adds no behavior of its own.
 */
package com.cyrivo.earth.view.widget.fileselector;

import androidx.core.content.FileProvider;

public class AhaFileProvider extends FileProvider {
}
