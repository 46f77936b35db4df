/*
 * Plain holder pairing a GpsPosition with user, nopol and imei identifiers.
 */
package com.melbelio.entities;

public class AlarmPosition {
    public GpsPosition gps;
    public long id;
    public int id_user;
    public String nopol;
    public String imei;
}
