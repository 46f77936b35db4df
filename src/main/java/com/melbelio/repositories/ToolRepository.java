/*
 * Runs two one-off device calls on the API: it looks up trackers by IMEI and assigns a device to a
 * user. Every outcome is delivered on the main thread through a handler. The status is true only
 * when the response body's code is exactly "SUCCESS". A missing body or a transport failure gives
 * false, with the HTTP reason phrase or the throwable's message.
 */
package com.melbelio.repositories;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melbelio.connection.APIFactory;
import com.melbelio.connection.callbacks.CallbackDeviceTracker;
import com.melbelio.connection.callbacks.CallbackStatus;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.model.DeviceTracker;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ToolRepository {
    private static ToolRepository INSTANCE;
    Context context;
    GpsTrackerDatabase db;
    /**
     * Bound to the main Looper, so every callback below runs on the UI thread wherever Retrofit
     * completes.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public interface  FindDeviceCallback {
        void onFinish(boolean status,String msg,List<DeviceTracker> trackerList);
    }

    public  interface  SetUserCallback{
        void onFinish(boolean status,String msg);
    }

    public  static  ToolRepository getInstance(Context context){
        if(INSTANCE==null){
            synchronized (ToolRepository.class){
                if(INSTANCE==null){
                    INSTANCE =new ToolRepository(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Private, so instances come only from getInstance, which keeps the first Context it is given.
     */
    private ToolRepository(Context context) {
        this.context = context;
        db = GpsTrackerDatabase.getInstance(context);
    }

    /**
     * A null body, which Retrofit returns for non-2xx responses, gives false, the HTTP reason
     * phrase and a null list.
     */
    public  void findDevice(String imei,FindDeviceCallback callback){
        APIFactory.getInstance(context).findDevice(imei).enqueue(new Callback<CallbackDeviceTracker>() {
            @Override
            public void onResponse(Call<CallbackDeviceTracker> call, Response<CallbackDeviceTracker> response) {
                CallbackDeviceTracker body = response.body();
                if (body == null) {
                    handler.post(() -> callback.onFinish(false, response.message(), null));
                    return;
                }
                // The rows from the body are passed on even when code is not "SUCCESS".
                handler.post(() -> callback.onFinish(body.code.equals("SUCCESS"), body.msg, body.rows));
            }

            @Override
            public void onFailure(Call<CallbackDeviceTracker> call, Throwable t) {
                handler.post(() -> callback.onFinish(false, t.getMessage(), null));
            }
        });
    }

    /**
     * Sends id, id_user and imei in one request; the callback carries only a status and a message.
     */
    public  void setUser(int id,int id_user,String imei,SetUserCallback callback){
        APIFactory.getInstance(context).setUser(id, id_user, imei).enqueue(new Callback<CallbackStatus>() {
            @Override
            public void onResponse(Call<CallbackStatus> call, Response<CallbackStatus> response) {
                CallbackStatus body = response.body();
                if (body == null) {
                    handler.post(() -> callback.onFinish(false, response.message()));
                    return;
                }
                handler.post(() -> callback.onFinish(body.code.equals("SUCCESS"), body.getMsg()));
            }

            @Override
            public void onFailure(Call<CallbackStatus> call, Throwable t) {
                handler.post(() -> callback.onFinish(false, t.getMessage()));
            }
        });
    }
}
