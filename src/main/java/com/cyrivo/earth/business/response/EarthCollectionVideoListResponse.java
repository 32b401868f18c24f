package com.cyrivo.earth.business.response;

import com.cyrivo.earth.business.BusinessResponse;
import com.cyrivo.earth.business.bean.CollectionBean;

import java.util.List;

/**
 * Description: 收藏视频列表返回类
 */
public class EarthCollectionVideoListResponse extends BusinessResponse<List<CollectionBean>> {
}
