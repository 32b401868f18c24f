package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.EarthPrivilegeUpdateBean;

import java.util.List;

/**
 * Description: 特权更新返回类
 */
public class EarthPrivilegeUpdateResponse extends BusinessResponse<List<EarthPrivilegeUpdateBean>> {
}
