package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.EarthOrderInfoBean;

/**
 * 下单返回类
 */
public class OrderCommodityResponse extends BusinessResponse<EarthOrderInfoBean>{
}
