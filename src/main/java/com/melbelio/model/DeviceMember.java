/*
 * Links a device id to a member id, with nopol, IMEI and real_name empty by default.
 */
package com.melbelio.model;

public class DeviceMember {
    public int id = 0;
    public int id_device = 0;
    public int id_member = 0;
    public String nopol = "";
    public String imei = "";
    public String real_name = "";
}
