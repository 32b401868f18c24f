/*
 * A single flag tells subscribers whether the login attempt succeeded.
 */
package com.cyrivo.earth.event;

/**
 * Login ended, successfully or not.
 */
public class LoginFinishEvent extends BaseEvent {

    public boolean success;

    public LoginFinishEvent(boolean success) {
        this.success = success;
    }
}
