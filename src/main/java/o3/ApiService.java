/*
 * Retrofit builds an implementation of the interface below, and each call issues one request and
 * emits the decoded response bean through RxJava. A method's annotations decide how its arguments
 * reach the server: in the path, in the query string, as form fields, as multipart parts, or as a
 * converted JSON body. Several paths are shared by two to four methods, which differ only in HTTP
 * method, parameters or response type. Renaming or moving one of those paths means checking its
 * siblings too.
 */
package o3;

import cn.dradaria.care.bean.AddDevicesResponse;
import cn.dradaria.care.bean.DevicesValue;
import cn.dradaria.care.bean.VideoCallResponse;
import cn.dradaria.care.body.SendTextBody;
import cn.dradaria.care.request.AccountInfoRequest;
import cn.dradaria.care.request.AppVersionInfoResponse;
import cn.dradaria.care.request.AppVersionInfoRquest;
import cn.dradaria.care.request.CommonRequest;
import cn.dradaria.care.request.ContactInfoRequest;
import cn.dradaria.care.request.ContactRequest;
import cn.dradaria.care.request.DeleteSmsRequest;
import cn.dradaria.care.request.GetAddrByGpsRequest;
import cn.dradaria.care.request.GetConfigRequest;
import cn.dradaria.care.request.GetFirmwareResponse;
import cn.dradaria.care.request.GetFirmwareRquest;
import cn.dradaria.care.request.GetMessageRequest;
import cn.dradaria.care.request.GetMessageSettingsRequest;
import cn.dradaria.care.request.GetMessageSettingsResponse;
import cn.dradaria.care.request.GetSmsRequest;
import cn.dradaria.care.request.GetUnreadMessageRequest;
import cn.dradaria.care.request.GetUnreadMessageResponse;
import cn.dradaria.care.request.MemberInfoRequest;
import cn.dradaria.care.request.ModifyConfigRequest;
import cn.dradaria.care.request.ModifySleepOnOffRequest;
import cn.dradaria.care.request.PushSwitchRequest;
import cn.dradaria.care.request.QuerySetSportStepRequest;
import cn.dradaria.care.request.ReviewMessageRequest;
import cn.dradaria.care.request.SosMessageRequest;
import cn.dradaria.care.request.UpdateSettingRequest;
import cn.dradaria.care.request.ViewAlbumReq;
import cn.dradaria.care.response.AlbumUnreadResponse;
import cn.dradaria.care.response.AllChatInfoResponse;
import cn.dradaria.care.response.AlterContactResponse;
import cn.dradaria.care.response.AvatorResponse;
import cn.dradaria.care.response.CommonAlbumResponse;
import cn.dradaria.care.response.ContactResponse;
import cn.dradaria.care.response.DeviceResponse;
import cn.dradaria.care.response.GetAddrByGpsResponse;
import cn.dradaria.care.response.GetChatResponse;
import cn.dradaria.care.response.GetConfigResponse;
import cn.dradaria.care.response.GetMessageResponse;
import cn.dradaria.care.response.GetSmsResponse;
import cn.dradaria.care.response.MemberInfoResponse;
import cn.dradaria.care.response.MissCallResponse;
import cn.dradaria.care.response.PushSwitchResponse;
import cn.dradaria.care.response.QueryDayilyStepResponse;
import cn.dradaria.care.response.QuerySetStepResponse;
import cn.dradaria.care.response.QueryWeekStepResponse;
import cn.dradaria.care.response.CyvaTorResponse;
import cn.dradaria.care.response.SendMessageResponse;
import cn.dradaria.care.response.SosMessageResponse;
import cn.dradaria.care.response.VideoPushDataResponse;
import cn.dradaria.care.tinychat.request.ClearMessageRequest;
import cn.dradaria.care.tinychat.request.ClearUnreadNumRequest;
import cn.dradaria.care.tinychat.request.GetMembersRequest;
import cn.dradaria.care.tinychat.request.MessageListRequest;
import cn.dradaria.care.tinychat.request.SendTextMessageRequest;
import cn.dradaria.care.tinychat.request.SessionListRequest;
import cn.dradaria.care.tinychat.response.GetMembersResponse;
import cn.dradaria.care.tinychat.response.MessageListResponse;
import cn.dradaria.care.tinychat.response.SendTinyChatMessageResponse;
import cn.dradaria.care.tinychat.response.SessionListResponse;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.bean.DeviceMsgResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

/**
 * Each method declares one HTTP endpoint, and callers subscribe to the Flowable or Observable it returns.
 * Endpoints under api/ take one JSON body and most carry need-sign:true. Endpoints under getway/
 * pass openid and accesstoken as path, query, form or multipart values.
 */
public interface ApiService {

    /**
     * The request bean is serialized by the converter registered with Retrofit. Because the
     * Content-Type header is fixed here, the body must be sent as JSON.
     */
    @POST("api/message/listNew")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<GetMessageResponse> getMessageList(@Body GetMessageRequest request);

    @POST("getway/devices/{imei}/contact")
    @FormUrlEncoded
    Flowable<BaseResponse> addDeviceContact(@Path("imei") String imei, @Field("openid") String openid, @Field("accesstoken") String accesstoken,
                                                  @Field("name") String name, @Field("phone") String phone, @Field("relationship_image_id") int relationship_image_id);

    /**
     * The path openid and the form field "openid" come from separate arguments and may hold
     * different accounts. The path names the account being addressed, and my_openid goes in the
     * body.
     */
    @POST("getway/accounts/{openid}/apply_bind")
    @FormUrlEncoded
    Flowable<BaseResponse> applyBind(@Path("openid") String openid, @Field("openid") String my_openid, @Field("accesstoken") String accesstoken,
                                           @Field("imei") String imei, @Field("admin_openid") String admin_openid, @Field("my_phone") String my_phone,
                                           @Field("relationship") String relationship, @Field("relationship_image_id") int relationship_image_id);

    /**
     * This returns an Observable rather than a Flowable, so the caller must subscribe with an
     * Observer-style subscriber such as ListResponseObserver, which implements the RxJava Observer
     * interface.
     */
    @POST("api/device/auspInfo")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<AppVersionInfoResponse> getAppVersionInfo(@Body AppVersionInfoRquest appVersionInfoRquest);

    @POST("getway/chatGroups/{groupid}/message")
    @Multipart
    Flowable<SendMessageResponse> sendGroupAudio(@Path("groupid") String groupid, @Part("openid") RequestBody openid, @Part("accesstoken") RequestBody accesstoken,
                                                       @Part("type") RequestBody type, @Part("duration") RequestBody duration, @Part MultipartBody.Part audio);

    @POST("api/systemsetting/pushswitch/query")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<PushSwitchResponse> queryPushSwitch(@Body PushSwitchRequest pushSwitchRequest);

    /**
     * Only openid and videoid are sent here; no accesstoken accompanies this check.
     */
    @GET("getway/accounts/{openid}/isHangUp")
    Flowable<BaseResponse> isVideoHangUp(@Path("openid") String openid, @Query("videoid") String videoId);

    @POST("api/device/query/group")
    Flowable<MemberInfoResponse> queryMemberGroup(@Body MemberInfoRequest request);

    @POST("api/message/sms/query")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<GetSmsResponse> querySms(@Body GetSmsRequest request);

    @POST("api/sport/query/week")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<QueryWeekStepResponse> queryWeekStep(@Body QuerySetSportStepRequest request);

    /**
     * This shares its path and method with respondAttention but adds permissions, relationship and
     * relationship image fields. Both ints are sent even when 0.
     */
    @POST("getway/accounts/{openid}/attention")
    @FormUrlEncoded
    Flowable<BaseResponse> setAttentionPermissions(@Path("openid") String openid, @Field("openid") String destOpenid, @Field("accesstoken") String accesstoken,
                                                         @Field("imei") String imei, @Field("id") String id, @Field("agree") int agree, @Field("permissions") String permissions,
                                                         @Field("relationship") String relationship, @Field("relationship_image_id") int relationship_image_id);

    /**
     * The same path is used with multipart by sendSingleMediaMessage, with GET by
     * getSingleChatHistory and with DELETE by deleteSingleMessage. Here the text body is converted
     * as JSON and no Content-Type header is forced.
     */
    @POST("getway/single/{imei}/message")
    Flowable<SendMessageResponse> sendSingleMessage(@Path("imei") String imei, @Body SendTextBody body);

    /**
     * This sends no accesstoken; reportAccountWithToken posts the same fields plus a token to the
     * report2 path.
     */
    @POST("getway/accounts/{openid}/report")
    @FormUrlEncoded
    Flowable<BaseResponse> reportAccount(@Path("openid") String openid, @Field("content") String content, @Field("reportID") String reportID);

    /**
     * This takes the same signed JSON form as the other api/message calls; the
     * ReviewMessageRequest bean defines what is changed.
     */
    @POST("api/message/changestatus")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<BaseResponse> changeMessageStatus(@Body ReviewMessageRequest reviewMessageRequest);

    /**
     * The same path also serves addCyvaTor (POST) and the unbind calls (DELETE); only the
     * HTTP method selects the action.
     */
    @GET("getway/accounts/{openid}/related-device")
    Flowable<CyvaTorResponse> getRelatedDevices(@Path("openid") String openid, @Query("accesstoken") String accesstoken);

    /**
     * ViewAlbumReq is the shared body for every api/disk/watch call and for inviteFamilyMember.
     * None of those calls add a need-sign header.
     */
    @POST("api/disk/watch/auth")
    Flowable<CommonAlbumResponse> authAlbumWatch(@Body ViewAlbumReq body);

    @POST("api/chat/sendfilemsg")
    @Multipart
    @Headers({"need-sign:true", "Accept:application/json"})
    Flowable<SendTinyChatMessageResponse> sendFileMessage(@PartMap Map<String, RequestBody> requestBodyMap, @Part MultipartBody.Part file);

    /**
     * Each entry of bodyMap becomes one named part, and the avatar part supplies its own name and
     * file name.
     */
    @POST("api/device/update")
    @Multipart
    Flowable<AvatorResponse> updateAvator(@PartMap Map<String, RequestBody> bodyMap, @Part MultipartBody.Part avatar);

    /**
     * This is a plain JSON POST of the shared album request bean with no extra headers.
     */
    @POST("api/disk/watch/notice/login")
    Flowable<CommonAlbumResponse> loginNoticeWatch(@Body ViewAlbumReq watchData);

    /**
     * This is the same PUT path as alterContact. Here the caller builds the part names in the map,
     * so the set of fields is not fixed by this signature.
     */
    @PUT("getway/devices/{imei}/contact")
    @Multipart
    Flowable<DevicesValue> updateContact(@Path("imei") String imei, @PartMap Map<String, RequestBody> body);

    /**
     * DELETE bodies are not used, so every value, including credentials, travels in the query
     * string. This variant sends no code parameter.
     */
    @DELETE("getway/accounts/{openid}/related-device")
    Flowable<BaseResponse> unbindDevice(@Path("openid") String openid, @Query("openid") String my_openid, @Query("accesstoken") String accesstoken, @Query("imei") String imei);

    /**
     * This uses the same request bean as queryWeekStep and querySportGoal; only the path picks
     * daily, weekly or goal data.
     */
    @POST("api/sport/query/daily")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<QueryDayilyStepResponse> queryDailyStep(@Body QuerySetSportStepRequest request);

    /**
     * This is identical to unbindDevice plus a code query parameter. unbindDeviceSync repeats it
     * with an Observable return type.
     */
    @DELETE("getway/accounts/{openid}/related-device")
    Flowable<BaseResponse> unbindDeviceByCode(@Path("openid") String openid, @Query("openid") String my_openid, @Query("accesstoken") String accesstoken, @Query("imei") String imei, @Query("code") String code);

    /**
     * The request bean goes out as signed JSON and the reply is mapped to
     * GetUnreadMessageResponse.
     */
    @POST("api/message/devicelist")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<GetUnreadMessageResponse> queryUnreadMessages(@Body GetUnreadMessageRequest request);

    /**
     * This is the multipart twin of sendSingleMessage on the same path. The duration and type
     * parts are RequestBody values the caller must build, and the media goes in the unnamed audio
     * part.
     */
    @POST("getway/single/{imei}/message")
    @Multipart
    Flowable<SendMessageResponse> sendSingleMediaMessage(@Path("imei") String imei, @Part("openid") RequestBody openid, @Part("accesstoken") RequestBody accesstoken,
                                                               @Part("type") RequestBody type, @Part("duration") RequestBody duration, @Part MultipartBody.Part audio);

    /**
     * This shares PushSwitchRequest with queryPushSwitch; the path alone separates reading the
     * switches from updating them.
     */
    @POST("api/systemsetting/pushswitch/update")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<BaseResponse> updatePushSwitch(@Body PushSwitchRequest pushSwitchRequest);

    /**
     * This takes the same request and response types as getRealTimeAddrByGps; only the path
     * differs.
     */
    @POST("api/baiduGps/getAddrByGps")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<GetAddrByGpsResponse> getAddressByGps(@Body GetAddrByGpsRequest request);

    /**
     * This is the POST on the related-device path. Unlike applyBind, the openid appears only in
     * the URL and is not repeated as a form field.
     */
    @POST("getway/accounts/{openid}/related-device")
    @FormUrlEncoded
    Flowable<AddDevicesResponse> addCyvaTor(@Path("openid") String openid, @Field("accesstoken") String accesstoken, @Field("imei") String imei, @Field("relationship") String relationship, @Field("relationship_image_id") int relationship_image_id);

    /**
     * This posts to the same attention path as setAttentionPermissions, with only the id and agree
     * decision. agree is an int, so it is always present.
     */
    @POST("getway/accounts/{openid}/attention")
    @FormUrlEncoded
    Flowable<BaseResponse> respondAttention(@Path("openid") String openid, @Field("openid") String my_openid, @Field("accesstoken") String accesstoken,
                                                  @Field("imei") String imei, @Field("id") String id, @Field("agree") int agree);

    /**
     * This takes the same inputs and outputs as getAddressByGps, on the realtime path.
     */
    @POST("api/baiduGps/getRealTimeAddrByGps")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<GetAddrByGpsResponse> getRealTimeAddrByGps(@Body GetAddrByGpsRequest request);

    /**
     * saveSystemConfig posts to this same path with a different bean. The server sees only the
     * JSON fields each bean produces.
     */
    @POST("api/device/save/systemconfig")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<BaseResponse> saveSleepConfig(@Body ModifySleepOnOffRequest request);

    /**
     * getDeviceDetail uses the same GET path but adds accesstoken and decodes into
     * DeviceMsgResponse. This call sends only openid.
     */
    @GET("getway/devices/{imei}")
    Flowable<DeviceResponse> getDevice(@Path("imei") String imei, @Query("openid") String openid);

    /**
     * type and id are sent as query values; type is a primitive int, so it is always included.
     */
    @DELETE("getway/single/{imei}/message")
    Flowable<BaseResponse> deleteSingleMessage(@Path("imei") String imei, @Query("openid") String my_openid, @Query("accesstoken") String accesstoken,
                                                     @Query("type") int type, @Query("id") String id);

    /**
     * This is a plain JSON POST with no need-sign header.
     */
    @POST("api/message/getMessageById")
    Flowable<SosMessageResponse> getSosMessage(@Body SosMessageRequest request);

    /**
     * The chat session list is fetched with a signed JSON request bean.
     */
    @POST("api/chat/list")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<SessionListResponse> querySessionList(@Body SessionListRequest request);

    @PUT("getway/devices/{imei}/contact")
    @Multipart
    Flowable<AlterContactResponse> alterContact(@Path("imei") String imei, @Part("openid") RequestBody openid, @Part("accesstoken") RequestBody accesstoken,
                                                      @Part("id") RequestBody contactId, @Part("phone") RequestBody phone, @Part("name") RequestBody name,
                                                      @Part("type") RequestBody type, @Part("relationship_image_id") RequestBody relationshipImageId);

    /**
     * This is the group counterpart of deleteSingleMessage; groupId fills the URL and the rest
     * goes in the query string.
     */
    @DELETE("getway/chatGroups/{groupid}/message")
    Flowable<BaseResponse> deleteGroupMessage(@Path("groupid") String groupId, @Query("openid") String my_openid, @Query("accesstoken") String accesstoken,  @Query("type") int type, @Query("id") String id);

    /**
     * The settings update is sent as signed JSON.
     */
    @POST("api/setting/update")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<BaseResponse> updateSetting(@Body UpdateSettingRequest request);

    /**
     * The clear request is a signed JSON body; ClearMessageRequest decides which chat is cleared.
     */
    @POST("api/chat/message/clear")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<BaseResponse> clearChatMessages(@Body ClearMessageRequest request);

    /**
     * The first argument fills the {imei} segment even though its parameter is named openid.
     * getVideoCallInfo uses the same path with GET.
     */
    @DELETE("getway/accounts/{imei}/video")
    Flowable<BaseResponse> deleteVideoCall(@Path("imei") String openid, @Query("openid") String my_openid, @Query("accesstoken") String accesstoken, @Query("video_id") String video_id);

    /**
     * accesstoken is added here, and the reply is decoded as DeviceMsgResponse rather than
     * DeviceResponse.
     */
    @GET("getway/devices/{imei}")
    Flowable<DeviceMsgResponse> getDeviceDetail(@Path("imei") String imei, @Query("openid") String openid, @Query("accesstoken") String accesstoken);

    /**
     * This returns an Observable, so its subscriber type differs from the Flowable calls next to
     * it.
     */
    @POST("api/device/upgrade")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<GetFirmwareResponse> checkFirmwareUpgrade(@Body GetFirmwareRquest body);

    /**
     * This posts the shared album request bean to the view endpoint.
     */
    @POST("api/disk/watch/view/album")
    Flowable<CommonAlbumResponse> viewAlbum(@Body ViewAlbumReq body);

    /**
     * The chat message list is fetched with a signed JSON request bean.
     */
    @POST("api/chat/acceptmsg")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<MessageListResponse> getChatMessages(@Body MessageListRequest request);

    /**
     * The unread counter is cleared through a signed JSON request.
     */
    @POST("api/account/clearMsgNum")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<BaseResponse> clearUnreadCount(@Body ClearUnreadNumRequest request);


    /**
     * Only imei is sent as a form field, with no accesstoken.
     */
    @POST("getway/accounts/{openid}/after")
    @FormUrlEncoded
    Flowable<DeviceResponse> getAfterSaleDevice(@Path("openid") String openid, @Field("imei") String imei);

    /**
     * The chat member list is fetched with a signed JSON request bean.
     */
    @POST("api/chat/members")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<GetMembersResponse> getChatMembers(@Body GetMembersRequest request);


    @GET("getway/single/{imei}/message")
    Flowable<GetChatResponse> getSingleChatHistory(@Path("imei") String imei, @Query("openid") String openid, @Query("accesstoken") String accesstoken,
                                                         @Query("sort") int sort, @Query("page") int page, @Query("num") int num, @Query("query") String query);



    /**
     * This shares its path with saveSleepConfig. The bean type decides which config fields are
     * serialized.
     */
    @POST("api/device/save/systemconfig")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<BaseResponse> saveSystemConfig(@Body ModifyConfigRequest request);

    /**
     * This uses the same ContactInfoRequest bean as saveContact, posted without a need-sign
     * header.
     */
    @POST("api/device/updateState/contact")
    Flowable<BaseResponse> updateContactState(@Body ContactInfoRequest request);

    /**
     * ContactIds is one String, so the caller must join several ids into it in whatever format the
     * server accepts.
     */
    @DELETE("getway/devices/{imei}/mancontact_class")
    Flowable<BaseResponse> deleteContacts(@Path("imei") String imei, @Query("openid") String my_openid, @Query("accesstoken") String accesstoken,
                                                @Query("ContactIds") String ContactIds);

    /**
     * This posts the shared album request bean to the open API path, outside the watch/ group.
     */
    @POST("api/disk/openApi/inviteFamilyMember")
    Flowable<CommonAlbumResponse> inviteFamilyMember(@Body ViewAlbumReq body);

    /**
     * This is a POST with form fields that returns an Observable, even though it only reads the
     * last location.
     */
    @POST("getway/devices/{imei}/location/last")
    @FormUrlEncoded
    Observable<BaseResponse> getLastLocation(@Path("imei") String imei, @Field("openid") String openid, @Field("accesstoken") String accesstoken);

    /**
     * This is the same response type as getAllChatInfo, narrowed by type and chatId.
     */
    @GET("getway/chatGroups/message/info")
    Flowable<AllChatInfoResponse> getChatInfo(@Query("openid") String openid, @Query("accesstoken") String accesstoken, @Query("type") String type, @Query("chatId") String chatId);

    /**
     * The token goes in the query string and the account in the path.
     */
    @GET("getway/accounts/{openid}/missedCall")
    Flowable<MissCallResponse> getMissedCalls(@Path("openid") String openid, @Query("accesstoken") String accesstoken);

    @POST("api/device/saveOrUpdate/contact")
    Flowable<BaseResponse> saveContact(@Body ContactInfoRequest request);

    /**
     * This is the text-body twin of sendGroupAudio on the same path, sent as JSON via the
     * converter.
     */
    @POST("getway/chatGroups/{groupid}/message")
    Flowable<SendMessageResponse> sendGroupMessage(@Path("groupid") String groupid, @Body SendTextBody body);

    /**
     * GetConfigRequest selects what is read; saveSystemConfig writes it back.
     */
    @POST("api/device/query/systemconfig")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<GetConfigResponse> querySystemConfig(@Body GetConfigRequest request);

    /**
     * Only credentials are sent, with no group or chat filter.
     */
    @GET("getway/chatGroups/message")
    Flowable<AllChatInfoResponse> getAllChatInfo(@Query("openid") String openid, @Query("accesstoken") String accesstoken);

    /**
     * This is reportAccount's field set with accesstoken added, posted to the report2 path.
     */
    @POST("getway/accounts/{openid}/report2")
    @FormUrlEncoded
    Flowable<BaseResponse> reportAccountWithToken(@Path("openid") String openid, @Field("content") String content, @Field("reportID") String reportID, @Field("accesstoken") String accesstoken);

    /**
     * Message settings are fetched with a signed JSON request bean.
     */
    @POST("api/setting/init")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<GetMessageSettingsResponse> initMessageSettings(@Body GetMessageSettingsRequest request);

    /**
     * Text messages use this signed JSON call, and files go through sendFileMessage as multipart.
     */
    @POST("api/chat/sendmsg")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<SendTinyChatMessageResponse> sendTinyChatMessage(@Body SendTextMessageRequest request);

    /**
     * Account fields are updated with a signed JSON body.
     */
    @POST("api/account/update")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<BaseResponse> updateAccountInfo(@Body AccountInfoRequest body);

    /**
     * callType is an Integer, so passing null drops it from the query string entirely, while other
     * values are sent as their decimal text.
     */
    @GET("getway/accounts/{imei}/video")
    Flowable<VideoCallResponse> getVideoCallInfo(@Path("imei") String imei, @Query("accesstoken") String accesstoken,@Query("openid") String openid, @Query("uuid") String uuid, @Query("callType") Integer callType);

    /**
     * This is the same request as unbindDeviceByCode, delivered as an Observable for callers that
     * use Observer-style subscribers.
     */
    @DELETE("getway/accounts/{openid}/related-device")
    Observable<BaseResponse> unbindDeviceSync(@Path("openid") String openid, @Query("openid") String my_openid, @Query("accesstoken") String accesstoken, @Query("imei") String imei, @Query("code") String code);

    /**
     * This posts the shared album request bean; the reply is decoded as AlbumUnreadResponse.
     */
    @POST("api/disk/watch/query/picture")
    Flowable<AlbumUnreadResponse> queryAlbumPictures(@Body ViewAlbumReq body);

    /**
     * This is the signed JSON counterpart of querySms for removal.
     */
    @POST("api/message/sms/delete")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<BaseResponse> deleteSms(@Body DeleteSmsRequest request);

    /**
     * Paging follows the same rules as getSingleChatHistory, keyed by group id.
     */
    @GET("getway/chatGroups/{groupid}/message")
    Flowable<GetChatResponse> getGroupChatHistory(@Path("groupid") String groupid, @Query("openid") String openid, @Query("accesstoken") String accesstoken,
                                                        @Query("sort") int sort, @Query("page") int page, @Query("num") int num, @Query("query") String query);

    /**
     * This posts the shared album request bean to the notice register path.
     */
    @POST("api/disk/watch/notice/register")
    Flowable<CommonAlbumResponse> registerNotice(@Body ViewAlbumReq body);

    /**
     * This shares its request bean with the daily and weekly step queries.
     */
    @POST("api/sport/aim")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<QuerySetStepResponse> querySportGoal(@Body QuerySetSportStepRequest request);

    /**
     * This is a plain JSON POST with no need-sign header.
     */
    @POST("api/device/query/contact")
    Flowable<ContactResponse> queryContact(@Body ContactRequest request);

    /**
     * CommonRequest is posted as plain JSON with no extra headers.
     */
    @POST("api/device/video/swParams")
    Flowable<VideoPushDataResponse> getVideoPushParams(@Body CommonRequest body);

}
