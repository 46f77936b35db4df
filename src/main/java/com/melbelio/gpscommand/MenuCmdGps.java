/*
 * Holds one command menu entry: command id, vehicle id, IMEI, description and one label pair.
 */
package com.melbelio.gpscommand;

import android.util.Pair;

public class MenuCmdGps {
    public int cmdid;
    public int vh_id;
    public String menu;
    public String imei;
    public String descr;
    public Pair<String, String> fields;
    /**
     * vh_id is unboxed, so null throws NullPointerException. Only fields[0] is kept.
     */
    public MenuCmdGps(int cmdid, Integer vh_id, String imei, String descr, Pair<String, String> ... fields) {
        this.cmdid = cmdid;
        this.menu = menu;
        this.descr = descr;
        this.vh_id = vh_id;
        this.imei = imei;
        this.fields = (fields != null && fields.length > 0) ? fields[0] : null;
    }

    private void setFields(){}

}
