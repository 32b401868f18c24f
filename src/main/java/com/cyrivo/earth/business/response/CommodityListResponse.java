/*
 * Binds BusinessResponse to a List of EarthCommodityBean, adding no members.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.EarthCommodityBean;

import java.util.List;

public class CommodityListResponse extends BusinessResponse<List<EarthCommodityBean>>{
}
