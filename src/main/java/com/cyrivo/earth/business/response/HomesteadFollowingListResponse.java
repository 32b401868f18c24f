/*
 * Binds BusinessResponse to a List of HomesteadFollowingBean; no members are declared.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.HomesteadFollowingBean;

import java.util.List;

public class HomesteadFollowingListResponse extends BusinessResponse<List<HomesteadFollowingBean>>{
}
