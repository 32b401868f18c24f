/*
 * Callbacks for a dialog's positive, negative and close buttons, all no-ops by default. The
 * negative handler returns a boolean, false by default.
 */
package com.cyrivo.earth.listener;

import com.cyrivo.earth.base.BaseAppDialogFragment;

import java.io.Serializable;

public interface OnConfirmationDialogButtonClickListener extends Serializable {

    default void onPositiveClick(BaseAppDialogFragment<?> fragment) {
    }

    default boolean onNegativeClick(BaseAppDialogFragment<?> fragment) {
        return false;
    }

    default void onCloseClick(BaseAppDialogFragment<?> fragment) {
    }
}
