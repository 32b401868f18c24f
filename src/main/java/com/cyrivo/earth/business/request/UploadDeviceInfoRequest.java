/*
 * Device report parameters: a user_id plus device, channel, app_type, version and os strings, imei
 * and oaid strings, and four push settings.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;

public class UploadDeviceInfoRequest extends BusinessRequest {

    /**
     * Every field is a String, push_status included, so any flag or number is carried as text.
     */
    public String user_id;

    /*
    机型
     */
    public String device;

    /*
    渠道号
     */
    public String channel;

    /*
    app类型
     */
    public String app_type;

    /*
    版本号
     */
    public String version;
    /*
    imei
     */
    public String imei;
    /*
    oaid
     */
    public String oaid;
    /*
    系统类型
     */
    public String os;

    /*
    推送开关状态
     */
    public String push_status;
    /*
    推送regid
     */
    public String push_regid;
    /*
    推送用户账号
     */
    public String push_user_account;
    /*
    推送类型
     */
    public String push_type;
}
