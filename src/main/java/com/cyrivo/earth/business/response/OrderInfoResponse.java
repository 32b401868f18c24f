package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.EarthOrderInfoBean;

/**
 * 订单信息返回类
 */
public class OrderInfoResponse extends BusinessResponse<EarthOrderInfoBean> {
}
