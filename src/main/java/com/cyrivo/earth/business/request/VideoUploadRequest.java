/*
 * Video upload parameters: string ids, category_type, cover image fields, title and location, plus
 * psn, the one field typed EarthPositionBean.
 */
package com.cyrivo.earth.business.request;

import com.cyrivo.earth.business.BusinessRequest;
import com.cyrivo.earth.business.bean.EarthPositionBean;

public class VideoUploadRequest extends BusinessRequest{

    public String id;
    public String category_type;
    public String cover_image;
    public String cover_image_input_key;
    public EarthPositionBean psn;
    public String video_id;
    public String user_id;
    public String title;
    public String location;

}
