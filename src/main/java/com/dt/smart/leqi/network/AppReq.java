/*
 * Declares the app's REST calls for Retrofit, split by the section markers into account, vehicle,
 * ride record, message, feedback and upload calls. Each method only describes a request: nothing
 * goes out until its Flowable is subscribed. Paging arguments travel as strings, while tzDiff and
 * the long now are numbers. Several names are overloaded, and Java picks the endpoint by the
 * argument list, so adding a parameter can silently switch which request a call site makes.
 */
package com.dt.smart.leqi.network;

import com.dt.smart.leqi.network.parameter.bean.BikeCodeBean;
import com.dt.smart.leqi.network.parameter.bean.BikeModelBean;
import com.dt.smart.leqi.network.parameter.bean.BikeModelInstructionBean;
import com.dt.smart.leqi.network.parameter.bean.BikeRankBean;
import com.dt.smart.leqi.network.parameter.bean.BikeRecordBean;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackBean;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackNotAllBean;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackNotBean;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackNotDetailBean;
import com.dt.smart.leqi.network.parameter.bean.BikerExceptionBean;
import com.dt.smart.leqi.network.parameter.bean.CaptchaBean;
import com.dt.smart.leqi.network.parameter.bean.CarImageListBean;
import com.dt.smart.leqi.network.parameter.bean.DeviceUpdateInfo;
import com.dt.smart.leqi.network.parameter.bean.DocHelpBean;
import com.dt.smart.leqi.network.parameter.bean.FQAListBean;
import com.dt.smart.leqi.network.parameter.bean.FeedBackBean;
import com.dt.smart.leqi.network.parameter.bean.FeedBackDetails;
import com.dt.smart.leqi.network.parameter.bean.FeedBackMsgBean;
import com.dt.smart.leqi.network.parameter.bean.MedalBean;
import com.dt.smart.leqi.network.parameter.bean.ModelConfBean;
import com.dt.smart.leqi.network.parameter.bean.MsgHotBean;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;
import com.dt.smart.leqi.network.parameter.bean.SystemNewsBean;
import com.dt.smart.leqi.network.parameter.bean.UploadBean;
import com.dt.smart.leqi.network.parameter.bean.UserBean;
import com.dt.smart.leqi.network.parameter.bean.UserData;
import com.dt.smart.leqi.network.parameter.bean.WatchBean;
import com.dt.smart.leqi.network.parameter.req.BikeBindBody;
import com.dt.smart.leqi.network.parameter.req.BikeBroadBindBody;
import com.dt.smart.leqi.network.parameter.req.BikeExceptionBody;
import com.dt.smart.leqi.network.parameter.req.BikeInfoBody;
import com.dt.smart.leqi.network.parameter.req.BikeQrCodeBody;
import com.dt.smart.leqi.network.parameter.req.BikeRealTimeBody;
import com.dt.smart.leqi.network.parameter.req.BikeRecordBody;
import com.dt.smart.leqi.network.parameter.req.BikeTrackNotBody;
import com.dt.smart.leqi.network.parameter.req.FeedBackBody;
import com.dt.smart.leqi.network.parameter.req.FeedBackMsgBody;
import com.dt.smart.leqi.network.parameter.req.LoginBody;
import com.dt.smart.leqi.network.parameter.req.OutLoginUserBody;
import com.dt.smart.leqi.network.parameter.req.PostedBody;
import com.dt.smart.leqi.network.parameter.req.RegisterBody;
import com.dt.smart.leqi.network.parameter.req.UserBody;
import com.dt.smart.leqi.network.parameter.req.UserMobileRegisterBody;
import com.dt.smart.leqi.network.parameter.req.UserPasswordMobileBody;
import com.dt.smart.leqi.network.parameter.req.UserPwdOldBody;
import com.dt.smart.leqi.network.parameter.req.UserSmsBody;
import com.dt.smart.leqi.network.parameter.req.VerifyMobileBody;

import java.util.List;

import io.reactivex.Flowable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service. The path is the method name with "_" read as "/"; a trailing id or bikeId names
 * a path segment, del_ and delete_ prefixes are DELETE. Each Flowable emits the unwrapped data of
 * the envelope (see AppResponseBodyConverter).
 */
public interface AppReq {

    //账户
    @GET("captchaImage")
    Flowable<CaptchaBean> captchaImage();

    @POST("user/sms/send")
    Flowable<String> user_sms_send(@Body UserSmsBody body);

    /**
     * Same path as AppApi.registerByEmail, which posts a RegisterRequest instead of a RegisterBody
     * and returns through a suspend call rather than a Flowable.
     */
    @POST("send/register/email")
    Flowable<String> send_register_email(@Body RegisterBody body);

    /**
     * The address goes in the query string, so this POST carries no body; a null email makes
     * Retrofit drop the parameter entirely.
     */
    @POST("send/forget/password/email")
    Flowable<String> send_forget_password_email(@Query("email") String email);

    @POST("user/mobile/register")
    Flowable<String> user_mobile_register(@Body UserMobileRegisterBody body);

    /**
     * The response data is parsed into a UserBean, unlike the String results of every other
     * account POST here.
     */
    @POST("login")
    Flowable<UserBean> login(@Body LoginBody body);

    /**
     * GET and PUT share the path and the name user: the call without arguments reads UserData, and
     * the one taking a UserBody writes it.
     */
    @GET("user")
    Flowable<UserData> user();

    @PUT("user")
    Flowable<String> user(@Body UserBody body);

    @POST("user/password/old")
    Flowable<String> user_password_old(@Body UserPwdOldBody body);

    @POST("user/verify/mobile")
    Flowable<String> user_verify_mobile(@Body VerifyMobileBody body);

    @POST("user/password/mobile")
    Flowable<String> user_password_mobile(@Body UserPasswordMobileBody body);

    /**
     * Logout still needs a body, so callers must build an OutLoginUserBody first.
     */
    @POST("logout")
    Flowable<String> logout(@Body OutLoginUserBody body);

    @GET("medal/list")
    Flowable<MedalBean> medal_list();

    //车辆
    @GET("model/code")
    Flowable<CarImageListBean> model_code(@Query("modelCode") String modelCode);

    @GET("bike/model/list")
    Flowable<List<BikeModelBean>> bike_model_list();

    @GET("model/conf")
    Flowable<List<ModelConfBean>> model_conf(@Query("computerModel") String computerModel);

    /**
     * pdfH5Activity passes its modelId extra as bikeModel and "0" as type, then reads fileUrl from
     * the result.
     */
    @GET("model/instruction")
    Flowable<BikeModelInstructionBean> model_instruction(@Query("bikeModel") String bikeModel, @Query("type") String type);

    @POST("bike/verify/qrcode")
    Flowable<String> bike_verify_qrcode(@Body BikeQrCodeBody body);

    @POST("bike/bind")
    Flowable<String> bike_bind(@Body BikeBindBody body);

    @POST("bike/broad/bind")
    Flowable<String> bike_broad_bind(@Body BikeBroadBindBody body);

    /**
     * Sends DELETE to bike/bind/{id}; Retrofit URL-encodes id into the segment and throws while
     * building the request if id is null.
     */
    @DELETE("bike/bind/{id}")
    Flowable<String> bike_bind_id(@Path("id") String id);

    @GET("bike/user/list")
    Flowable<List<ScooterDeviceBean>> bike_user_list();

    @POST("bike/info")
    Flowable<String> bike_info(@Body BikeInfoBody body);

    @POST("bike/real/time")
    Flowable<String> bike_real_time(@Body BikeRealTimeBody body);

    /**
     * The GET adds bikeId as a path segment and parses the reply into the same BikeRealTimeBody
     * type that the POST above sends.
     */
    @GET("bike/real/time/{bikeId}")
    Flowable<BikeRealTimeBody> bike_real_time_bikeId(@Path("bikeId") String bikeId);

    @POST("bike/exception")
    Flowable<String> bike_exception(@Body BikeExceptionBody body);

    /**
     * A POST with neither body nor query, unlike del_bike_exception, which names one exception by
     * path id.
     */
    @POST("bike/exception/clear")
    Flowable<String> bike_exception_clear();

    @DELETE("bike/exception/{id}")
    Flowable<String> del_bike_exception(@Path("id") String id);

    @GET("bike/code")
    Flowable<BikeCodeBean> bike_code(@Query("code") String code, @Query("modelId") String modelId);

    @GET("sys/version")
    Flowable<DeviceUpdateInfo> sys_version(@Query("computerModel") String computerModel, @Query("bikeModel") String bikeModel);

    /**
     * Page number and size are strings, e.g. "1" and "10", sent beside customerId as three query
     * values.
     */
    @GET("doc/help/list")
    Flowable<DocHelpBean> doc_help_list(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("customerId") String customerId);

    @GET("watchList")
    Flowable<List<WatchBean>> watchList();

    //骑行记录
    @POST("bike/record")
    Flowable<BikeRecordBean> bike_record(@Body BikeRecordBody body);

    @GET("bike/track")
    Flowable<List<BikeTrackBean>> bike_track(@Query("id") String id, @Query("time") String time);

    @DELETE("bike/track/{id}")
    Flowable<String> del_bike_track_id(@Path("id") String id);

    /**
     * Three overloads share this name: this GET by id and time, a paged GET by now, and a POST of
     * nested lists; Java chooses by argument count and types.
     */
    @GET("bike/track/not")
    Flowable<List<BikeTrackNotBean>> bike_track_not(@Query("id") String id, @Query("time") String time);

    /**
     * Paged form; RecordFragment sends now as epoch seconds in a String, e.g. 5,999 ms becomes
     * "5".
     */
    @GET("bike/track/not")
    Flowable<BikeTrackNotAllBean> bike_track_not(@Query("now") String now, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * The body nests lists, so callers group their BikeTrackNotBody items into inner lists before
     * posting.
     */
    @POST("bike/track/not")
    Flowable<String> bike_track_not(@Body List<List<BikeTrackNotBody>> body);

    /**
     * Here now is a long, whereas the paged bike_track_not sends it as a String.
     */
    @GET("bike/track/not/recent")
    Flowable<List<BikeTrackNotBean>> bike_track_not_recent(@Query("now") long now);

    @GET("bike/track/not/detail")
    Flowable<List<BikeTrackNotDetailBean>> bike_track_not_detail(@Query("date") String date);

    @DELETE("bike/track/not/{id}")
    Flowable<String> del_bike_track_not(@Path("id") String id);

    @GET("bike/rank")
    Flowable<BikeRankBean> bike_rank(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("sort") String sort);

    @POST("posted")
    Flowable<String> posted(@Body PostedBody body);

    //消息
    @GET("msg/hot")
    Flowable<MsgHotBean> msg_hot();

    /**
     * A POST whose id and type travel in the query string, with no body.
     */
    @POST("msg/hot/clear")
    Flowable<String> msg_hot_clear(@Query("id") String id, @Query("type") String type);

    /**
     * tzDiff is an int query value and is the only time-zone offset among these calls.
     */
    @GET("bike/list")
    Flowable<BikerExceptionBean> bike_list(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("tzDiff") int tzDiff);

    @GET("msg/list")
    Flowable<SystemNewsBean> msg_list(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    @POST("msg/clear")
    Flowable<String> msg_clear();

    /**
     * DELETE of one message by path id, next to msg_clear, which posts without arguments.
     */
    @DELETE("msg/{id}")
    Flowable<String> delete_msg(@Path("id") String id);

    //反馈
    @GET("feedback/list")
    Flowable<FeedBackBean> feedback_list(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    @POST("feedback")
    Flowable<String> feedback(@Body FeedBackBody body);

    /**
     * Overload of feedback: a String id selects this GET of FeedBackDetails, and a FeedBackBody
     * selects the POST above.
     */
    @GET("feedback/{id}")
    Flowable<FeedBackDetails> feedback(@Path("id") String id);

    /**
     * Unlike the other feedback POST, this one returns parsed data as a FeedBackMsgBean.
     */
    @POST("feedback/msg")
    Flowable<FeedBackMsgBean> feedback_msg(@Body FeedBackMsgBody body);

    @GET("fqa/list")
    Flowable<FQAListBean> fqa_list(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    //上传
    @POST("oss/upload")
    Flowable<UploadBean> oss_upload(@Body MultipartBody body);

    /**
     * The whole MultipartBody is the request body, so callers build its parts; the reply is parsed
     * as a list of UploadBean.
     */
    @POST("oss/batch/upload")
    Flowable<List<UploadBean>> oss_batch_upload(@Body MultipartBody body);
}
