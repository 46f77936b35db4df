/*
 * Device settings that parse copies from a JSON object: id, gps_brand, nopol and imei. Each field
 * is read in its own try block, so a missing or mistyped key leaves that field unchanged while the
 * others still load, and parse always returns true.
 */
package com.melbelio.entities;

import android.util.Log;

import com.google.gson.JsonObject;

public class GpsDevice {
    private static final String TAG = "GpsDevice";
    public int id,id_user;

    public String  nopol;
    public String type = "editdevice";
    public String object_type = "car";
    public String phone = "";
    public String imei = "";
    public String gps_brand = "concox";
    public int protocol = 1;
    public String install_date = "", guaranty_date = "";

    public boolean parse(JsonObject data){
        try { id          = data.get("id").getAsInt();  }catch (Exception ex){ ex.printStackTrace(); }

        // gps_brand is only overwritten when the key exists, so otherwise it keeps "concox".
        try { if(data.get("gps_brand")!=null) gps_brand    = data.get("gps_brand").getAsString();  }catch (Exception ex){ ex.printStackTrace(); }
        // Logs the previous and new nopol with the class tag.
        try { String oldNopol = nopol; nopol       = data.get("nopol").getAsString();  Log.d(TAG, "Update Nopol Old=>"+oldNopol+", NewNopol=>"+nopol);  }catch (Exception ex){ ex.printStackTrace(); }
        try { imei       = data.get("imei").getAsString();  }catch (Exception ex){ ex.printStackTrace(); }
        return true;
    }
}
