/*
 * Empty serializable base type; it adds no members of its own.
 */
package com.cyrivo.earth.business;

import java.io.Serializable;

public class BusinessRequest implements Serializable {
}
