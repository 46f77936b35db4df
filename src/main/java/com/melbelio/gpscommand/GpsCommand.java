/*
 * Mutable record of one tracker command. createCommand builds it when the command is sent, and
 * parse later fills in the reply text and reply time. Senders and the database insert read the
 * public fields directly.
 */
package com.melbelio.gpscommand;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class GpsCommand {
    public long id;
    public byte status;
    public int protocol;
    public int cmdid;
    public String imei;
    public String sent_date;
    public String nopol;
    public String response_date;
    public String msg;
    public String response;
    public String[] params;

    public static GpsCommand createCommand(int protocol, int cmdid, String imei, String nopol, String[] params){
        GpsCommand c = new GpsCommand();
        c.protocol = protocol;
        c.cmdid = cmdid;
        c.imei = imei;
        c.nopol = nopol;
        c.params = params;
        // The id is the creation time in milliseconds, so two commands created in the same
        // millisecond share an id.
        c.id = System.currentTimeMillis();
        return c;
    }

    public void parse(JsonObject jo){
        // Each key is read only when present, so a reply lacking it keeps the earlier value.
        if (jo.get("msg")!=null) {
            this.msg = jo.get("msg").getAsString();
        }
        if (jo.get("response")!=null) {
            this.response = jo.get("response").getAsString();
        }
        // response_date records the local time of parsing, not a time taken from the reply.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        this.response_date = sdf.format(calendar.getTime());
    }

}
