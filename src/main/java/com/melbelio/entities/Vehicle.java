/*
 * Holds a tracked vehicle's owner details, nopol, imei, phone and the max_park and max_speed
 * limits, with a nested GpsPosition. The constructor makes the strings empty and the limits zero,
 * while id, id_user and gps stay null.
 */
package com.melbelio.entities;

public class Vehicle {
    private static final String TAG = "Vehicle";
    public Integer id;
    public Integer id_user;
    public GpsPosition gps;

    public String real_name;
    public String owner_name;
    public String owner_phone;
    public String imei;
    public String nopol;
    public String phone;
    public int max_park;
    public int max_speed;

    public Vehicle() {
        this.real_name = "";
        this.owner_name = "";
        this.owner_phone = "";
        this.imei = "";
        this.nopol = "";
        this.phone = "";
        this.max_park = 0;
        this.max_speed = 0;
    }
}
