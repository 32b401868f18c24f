/*
 * Binds BusinessResponse to a List of CurrencyDetailBean with an empty body.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.CurrencyDetailBean;

import java.util.List;

public class CurrencyDetailResponse extends BusinessResponse<List<CurrencyDetailBean>> {
}
