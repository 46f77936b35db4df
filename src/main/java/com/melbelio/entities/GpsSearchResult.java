/*
 * Holds one device search result: id, descr, nopol, imei, phone and a DeviceMember list that
 * starts empty rather than null.
 */
package com.melbelio.entities;

import com.melbelio.model.DeviceMember;

import java.util.ArrayList;
import java.util.List;

public class GpsSearchResult {
    private static final String TAG = "GpsSearchResult";
    public Integer id = 0;
    public String descr = "";
    public String nopol = "";
    public String imei = "";
    public String phone = "";

    public List<DeviceMember> members = new ArrayList<>();
}
