/*
 * Binds BusinessResponse to a List of DiggerInfoBean; no members are added.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.DiggerInfoBean;

import java.util.List;

public class CollectionDiggerListResponse extends BusinessResponse<List<DiggerInfoBean>>{
}
