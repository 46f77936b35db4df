/*
 * Declares the server's HTTP endpoints as a Retrofit interface, with each path resolved against
 * the base URL of the Retrofit instance that builds it. Methods marked form-encoded send their
 * arguments as POST form fields, and the GET methods send theirs as URL query parameters. Each
 * method only returns a Call, which the caller runs with execute() or enqueue(). Replies are
 * parsed into the named callback classes, except the login reply, which stays a raw JSON object.
 */
package com.melbelio.connection;

import com.google.gson.JsonObject;
import com.melbelio.connection.callbacks.CallbackDeviceTracker;
import com.melbelio.connection.callbacks.CallbackHourFuelReport;
import com.melbelio.connection.callbacks.CallbackHourReport;
import com.melbelio.connection.callbacks.CallbackLoadDeviceMember;
import com.melbelio.connection.callbacks.CallbackLoadInvoice;
import com.melbelio.connection.callbacks.CallbackLoadInvoiceConfirm;
import com.melbelio.connection.callbacks.CallbackLoadRemainder;
import com.melbelio.connection.callbacks.CallbackSearchGps;
import com.melbelio.connection.callbacks.CallbackStatus;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface API {

    /**
     * The reply is left as a raw JsonObject, so the caller reads its fields by name rather than
     * through a callback class.
     */
    @FormUrlEncoded
    @POST("api/login")
    Call<JsonObject> login2(@Field("login") String login, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/password")
    Call<CallbackStatus> updatePassword(@Field("id") Integer id_user, @Field("password") String password);

    @GET("api/invoices")
    Call<CallbackLoadInvoice> loadInvoice(@Query("id_user") String id_user);

    @GET("api/invoices/confirm")
    Call<CallbackLoadInvoiceConfirm> loadInvoiceConfirm();

    /**
     * The action field picks the server-side operation, and id names the device it applies to; the
     * dates are sent as plain strings with no formatting done here.
     */
    @FormUrlEncoded
    @POST("api/vehicles/save")
    Call<CallbackStatus> saveGps(@Field("action") String action, @Field("id") int id, @Field("id_user") int id_user,
                                 @Field("nopol") String nopol, @Field("imei") String imei, @Field("phone") String phone,
                                 @Field("object_type") String object_type, @Field("install_date") String install_date,
                                 @Field("guaranty_date") String guaranty_date);

    @GET("api/members")
    Call<CallbackLoadDeviceMember> loadDeviceMember(@Query("vh_id") Integer vh_id);

    /**
     * The reply is parsed as the member-list type rather than a plain status, so the caller can
     * read the updated member list from it.
     */
    @FormUrlEncoded
    @POST("api/members/remove")
    Call<CallbackLoadDeviceMember> removeDeviceMember(@Field("vh_id") Integer vh_id, @Field("id_member") int id_member);

    @FormUrlEncoded
    @POST("api/alarms/delete")
    Call<CallbackStatus> deleteAlarm(@Field("id") Long id);

    @GET("api/remainders")
    Call<CallbackLoadRemainder> loadRemainder(@Query("id_user") int id_user);

    @FormUrlEncoded
    @POST("api/remainders/save")
    Call<CallbackStatus> saveRemainderService(@Field("mode") String mode, @Field("id") Integer id, @Field("vh_id") Integer vh_id,
                                              @Field("service_name") String service_name, @Field("service_date") String tgl_service,
                                              @Field("service_odo") int odo_service, @Field("date_remainder") String date_remainder,
                                              @Field("odo_remainder") int odo_remainder, @Field("interval_remainder") int interval,
                                              @Field("interval_timecat") String timecat);

    /**
     * Shares its path with hourReportBbm; this form sends only the device id and the time range.
     */
    @GET("api/report/hour")
    Call<CallbackHourReport> hourReport(@Query("id") Integer id, @Query("fdate") String fdate, @Query("tdate") String tdate);

    /**
     * Same path as hourReport, with the price and the consumption rate as extra query parameters,
     * and the reply parsed into the fuel report type.
     */
    @GET("api/report/hour")
    Call<CallbackHourFuelReport> hourReportBbm(@Query("id") Integer id, @Query("fdate") String fdate, @Query("tdate") String tdate,
                                               @Query("price_per_liter") int price_per_liter, @Query("liter_per_hour") int liter_per_hour);

    /**
     * The whole search text goes as the single q parameter.
     */
    @GET("api/vehicles/search")
    Call<CallbackSearchGps> searchGps(@Query("q") String q);

    @GET("api/devices")
    Call<CallbackDeviceTracker> findDevice(@Query("imei") String imei);

    /**
     * Links the device, given by id and imei, to the user id; the reply carries only a status.
     */
    @FormUrlEncoded
    @POST("api/devices/user")
    Call<CallbackStatus> setUser(@Field("id") int id, @Field("id_user") int id_user, @Field("imei") String imei);
}
