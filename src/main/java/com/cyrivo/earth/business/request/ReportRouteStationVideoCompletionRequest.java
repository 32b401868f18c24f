/*
 * Request parameters with a user_id string plus int id and poiv_id.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

public class ReportRouteStationVideoCompletionRequest extends BusinessRequest {

    public String user_id;

    public int id;

    public int poiv_id;

}
