/*
 * Serializable settings record that toJson turns into JSON with Gson, holding notification flags,
 * activity timestamps and the GPS-off limit in minutes.
 */
package com.melbelio.entities;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Calendar;

public class AppConfiguration implements Serializable {
    public AppConfiguration() {
    }
    public  void load(){

    }
    /**
     * Defaults to the construction time in epoch milliseconds.
     */
    public long id =  Calendar.getInstance().getTimeInMillis();
    public  long last_active =0,last_upload_position = 0,last_check_invoice;

    public boolean enable_notification = true;
    public int limit_gps_asoff = 30; // 30 menit
    public boolean silent_alarm = true;
    public long last_login = 0;
    public long last_keep_alive =0;

    public String toJson()
    {
        return new Gson().toJson(this);
    }

    public long getLimitGpsOffInMilisecond(){
        // A zero or negative limit is rewritten to 10 before conversion, so 0 yields 600000 ms;
        // the default 30 yields 1800000 ms.
        if(this.limit_gps_asoff<=0) this.limit_gps_asoff = 10;
        int minute  = 60 * 1000;
        return limit_gps_asoff * minute;
    }




}
