package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.AdvanceOrderInfoBean;

/**
 * 提前下单信息返回类
 */
public class AdvanceOrderInfoResponse extends BusinessResponse<AdvanceOrderInfoBean>{
}
