/*
 * Holds one GPS report for a vehicle: its identity, timestamps, coordinates, speed and heading,
 * status bytes, and text for gf, poi, parking and stops. parse(JsonObject) fills it from JSON,
 * parse(Location) overlays an Android location fix, and update copies the moving state from an
 * earlier report. calcOnlineState compares tdate with the current time. It sets the private online
 * flag, delay in seconds, and an Indonesian age label in update_time. isOnline only reads that
 * flag back. The report also builds GpsCommand objects and notification text from its own fields.
 */
package com.melbelio.entities;

import android.location.Location;

import com.melbelio.Utils;
import com.melbelio.gpscommand.GpsCommand;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ReportPosition {
    private static final String TAG = "ReportPosition";
    public String tdate;
    public String sdate;
    public String nopol;

    public String real_name;
    public String phone;
    public String imei;
    public String address;
    public String gps_brand;
    public int protocol;
    public String object_type;

    public double lat;
    public double lng;
    public float angle;
    public short sat;
    public float speed;
    public short max_park;
    public String fuel;
    public double odo;
    public String gf;
    public String poi;
    public short alarm;
    public byte acc;
    public byte charge;
    public byte batt;
    public byte fcut;
    public byte gsm;
    public byte rent = 0;
    public String park_info;
    public String stop_info;
    public String sos1 = "";
    public String sos2 = "";
    public String sos3 = "";

    public boolean hasGap = false;
    private boolean online;

    /**
     * Seconds since tdate, as set by calcOnlineState. It stays 99999 until a call manages to parse
     * tdate.
     */
    public long delay = 99999L;
    /**
     * Boxed, so getIndex fails if this is ever set to null.
     */
    public Integer index = 0;
    public String update_time;
    public String install_date;
    public String guaranty_date;
    public boolean uploaded;

    /**
     * Time spans in seconds, used by calcOnlineState. month counts 30 days, and year counts 12
     * such months, which is 31,104,000 seconds.
     */
    public static long second = 1;
    public static long minute = 60l;
    public static long hour = 60l * 60l;
    public static long day = 60l * 60l * 24l;
    public static long month = 60l * 60l * 24l * 30l;
    public static long year = 60l * 60l * 24l * 30l * 12l;
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * A new report defaults to object type car, brand concox and protocol 1, with empty text
     * fields and uploaded true. tdate, sdate, fuel, sos-free status bytes and online keep Java
     * defaults, so isDataValid is false until a tdate arrives.
     */
    public ReportPosition() {

        this.object_type = "car";
        this.update_time = "";
        this.install_date="";
        this.guaranty_date="";
        this.uploaded = true;

        this.nopol = "";
        this.real_name = "";
        this.sat = 0;
        this.gsm = 0;
        this.angle = 0.0f;
        this.speed = 0.0f;
        this.max_park = 0;
        this.address = "";
        this.poi = "";
        this.gf = "";
        this.phone = "";
        this.imei = "";
        this.lat = 0.0;
        this.lng = 0.0;
        this.acc = 0;
        this.batt = 0;
        this.charge = 0;
        this.gps_brand = "concox";
        this.protocol = 1;
        this.park_info = "";
        this.stop_info = "";
    }
    /**
     * Reads each key in its own try block, so one missing or malformed key is printed and skipped
     * without stopping the rest. Many keys are read without a has check, including nopol, imei,
     * tdate, sdate, gf, poi, fuel, the numbers, the status bytes and rent. When one of these is
     * absent, get returns null and the call throws a NullPointerException. That exception is
     * caught, and the field keeps its previous value. Returns false only for a null object.
     */
    public boolean parse(JsonObject obj) {
        if (obj == null)
            return false;

        try {
            // An empty object_type is ignored, so the current value, car by default, is kept.
            if (obj.has("object_type")) {
                String val = obj.get("object_type").getAsString();
                if(!val.isEmpty())
                this.object_type = val;
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            // The null test only catches a missing key. A JSON null value still throws in
            // getAsString and keeps the old brand.
            if(obj.get("gps_brand") != null)
            this.gps_brand = obj.get("gps_brand").getAsString();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            if (obj.has("real_name"))
                this.real_name = obj.get("real_name").getAsString();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            this.nopol = obj.get("nopol").getAsString();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            this.imei = obj.get("imei").getAsString();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            if( obj.has("phone"))
                this.phone = obj.get("phone").getAsString();
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        try {
            this.tdate = obj.get("tdate").getAsString();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            this.sdate = obj.get("sdate").getAsString();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            this.gf = obj.get("gf").getAsString();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        // A successful read never yields null, so gf is null here only if it was already null and
        // the read failed. The check guarantees gf is non-null after parse.
        if(this.gf == null)
            this.gf = "";
        try {
            this.poi = obj.get("poi").getAsString();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            this.fuel = obj.get("fuel").getAsString();
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        try {
            this.speed = obj.get("speed").getAsFloat();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            this.angle = obj.get("angle").getAsFloat();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            this.lat = obj.get("lat").getAsDouble();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            this.lng = obj.get("lng").getAsDouble();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            this.odo = obj.get("odo").getAsDouble();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            this.address = obj.get("address").getAsString();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            this.poi = obj.get("poi").getAsString();
        }
        catch(Exception e) {
            e.printStackTrace();
        }


        try {
            // Status bytes go through getAsByte, which narrows JSON numbers, so 300 would become
            // 44.
            this.acc = obj.get("acc").getAsByte();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            this.fcut = obj.get("fcut").getAsByte();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            this.charge = obj.get("charge").getAsByte();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            this.batt = obj.get("batt").getAsByte();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            this.alarm = obj.get("alarm").getAsShort();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            // max_park is the one numeric key guarded against both absence and JSON null, so it
            // keeps its value in either case.
            if( obj.has("max_park") && !obj.get("max_park").isJsonNull())
                this.max_park = obj.get("max_park").getAsShort();
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        try {
            // An absent rent key throws and is caught, which leaves rent at its field default of 0
            // on a new instance.
            this.rent = obj.get("rent").getAsByte();
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        try {
            if( obj.has("park_info"))
                this.park_info = obj.get("park_info").getAsString();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        try {
            if( obj.has("stop_info"))
                this.stop_info = obj.get("stop_info").getAsString();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Overlays the position, bearing and speed from an Android Location. getSpeed is in metres per
     * second, so multiplying by 3.6 gives km/h: 10 m/s becomes 36 km/h. A null value fails on the
     * first read, before any field is assigned.
     */
    public void parse(Location value) {
        try {
            this.lat = value.getLatitude();
            this.lng = value.getLongitude();
            // The cast to short drops the fraction of the bearing, so 123.7 is stored as 123.0.
            this.angle = (short) value.getBearing();
            this.speed = value.getSpeed() * 3.6f;

        } catch (Exception e) {
        }
    }

    /**
     * Copies timestamps, address, poi, coordinates, heading, speed, alarm, odo, park and stop
     * text, status bytes, fuel and gf from prev. Identity fields, sat, gsm, max_park, rent, delay
     * and online stay as they are on this report. A null prev fails on its first read and changes
     * nothing.
     */
    public void update(ReportPosition prev) {
        try {
            this.tdate = prev.tdate;
            this.sdate = prev.sdate;
            this.address = prev.address;
            this.poi = prev.poi;
            this.lat = prev.lat;
            this.lng = prev.lng;
            this.angle = prev.angle;
            this.alarm = prev.alarm;
            this.speed = prev.speed;
            this.odo = prev.odo;
            this.park_info = prev.park_info;
            this.stop_info = prev.stop_info;
            this.acc = prev.acc;
            this.fcut = prev.fcut;
            this.charge = prev.charge;
            this.batt = prev.batt;
            this.fuel = prev.fuel;
            this.gf = prev.gf;
            this.address = prev.address;
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets online, delay and update_time from the age of tdate. timeLimit is in milliseconds,
     * because it is compared with the raw millisecond delta. If tdate is null, online becomes
     * false and update_time stays empty. If tdate cannot be parsed, update_time stays empty, and
     * online and delay keep their earlier values.
     */
    public void calcOnlineState(long timeLimit, SimpleDateFormat serverFormat) {
        this.update_time = "";
        // This sets the zone on the caller's own formatter, so later uses of that formatter also
        // use Asia/Jakarta.
        serverFormat.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        if(tdate != null) {
            try {
                Date tempdate = serverFormat.parse(tdate);

                long offlineSeconds = 0;
                delay =0;
                long delta = 0;
                try {
                    Date curdate =Calendar.getInstance().getTime();
                    // Formatting the current time and parsing it back with the same formatter puts
                    // it in the same zone and at the same precision as tdate. Anything the pattern
                    // lacks, such as milliseconds, drops out, so the difference compares like with
                    // like.
                    curdate = serverFormat.parse(serverFormat.format(curdate));
                    delta = curdate.getTime() - tempdate.getTime();
                }
                catch(Exception e) {
                    e.printStackTrace();
                    // If the current time cannot be converted, the report is treated as 30 minutes
                    // old (1,800,000 ms). With a smaller timeLimit, that gives offline with the
                    // label 30Menit.
                    delta = 30 * 60 * 1000;
                }
                // delay is the age in whole seconds: a delta of 125,400 ms gives 125. A negative
                // delta, meaning a tdate in the future, gives 0 and also falls under timeLimit, so
                // the report shows as Sekarang.
                if (delta >= 1000)
                    delay = delta / 1000;
                else
                    delay = 0;
                if (delta <= timeLimit) {
                    online = true;
                    update_time = "Sekarang";
                } else {
                    if (delta >= 1000)
                        offlineSeconds = delta / 1000;
                    online = false;
                    // Past timeLimit but under one minute still counts as online. If delta is
                    // below 1000 ms, offlineSeconds stays 0 and the label is 0Detik.
                    if (offlineSeconds < minute) {
                        update_time = offlineSeconds + "Detik";
                        online = true;
                    } else if (offlineSeconds >= minute
                            && offlineSeconds <= 10l*minute) {
                        // 600 seconds matches this branch before the next one, so exactly ten
                        // minutes still counts as online. For example, 450 s gives 7Menit online,
                        // while 900 s gives 15Menit offline.
                        update_time = (offlineSeconds / minute) + "Menit";
                        online = true;

                    } else if (offlineSeconds >= 10l * minute
                            && offlineSeconds < hour) {
                        update_time = (offlineSeconds / minute) + "Menit";
                        online = false;
                    } else if (offlineSeconds >= hour
                            && offlineSeconds < day) {
                        // Whole hours rounded down: 7,200 s gives 2Jam and 86,399 s gives 23Jam.
                        update_time = (offlineSeconds / hour) + "Jam";
                        online = false;
                    } else {
                        // A day or more keeps online false, as set above, and shows the label with
                        // no count.
                        update_time = "Inactive";
                    }

                }
            } catch (Exception empty) {
            }

        }
        else
            online = false;
    }
    /**
     * Reflects only the last calcOnlineState call. It is false before any call, and also when that
     * call could not parse tdate.
     */
    public boolean isOnline() {
        return this.online;
    }


    /**
     * Builds a GpsCommand aimed at this report's vehicle by nopol, imei and protocol. Its id is
     * the current epoch milliseconds, so commands made in the same millisecond share an id. The
     * param array is stored by reference, so the caller's array and the command's array are the
     * same object.
     */
    public GpsCommand createCommand(int cmdid, String[] param) {
        final GpsCommand cmd1 = new GpsCommand();
        cmd1.id = Calendar.getInstance().getTimeInMillis();
        cmd1.params = param;
        cmd1.nopol = this.nopol;
        cmd1.imei = this.imei;
        cmd1.cmdid = cmdid;
        cmd1.protocol=this.protocol;
        return cmd1;
    }

    public int getIndex() {
        return this.index.intValue();
    }
    public boolean isDataValid() {
        return this.tdate != null;
    }

    /**
     * Replaces null text fields with defaults so that later string handling gets no nulls. tdate
     * and sdate get a fixed timestamp string, after which isDataValid returns true. Fields not
     * listed here, such as fuel, nopol and imei, are left as they are.
     */
    public void validate() {
        if(this.tdate  == null)
            this.tdate = "2020-01-01 00:00";
        if(this.sdate  == null)
            this.sdate = "2020-01-01 00:00";
        if(this.address  == null)
            this.address = "";
        if(this.poi  == null)
            this.poi = "";
        if(this.gf  == null)
            this.gf = "";
        if(this.real_name  == null)
            this.real_name = "";
        if(this.object_type  == null)
            this.object_type = "car";
        if(this.park_info  == null)
            this.park_info = "";
        if(this.stop_info  == null)
            this.stop_info = "";
    }

    /**
     * Builds one Indonesian text line. The engine shows Hidup only when acc is exactly 1, and the
     * battery and alarm text come from Utils. Speed is printed with two decimals in the default
     * locale. With tdate T and speed 36.5, the text starts Tanggal/Jam:TKecepatan:36.50Km/Jam.
     */
    public String toNotificationFormat() {
        String msg = "Tanggal/Jam:"+this.tdate;
        msg +="Kecepatan:"+String.format("%.2f",this.speed)+"Km/Jam";
                msg +=",Mesin:"+(this.acc == 1?"Hidup":"Mati");
                msg +=",Batt:"+Utils.toBattStatus(this.batt);
                msg +=",Alarm:"+Utils.formatAlarm(this.alarm);
                msg +=",("+this.address+")";
        return msg;

    }
}
