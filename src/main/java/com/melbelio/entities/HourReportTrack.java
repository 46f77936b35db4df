/*
 * A plain holder for one track report row: second, status, start, finish, poi, address, duration,
 * a park flag and acc. Its strings default to empty and second to null.
 */
package com.melbelio.entities;

public class HourReportTrack {
    private static final String TAG = "HourReportTrack";
    public Integer second;
    public String status = "";
    public String start = "";
    public String finish = "";
    public String poi = "";
    public String address = "";
    public String duration = "";
    public boolean park = false;
    public byte acc = 0;

}
