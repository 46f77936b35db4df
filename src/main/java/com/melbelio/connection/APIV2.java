/*
 * Declares the Retrofit endpoints under the api/v2/ path: login, password, positions, vehicle
 * number, alarms, remainders and report download. Form-encoded POSTs carry their values as fields,
 * and GETs carry them as query parameters. Each method returns an unexecuted Call.
 */
package com.melbelio.connection;

import com.google.gson.JsonObject;
import com.melbelio.connection.callbacks.CallbackDownloadReport;
import com.melbelio.connection.callbacks.CallbackLoadAlarm;
import com.melbelio.connection.callbacks.CallbackLoadRemainder;
import com.melbelio.connection.callbacks.CallbackLogin;
import com.melbelio.connection.callbacks.CallbackPositions;
import com.melbelio.connection.callbacks.CallbackStatus;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIV2 {

    /**
     * doLogin and login2 post the same fields to the same path. This one parses into
     * CallbackLogin.
     */
    @FormUrlEncoded
    @POST("api/v2/login")
    Call<CallbackLogin> doLogin(@Field("login") String login, @Field("password") String password);

    /**
     * This variant returns the untyped JsonObject for callers that read the fields directly.
     */
    @FormUrlEncoded
    @POST("api/v2/login")
    Call<JsonObject> login2(@Field("login") String login, @Field("password") String password);

    /**
     * Unlike the older password call, this one also sends the login alongside the id.
     */
    @FormUrlEncoded
    @POST("api/v2/password")
    Call<CallbackStatus> updatePassword(@Field("id") int id, @Field("login") String login, @Field("password") String password);

    @GET("api/v2/positions")
    Call<CallbackPositions> downloadPositions(@Query("id_user") int id_user);

    /**
     * A boxed vehicle id that is null is left out of the form by Retrofit.
     */
    @FormUrlEncoded
    @POST("api/v2/vehicles/number")
    Call<CallbackStatus> updateVehicleNumber(@Field("id") Integer vh_id, @Field("nopol") String nopol);

    @GET("api/v2/alarms")
    Call<CallbackLoadAlarm> loadAlarm(@Query("id_user") int id_user);

    @FormUrlEncoded
    @POST("api/v2/alarms/delete")
    Call<CallbackStatus> deleteAlarm(@Field("id") Long id);

    @GET("api/v2/remainders")
    Call<CallbackLoadRemainder> loadRemainder(@Query("id_user") int id_user);

    @FormUrlEncoded
    @POST("api/v2/remainders/delete")
    Call<CallbackStatus> deleteRemainder(@Field("id") int id);

    /**
     * Fetches the report for one id between the from and to date strings.
     */
    @GET("api/v2/report")
    Call<CallbackDownloadReport> downloadReport(@Query("id") Integer id, @Query("fdate") String fdate, @Query("tdate") String tdate);
}
