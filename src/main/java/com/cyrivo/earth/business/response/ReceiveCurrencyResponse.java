package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.ReceiverCurrencyBean;

/**
 * Description: 领取全球币返回类
 */
public class ReceiveCurrencyResponse extends BusinessResponse<ReceiverCurrencyBean> {
}
