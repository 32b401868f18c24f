/*
 * Models a store product whose product_content field is a JSON string. Each derived getter parses
 * that string again on every call. getProductContentBean uses fastjson to build a bean, and the
 * other getters use org.json to read single keys. In the org.json getters, empty content or a
 * parse failure yields an empty string or false, and the failure's stack trace is printed.
 */
package com.cyrivo.earth.business.bean;

import android.text.TextUtils;

import com.cyrivo.earth.business.BusinessBean;
import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

/**
 * Description:星球商品的数据模型类
 */
@SuppressWarnings("all")
public class EarthCommodityBean extends BusinessBean {

    private String id;
    private String title;
    private String platform_types;
    private int price;
    private String product_content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlatform_types() {
        return platform_types;
    }

    public void setPlatform_types(String platform_types) {
        this.platform_types = platform_types;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getProduct_content() {
        return product_content;
    }

    public void setProduct_content(String product_content) {
        this.product_content = product_content;
    }

    public CommodityProductContentBean getProductContentBean() {
        if (!TextUtils.isEmpty(getProduct_content())){
            // Unlike the org.json getters below, a parse failure is not caught here and reaches
            // the caller; empty content gives null.
            return JSON.parseObject(getProduct_content(), CommodityProductContentBean.class);
        }
        return null;
    }

    public String getDuration() {
        if (!TextUtils.isEmpty(product_content)){
            try {
                JSONObject object = new JSONObject(product_content);
                // optString returns "" for a missing key, so a missing key, empty content and a
                // parse failure all give "".
                return object.optString("privilege_duration");
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return "";
    }

    public String getDurationUnit() {
        if (!TextUtils.isEmpty(product_content)){
            try {
                JSONObject object = new JSONObject(product_content);
                String privilege_temporal_unit = object.optString("privilege_temporal_unit");
                // Maps the unit codes 1, 2 and 3 to the characters for day, month and year. For
                // example, {"privilege_temporal_unit":"2"} gives 月, and a numeric 2 works too,
                // since optString converts it to "2". Any other code falls through to "".
                if (TextUtils.equals(privilege_temporal_unit, "1")){
                    return "天";
                }
                if (TextUtils.equals(privilege_temporal_unit, "2")){
                    return "月";
                }
                if (TextUtils.equals(privilege_temporal_unit, "3")){
                    return "年";
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return "";
    }

    public boolean isTimelessMembership(){ // 是否是永久会员
        if (!TextUtils.isEmpty(product_content)){
            try {
                JSONObject object = new JSONObject(product_content);
                // optInt reads a missing or non-numeric duration as 0, which fails the check
                // below.
                int duration = object.optInt("privilege_duration");
                String privilege_temporal_unit = object.optString("privilege_temporal_unit");
                // True only when the unit is "3" and the duration is at least 12. For example,
                // unit 3 with duration 12 gives true, while unit 2 with duration 12 gives false.
                return TextUtils.equals(privilege_temporal_unit, "3") && duration >= 12;
            } catch (Exception e){
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public String getAecImage() {
        if (!TextUtils.isEmpty(product_content)){
            try {
                JSONObject jsonObject = new JSONObject(product_content);
                // Returns the aec_image value, or "" when the key is missing, the content is empty
                // or parsing fails.
                return jsonObject.optString("aec_image");
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return "";
    }
}
