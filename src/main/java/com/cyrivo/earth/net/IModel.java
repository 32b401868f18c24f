/*
 * Lets callers check a response model for emptiness, auth errors or business errors.
 */
package com.cyrivo.earth.net;

public interface IModel {
    boolean isNull();

    String getErrorMsg();

    boolean isAuthError();

    boolean isBizError();
}
