/*
 * Request parameters: a user_id plus int line_id, poiv_id and playtime_at, each defaulting to 0.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

public class ReportRouteStationVideoPositionRequest extends BusinessRequest {

    public String user_id;

    public int line_id;

    public int poiv_id;

    public int playtime_at;
}
