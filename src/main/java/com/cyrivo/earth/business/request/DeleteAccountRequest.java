/*
 * Request parameter class that carries a single user_id string field.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

public class DeleteAccountRequest extends BusinessRequest{

    public String user_id;

}
