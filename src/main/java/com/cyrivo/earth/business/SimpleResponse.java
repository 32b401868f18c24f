/*
 * Fixes the response payload type to BusinessBean.
 */
package com.cyrivo.earth.business;

public class SimpleResponse extends BusinessResponse<BusinessBean> {
}
