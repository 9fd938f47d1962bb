/*
 * Declares the Retrofit endpoints for guard rules, saved addresses, location history, nearby and
 * text place search, address lookup from GPS, a device Wi-Fi list and guard image upload. Every
 * call is a POST, and all but the upload send one JSON body and ask for a JSON reply. The paths
 * have no leading slash, so Retrofit appends them to the path of the base URL set in ApiFactory.
 * The returned streams are cold, so nothing is sent until one is subscribed.
 */
package app.location.api;

import cn.dradaria.care.request.GetAddrByGpsRequest;
import cn.dradaria.care.response.GetAddrByGpsResponse;

import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.retrofit.request.GetWatchWiFiListRequest;
import com.dorrelix.location.retrofit.request.QueryCommonLocationRequest;
import com.dorrelix.location.retrofit.request.QueryGuardRuleByIdRuquest;
import com.dorrelix.location.retrofit.request.QueryGuardRuleRuquest;
import com.dorrelix.location.retrofit.request.QueryHistoryTrajectoryRequest;
import com.dorrelix.location.retrofit.request.QueryLocationByTextRequest;
import com.dorrelix.location.retrofit.request.QueryNearLocationRequest;
import com.dorrelix.location.retrofit.request.SaveCommonLocationRequest;
import com.dorrelix.location.retrofit.request.SetGuardRuleStatusRuquest;
import com.dorrelix.location.retrofit.response.CommonLocationResponse;
import com.dorrelix.location.retrofit.response.GetWatchWiFiListResponse;
import com.dorrelix.location.retrofit.response.GuardRuleDetilResponse;
import com.dorrelix.location.retrofit.response.HistoryTrajectoryAbroadResponse;
import com.dorrelix.location.retrofit.response.NearLocationResponse;
import com.dorrelix.location.retrofit.response.SecurityGuardRuleDetilResponse;
import com.dorrelix.location.retrofit.response.SecurityGuardRuleInfoResponse;
import com.dorrelix.location.retrofit.response.UploadGuardImageResponse;
import com.lk.baselibrary.base.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

public interface LocationApi {
    /**
     * This call and updateGuardRule return Flowable, while the others return Observable. Callers must use the
     * matching observer type.
     */
    @POST("api/guardrule/save")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<BaseResponse> saveGuardRule(@Body SecurityGuardRuleDetailInfo securityGuardRuleDetailInfo);

    /**
     * This is the only multipart call and the only one without need-sign. securityGuardId goes as
     * a form part of that name, while filePart carries its own part name. Retrofit supplies the
     * multipart content type, so no JSON Content-Type header is set here.
     */
    @Multipart
    @POST("api/file/guard/upload")
    @Headers("Accept:application/json")
    Observable<UploadGuardImageResponse> uploadGuardImage(@Part("securityGuardId") RequestBody securityGuardId, @Part MultipartBody.Part filePart);

    @POST("api/baiduGps/getAddrByGps")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<GetAddrByGpsResponse> getAddrByGps(@Body GetAddrByGpsRequest getAddrByGpsRequest);

    /**
     * queryCommonLocation and initCommonLocation take the same request type and return the same
     * response type; only the path, addr/query versus addr/init, tells them apart.
     */
    @POST("api/addr/query")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<CommonLocationResponse> queryCommonLocation(@Body QueryCommonLocationRequest queryCommonLocationRequest);

    /**
     * updateCommonLocation and addCommonLocation both take SaveCommonLocationRequest and return a
     * bare BaseResponse. The server sees only the path, addr/update or addr/add, so calling the
     * wrong one is not caught on the client.
     */
    @POST("api/addr/update")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<BaseResponse> updateCommonLocation(@Body SaveCommonLocationRequest saveCommonLocationRequest);

    @POST("api/device/querylocation")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<HistoryTrajectoryAbroadResponse> queryHistoryTrajectory(@Body QueryHistoryTrajectoryRequest queryHistoryTrajectoryRequest);

    /**
     * queryNearLocation and queryLocationByText both yield NearLocationResponse, so one result
     * handler can serve nearby and text search alike.
     */
    @POST("api/location/nearby")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<NearLocationResponse> queryNearLocation(@Body QueryNearLocationRequest queryNearLocationRequest);

    @POST("api/addr/add")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<BaseResponse> addCommonLocation(@Body SaveCommonLocationRequest saveCommonLocationRequest);

    /**
     * The path is guardrule/queryAddr, not guardrule/query; this returns GuardRuleDetilResponse,
     * unlike queryGuardRule.
     */
    @POST("api/guardrule/queryAddr")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<GuardRuleDetilResponse> queryGuardRuleById(@Body QueryGuardRuleByIdRuquest queryGuardRuleByIdRuquest);

    @POST("api/location/search")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<NearLocationResponse> queryLocationByText(@Body QueryLocationByTextRequest queryLocationByTextRequest);

    /**
     * queryGuardRule and initGuardRule accept the same QueryGuardRuleRuquest but return different
     * types: SecurityGuardRuleDetilResponse here and SecurityGuardRuleInfoResponse for init.
     */
    @POST("api/guardrule/query")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<SecurityGuardRuleDetilResponse> queryGuardRule(@Body QueryGuardRuleRuquest queryGuardRuleRuquest);

    @POST("api/guardrule/init")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<SecurityGuardRuleInfoResponse> initGuardRule(@Body QueryGuardRuleRuquest queryGuardRuleRuquest);

    /**
     * This shares the SecurityGuardRuleDetailInfo body and Flowable return type with
     * saveGuardRule; only the guardrule/update path distinguishes an update from a save.
     */
    @POST("api/guardrule/update")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Flowable<BaseResponse> updateGuardRule(@Body SecurityGuardRuleDetailInfo securityGuardRuleDetailInfo);

    @POST("api/addr/init")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<CommonLocationResponse> initCommonLocation(@Body QueryCommonLocationRequest queryCommonLocationRequest);

    /**
     * The reply is only a BaseResponse. Under the result observers in this package, success is
     * judged by code 0 alone, with no payload to check.
     */
    @POST("api/guardrule/changeStatus")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<BaseResponse> changeGuardRuleStatus(@Body SetGuardRuleStatusRuquest setGuardRuleStatusRuquest);

    /**
     * The request and response for the device Wi-Fi list are separate types from the location
     * search ones above.
     */
    @POST("api/device/wifilist")
    @Headers({"need-sign:true", "Content-Type:application/json", "Accept:application/json"})
    Observable<GetWatchWiFiListResponse> queryWatchWiFiList(@Body GetWatchWiFiListRequest getWatchWiFiListRequest);
}
