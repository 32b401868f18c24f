package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.CurrencyRecordBean;

import java.util.List;

/**
 * Description: G币记录返回类
 */
public class CurrencyRecordResponse extends BusinessResponse<List<CurrencyRecordBean>>{
}
