/*
 * Holds a commodity's price and discount fields; underlined_price is the original price, and the
 * discount duration is privilege_duration in privilege_temporal_unit.
 */
package com.cyrivo.earth.business.bean

import com.alibaba.fastjson.annotation.JSONField
import com.cyrivo.earth.business.BusinessBean

class CommodityProductContentBean : BusinessBean() {
    var aec_image: String? = null
    var aec: Int? = null
    var underlined_price: Int? = null   //原价
    var privilege_duration: Int? = null // 优惠时长： privilege_temporal_unit,duration
    var privilege_temporal_unit: String? = null // 优惠时长类型
    /**
     * The setter is bound to the JSON key isNewUser by name, so parsing fills this property from
     * that key.
     */
    @set:JSONField(name = "isNewUser")
    var isNewUser:Int? = null   //新用户购买
}
