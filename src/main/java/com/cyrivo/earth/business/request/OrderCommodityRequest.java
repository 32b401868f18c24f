/*
 * Order parameters holding one private product_sku_id string, read and written only through its
 * getter and setter, with no checks.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

/**
 * 下单参数类
 */
public class OrderCommodityRequest extends BusinessRequest{

    /**
     * 商品sku_id
     */
    private String product_sku_id;

    public String getProduct_sku_id() {
        return product_sku_id;
    }

    public void setProduct_sku_id(String product_sku_id) {
        this.product_sku_id = product_sku_id;
    }
}
