/*
 * Binds BusinessResponse to UpgradeHomesteadLevelBean with an empty class body.
 */
package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.UpgradeHomesteadLevelBean;

public class UpgradeHomesteadLevelResponse extends BusinessResponse<UpgradeHomesteadLevelBean> {
}
