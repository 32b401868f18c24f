/*
 * Request parameters with a user_id, an int id and an is_complete flag.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

public class GeographyLessonCompleteRequest extends BusinessRequest {

    public String user_id;

    public int id;

    public boolean is_complete;

}
