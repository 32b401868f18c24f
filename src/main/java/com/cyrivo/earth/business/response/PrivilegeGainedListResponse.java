/*
 * Binds BusinessResponse to a List of PrivilegeGainedBean; the class adds no members.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.PrivilegeGainedBean;

import java.util.List;

public class PrivilegeGainedListResponse extends BusinessResponse<List<PrivilegeGainedBean>> {
}
