package com.cyrivo.earth.net;

/**
 * Base of the response code tables; DoraResponseCode holds the Monki codes.
 */
public class ResponseCode {
}
