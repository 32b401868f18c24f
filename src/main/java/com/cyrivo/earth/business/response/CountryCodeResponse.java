/*
 * Binds BusinessResponse to a List of CountryCodeBean; the class body is empty.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.CountryCodeBean;

import java.util.List;

public class CountryCodeResponse extends BusinessResponse<List<CountryCodeBean>> {

}
