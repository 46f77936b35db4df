/*
 * Holds a customer's login profile as public fields and turns the whole object into JSON with
 * Gson. The constructor fills in defaults, so the initialised strings are never null.
 */
package com.melbelio.entities;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Calendar;

public class Login implements Serializable{
    public long id;
    public String customer;
    public String phone;
    public String phone2;
    public String address;
    public double lat;
    public double lng;
    public byte active;
    public String email;
    public String picture;
    public int limit_po;

    public Login(){
        // The id is the creation time in epoch milliseconds, so two instances made in the same
        // millisecond share an id.
        id = Calendar.getInstance().getTimeInMillis();
        limit_po = 0;
        customer = "";
        phone = "";
        address = "";
        lat = 0.0;
        lng = 0.0;
    }
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
