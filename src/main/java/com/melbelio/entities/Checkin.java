/*
 * Serializable record of one check-in and check-out, with coordinates for each. The constructor
 * sets the strings to empty and the coordinates to zero, so Gson's toJson writes empty strings
 * instead of dropping null fields.
 */
package com.melbelio.entities;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Calendar;

public class Checkin implements Serializable {
    /**
     * Creation time in milliseconds; complete and id_user are not set by the constructor and stay
     * at Java's default 0.
     */
    public long id = Calendar.getInstance().getTimeInMillis();
    public String mode;
    public String imei;
    public String checkin_date;
    public String checkout_date;
    public String descr;
    public String picture;
    public double lat_checkin;
    public double lng_checkin;
    public double lat_checkout;
    public double lng_checkout;
    public byte complete;
    public int id_user;

    public Checkin(){
        mode = "";
        imei = "";
        checkin_date = "";
        checkout_date = "";
        descr = "";
        picture = "";
        lat_checkin = 0;
        lng_checkin = 0;
        lat_checkout = 0;
        lng_checkout = 0;
    }
    public String toJson()
    {
        return new Gson().toJson(this);
    }
}
