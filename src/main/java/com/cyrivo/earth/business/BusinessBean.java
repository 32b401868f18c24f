/*
 * Base for serializable data beans that gives them a reflective toString: the simple class name,
 * then each field as name-----value, one per line, for logging.
 */
package com.cyrivo.earth.business;

import java.io.Serializable;
import java.lang.reflect.Field;

public class BusinessBean implements Serializable {

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        try {
            Class<?> tempClass = this.getClass();
            sb.append(tempClass.getSimpleName());
            sb.append("：");

            // Only fields declared on the runtime class itself are listed; inherited fields are
            // skipped, and a null value leaves nothing after the separator.
            Field[] fields = tempClass.getDeclaredFields();
            for (Field field : fields) {
                if (field != null) {
                    field.setAccessible(true);
                    String name = field.getName();
                    Object value = field.get(this);
                    sb.append(name);
                    sb.append("-----");
                    if (value != null) {
                        sb.append(value.toString());
                    }
                    sb.append("\n");
                }
            }
        } catch (IllegalAccessException exp) {
            sb.append(exp.getCause());
        }
        return sb.toString();
    }
}
