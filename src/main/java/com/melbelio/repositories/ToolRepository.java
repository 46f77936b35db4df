package com.melbelio.repositories;

import android.content.Context;

import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.model.DeviceTracker;

import java.util.List;

public class ToolRepository {
    private static ToolRepository INSTANCE;
    Context context;
    GpsTrackerDatabase db;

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

    private ToolRepository(Context context) {
        this.context = context;
        db = GpsTrackerDatabase.getInstance(context);
    }

    public  void findDevice(String imei,FindDeviceCallback callback){

    }

    public  void setUser(int id,int id_user,String imei,SetUserCallback callback){

    }
}
