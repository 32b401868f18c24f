/*
 * Request parameters holding an object type, object id and an is_cancel flag.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

public class CollectRequest extends BusinessRequest {

    public int object_type;

    public int object_id;

    public boolean is_cancel;

}
