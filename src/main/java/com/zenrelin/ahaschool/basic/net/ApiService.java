/*
 * Declares the backend HTTP routes the app calls, as a Retrofit service interface with one
 * abstract method per route. Each method pairs a relative path with either query parameters
 * (mostly for GET reads) or a single request object sent as the body (for POST writes), and names
 * the response class the configured converter must produce. The interface holds no state and no
 * logic. A Retrofit instance turns it into a working implementation, resolves each path against
 * its base URL, and returns a Call that sends nothing until it is executed or enqueued. Related
 * routes often share request or response types, so one object shape can be posted to several
 * paths.
 */
package com.zenrelin.ahaschool.basic.net;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.account.request.ChangeChildAccountRequest;
import com.zenrelin.ahaschool.basic.business.account.request.CloseSchoolbagTipsRequest;
import com.zenrelin.ahaschool.basic.business.account.request.CreateChildAccountRequest;
import com.zenrelin.ahaschool.basic.business.account.request.DeleteAccountRequest;
import com.zenrelin.ahaschool.basic.business.account.request.DeleteChildAccountRequest;
import com.zenrelin.ahaschool.basic.business.account.request.LoginRequest;
import com.zenrelin.ahaschool.basic.business.account.request.PersonalInfoDownloadRequest;
import com.zenrelin.ahaschool.basic.business.account.request.RedeemInvitationCodeRequest;
import com.zenrelin.ahaschool.basic.business.account.request.SendVerificationCodeRequest;
import com.zenrelin.ahaschool.basic.business.account.request.ThirdAccountUnbindRequest;
import com.zenrelin.ahaschool.basic.business.account.request.ThirdAuthRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UpdateAddressRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UpdateChildAccountRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UpdateMedalStatusRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UpdatePhoneRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UpdateSchoolbagRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UpdateUserInfoRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UploadDeviceInfoRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UserAddressRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UserIdentityRequest;
import com.zenrelin.ahaschool.basic.business.account.request.VerifyVerificationCodeRequest;
import com.zenrelin.ahaschool.basic.business.account.response.AliPayAuthTokenResponse;
import com.zenrelin.ahaschool.basic.business.account.response.CheckVersionResponse;
import com.zenrelin.ahaschool.basic.business.account.response.ChildAvatarListResponse;
import com.zenrelin.ahaschool.basic.business.account.response.ChildInfoResponse;
import com.zenrelin.ahaschool.basic.business.account.response.ChildListResponse;
import com.zenrelin.ahaschool.basic.business.account.response.CitiesResponse;
import com.zenrelin.ahaschool.basic.business.account.response.CocosModuleListResponse;
import com.zenrelin.ahaschool.basic.business.account.response.CountryCodeResponse;
import com.zenrelin.ahaschool.basic.business.account.response.LoginResponse;
import com.zenrelin.ahaschool.basic.business.account.response.PersonalInfoResponse;
import com.zenrelin.ahaschool.basic.business.account.response.SchoolbagCourseTipsResponse;
import com.zenrelin.ahaschool.basic.business.account.response.SchoolbagPlanResponse;
import com.zenrelin.ahaschool.basic.business.account.response.SendVerificationCodeResponse;
import com.zenrelin.ahaschool.basic.business.account.response.ThirdAccountBindListResponse;
import com.zenrelin.ahaschool.basic.business.account.response.ThirdBindResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UpdateAddressResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UploadChildInfoResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserAddressResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserConfigInfoResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserCreditResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserIdentityResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserInfoResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserMedalResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.request.AudioCourseCollectRequest;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCollectListResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCourseCollectResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCourseListResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCourseResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioLessonDetailResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.response.SleepAudioCourseResponse;
import com.zenrelin.ahaschool.basic.business.bot.request.BotLoginRequest;
import com.zenrelin.ahaschool.basic.business.bot.response.BotHomeMyCourseResponse;
import com.zenrelin.ahaschool.basic.business.bot.response.BotHomeTotalCourseBannerResponse;
import com.zenrelin.ahaschool.basic.business.course.request.ArtInteractiveCourseShowLinkUploadRequest;
import com.zenrelin.ahaschool.basic.business.course.request.CourseFilterRequest;
import com.zenrelin.ahaschool.basic.business.course.request.GetLessonListRequest;
import com.zenrelin.ahaschool.basic.business.course.request.LabelCourseCollectionResponse;
import com.zenrelin.ahaschool.basic.business.course.request.QdlLikeThumbRequest;
import com.zenrelin.ahaschool.basic.business.course.request.TvPlayFeedbackRequest;
import com.zenrelin.ahaschool.basic.business.course.request.UnlockLessonShareRequest;
import com.zenrelin.ahaschool.basic.business.course.request.UpdateCourseCollectRequest;
import com.zenrelin.ahaschool.basic.business.course.request.UpdateCourseNotificationRequest;
import com.zenrelin.ahaschool.basic.business.course.request.UpdateStarPosterShowStatusRequest;
import com.zenrelin.ahaschool.basic.business.course.request.UpdateStateInSchoolbagRequest;
import com.zenrelin.ahaschool.basic.business.course.response.ArtInteractiveCourseDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.ArtInteractiveCourseLinkDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.ArtInteractiveCoursePictureUploadResultResponse;
import com.zenrelin.ahaschool.basic.business.course.response.ArtInteractiveCourseShowLinkDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.ArtInteractiveLessonDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.AudioCourseDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.BasicDataConfigResponse;
import com.zenrelin.ahaschool.basic.business.course.response.CourseCollectionResponse;
import com.zenrelin.ahaschool.basic.business.course.response.CourseDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;
import com.zenrelin.ahaschool.basic.business.course.response.CoursePblWorkListResponse;
import com.zenrelin.ahaschool.basic.business.course.response.CourseShareInfoResponse;
import com.zenrelin.ahaschool.basic.business.course.response.EarthBasicDataConfigResponse;
import com.zenrelin.ahaschool.basic.business.course.response.GetQdlVideoGroupIdResponse;
import com.zenrelin.ahaschool.basic.business.course.response.HomeColumnResponse;
import com.zenrelin.ahaschool.basic.business.course.response.HonorCertificateResponse;
import com.zenrelin.ahaschool.basic.business.course.response.LastPlayLessonResponse;
import com.zenrelin.ahaschool.basic.business.course.response.LessonListResponse;
import com.zenrelin.ahaschool.basic.business.course.response.NewProductDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.ParentCourseResponse;
import com.zenrelin.ahaschool.basic.business.course.response.PblCourseConfigResponse;
import com.zenrelin.ahaschool.basic.business.course.response.QdlLessonDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.QdlLessonListResponse;
import com.zenrelin.ahaschool.basic.business.course.response.RecentStudyCourseListResponse;
import com.zenrelin.ahaschool.basic.business.course.response.RoomInfoResponse;
import com.zenrelin.ahaschool.basic.business.course.response.RoomMemberButtonInfoResponse;
import com.zenrelin.ahaschool.basic.business.course.response.StateInSchoolbagResponse;
import com.zenrelin.ahaschool.basic.business.course.response.UnlockLessonShareResponse;
import com.zenrelin.ahaschool.basic.business.earth.request.CollectRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.DeleteUploadedVideoRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.EarthUpdateAvatarRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.EarthUpdateUsernameRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.EarthVideoListRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.GeographyLessonCompleteRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.HomesteadFollowRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.ReceiveCurrencyRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.ReportRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.ReportRouteStationVideoCompletionRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.ReportRouteStationVideoPositionRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.ReportUserActiveRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.UpdateHomesteadInfoRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.UpdatePrivilegeReadStatusRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.UpgradeHomesteadLevelRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.VideoUploadRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.VideoValidPlayRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.game.PostGameAnswerRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.order.AdvanceOrderInfoRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.order.OrderCommodityRequest;
import com.zenrelin.ahaschool.basic.business.earth.response.CollectionDiggerListResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.CurrencyDetailResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.CurrencyRecordResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.DiggerInfoResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthAccountInfoResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthCollectionVideoListResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthPrivilegeUpdateResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthRecommendVideoResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthSearchResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthSubjectDetailResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthSubjectListResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthSubjectVideosResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthVideoDetailIncludeNextResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthVideoDetailResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthVideoListResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.GeographyCourseListResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.GeographyExtendLessonListResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.GeographyLessonDetailResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.GeographyLessonListResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.HomesteadDetailResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.HomesteadFollowingListResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.ReceiveCurrencyResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.RouteIntroductionInfoResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.UpgradeHomesteadLevelResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.UploadedVideoResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.VideoShareInfoResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.game.GameDetailResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.game.GameLevelDetailResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.game.GameLevelReviewResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.game.GameTaskDetailResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.order.AdvanceOrderInfoResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.order.CommodityListResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.order.OrderCommodityResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.order.OrderInfoResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.order.PrivilegeGainedListResponse;
import com.zenrelin.ahaschool.basic.business.operation.request.MessageUpdateStatusRequest;
import com.zenrelin.ahaschool.basic.business.operation.request.SearchContentRequest;
import com.zenrelin.ahaschool.basic.business.operation.request.UpdateProtectEyeInfoRequest;
import com.zenrelin.ahaschool.basic.business.operation.response.AliyunUploadTokenResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.AudioStoryResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.CheckCouponRecordResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.CheckNewUserGiftResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.CommonAdvertisementResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.CommonBillboardResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.HomeBillboardResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.LaunchAdResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.MessageCategoryResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.MessageDetailResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.MessageUnreadCountResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.MyCheckPlanActivityResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.MyCheckPlanDetailResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.QiniuUploadTokenResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.SearchResultResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.SearchWordPopularResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.SearchWordSuggestResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.UserIpResponse;
import com.zenrelin.ahaschool.basic.business.order.request.BuildPosterRequest;
import com.zenrelin.ahaschool.basic.business.order.request.CancelOrderRequest;
import com.zenrelin.ahaschool.basic.business.order.request.GetPosterIdRequest;
import com.zenrelin.ahaschool.basic.business.order.request.HuaweiPurchaseRequest;
import com.zenrelin.ahaschool.basic.business.order.request.OrderRequest;
import com.zenrelin.ahaschool.basic.business.order.response.CalculateOrderPriceResponse;
import com.zenrelin.ahaschool.basic.business.order.response.CouponListResponse;
import com.zenrelin.ahaschool.basic.business.order.response.CreateOrderResponse;
import com.zenrelin.ahaschool.basic.business.order.response.CreatePosterResponse;
import com.zenrelin.ahaschool.basic.business.order.response.GetBalanceResponse;
import com.zenrelin.ahaschool.basic.business.order.response.GetPosterIdResponse;
import com.zenrelin.ahaschool.basic.business.order.response.PaymentWayResponse;
import com.zenrelin.ahaschool.basic.business.order.response.ProductDetailResponse;
import com.zenrelin.ahaschool.basic.business.shortvideo.request.ShortVideoCollectionRequest;
import com.zenrelin.ahaschool.basic.business.shortvideo.request.ShortVideoThumbRequest;
import com.zenrelin.ahaschool.basic.business.shortvideo.response.ShortVideoListResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.request.CheckPlanSignRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.request.IncreasingPlanSignRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.request.UnlockIncreasingPlanTaskRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.request.UpdateAbilityPlanRemindTimeRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.request.UpdateCertificateNickNameRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.request.UpdateIncreasingPlanRemindTimeRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.response.AbilityPlanRemindResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CertificateInfoResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanJoinChatResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanLessonResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanPointListResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanRecordResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanSignInfoResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanCheckResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanIntroduceResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanNextLessonResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanSignResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanThemeCourseDetailResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanThemeDetailResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {


    //account
    //获取城市
    @GET("v3/appbff/city/all")
    Call<CitiesResponse> getCities();

    //注销
    @POST("v3/userbff/users/delete")
    Call<SimpleResponse> deleteAccount(@Body DeleteAccountRequest request);

    //个人信息下载
    @POST("v3/userbff/send/mail")
    Call<SimpleResponse> personalInfoDownload(@Body PersonalInfoDownloadRequest request);

    //获取用户信息
    @GET("v3/appbff/user/v1/get")
    Call<PersonalInfoResponse> getUserInfo();

    //更新用户信息
    @POST("v3/userbff/users/update")
    Call<UserInfoResponse> updateUserInfo(@Body UpdateUserInfoRequest request);

    //上传设备信息
    @POST("v3/userbff/visitor/devices/create")
    Call<SimpleResponse> uploadDeviceInfo(@Body UploadDeviceInfoRequest request);

    //手机号登录
    @POST("v3/userbff/visitor/mobile/login")
    Call<LoginResponse> mobileLogin(@Body LoginRequest request);

    //获取验证码
    @POST("v3/userbff/visitor/captcha/get")
    Call<SendVerificationCodeResponse> sendVerificationCode(@Body SendVerificationCodeRequest request);

    //验证校验码是否正确
    @POST("v3/userbff/capture/code/used")
    Call<SimpleResponse> verifyVerificationCode(@Body VerifyVerificationCodeRequest request);

    //修改新手机号
    @POST("v3/userbff/users/newmobile/update")
    Call<SimpleResponse> updatePhone(@Body UpdatePhoneRequest request);

    //检测更新
    @GET("v3/appbff/visitor/version/get")
    Call<CheckVersionResponse> checkVersion(@Query("os") String os,
                                            @Query("imei") String imei);


    //课程详情部分
    //获取课程详情
    @GET("v3/appbff/course/get")
    Call<CourseDetailResponse> getCourseDetail(@Query("course_id") String id);

    //播放
    //获取观看课程的房间信息
    @GET("v3/appbff/lesson/get")
    Call<RoomInfoResponse> getCourseRoomInfo(@Query("room_no") String roomNo, @Query("course_id") String courseId);

    //获取课程的会员按钮信息
    @GET("v3/appbff/memberbutton/get")
    Call<RoomMemberButtonInfoResponse> getCourseRoomMemberBtn(@Query("user_id") Integer userId, @Query("device_type") int device, @Query("source") int source);

    //创建地址
    @POST("v3/userbff/users/addresses/create")
    Call<UpdateAddressResponse> createAddress(@Body UserAddressRequest request);

    //修改地址
    @POST("v3/userbff/users/addresses/update")
    Call<UpdateAddressResponse> updateAddress(@Query("address_id") String addressID, @Body UserAddressRequest request);

    /**
     * Both ids are String query values, and Retrofit leaves a null one out of the URL entirely.
     * Because the two parameters share a type, swapping category and sub-category at a call site
     * still compiles and silently sends the wrong filter.
     */
    @GET("v3/appbff/course/pbl/all")
    Call<CourseListResponse> getPblCourseList(@Query("category_id") String category_id, @Query("sub_category_id") String sub_category_id);

    /**
     * Cursor paging. limit is a primitive, so it is always sent; a null cursor or category is
     * omitted from the query. min_age and max_age are boxed so either bound can be left out with
     * null. They are declared min before max, the reverse of getAudioStoryCategoryList and
     * getAudioStoryModuleList.
     */
    @GET("v3/appbff/course/second/category/all")
    Call<CourseListResponse> getCourseSecondList(@Query("limit") int limit,
                                                 @Query("cursor") String cursor,
                                                 @Query("category") String category,
                                                 @Query("min_age") Integer min_age,
                                                 @Query("max_age") Integer max_age);

    //获取上传凭证
    @GET("v3/appbff/qiniu/upload/token/get")
    Call<QiniuUploadTokenResponse> getUploadToken(@Query("type") String type, @Query("name") String name);

    //获取通用广告
    @GET("v3/operationbff/resource/all")
    Call<CommonAdvertisementResponse> getCommonAdvertisements(@Query("user_id") Integer user_id,
                                                              @Query("types") int[] types);


    //用户身份选择
    @POST("v3/userbff/users/identity/create")
    Call<UserIdentityResponse> getUserIdentity(@Body UserIdentityRequest request);

    //获取完课报告标记
    @GET("v3/appbff/lesson/complete/report/mark/get")
    Call<BusinessResponse<Boolean>> checkLessonReportMark(@Query("lesson_id") String lesson_id);

    //获取课程更新提醒状态
    @GET("v3/appbff/course/renewal/get")
    Call<BusinessResponse<Boolean>> getCourseNotificationStatus(@Query("course_id") String course_id);

    //更新课程更新提醒状态
    @POST("v3/appbff/course/renewal/create")
    Call<SimpleResponse> updateCourseNotificationStatus(@Body UpdateCourseNotificationRequest request);


    //AI 地理课系列接口
    @GET("v3/earthbff/module/list")
    Call<GeographyCourseListResponse> getGeographyCourseList(@Query("user_id") String userId);

    /**
     * module_id is an int and therefore always present in the query. user_id is a String and
     * disappears from the URL if null, as in every method of this group.
     */
    @GET("v3/earthbff/module/core/question/list")
    Call<GeographyLessonListResponse> getGeographyLessonList(@Query("user_id") String userId, @Query("module_id") int moduleId);

    /**
     * Keyed by the same core_question_id int as getGeographyExtendLessonList, so one id value
     * drives both the detail read and its extension list.
     */
    @GET("v3/earthbff/module/core/question/get")
    Call<GeographyLessonDetailResponse> getGeographyLessonDetail(@Query("user_id") String userId, @Query("core_question_id") int coreQuestionId);

    /**
     * Takes the same user_id and core_question_id pair as getGeographyLessonDetail but hits the
     * expand path and decodes into a different response type.
     */
    @GET("v3/earthbff/module/expand/question/list")
    Call<GeographyExtendLessonListResponse> getGeographyExtendLessonList(@Query("user_id") String userId, @Query("core_question_id") int coreQuestionId);

    /**
     * Shares GeographyLessonCompleteRequest with geographyLessonComplete. Only the path (expand
     * versus core) differs, so posting a body through the wrong method sends it to the other route
     * with no compile-time error.
     */
    @POST("v3/earthbff/module/expand/question/complete")
    Call<SimpleResponse> geographyExtendLessonComplete(@Body GeographyLessonCompleteRequest geographyLessonCompleteRequest);

    /**
     * Core-question counterpart of geographyExtendLessonComplete: same body type, different path,
     * and both decode into SimpleResponse.
     */
    @POST("v3/earthbff/module/core/question/complete")
    Call<SimpleResponse> geographyLessonComplete(@Body GeographyLessonCompleteRequest geographyLessonCompleteRequest);

    /**
     * Has no parameters, so the request built from this method carries only the path, with no user
     * id or query.
     */
    @GET("v3/userbff/credit/get")
    Call<UserCreditResponse> getUserCredit();

    /**
     * Takes the same OrderRequest type as calculateOrderPrice, so one filled-in request can be
     * priced first and then posted here unchanged to create the order.
     */
    @POST("v3/orderbff/orders/created")
    Call<CreateOrderResponse> createOrder(@Body OrderRequest request);

    /**
     * The order to cancel travels inside CancelOrderRequest; the reply decodes only into
     * SimpleResponse.
     */
    @POST("v3/orderbff/orders/orders/cancel")
    Call<SimpleResponse> cancelOrder(@Body CancelOrderRequest request);

    /**
     * Shares HuaweiPurchaseRequest with checkHuaweiPurchaseData. The route alone decides which
     * server-side check runs: huawei_purchase here, and the old_ variant in the next method.
     */
    @POST("v3/orderbff/orders/orders/huawei_purchase")
    Call<SimpleResponse> checkHuaweiWithholdingData(@Body HuaweiPurchaseRequest request);

    /**
     * Same body and response types as checkHuaweiWithholdingData; only the old_ prefix in the last
     * path segment separates them.
     */
    @POST("v3/orderbff/orders/orders/old_huawei_purchase")
    Call<SimpleResponse> checkHuaweiPurchaseData(@Body HuaweiPurchaseRequest request);

    @POST("v3/orderbff/orders/price/calculate")
    Call<CalculateOrderPriceResponse> calculateOrderPrice(@Body OrderRequest request);

    /**
     * exclude_status is a single String, so any set of statuses must already be encoded by the
     * caller into that one value. Either argument left null is dropped from the query.
     */
    @GET("v3/orderbff/coupons/v1/all")
    Call<CouponListResponse> getCoupons(@Query("product_id") String product_id, @Query("exclude_status") String exclude_status);

    @GET("v3/orderbff/orders/paymethods/all")
    Call<PaymentWayResponse> getPaymentWay();

    /**
     * types is one String here and is sent as a single types parameter. getCommonAdvertisements
     * instead passes an int[], which Retrofit expands into one types=... pair per element; for
     * example, {1, 2} becomes types=1&types=2.
     */
    @GET("v3/operationbff/resource/conf/get")
    Call<CommonBillboardResponse> getCommonBillboardInfo(@Query("types") String types);

    //获取首页广告资源
    @GET("v3/operationbff/resourceconf/get")
    Call<HomeBillboardResponse> getHomeBillboardResources(@Query("type") String type);

    //获取我的课程列表
    @POST("v3/appbff/user/course/filter/all")
    Call<CourseListResponse> getMyCourseList(@Body CourseFilterRequest request);

    //更新课程收藏状态
    @POST("v3/appbff/course/collect/update")
    Call<SimpleResponse> updateCourseCollectStatus(@Body UpdateCourseCollectRequest request);

    //兑换码兑换
    @POST("v3/operationbff/exchange/verification/update")
    Call<SimpleResponse> redeemInvitationCode(@Body RedeemInvitationCodeRequest request);

    //获取百科列表
    @GET("v3/appbff/inquisitive/encyclopedia/list")
    Call<HomeColumnResponse> getEncyclopediaList();

    //获取继续学习的课程列表
    @GET("v3/appbff/learnpage/recent/study/course/all")
    Call<RecentStudyCourseListResponse> getRecentStudyCourseList(@Query("limit") int limit,
                                                                 @Query("cursor") String cursor);

    //获取已购买的课程列表
    @GET("/v3/appbff/learnpage/purchased/course/all")
    Call<CourseListResponse> getPurchasedCourseList(@Query("limit") int limit,
                                                    @Query("cursor") String cursor);

    ///////////////////////////////////////////////////////////////////////////
    // Earth
    ///////////////////////////////////////////////////////////////////////////
    @GET("v3/earthbff/common/qiniu/upload/token/get")
    Call<QiniuUploadTokenResponse> getQiniuUploadTokenForEarth(@Query("name") String fileName, @Query("type") int type);

    //获取地球页视频选项卡列表
    @POST("v3/earthbff/poiv/all")
    Call<EarthVideoListResponse> getEarthVideoList(@Body EarthVideoListRequest earthVideoListRequest);

    //搜索视频
    @GET("v3/earthbff/search/get")
    Call<EarthSearchResponse> search(@Query("keyword") String keyword, @Query("longitude") double longitude, @Query("latitude") double latitude, @Query("limit") int limit);

    //获取地球页首页视频详情
    @GET("v3/earthbff/poiv/get")
    Call<EarthVideoDetailResponse> getEarthVideoDetail(@Query("poiv_id") int poivId);
    //获取路线中的视频详情
    @GET("v3/earthbff/travel/line/poiv/get")
    Call<EarthVideoDetailResponse> getEarthVideoDetailOfRoute(@Query("travel_line_id") int travelLineId, @Query("poiv_id") int poivId);
    //话题相关接口

    //话题列表
    @GET("v3/earthbff/theme/all")
    Call<EarthSubjectListResponse> getSubjectList();

    //话题详情
    @GET("v3/earthbff/theme/get")
    Call<EarthSubjectDetailResponse> getSubjectDetail(@Query("id") int id);

    //话题视频列表
    @GET("v3/earthbff/theme/poiv/all")
    Call<EarthSubjectVideosResponse> getSubjectVideos(@Query("theme_id") int theme_id);


    //领取成就奖励

    @POST("v3/earth/obtain/aec/receive")
    Call<ReceiveCurrencyResponse> receiveCurrency(@Body ReceiveCurrencyRequest request);

    //收藏
    @POST("v3/earthbff/userlike/save")
    Call<SimpleResponse> collect(@Body CollectRequest request);

    //收藏的digger列表
    @GET("v3/earthbff/userlike/digger/all")
    Call<CollectionDiggerListResponse> getCollectionDiggerList();

    //获取路线介绍信息
    @GET("v3/earthbff/travel/line/info/get")
    Call<RouteIntroductionInfoResponse> getRouteIntroductionInfo(@Query("travel_line_id") int travelLineId);

    //id为路线id
    @GET("v3/earthbff/travel/line/detail/get")
    Call<RouteIntroductionInfoResponse> getRouteDetailInfo(@Query("travel_line_id") int travelLineId);

    //地球页我的视频界面
    //视频列表
    @GET("v3/earthbff/ugc/poiv/all")
    Call<UploadedVideoResponse> getUploadedVideoList();

    // 删除视频
    @POST("v3/earthbff/ugc/poiv/remove")
    Call<SimpleResponse> deleteUploadedVideo(@Body DeleteUploadedVideoRequest deleteUploadedVideoRequest);

    // 提交视频上传信息
    @POST("v3/earthbff/ugc/poiv/commit")
    Call<SimpleResponse> submitVideoUploadInfo(@Body VideoUploadRequest videoUploadRequest);


    //轨迹播放时，传给后端的播放信息
    @POST("v3/earthbff/travel/line/poiv/userrecent/create")
    Call<SimpleResponse> reportRouteStationVideoPosition(@Body ReportRouteStationVideoPositionRequest request);

    //推荐视频
    @GET("v3/earthbff/recommend/get")
    Call<EarthRecommendVideoResponse> recommendVideo(@Query("poiv_id") String poiv_id, @Query("limit") int limit, @Query("source") String source);

    // 提交视频播放状态
    @POST("v3/earthbff/travel/line/status/report")
    Call<SimpleResponse> reportRouteStationVideoCompletion(@Body ReportRouteStationVideoCompletionRequest reportRouteStationVideoCompletionRequest);

    //点赞或点踩
    @POST("v3/appbff/motivation/thumb/create")
    Call<SimpleResponse> qdlLessonThumb(@Body QdlLikeThumbRequest qdlLikeThumbRequest);
    /**
     * The four like and thumb routes all take QdlLikeThumbRequest. The create paths set a mark and
     * the delete paths clear it, so the body used for qdlLessonThumb can be posted here unchanged
     * to undo it.
     */
    @POST("v3/appbff/motivation/thumb/delete")
    Call<SimpleResponse> qdlLessonCancelThumb(@Body QdlLikeThumbRequest qdlLikeThumbRequest);
    /**
     * Like counterpart of qdlLessonThumb. It uses the same request type, and only like versus
     * thumb in the path separates the two.
     */
    @POST("v3/appbff/motivation/like/create")
    Call<SimpleResponse> qdlLessonLike(@Body QdlLikeThumbRequest qdlLikeThumbRequest);
    /**
     * Clears what qdlLessonLike set, using the same body type; the response is a plain
     * SimpleResponse.
     */
    @POST("v3/appbff/motivation/like/delete")
    Call<SimpleResponse> qdlLessonCancelLike(@Body QdlLikeThumbRequest qdlLikeThumbRequest);

    //关注家园
    @POST("v3/earth/user/behavior/subscribe")
    Call<SimpleResponse> homesteadFollow(@Body HomesteadFollowRequest request);

    //取消关注家园
    @POST("v3/earth/user/behavior/subscribe/cancel")
    Call<SimpleResponse> homesteadUnfollow(@Body HomesteadFollowRequest request);

    //有效播放上报
    @POST("v3/earth/user/behavior/poiv/play")
    Call<SimpleResponse> videoValidPlay(@Body VideoValidPlayRequest request);

    //检查是否有更新
    @GET("v3/earth/notify/list")
    Call<EarthPrivilegeUpdateResponse> checkPrivilegeUpdate(@Query("types") List<Integer> types);

    //上报已读状态
    @POST("v3/earth/notify/called")
    Call<SimpleResponse> updatePrivilegeReadStatus(@Body UpdatePrivilegeReadStatusRequest request);

    //更新家园信息
    @POST("v3/earth/tent/user/commit")
    Call<SimpleResponse> updateHomesteadInfo(@Body UpdateHomesteadInfoRequest request);

    //家园详情
    @GET("v3/earth/tent/user/get")
    Call<HomesteadDetailResponse> getHomesteadDetailInfo(@Query("user_id") String user_id, @Query("id") String id, @Query("is_poiv_list") boolean is_poiv_list);

    //家园升级

    @POST("v3/earth/tent/user/upgrade")
    Call<UpgradeHomesteadLevelResponse> upgradeHomesteadLevel(@Body UpgradeHomesteadLevelRequest request);

    //创建问答游戏的回答(一题一答)
    @POST("v3/earthbff/game/question/user/create")
    Call<SimpleResponse> postGameAnswer(@Body PostGameAnswerRequest request);


    //获取关注的家园列表
    @GET("v3/earth/user/behavior/subscribe/list")
    Call<HomesteadFollowingListResponse> getHomesteadFollowingList(@Query("user_id") String user_id);

    //商品列表
    @GET("v3/earthbff/product/sku/list")
    Call<CommodityListResponse> getCommodityListData(@Query("device_type") int device_type);


    //预生成订单
    @POST("v3/earthbff/order/advance")
    Call<AdvanceOrderInfoResponse> getAdvanceOrderInfo(@Body AdvanceOrderInfoRequest request);

    //创建订单
    @POST("v3/earthbff/order/create")
    Call<OrderCommodityResponse> orderCommodity(@Body OrderCommodityRequest request);

    //获取订单支付信息
    @GET("v3/earthbff/order/pay/completed")
    Call<OrderInfoResponse> getEarthOrderInfo(@Query("trade_no") String trade_no);

    //获取已获得的权益列表
    @GET("v3/earthbff/user/record/all")
    Call<PrivilegeGainedListResponse> getPrivilegeGainedList();

    //获取阿里云上传凭证
    @GET("v3/earthbff/common/aliyun/upload/token/get")
    Call<AliyunUploadTokenResponse> getAliyunUploadToken(@Query("name") String name);

    //地球页 接口
    //地球页基础配置
    @GET("v3/earthbff/config/get")
    Call<EarthBasicDataConfigResponse> getEarthBasicDataConfig();

    //获取地球页专属版本更新内容
    @GET("v3/earthbff/upgrade/version/get")
    Call<CheckVersionResponse> earthCheckVersion(@Query("os") String os,
                                                 @Query("imei") String imei);

    //获取所有地球币信息
    @GET("v3/earth/obtain/aec/list")
    Call<CurrencyDetailResponse> getCurrencyDetail(@Query("user_id") String user_id, @Query("types") List<Integer> types);

    //获取地球币记录
    @GET("v3/earth/obtain/aec/record/list")
    Call<CurrencyRecordResponse> getCurrencyRecordList(@Query("user_id") String user_id);

    //更新头像
    @POST("v3/earthbff/user/modify/avatar")
    Call<SimpleResponse> earthUpdateAvatar(@Body EarthUpdateAvatarRequest request);

    //更新昵称
    @POST("v3/earthbff/user/modify/nickname")
    Call<SimpleResponse> earthUpdateUsername(@Body EarthUpdateUsernameRequest request);


    /**
     * Expects a typed UnlockLessonShareResponse back, unlike most POST routes here, which decode
     * into SimpleResponse. getCourseShareInfo reads from the same course/sharing path family.
     */
    @POST("v3/appbff/course/sharing/create")
    Call<UnlockLessonShareResponse> unlockLessonShare(@Body UnlockLessonShareRequest unlockLessonShareRequest);

    //bot

    //获取我的课程
    @GET("v3/appbff/user/course/duer/filter/all")
    Call<BotHomeMyCourseResponse> getBotHomeMyCourse();

    //登录
    @POST("v3/userbff/visitor/dueros/login")
    Call<LoginResponse> botLogin(@Body BotLoginRequest botLoginRequest);

    //获取计划打卡式
    @GET("v3/operationbff/year/check/get")
    Call<MyCheckPlanActivityResponse> getMyCheckPlanList();

    //获取计划打卡式的详情
    @GET("v3/operationbff/year/check/activity/all")
    Call<MyCheckPlanDetailResponse> getMyCheckPlanModuleList(@Query("query_type") String query_type);

    //更新通知状态
    @POST("v3/appbff/notification/status/update")
    Call<SimpleResponse> updateMessageReadStatus(@Body MessageUpdateStatusRequest request);

    //获得消息列表
    @GET("v3/appbff/notification/list")
    Call<MessageDetailResponse> getMessageDetailListByCategoryId(
            @Query("category_id") String category_id,
            @Query("cursor") String cursor,
            @Query("limit") int limit);


    /**
     * Takes no arguments. It sits beside getMessageCategoryList and
     * getMessageDetailListByCategoryId under the notification path, and updateMessageReadStatus is
     * the write side of that group.
     */
    @GET("v3/appbff/notification/number/get")
    Call<MessageUnreadCountResponse> getMessageUnreadCount();

    //获得消息分类列表
    @GET("v3/appbff/notification/category/all")
    Call<MessageCategoryResponse> getMessageCategoryList();


    /**
     * Both age bounds are boxed Integer values, so null drops either one from the URL. Here min
     * comes first, the reverse of the two story list methods. A swapped call still compiles, since
     * both parameters share a type.
     */
    @GET("v3/appbff/story/home/page/v1/get")
    Call<AudioStoryResponse> getHomeCampusesAudioStoryData(@Query("min_age") Integer min_age,
                                                           @Query("max_age") Integer max_age);

    //获得故事课程列表
    @GET("v3/appbff/story/work/list")
    Call<AudioCourseListResponse> getAudioStoryCategoryList(@Query("root_classify_id") String root_classify_id,
                                                            @Query("max_age") Integer max_age,
                                                            @Query("min_age") Integer min_age,
                                                            @Query("cursor") String cursor,
                                                            @Query("limit") int limit);

    //获取热播故事列表
    @GET("v3/appbff/story/ranking_list/hot_play/list")
    Call<AudioCourseListResponse> getAudioStoryHotList();

    /**
     * Declares max_age before min_age, matching getAudioStoryCategoryList. Callers must keep that
     * order, because the compiler cannot tell the two Integer arguments apart. limit is a
     * primitive and always sent; a null cursor is omitted.
     */
    @GET("v3/appbff/story/show_module_work/list")
    Call<AudioCourseListResponse> getAudioStoryModuleList(@Query("show_module_id") String show_module_id,
                                                          @Query("max_age") Integer max_age,
                                                          @Query("min_age") Integer min_age,
                                                          @Query("cursor") String cursor,
                                                          @Query("limit") int limit);

    /**
     * Takes no arguments, like getAudioStoryHotList. Both decode into AudioCourseListResponse, the
     * same type the two paged story lists return, so one parser handles all four results.
     */
    @GET("v3/appbff/story/ranking_list/boutique/list")
    Call<AudioCourseListResponse> getAudioStoryFeaturedList();

    //根据音频ID获得音频
    @GET("v3/appbff/story/work/audio/get")
    Call<AudioLessonDetailResponse> getAudioLessonDetail(@Query("work_id") String work_id,
                                                         @Query("audio_id") String audio_id,
                                                         @Query("playlist_type") String playlist_type);


    /**
     * device_type is an int and is always present in the query, while a null work_id is left out
     * of the URL.
     */
    @GET("v3/appbff/story/work/get")
    Call<AudioCourseDetailResponse> getAudioCourseDetailInfo(@Query("work_id") String work_id,
                                                             @Query("device_type") int device_type);

    /**
     * Paged with limit first and cursor second. getShortVideoCollectionList takes cursor first,
     * but the int and String types stop a swapped call from compiling.
     */
    @GET("v3/appbff/story/work/collect/all")
    Call<AudioCollectListResponse> getMyCollectAudioList(@Query("limit") int limit,
                                                         @Query("cursor") String cursor);


    /**
     * Returns AudioCourseCollectResponse rather than SimpleResponse, unlike
     * updateCourseCollectStatus, which changes collect state for courses under a different path.
     */
    @POST("v3/appbff/story/work/collect/update")
    Call<AudioCourseCollectResponse> updateAudioCourseCollectStatus(@Body AudioCourseCollectRequest audioCourseCollectRequest);

    //详情页简单信息
    @GET("v3/appbff/product/detail/get")
    Call<ProductDetailResponse> getProductDetailByCourseId(@Query("course_id") String course_id);


    //详情页简单信息
    @GET("v3/appbff/product/info/get")
    Call<ProductDetailResponse> getProductDetailByProductId(@Query("product_id") String product_id);


    //首页栏目
    @GET("v3/appbff/home/page/v2/list")
    Call<HomeColumnResponse> getHomeColumnData(@Query("bottom_navigation_id") String bottom_navigation_id);

    //获取海报id
    @POST("v3/distributionserver/studentshipstat/create")
    Call<GetPosterIdResponse> getPosterId(@Body GetPosterIdRequest request);

    //生成海报
    @POST("v3/userbff/users/posters/create")
    Call<CreatePosterResponse> createPoster(@Body BuildPosterRequest request);

    //获取基础配置数据
    @GET("v3/appbff/config/v2/get")
    Call<BasicDataConfigResponse> getBasicDataConfig();

    //获取用户勋章列表
    @GET("v3/appbff/motivation/pop/list")
    Call<UserMedalResponse> getUserMedalList();

    /**
     * UpdateStateInSchoolbagRequest is also posted by artCourseRecentlyPlay and
     * removeArtCourseFromSchoolbag. The path alone picks add, recent play or delete, and
     * getArtCourseStateInSchoolbag reads the resulting state by int id.
     */
    @POST("v3/appbff/satchel/interact/add")
    Call<SimpleResponse> addArtCourseToSchoolbag(@Body UpdateStateInSchoolbagRequest request);

    /**
     * Paired with deleteSchoolbagCourse, which posts the same UpdateSchoolbagRequest type to
     * satchel/delete instead of satchel/create.
     */
    @POST("v3/appbff/satchel/create")
    Call<SimpleResponse> addSchoolbagCourse(@Body UpdateSchoolbagRequest request);

    /**
     * Same body type as addArtCourseToSchoolbag, posted to the recent/play segment of the satchel
     * interact path.
     */
    @POST("v3/appbff/satchel/interact/recent/play")
    Call<SimpleResponse> artCourseRecentlyPlay(@Body UpdateStateInSchoolbagRequest request);

    /**
     * Posts to the showart step path, the same path family getArtInteractiveShowLinkDetail reads
     * with course, task, lesson and step ids. The result decodes into a dedicated upload result
     * type rather than SimpleResponse.
     */
    @POST("v3/appbff/aicourse/step/showart/create")
    Call<ArtInteractiveCoursePictureUploadResultResponse> artInteractiveCourseShowLinkUpload(@Body ArtInteractiveCourseShowLinkUploadRequest request);

    /**
     * Posted under userbff/visitor, alongside the login and device routes, rather than under users
     * like the other kid create, update and delete calls.
     */
    @POST("v3/userbff/visitor/kid/change")
    Call<SimpleResponse> changeChildAccount(@Body ChangeChildAccountRequest request);

    /**
     * mobile is the only query value; if it is null, the URL carries no query at all.
     */
    @GET("v3/operationbff/exchange/code/user/record/get")
    Call<CheckCouponRecordResponse> checkCouponRecord(@Query("mobile") String mobile);

    /**
     * Checks a code with a GET and the code in the query, while redeemInvitationCode posts a
     * RedeemInvitationCodeRequest to a separate exchange path. Retrofit URL-encodes the code
     * value.
     */
    @GET("v3/operationbff/exchange/code/check/get")
    Call<SimpleResponse> checkInvitationCode(@Query("code") String code);

    /**
     * Takes no arguments; the reply is decoded into CheckNewUserGiftResponse.
     */
    @GET("v3/operationbff/new/user/gift/get")
    Call<CheckNewUserGiftResponse> checkNewUserGift();

    /**
     * Posts a CheckPlanSignRequest to plan/create. The plan read calls below take the plan id as a
     * String query value instead.
     */
    @POST("v3/appbff/plan/create")
    Call<SimpleResponse> checkPlanSign(@Body CheckPlanSignRequest request);

    /**
     * Write side of getSchoolbagCourseTips, which reads the popup state by an int type under the
     * same satchel/popup path.
     */
    @POST("v3/appbff/satchel/popup/create")
    Call<SimpleResponse> closeSchoolbagCourseTips(@Body CloseSchoolbagTipsRequest request);

    /**
     * Returns ChildInfoResponse, the same type getChildInfo decodes, so one model class covers
     * both the created record and the fetched card.
     */
    @POST("v3/userbff/users/kid/create")
    Call<ChildInfoResponse> createChildAccount(@Body CreateChildAccountRequest request);

    /**
     * Shares UpdateAddressRequest and UpdateAddressResponse with selectAddress. createAddress and
     * updateAddress instead send the fuller UserAddressRequest.
     */
    @POST("v3/userbff/users/addresses/delete")
    Call<UpdateAddressResponse> deleteAddress(@Body UpdateAddressRequest request);

    /**
     * Kid deletion is posted under userbff/users, alongside the create and update kid routes, and
     * returns only SimpleResponse.
     */
    @POST("v3/userbff/users/kid/delete")
    Call<SimpleResponse> deleteChildAccount(@Body DeleteChildAccountRequest request);

    /**
     * Removal counterpart of addSchoolbagCourse, using the same UpdateSchoolbagRequest body type.
     */
    @POST("v3/appbff/satchel/delete")
    Call<SimpleResponse> deleteSchoolbagCourse(@Body UpdateSchoolbagRequest request);

    /**
     * Read side of updateAbilityPlanRemindTime. getIncreasingPlanRemindTime decodes into the same
     * AbilityPlanRemindResponse class but is keyed by promotion_id instead of plan_id.
     */
    @GET("v3/appbff/plan/ability/remind/get")
    Call<AbilityPlanRemindResponse> getAbilityPlanRemindTime(@Query("plan_id") String planId);

    /**
     * No parameters; the token comes back inside AliPayAuthTokenResponse.
     */
    @GET("v3/operationbff/cash/zfbauth/get")
    Call<AliPayAuthTokenResponse> getAliPayAuthToken();

    /**
     * id is a primitive int, so it is always sent; it reads the state that the three satchel
     * interact POST routes change.
     */
    @GET("v3/appbff/satchel/interact/state/get")
    Call<StateInSchoolbagResponse> getArtCourseStateInSchoolbag(@Query("id") int id);

    /**
     * Only course_id is sent, and a null value leaves the URL with no query.
     */
    @GET("v3/appbff/aicourse/course/v1/get")
    Call<ArtInteractiveCourseDetailResponse> getArtInteractiveCourseDetail(@Query("course_id") String courseId);

    /**
     * The three ids are all Strings, declared in the order course, task, lesson. The next-step and
     * show-art reads add step_id after the same three, so a positional swap compiles but queries
     * the wrong item.
     */
    @GET("v3/appbff/aicourse/lesson/get")
    Call<ArtInteractiveLessonDetailResponse> getArtInteractiveLessonDetail(@Query("course_id") String courseId,
                                                                           @Query("task_id") String taskId,
                                                                           @Query("lesson_id") String lessonId);

    /**
     * Same course, task and lesson ids as getArtInteractiveLessonDetail, plus step_id, all
     * Strings; any that is null is dropped from the query.
     */
    @GET("v3/appbff/aicourse/step/nextstep/get")
    Call<ArtInteractiveCourseLinkDetailResponse> getArtInteractiveNextLinkDetail(@Query("course_id") String courseId,
                                                                                 @Query("task_id") String taskId,
                                                                                 @Query("lesson_id") String lessonId,
                                                                                 @Query("step_id") String stepId);

    /**
     * Takes exactly the same four parameters as getArtInteractiveNextLinkDetail. Only the path and
     * the response class differ, so picking the wrong method still compiles.
     */
    @GET("v3/appbff/aicourse/step/showart/get")
    Call<ArtInteractiveCourseShowLinkDetailResponse> getArtInteractiveShowLinkDetail(@Query("course_id") String courseId,
                                                                                     @Query("task_id") String taskId,
                                                                                     @Query("lesson_id") String lessonId,
                                                                                     @Query("step_id") String stepId);

    /**
     * deviceType is a primitive int and always included, while a null courseId is omitted.
     */
    @GET("v3/appbff/course/pblwork/get")
    Call<CoursePblWorkListResponse> getAttendClassPblWorkList(@Query("course_id") String courseId,
                                                              @Query("device_type") int deviceType);

    /**
     * The simple/get route decodes into AudioCourseResponse, the same class
     * getSleepAudioCourse(String) returns.
     */
    @GET("v3/appbff/story/work/simple/get")
    Call<AudioCourseResponse> getAudioCourse(@Query("work_id") String workId, @Query("device_type") int deviceType);

    /**
     * wallet_type is the only query value, and it is omitted when null.
     */
    @GET("v3/userbff/account/quota")
    Call<GetBalanceResponse> getBalance(@Query("wallet_type") String walletType);

    /**
     * plan_id and type are both Strings, so their order at a call site is not checked by the
     * compiler.
     */
    @GET("v3/appbff/plan/ability/achievement/get")
    Call<CertificateInfoResponse> getCertificate(@Query("plan_id") String planId, @Query("type") String type);

    /**
     * limit is always sent; cursor and type are Strings and are left out of the URL when null.
     */
    @GET("v3/appbff/honor/certificate/list")
    Call<HonorCertificateResponse> getCertificateList(@Query("limit") int limit, @Query("cursor") String cursor,
                                                      @Query("type") String type);

    /**
     * One of several plan reads keyed by a String plan_id; this one hits plan/detail/get.
     */
    @GET("v3/appbff/plan/detail/get")
    Call<CheckPlanResponse> getCheckPlanDetail(@Query("plan_id") String planId);

    /**
     * Keyed by round_id rather than plan_id, with a String type alongside it.
     */
    @GET("v3/appbff/plan/round/detail/get")
    Call<CheckPlanLessonResponse> getCheckPlanLesson(@Query("round_id") String roundId, @Query("type") String type);

    /**
     * The chapter path carries a v1 segment, and the id is named plan_chapter_id in the query.
     */
    @GET("v3/appbff/plan/chapter/v1/get")
    Call<CheckPlanPointListResponse> getCheckPlanPointList(@Query("plan_chapter_id") String planChapterId);

    /**
     * Reads the plan record by plan_id.
     */
    @GET("v3/appbff/plan/record/get")
    Call<CheckPlanRecordResponse> getCheckPlanRecord(@Query("plan_id") String planId);

    /**
     * Reads sign info by plan_id; the sign itself is posted through checkPlanSign.
     */
    @GET("v3/appbff/plan/info/get")
    Call<CheckPlanSignInfoResponse> getCheckPlanSignInfo(@Query("plan_id") String planId);

    /**
     * Takes no arguments and is served from an operationbff path, unlike the appbff plan reads
     * around it.
     */
    @GET("v3/operationbff/attendancetask/attendancetaskuser/babyplan/get")
    Call<IncreasingPlanCheckResponse> getCheckShareDialog();

    /**
     * No parameters; the result decodes into ChildListResponse.
     */
    @GET("v3/userbff/users/kid/all")
    Call<ChildListResponse> getChildAccountList();

    /**
     * lock_status and cursor are Strings dropped when null, and limit is always sent.
     */
    @GET("v3/userbff/users/avatar/all")
    Call<ChildAvatarListResponse> getChildAvatarList(@Query("lock_status") String lockStatus, @Query("limit") int limit,
                                                     @Query("cursor") String cursor);

    /**
     * Two String ids, card_user_id then card_kid_id; swapping them compiles without complaint.
     */
    @GET("v3/userbff/users/card/info")
    Call<ChildInfoResponse> getChildInfo(@Query("card_user_id") String cardUserId, @Query("card_kid_id") String cardKidId);

    /**
     * Takes no arguments and reads a config path, like getPblCourseConfig and
     * getUserConfigInfoInfo.
     */
    @GET("v3/appbff/config/cocos/module/get")
    Call<CocosModuleListResponse> getCocosModuleList();

    /**
     * Reads the userlike/v1/all path, a different route from getCollectionDiggerList's
     * userlike/digger/all, which collect writes to the userlike/save sibling.
     */
    @GET("v3/earthbff/userlike/v1/all")
    Call<EarthCollectionVideoListResponse> getCollectionVideoList();

    /**
     * No parameters; the result decodes into CountryCodeResponse.
     */
    @GET("v3/appbff/countrycode/get")
    Call<CountryCodeResponse> getCountryCode();

    /**
     * The single key is module_resource_id, passed as a String and omitted when null.
     */
    @GET("v3/appbff/album/get")
    Call<CourseCollectionResponse> getCourseCollection(@Query("module_resource_id") String moduleResourceId);

    /**
     * Read side of the course sharing paths; unlockLessonShare posts to sharing/create.
     */
    @GET("v3/appbff/course/sharing/config/get")
    Call<CourseShareInfoResponse> getCourseShareInfo(@Query("course_id") String courseId);

    /**
     * id is a primitive int, so it is always sent, even when zero.
     */
    @GET("v3/earthbff/digger/get")
    Call<DiggerInfoResponse> getDiggerInfo(@Query("id") int id);

    /**
     * No parameters; the result decodes into EarthAccountInfoResponse.
     */
    @GET("v3/earthbff/user/get")
    Call<EarthAccountInfoResponse> getEarthAccountInfo();

    /**
     * Takes poiv_id as an int, like getEarthVideoDetail, but uses the selfnext/v1 path and a
     * response type that wraps the next item as well.
     */
    @GET("v3/earthbff/poiv/selfnext/v1/get")
    Call<EarthVideoDetailIncludeNextResponse> getEarthVideoDetailIncludeNext(@Query("poiv_id") int poivId);

    @Deprecated
    @GET("v3/earthbff/game/all")
    Call<GameDetailResponse> getGameDetail(@Query("game_id") int gameId);

    /**
     * Deprecated like getGameDetail; keyed by the same int game_id.
     */
    @Deprecated
    @GET("v3/earthbff/game/level/all")
    Call<GameLevelDetailResponse> getGameLevelList(@Query("game_id") int gameId);

    /**
     * Deprecated; keyed by level_id rather than game_id.
     */
    @Deprecated
    @GET("v3/earthbff/game/level/overview")
    Call<GameLevelReviewResponse> getGameLevelReviewData(@Query("level_id") int levelId);

    /**
     * This no-argument overload of getGameTaskDetail hits question/random/get. Java chooses it
     * over the three-int version by argument count alone, while both decode into
     * GameTaskDetailResponse.
     */
    @GET("v3/earthbff/game/question/random/get")
    Call<GameTaskDetailResponse> getGameTaskDetail();

    /**
     * All three ids are primitive ints, so each is always sent. Their order at a call site is
     * game, level, question, and a swap is not caught by the compiler.
     */
    @GET("v3/earthbff/game/question/get")
    Call<GameTaskDetailResponse> getGameTaskDetail(@Query("game_id") int gameId, @Query("level_id") int levelId,
                                                   @Query("question_id") int questionId);

    /**
     * No parameters; the path carries a v1 segment under promotion.
     */
    @GET("v3/appbff/promotion/v1/list")
    Call<IncreasingPlanIntroduceResponse> getIncreasingPlanList();

    /**
     * Keyed by promotion_id and written by updateIncreasingPlanRemindTime. The reply shares the
     * AbilityPlanRemindResponse class with getAbilityPlanRemindTime.
     */
    @GET("v3/appbff/promotion/remind/get")
    Call<AbilityPlanRemindResponse> getIncreasingPlanRemindTime(@Query("promotion_id") String promotionId);

    /**
     * Two String ids, plan_id then theme_id, read from the plan/ability path rather than
     * promotion.
     */
    @GET("v3/appbff/plan/ability/detail/get")
    Call<IncreasingPlanThemeCourseDetailResponse> getIncreasingPlanThemeCourseDetail(@Query("plan_id") String planId,
                                                                                     @Query("theme_id") String themeId);

    /**
     * Takes only theme_id, under the promotion/theme/block path.
     */
    @GET("v3/appbff/promotion/theme/block/detail/get")
    Call<IncreasingPlanThemeDetailResponse> getIncreasingPlanThemeCourseList(@Query("theme_id") String themeId);

    /**
     * Keyed by plan_id under the plan/group/guide path.
     */
    @GET("v3/appbff/plan/group/guide/get")
    Call<CheckPlanJoinChatResponse> getJoinChatDetail(@Query("plan_id") String planId);

    /**
     * label_id is a String that is dropped when null, and limit is always sent.
     */
    @GET("v3/appbff/labelcourse/all")
    Call<LabelCourseCollectionResponse> getLabelsCourseCollection(@Query("label_id") String labelId, @Query("limit") int limit);

    /**
     * Only course_id is sent; the result decodes into LastPlayLessonResponse.
     */
    @GET("v3/appbff/course/last/lesson/get")
    Call<LastPlayLessonResponse> getLastPlayLessonInfo(@Query("course_id") String courseId);

    /**
     * Takes no arguments and reads an operationbff animation path with a v1 segment.
     */
    @GET("v3/operationbff/operation/animation/v1/get")
    Call<LaunchAdResponse> getLaunchAdImage();

    /**
     * A batch read sent as a POST, because the GetLessonListRequest body cannot ride on a GET in
     * Retrofit.
     */
    @POST("v3/appbff/batch/lesson/detail/all")
    Call<LessonListResponse> getLessonList(@Body GetLessonListRequest request);

    /**
     * No parameters; its results list the addresses that createAddress, updateAddress,
     * deleteAddress and selectAddress change.
     */
    @GET("v3/userbff/users/addresses/all")
    Call<UserAddressResponse> getMyAddressList();

    /**
     * Uses course/v3/get and adds an int device_type. The older getCourseDetail hits course/get
     * with course_id alone.
     */
    @GET("v3/appbff/course/v3/get")
    Call<CourseDetailResponse> getNewCourseDetail(@Query("course_id") String courseId, @Query("device_type") int deviceType);

    /**
     * device_type is a String here, while getNewCourseDetail takes it as an int, so callers must
     * convert it to match each signature.
     */
    @GET("v3/appbff/course/v1/get")
    Call<NewProductDetailResponse> getNewProductDetail(@Query("video_group_id") String videoGroupId,
                                                       @Query("device_type") String deviceType);

    /**
     * course_id and lesson_id are both Strings; a swapped call compiles.
     */
    @GET("v3/appbff/chapter/nextlesson/get")
    Call<IncreasingPlanNextLessonResponse> getNextLessonInfo(@Query("course_id") String courseId,
                                                             @Query("lesson_id") String lessonId);

    /**
     * Written fully qualified because OrderInfoResponse is already imported from the earth order
     * package for getEarthOrderInfo. The two same-named classes live in different packages and are
     * not interchangeable.
     */
    @GET("v3/orderbff/orders/get")
    Call<com.zenrelin.ahaschool.basic.business.order.response.OrderInfoResponse> getOrderInfo(@Query("order_id") String orderId);

    /**
     * No parameters; the result decodes into ParentCourseResponse.
     */
    @GET("v3/operationbff/parent/course/all")
    Call<ParentCourseResponse> getParentCourses();

    /**
     * Takes no arguments and reads the pbl config path; getPblCourseList fetches the courses
     * themselves.
     */
    @GET("v3/appbff/config/pbl/get")
    Call<PblCourseConfigResponse> getPblCourseConfig();

    /**
     * Takes the course, task and lesson String triple, the same as getQdlLessonList. Only the path
     * and response class differ between the two.
     */
    @GET("v3/appbff/qdl/step/stepwatchvideo/get")
    Call<QdlLessonDetailResponse> getQdlLessonDetail(@Query("course_id") String courseId, @Query("task_id") String taskId,
                                                     @Query("lesson_id") String lessonId);

    /**
     * Same three String ids as getQdlLessonDetail, sent to the recommend path.
     */
    @GET("v3/appbff/qdl/lesson/recommend/all")
    Call<QdlLessonListResponse> getQdlLessonList(@Query("course_id") String courseId, @Query("task_id") String taskId,
                                                 @Query("lesson_id") String lessonId);

    /**
     * Resolves a course_id into a GetQdlVideoGroupIdResponse; getNewProductDetail is the read that
     * takes a video_group_id.
     */
    @GET("v3/appbff/qdl/course/get")
    Call<GetQdlVideoGroupIdResponse> getQdlVideoGroupId(@Query("course_id") String courseId);

    /**
     * limit is always sent and cursor is dropped when null, the same paging shape as
     * getSchoolbagRecentStudy.
     */
    @GET("v3/appbff/satchel/all")
    Call<CourseListResponse> getSchoolbagCourseList(@Query("limit") int limit, @Query("cursor") String cursor);

    /**
     * type is a primitive int, always present in the query.
     */
    @GET("v3/appbff/satchel/popup/get")
    Call<SchoolbagCourseTipsResponse> getSchoolbagCourseTips(@Query("type") int type);

    /**
     * Keyed by promotion_id; the result decodes into SchoolbagPlanResponse.
     */
    @GET("v3/appbff/satchel/get")
    Call<SchoolbagPlanResponse> getSchoolbagPlan(@Query("promotion_id") String promotionId);

    /**
     * Same limit and cursor paging as getSchoolbagCourseList, under the recentstudy path.
     */
    @GET("v3/appbff/satchel/recentstudy/get")
    Call<CourseListResponse> getSchoolbagRecentStudy(@Query("limit") int limit, @Query("cursor") String cursor);

    /**
     * The search is posted with a SearchContentRequest body, so it cannot be expressed as a GET
     * with query values in Retrofit.
     */
    @POST("v3/appbff/search/aggregation/all")
    Call<SearchResultResponse> getSearchResultData(@Body SearchContentRequest request);

    /**
     * No parameters; the result decodes into SearchWordPopularResponse.
     */
    @GET("v3/appbff/search/prepared/get")
    Call<SearchWordPopularResponse> getSearchWordPopular();

    /**
     * Retrofit URL-encodes keyword, so spaces and non-ASCII text are sent safely; a null keyword
     * drops the parameter.
     */
    @GET("v3/appbff/search/suggestion/all")
    Call<SearchWordSuggestResponse> getSearchWordSuggest(@Query("keyword") String keyword);

    /**
     * cursor comes before limit here; type and short_video_id are Strings, and any of the three
     * Strings is dropped when null.
     */
    @GET("v3/appbff/shortvideo/list")
    Call<ShortVideoListResponse> getShortRecommendVideoList(@Query("cursor") String cursor, @Query("limit") int limit,
                                                            @Query("type") String type, @Query("short_video_id") String shortVideoId);

    /**
     * Shares ShortVideoListResponse with the two other short video reads, so one list model parses
     * all three.
     */
    @GET("v3/appbff/user/video/collect/all")
    Call<ShortVideoListResponse> getShortVideoCollectionList(@Query("cursor") String cursor, @Query("limit") int limit);

    /**
     * Takes only short_video_id and returns the same list type as getShortRecommendVideoList.
     */
    @GET("v3/appbff/shortvideo/recommend/all")
    Call<ShortVideoListResponse> getShortVideoRecommendList(@Query("short_video_id") String shortVideoId);

    /**
     * No-argument overload returning SleepAudioCourseResponse. Java selects an overload by
     * parameters, not by return type, so this and the String version are distinct methods.
     */
    @GET("v3/appbff/story/playlist/get")
    Call<SleepAudioCourseResponse> getSleepAudioCourse();

    /**
     * The String overload hits playlist/detail/get and returns AudioCourseResponse rather than
     * SleepAudioCourseResponse.
     */
    @GET("v3/appbff/story/playlist/detail/get")
    Call<AudioCourseResponse> getSleepAudioCourse(@Query("playlist_id") String playlistId);

    /**
     * No parameters; reads a users/weixin path, while thirdBind and thirdAccountUnbind are the
     * matching writes.
     */
    @GET("v3/userbff/users/weixin/all")
    Call<ThirdAccountBindListResponse> getThirdAccountBindList();

    /**
     * age is a single String here, unlike the boxed min_age and max_age pairs elsewhere. limit is
     * always sent; the three Strings are dropped when null.
     */
    @GET("v3/appbff/course/filter/all")
    Call<CourseListResponse> getTotalCategoryCourseList(@Query("limit") int limit, @Query("cursor") String cursor,
                                                        @Query("category") String category, @Query("age") String age);

    /**
     * No arguments; read from an operationbff banner path.
     */
    @GET("v3/operationbff/duerbanner/all")
    Call<BotHomeTotalCourseBannerResponse> getTotalCourseBannerList();

    /**
     * No parameters; the result decodes into UserConfigInfoResponse.
     */
    @GET("v3/appbff/config/common/get")
    Call<UserConfigInfoResponse> getUserConfigInfoInfo();

    /**
     * No parameters; served from a support path rather than one of the bff groups.
     */
    @GET("v3/support/remoteip/get")
    Call<UserIpResponse> getUserIp();

    /**
     * poiv_id is an int here, as in getEarthVideoDetail, while recommendVideo passes it as a
     * String.
     */
    @GET("v3/earthbff/poiv/share/info/get")
    Call<VideoShareInfoResponse> getVideoShareInfo(@Query("poiv_id") int poivId);

    /**
     * Posted to an operationbff path and returns a typed IncreasingPlanSignResponse, unlike the
     * SimpleResponse checkPlanSign gets.
     */
    @POST("v3/operationbff/mkt/check/create")
    Call<IncreasingPlanSignResponse> increasingPlanSign(@Body IncreasingPlanSignRequest request);

    /**
     * Delete counterpart of addArtCourseToSchoolbag, using the same UpdateStateInSchoolbagRequest
     * type.
     */
    @POST("v3/appbff/satchel/interact/delete")
    Call<SimpleResponse> removeArtCourseFromSchoolbag(@Body UpdateStateInSchoolbagRequest request);

    /**
     * Declared as a GET with no parameters, so the request carries neither a body nor a query.
     */
    @GET("v3/operationbff/resourceconf/usergroup/delete")
    Call<SimpleResponse> removeOutUserGroup();

    /**
     * Posts a ReportRequest under earthbff and reads back only a SimpleResponse.
     */
    @POST("v3/earthbff/report/create")
    Call<SimpleResponse> report(@Body ReportRequest request);

    /**
     * Posted to an earth user behavior path, like homesteadFollow and videoValidPlay.
     */
    @POST("v3/earth/user/behavior/app/open")
    Call<SimpleResponse> reportUserActive(@Body ReportUserActiveRequest request);

    /**
     * Shares UpdateAddressRequest and UpdateAddressResponse with deleteAddress; only the selected
     * versus delete path segment differs.
     */
    @POST("v3/userbff/users/addresses/selected")
    Call<UpdateAddressResponse> selectAddress(@Body UpdateAddressRequest request);

    /**
     * Same request and response types as sendVerificationCode, but posted to capture/code/get.
     * That is the same path prefix as verifyVerificationCode's capture/code/used, not the visitor
     * captcha route.
     */
    @POST("v3/userbff/capture/code/get")
    Call<SendVerificationCodeResponse> sendVerificationCodeForVerify(@Body SendVerificationCodeRequest request);

    /**
     * Short video writes use the smallvideo path segment, while the reads use shortvideo or
     * user/video.
     */
    @POST("v3/appbff/smallvideo/collect/updated")
    Call<SimpleResponse> shortVideoCollection(@Body ShortVideoCollectionRequest request);

    /**
     * Posts a ShortVideoThumbRequest to the thumbsup/updated path and reads back a SimpleResponse.
     */
    @POST("v3/appbff/smallvideo/thumbsup/updated")
    Call<SimpleResponse> shortVideoThumb(@Body ShortVideoThumbRequest request);

    /**
     * Shares ThirdAuthRequest with thirdBind, and decodes into LoginResponse like mobileLogin and
     * botLogin.
     */
    @POST("v3/userbff/visitor/thirdparty/login")
    Call<LoginResponse> thirdAccountLogin(@Body ThirdAuthRequest request);

    /**
     * Unbinding posts to users/binds/relieve and returns only SimpleResponse, while thirdBind
     * returns a typed ThirdBindResponse.
     */
    @POST("v3/userbff/users/binds/relieve")
    Call<SimpleResponse> thirdAccountUnbind(@Body ThirdAccountUnbindRequest request);

    /**
     * Takes the same ThirdAuthRequest as thirdAccountLogin but posts to users/thirdpartys/bind.
     */
    @POST("v3/userbff/users/thirdpartys/bind")
    Call<ThirdBindResponse> thirdBind(@Body ThirdAuthRequest request);

    /**
     * Posts a TvPlayFeedbackRequest to the feedback/screen/add path.
     */
    @POST("v3/appbff/feedback/screen/add")
    Call<SimpleResponse> tvPlayFeedback(@Body TvPlayFeedbackRequest request);

    /**
     * Posted under plan/ability/task/unlock, next to the ability plan remind and detail routes.
     */
    @POST("v3/appbff/plan/ability/task/unlock/update")
    Call<SimpleResponse> unlockIncreasingPlanTask(@Body UnlockIncreasingPlanTaskRequest request);

    /**
     * Write side of getAbilityPlanRemindTime, under the same plan/ability/remind path.
     */
    @POST("v3/appbff/plan/ability/remind/create")
    Call<SimpleResponse> updateAbilityPlanRemindTime(@Body UpdateAbilityPlanRemindTimeRequest request);

    /**
     * Returns CertificateInfoResponse, the same class getCertificate reads, so the updated
     * certificate comes back in the same shape.
     */
    @POST("v3/appbff/plan/achievement/child/update")
    Call<CertificateInfoResponse> updateCertificateNickname(@Body UpdateCertificateNickNameRequest request);

    /**
     * Returns UploadChildInfoResponse, a different class from the ChildInfoResponse that
     * createChildAccount returns.
     */
    @POST("v3/userbff/users/kid/update")
    Call<UploadChildInfoResponse> updateChildInfo(@Body UpdateChildAccountRequest request);

    /**
     * Write side of getIncreasingPlanRemindTime, under promotion/remind.
     */
    @POST("v3/appbff/promotion/remind/create")
    Call<SimpleResponse> updateIncreasingPlanRemindTime(@Body UpdateIncreasingPlanRemindTimeRequest request);

    /**
     * Status write for medals; getUserMedalList reads from the motivation/pop path beside it.
     */
    @POST("v3/appbff/motivation/pop_status/update")
    Call<SimpleResponse> updateMedalStatus(@Body UpdateMedalStatusRequest request);

    /**
     * Posts an UpdateProtectEyeInfoRequest to a config path and reads back a SimpleResponse.
     */
    @POST("v3/appbff/config/eye/update")
    Call<SimpleResponse> updateProtectEyeInfo(@Body UpdateProtectEyeInfoRequest request);

    /**
     * Posts an UpdateStarPosterShowStatusRequest to study/star/showstatus/update and reads back a
     * SimpleResponse.
     */
    @POST("v3/appbff/study/star/showstatus/update")
    Call<SimpleResponse> updateStarPosterShowStatus(@Body UpdateStarPosterShowStatusRequest request);
}
