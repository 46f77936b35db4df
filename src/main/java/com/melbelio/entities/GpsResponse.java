/*
 * Parses a command reply object into title, msg, success, cmdid, vh_id and nopol, and keeps the
 * raw object for getJson. Fields marked @Expose are the ones Gson writes when it is configured to
 * require that annotation. jsonObject is transient, so Java serialization skips it.
 */
package com.melbelio.entities;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class GpsResponse implements Serializable {
    @Expose
    public String title = "";

    @Expose
    public String msg = "";
    @Expose
    public boolean success = false;
    @Expose
    public int id = 0, cmdid = 0;
    @Expose
    public Integer vh_id = 0;
    @Expose
    public String date = "", nopol = "";
    transient JsonObject jsonObject = new JsonObject();

    public GpsResponse() {
    }

    /**
     * date is stamped with the device's current time, not a value from the reply. Missing keys
     * keep their defaults. A wrongly typed value stops the reads after it and returns false,
     * keeping the earlier ones. A null argument also returns false and leaves jsonObject null.
     */
    public boolean parse(JsonObject o) {
        try {
            jsonObject = o;
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
            if (o.get("title") != null) title = o.get("title").getAsString();
            if (o.get("cmdid") != null) cmdid = o.get("cmdid").getAsInt();
            if (o.get("vh_id") != null) vh_id = o.get("vh_id").getAsInt();
            if (o.get("nopol") != null) nopol = o.get("nopol").getAsString();
            if (o.get("msg") != null) msg = o.get("msg").getAsString();
            if (o.get("success") != null) success = o.get("success").getAsBoolean();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public JsonObject getJson() {
        return jsonObject;
    }
}
