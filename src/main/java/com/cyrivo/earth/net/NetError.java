/*
 * An exception carrying the cause of a failed request plus an int type code, read back with
 * getType.
 */
package com.cyrivo.earth.net;

/**
 * A failed request. type: 0 = parse error, 1 = unknown host, 5 = other.
 */
public class NetError extends Exception {

    private final int type;

    public NetError(Throwable cause, int type) {
        super(cause);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
