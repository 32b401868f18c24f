/*
 * Declares the app's HTTP endpoints as a Retrofit interface. It covers account, login and
 * verification-code calls under v3/userbff, then country codes, redeem codes and user groups. Next
 * come the Earth features (config, upload tokens, profile, currency, videos, routes, subjects,
 * orders, uploads, search, homesteads, notifications, collections, recommendations and reports),
 * then a game section, map lessons and Monki story places. GET methods carry ids and filters as
 * query parameters, and every POST method sends exactly one request object as its body. Many calls
 * share SimpleResponse as their result type; the rest map to feature response classes, a few of
 * them shared by two endpoints.
 */
package com.cyrivo.earth.net;

import com.cyrivo.earth.business.SimpleResponse;
import com.cyrivo.earth.business.request.AdvanceOrderInfoRequest;
import com.cyrivo.earth.business.request.CollectRequest;
import com.cyrivo.earth.business.request.DeleteAccountRequest;
import com.cyrivo.earth.business.request.DeleteUploadedVideoRequest;
import com.cyrivo.earth.business.request.EarthUpdateAvatarRequest;
import com.cyrivo.earth.business.request.EarthUpdateUsernameRequest;
import com.cyrivo.earth.business.request.EarthVideoListRequest;
import com.cyrivo.earth.business.request.GeographyLessonCompleteRequest;
import com.cyrivo.earth.business.request.HomesteadFollowRequest;
import com.cyrivo.earth.business.request.LoginRequest;
import com.cyrivo.earth.business.request.OrderCommodityRequest;
import com.cyrivo.earth.business.request.PersonalInfoDownloadRequest;
import com.cyrivo.earth.business.request.PostGameAnswerRequest;
import com.cyrivo.earth.business.request.ReceiveCurrencyRequest;
import com.cyrivo.earth.business.request.RedeemInvitationCodeRequest;
import com.cyrivo.earth.business.request.ReportRequest;
import com.cyrivo.earth.business.request.ReportRouteStationVideoCompletionRequest;
import com.cyrivo.earth.business.request.ReportRouteStationVideoPositionRequest;
import com.cyrivo.earth.business.request.ReportUserActiveRequest;
import com.cyrivo.earth.business.request.SendVerificationCodeRequest;
import com.cyrivo.earth.business.request.UpdateHomesteadInfoRequest;
import com.cyrivo.earth.business.request.UpdatePrivilegeReadStatusRequest;
import com.cyrivo.earth.business.request.UpgradeHomesteadLevelRequest;
import com.cyrivo.earth.business.request.UploadDeviceInfoRequest;
import com.cyrivo.earth.business.request.VerifyVerificationCodeRequest;
import com.cyrivo.earth.business.request.VideoUploadRequest;
import com.cyrivo.earth.business.request.VideoValidPlayRequest;
import com.cyrivo.earth.business.response.AdvanceOrderInfoResponse;
import com.cyrivo.earth.business.response.AliyunUploadTokenResponse;
import com.cyrivo.earth.business.response.CheckVersionResponse;
import com.cyrivo.earth.business.response.CollectionDiggerListResponse;
import com.cyrivo.earth.business.response.CommodityListResponse;
import com.cyrivo.earth.business.response.CountryCodeResponse;
import com.cyrivo.earth.business.response.CurrencyDetailResponse;
import com.cyrivo.earth.business.response.CurrencyRecordResponse;
import com.cyrivo.earth.business.response.DiggerInfoResponse;
import com.cyrivo.earth.business.response.EarthAccountInfoResponse;
import com.cyrivo.earth.business.response.EarthBasicDataConfigResponse;
import com.cyrivo.earth.business.response.EarthCollectionVideoListResponse;
import com.cyrivo.earth.business.response.EarthPrivilegeUpdateResponse;
import com.cyrivo.earth.business.response.EarthRecommendVideoResponse;
import com.cyrivo.earth.business.response.EarthSearchResponse;
import com.cyrivo.earth.business.response.EarthSubjectDetailResponse;
import com.cyrivo.earth.business.response.EarthSubjectListResponse;
import com.cyrivo.earth.business.response.EarthSubjectVideosResponse;
import com.cyrivo.earth.business.response.EarthVideoDetailIncludeNextResponse;
import com.cyrivo.earth.business.response.EarthVideoDetailResponse;
import com.cyrivo.earth.business.response.EarthVideoListResponse;
import com.cyrivo.earth.business.response.GameDetailResponse;
import com.cyrivo.earth.business.response.GameLevelDetailResponse;
import com.cyrivo.earth.business.response.GameLevelReviewResponse;
import com.cyrivo.earth.business.response.GameTaskDetailResponse;
import com.cyrivo.earth.business.response.GeographyCourseListResponse;
import com.cyrivo.earth.business.response.GeographyExtendLessonListResponse;
import com.cyrivo.earth.business.response.GeographyLessonDetailResponse;
import com.cyrivo.earth.business.response.GeographyLessonListResponse;
import com.cyrivo.earth.business.response.HomesteadDetailResponse;
import com.cyrivo.earth.business.response.HomesteadFollowingListResponse;
import com.cyrivo.earth.business.response.LoginResponse;
import com.cyrivo.earth.business.response.OrderCommodityResponse;
import com.cyrivo.earth.business.response.OrderInfoResponse;
import com.cyrivo.earth.business.response.PrivilegeGainedListResponse;
import com.cyrivo.earth.business.response.QiniuUploadTokenResponse;
import com.cyrivo.earth.business.response.ReceiveCurrencyResponse;
import com.cyrivo.earth.business.response.RouteIntroductionInfoResponse;
import com.cyrivo.earth.business.response.SendVerificationCodeResponse;
import com.cyrivo.earth.business.response.UpgradeHomesteadLevelResponse;
import com.cyrivo.earth.business.response.UploadedVideoResponse;
import com.cyrivo.earth.business.response.VideoShareInfoResponse;
import com.cyrivo.earth.monki.business.request.MonkiStoriesRequest;
import com.cyrivo.earth.monki.business.request.MonkiStoryCollectionRequest;
import com.cyrivo.earth.monki.business.response.MonkiStoriesResponse;
import com.cyrivo.earth.monki.business.response.MonkiStoryCollectionResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * 手机号登录，换取远端用户信息
     */
    @POST("v3/userbff/visitor/mobile/login")
    Call<LoginResponse> mobileLogin(@Body LoginRequest request);

    /**
     * 上传设备信息
     */
    @POST("v3/userbff/visitor/devices/create")
    Call<SimpleResponse> uploadDeviceInfo(@Body UploadDeviceInfoRequest request);

    /**
     * 发送验证码接口（中台）
     */
    @POST("v3/userbff/visitor/captcha/get")
    Call<SendVerificationCodeResponse> sendVerificationCode(@Body SendVerificationCodeRequest request);

    /**
     * 发送验证码接口（中台）-专供验证
     */
    @POST("v3/userbff/capture/code/get")
    Call<SendVerificationCodeResponse> sendVerificationCodeForVerify(@Body SendVerificationCodeRequest request);

    /**
     * 验证码使用后调用
     */
    @POST("v3/userbff/capture/code/used")
    Call<SimpleResponse> verifyVerificationCode(@Body VerifyVerificationCodeRequest request);

    /**
     * 注销账号
     */
    @POST("v3/userbff/users/delete")
    Call<SimpleResponse> deleteAccount(@Body DeleteAccountRequest request);

    /**
     * 个人信息下载，通过邮件发送
     */
    @POST("v3/userbff/send/mail")
    Call<SimpleResponse> personalInfoDownload(@Body PersonalInfoDownloadRequest request);

    /**
     * 获国家区号
     */
    @GET("v3/appbff/countrycode/get")
    Call<CountryCodeResponse> getCountryCode();

    /**
     * The code travels as a query string, so code AB 12 is sent as ?code=AB%2012 after URL
     * encoding; a null code sends the request with no code parameter at all.
     */
    @GET("v3/operationbff/exchange/code/check/get")
    Call<SimpleResponse> checkInvitationCode(@Query("code") String code);

    /**
     * Redemption goes as a POST body, unlike checkInvitationCode above, which only queries by the
     * code string; both answer with SimpleResponse.
     */
    @POST("v3/operationbff/exchange/verification/update")
    Call<SimpleResponse> redeemInvitationCode(@Body RedeemInvitationCodeRequest request);

    /**
     * A GET with no arguments on a delete path; the result carries only the generic SimpleResponse
     * fields.
     */
    @GET("v3/operationbff/resourceconf/usergroup/delete")
    Call<SimpleResponse> removeOutUserGroup();

    //地球------------------------------------------------------------------------------------------

    /**
     * Earth: 获取基础数据配置
     */
    @GET("v3/earthbff/config/get")
    Call<EarthBasicDataConfigResponse> getEarthBasicDataConfig();

    /**
     * 获取七牛上传token
     */
    @GET("v3/earthbff/common/qiniu/upload/token/get")
    Call<QiniuUploadTokenResponse> getQiniuUploadTokenForEarth(@Query("name") String filePath, @Query("type") int type);

    /**
     * 获取阿里云上传token
     */
    @GET("v3/earthbff/common/aliyun/upload/token/get")
    Call<AliyunUploadTokenResponse> getAliyunUploadToken(@Query("name") String fileMd5);

    /**
     * 获取用户帐户信息
     */
    @GET("v3/earthbff/user/get")
    Call<EarthAccountInfoResponse> getEarthAccountInfo();

    /**
     * 更新用户的头像
     */

    @POST("v3/earthbff/user/modify/avatar")
    Call<SimpleResponse> earthUpdateAvatar(@Body EarthUpdateAvatarRequest request);

    /**
     * 更新用户的昵称
     */
    @POST("v3/earthbff/user/modify/nickname")
    Call<SimpleResponse> earthUpdateUsername(@Body EarthUpdateUsernameRequest request);

    /**
     * Both values are plain strings passed as the os and imei query parameters; a null for either
     * drops that parameter from the URL.
     */
    @GET("v3/earthbff/upgrade/version/get")
    Call<CheckVersionResponse> earthCheckVersion(@Query("os") String os, @Query("imei") String imei);


    /**
     * Retrofit expands the list into a repeated parameter: userId "u1" with types [1, 3] becomes
     * ?user_id=u1&types=1&types=3, and an empty list adds no types parameter. This path sits under
     * v3/earth rather than v3/earthbff, like the two currency calls that follow.
     */
    @GET("v3/earth/obtain/aec/list")
    Call<CurrencyDetailResponse> getCurrencyDetail(@Query("user_id") String userId, @Query("types") List<Integer> typeList);

    /**
     * Takes only the user id, with no type filter such as getCurrencyDetail has.
     */
    @GET("v3/earth/obtain/aec/record/list")
    Call<CurrencyRecordResponse> getCurrencyRecordList(@Query("user_id") String userId);

    /**
     * Unlike most POST calls here, it returns a typed ReceiveCurrencyResponse instead of
     * SimpleResponse.
     */
    @POST("v3/earth/obtain/aec/receive")
    Call<ReceiveCurrencyResponse> receiveCurrency(@Body ReceiveCurrencyRequest request);


    /**
     * 地球-获取视频列表
     */
    @POST("v3/earthbff/poiv/all")
    Call<EarthVideoListResponse> getEarthVideoList(@Body EarthVideoListRequest request);

    /**
     * 获取视频详情
     */
    @GET("v3/earthbff/poiv/get")
    Call<EarthVideoDetailResponse> getEarthVideoDetail(@Query("poiv_id") int poivId);

    /**
     * 获取视频详情，包括下一个视频的基本信息
     */
    @GET("v3/earthbff/poiv/selfnext/v1/get")
    Call<EarthVideoDetailIncludeNextResponse> getEarthVideoDetailIncludeNext(@Query("poiv_id") int poivId);

    /**
     * 获取路线中某个视频的信息
     */
    @GET("v3/earthbff/travel/line/poiv/get")
    Call<EarthVideoDetailResponse> getEarthVideoDetailOfRoute(@Query("travel_line_id") int travelLineId, @Query("poiv_id") int poivId);

    //复用 获取视频详情EarthVideoDetailResponse返回

    /**
     * 下单购买权益
     */
    @POST("v3/earthbff/order/create")
    Call<OrderCommodityResponse> orderCommodity(@Body OrderCommodityRequest request);

    /**
     * 查询订单支付状态
     */
    @GET("v3/earthbff/order/pay/completed")
    Call<OrderInfoResponse> getEarthOrderInfo(@Query("trade_no") String tradeNo);

    /**
     * 地球-获取上传视频列表
     */
    @GET("v3/earthbff/ugc/poiv/all")
    Call<UploadedVideoResponse> getUploadedVideoList();

    /**
     * 地球-提交上传的视频信息
     */
    @POST("v3/earthbff/ugc/poiv/commit")
    Call<SimpleResponse> submitVideoUploadInfo(@Body VideoUploadRequest request);

    /**
     * 地球-删除上传的视频
     */
    @POST("v3/earthbff/ugc/poiv/remove")
    Call<SimpleResponse> deleteUploadedVideo(@Body DeleteUploadedVideoRequest request);

    /**
     * The argument order is keyword, longitude, latitude, limit. lng and lat are both double, so
     * swapping them at a call site still compiles. Retrofit writes doubles with toString, so 116.4
     * becomes longitude=116.4.
     */
    @GET("v3/earthbff/search/get")
    Call<EarthSearchResponse> search(@Query("keyword") String keyword, @Query("longitude") double lng, @Query("latitude") double lat, @Query("limit") int limit);

    /**
     * Posted under v3/earth/user/behavior, the same prefix as the follow and app-open reports, not
     * under v3/earthbff.
     */
    @POST("v3/earth/user/behavior/poiv/play")
    Call<SimpleResponse> videoValidPlay(@Body VideoValidPlayRequest request);

    /**
     * The subject id is sent as id here but as theme_id in getSubjectVideos, so the two calls use
     * different parameter names for the same value.
     */
    @GET("v3/earthbff/theme/get")
    Call<EarthSubjectDetailResponse> getSubjectDetail(@Query("id") int subjectId);

    /**
     * Takes no arguments and has no paging parameters.
     */
    @GET("v3/earthbff/theme/all")
    Call<EarthSubjectListResponse> getSubjectList();

    /**
     * Same subject id as getSubjectDetail, sent under the name theme_id.
     */
    @GET("v3/earthbff/theme/poiv/all")
    Call<EarthSubjectVideosResponse> getSubjectVideos(@Query("theme_id") int subjectId);

    /**
     * Returns the same RouteIntroductionInfoResponse type as getRouteDetailInfo. Only the path
     * differs (info/get here, detail/get there), and both are keyed by travel_line_id.
     */
    @GET("v3/earthbff/travel/line/info/get")
    Call<RouteIntroductionInfoResponse> getRouteIntroductionInfo(@Query("travel_line_id") int routeId);

    /**
     * Shares its parameter and response class with getRouteIntroductionInfo, so callers must pick
     * the path they need by method name.
     */
    @GET("v3/earthbff/travel/line/detail/get")
    Call<RouteIntroductionInfoResponse> getRouteDetailInfo(@Query("travel_line_id") int routeId);

    /**
     * Keyed by the int poiv_id, the same id the video detail calls take.
     */
    @GET("v3/earthbff/poiv/share/info/get")
    Call<VideoShareInfoResponse> getVideoShareInfo(@Query("poiv_id") int poivId);

    /**
     * Argument names and query names cross over: currentUserId goes to user_id and userId goes to
     * id. needVideoDetail is sent as is_poiv_list=true or is_poiv_list=false.
     */
    @GET("v3/earth/tent/user/get")
    Call<HomesteadDetailResponse> getHomesteadDetailInfo(@Query("user_id") String currentUserId, @Query("id") String userId, @Query("is_poiv_list") boolean needVideoDetail);

    /**
     * Takes only user_id; the list reflects what homesteadFollow and homesteadUnfollow post.
     */
    @GET("v3/earth/user/behavior/subscribe/list")
    Call<HomesteadFollowingListResponse> getHomesteadFollowingList(@Query("user_id") String userId);

    /**
     * Follow and unfollow post the same HomesteadFollowRequest type; only the path (subscribe
     * versus subscribe/cancel) selects the action.
     */
    @POST("v3/earth/user/behavior/subscribe")
    Call<SimpleResponse> homesteadFollow(@Body HomesteadFollowRequest request);

    /**
     * Commits homestead changes under the tent/user path, the same prefix as the detail and
     * upgrade calls.
     */
    @POST("v3/earth/tent/user/commit")
    Call<SimpleResponse> updateHomesteadInfo(@Body UpdateHomesteadInfoRequest request);

    /**
     * Same body type as homesteadFollow; the cancel path is the only difference.
     */
    @POST("v3/earth/user/behavior/subscribe/cancel")
    Call<SimpleResponse> homesteadUnfollow(@Body HomesteadFollowRequest request);

    /**
     * Returns a typed UpgradeHomesteadLevelResponse rather than SimpleResponse.
     */
    @POST("v3/earth/tent/user/upgrade")
    Call<UpgradeHomesteadLevelResponse> upgradeHomesteadLevel(@Body UpgradeHomesteadLevelRequest request);

    /**
     * The types list is expanded like getCurrencyDetail's, so [2] becomes ?types=2. No user id is
     * passed, unlike the currency calls.
     */
    @GET("v3/earth/notify/list")
    Call<EarthPrivilegeUpdateResponse> checkPrivilegeUpdate(@Query("types") List<Integer> typeList);

    /**
     * Takes no arguments and has no paging parameters.
     */
    @GET("v3/earthbff/user/record/all")
    Call<PrivilegeGainedListResponse> getPrivilegeGainedList();

    /**
     * Posts to notify/called, the write-side partner of the notify/list path used by
     * checkPrivilegeUpdate.
     */
    @POST("v3/earth/notify/called")
    Call<SimpleResponse> updatePrivilegeReadStatus(@Body UpdatePrivilegeReadStatusRequest request);

    /**
     * Reported under v3/earth/user/behavior, the same prefix as videoValidPlay and the follow
     * calls.
     */
    @POST("v3/earth/user/behavior/app/open")
    Call<SimpleResponse> reportUserActive(@Body ReportUserActiveRequest request);

    /**
     * 订单详情页-高级订单信息预览
     */
    @POST("v3/earthbff/order/advance")
    Call<AdvanceOrderInfoResponse> getAdvanceOrderInfo(@Body AdvanceOrderInfoRequest request);

    /**
     * 地球-获取商品列表
     */
    @GET("v3/earthbff/product/sku/list")
    Call<CommodityListResponse> getCommodityListData(@Query("device_type") int deviceType);


    /**
     * 地球-我的收藏-视屏收藏列表
     */
    @GET("v3/earthbff/userlike/v1/all")
    Call<EarthCollectionVideoListResponse> getCollectionVideoList();

    /**
     * 地球-我的收藏-挖宝人收藏列表
     */
    @GET("v3/earthbff/userlike/digger/all")
    Call<CollectionDiggerListResponse> getCollectionDiggerList();

    /**
     * 地球-点赞-收藏
     * <p>
     * 对点赞内容的操作，取消点赞 or 确认点赞
     */
    @POST("v3/earthbff/userlike/save")
    Call<SimpleResponse> collect(@Body CollectRequest request);

    /**
     * 获取首页推荐视频
     *
     * @param poivId 指定视频id
     * @param limit  它用来限制最多加载的视频数量
     * @param source 来源
     */
    @GET("v3/earthbff/recommend/get")
    Call<EarthRecommendVideoResponse> recommendVideo(@Query("poiv_id") String poivId, @Query("limit") int limit, @Query("source") String source);

    /**
     * 获取视频中心-作者信息
     */
    @GET("v3/earthbff/digger/get")
    Call<DiggerInfoResponse> getDiggerInfo(@Query("id") int id);

    /**
     * 上报观看进度
     */
    @POST("v3/earthbff/travel/line/poiv/userrecent/create")
    Call<SimpleResponse> reportRouteStationVideoPosition(@Body ReportRouteStationVideoPositionRequest request);

    /**
     * 线路站点视屏观看状态上报
     */
    @POST("v3/earthbff/travel/line/status/report")
    Call<SimpleResponse> reportRouteStationVideoCompletion(@Body ReportRouteStationVideoCompletionRequest request);

    /**
     * Takes one ReportRequest body and returns only SimpleResponse fields.
     */
    @POST("v3/earthbff/report/create")
    Call<SimpleResponse> report(@Body ReportRequest request);


    //游戏------------------------------------------------------------------------------------------

    /**
     * 认知游戏-获取插件列表
     */
    @Deprecated
    @GET("v3/earthbff/game/all")
    Call<GameDetailResponse> getGameDetail(@Query("game_id") int gameId);

    /**
     * 通过游戏id获取游戏关卡的列表
     */
    @GET("v3/earthbff/game/level/all")
    @Deprecated
    Call<GameLevelDetailResponse> getGameLevelList(@Query("game_id") int gameId);

    /**
     * 获取关卡回顾的数据
     */
    @GET("v3/earthbff/game/level/overview")
    @Deprecated
    Call<GameLevelReviewResponse> getGameLevelReviewData(@Query("level_id") int levelId);

    /**
     * 随机获取游戏里的任务的数据
     */
    @GET("v3/earthbff/game/question/random/get")
    Call<GameTaskDetailResponse> getGameTaskDetail();


    /**
     * 获取游戏任务的数据
     */
    @GET("v3/earthbff/game/question/get")
    Call<GameTaskDetailResponse> getGameTaskDetail(@Query("game_id") int gameId, @Query("level_id") int levelId, @Query("question_id") int questionId);

    /**
     * 上报作答结果
     */
    @POST("v3/earthbff/game/question/user/create")
    Call<SimpleResponse> postGameAnswer(@Body PostGameAnswerRequest request);


    //地图课程------------------------------------------------------------------------------------------

    /**
     * 获取课程列表
     */
    @GET("v3/earthbff/module/list")
    Call<GeographyCourseListResponse> getGeographyCourseList(@Query("user_id") String userId);


    /**
     * 获取章节列表
     *
     * @param userId   用户ID
     * @param moduleId 模块id
     */
    @GET("v3/earthbff/module/core/question/list")
    Call<GeographyLessonListResponse> getGeographyLessonList(@Query("user_id") String userId, @Query("module_id") int moduleId);

    /**
     * 获取课程的拓展课程列表
     *
     * @param userId         用户ID
     * @param coreQuestionId 核心课id
     */
    @GET("v3/earthbff/module/expand/question/list")
    Call<GeographyExtendLessonListResponse> getGeographyExtendLessonList(@Query("user_id") String userId, @Query("core_question_id") int coreQuestionId);

    /**
     * 完成核心课程
     */
    @POST("v3/earthbff/module/core/question/complete")
    Call<SimpleResponse> geographyLessonComplete(@Body GeographyLessonCompleteRequest request);

    /**
     * 完成拓展课程
     */
    @POST("v3/earthbff/module/expand/question/complete")
    Call<SimpleResponse> geographyExtendLessonComplete(@Body GeographyLessonCompleteRequest request);


    /**
     * 获取章节详情
     *
     * @param core_question_id  章节id
     */
    @GET("v3/earthbff/module/core/question/get")
    Call<GeographyLessonDetailResponse> getGeographyLessonDetail(@Query("user_id") String userId, @Query("core_question_id") int core_question_id);

    //illusionMap--------------------------------------------
    //根据故事id查询其在地图中的数据
    @POST("v3/aiearth/story/places")
    Call<MonkiStoriesResponse> getMonkiStories(@Body MonkiStoriesRequest request);

    /**
     * Collect and cancel post the same MonkiStoryCollectionRequest type; collect returns
     * MonkiStoryCollectionResponse.
     */
    @POST("v3/aiearth/user/story/add")
    Call<MonkiStoryCollectionResponse> collectMonkiStory(@Body MonkiStoryCollectionRequest request);

    /**
     * Uses the same body as collectMonkiStory but returns only SimpleResponse.
     */
    @POST("v3/aiearth/user/story/del")
    Call<SimpleResponse> cancelCollectMonkiStory(@Body MonkiStoryCollectionRequest request);
}
