/*
 * Tracked device record with id, nopol, IMEI and real_name, empty by default.
 */
package com.melbelio.model;

public class DeviceTracker {
    public int id = 0;
    public String nopol = "";
    public String imei = "";
    public String real_name = "";
}
