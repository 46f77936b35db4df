/*
 * Mutable snapshot of one tracked unit's latest GPS state. It is filled from a server JSON object
 * by parse(JsonObject), from an Android Location by parse(Location), or copied from a GpsPosition
 * or Vehicle by the update methods. calcOnlineState then derives online, delay and the update_time
 * label from tdate against the current time, so it must run after tdate is set. The object also
 * formats a CSV line, builds GpsCommand objects that carry its identity and protocol, and
 * assembles notification text.
 */
package com.melbelio.entities;

import android.location.Location;
import android.os.Build;

import com.melbelio.Utils;
import com.melbelio.gpscommand.GpsCommand;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class GpsAlarm {

    private static final String TAG ="GpsAlarm" ;
    /**
     * 1 when the unit counts as online, 0 otherwise; written by calcOnlineState and by both update
     * overloads.
     */
    public byte online = 0;
    public static final int STATE_ON = 0x01;
    public static final int STATE_OFF = 0x02;
    public static final int STATE_MOVE = 0x03;
    public static final int STATE_STOP = 0x04;
    public static final int STATE_PARK = 0x05;
    /**
     * Durations in seconds that calcOnlineState uses for its labels: day 86400, hour 3600, minute
     * 60; month is 30 days and year is 12 months. They are static and not final, so changing one
     * affects every instance.
     */
    public static long day=86400,hour = 3600,minute = 60,second = 1,month =30 * day,year = month *12;
    public boolean hasGap ;
    public int max_speed ;

    public Integer id,vh_id,id_user;
    public String tdate = "",sdate="",pdate = "";
    public String imei="" ,nopol = "",address = "",poi = "",gf = "" ,fuel = "",accon_info= "",accoff_info= "";
    public String sos1,sos2,sos3;
    public double lat,lng,odo;
    public String object_type,gps_brand;
    public int protocol;
    public String install_date,guaranty_date;
    public byte rent;
    public short alarm;

    public float speed ;
    public byte park ;
    public float angle;
    public byte acc ;
    public byte fcut ;
    public byte charge ;
    public byte batt;
    public byte gsm ;
    public short sat ;
    public int  max_park ;
    public short max_offline;
    public String update_time;
    /**
     * Age of tdate in whole seconds, as last computed by calcOnlineState.
     */
    public long delay;
    public byte remainder;
    public String remainder_info;
    public boolean uploaded;
    public int total_on,total_stop,total_move,total_park;
    public double  total_odo;
    public int status;
    public String park_info;
    public String phone;

    /**
     * The boxed id, vh_id and id_user stay null until parse or an update assigns them; max_speed,
     * odo, fcut, alarm and remainder keep Java's default 0.
     */
    public GpsAlarm(){
        pdate = "";
        hasGap = false;
        // delay keeps 99999 until calcOnlineState successfully parses tdate.
        delay  = 99999;

        // getIndex unboxes index, so starting at 0 keeps it from throwing on a fresh object.
        index = 0;
        rent = 0;
        uuid= "";
        accon_info=""; accoff_info= "";

        sos1=""; sos2=""; sos3="";
        online = 0;
        object_type = "car";

        update_time="";
        install_date="";guaranty_date="";
        remainder_info = "";
        uploaded = true;
        nopol = ""; sat = 0;
        gsm = 0;angle = 0;
        speed = 0;
        max_park = 0;
        max_offline = 0;
        address = "";
        poi = ""; gf = "";
        phone ="";imei=""; lat = 0; lng = 0;
        acc = 0; batt = 0; charge = 0;
        gps_brand = "concox";
        protocol =  1;

        total_on = 0;
        total_park = 0;
        total_move = 0;
        total_stop = 0;
        total_odo = 0;
        status = STATE_OFF;
        park_info = "";
    }

    public String uuid = "";

    public Integer index;
    /**
     * Each key is read in its own try block. A missing key keeps the current value, a value of the
     * wrong type usually resets that field to a fallback (0, empty string or "car"), and the later
     * keys still load. It returns false only for a null object.
     */
    public boolean parse(JsonObject data){

        if(data==null) return false;
        try {
            // id comes from "id" if present, otherwise from "vh_id"; a value that cannot be read
            // as an int sets id to 0.
            if(data.has("id"))       id         = data.get("id").getAsInt();
            else if(data.has("vh_id")) id = data.get("vh_id").getAsInt();
        } catch (Exception e) {
            id = 0;
            e.printStackTrace();
        }
        try {
            if(data.has("max_speed"))    max_speed      = data.get("max_speed").getAsInt();
        } catch (Exception e) {
            max_speed = 0;
            e.printStackTrace();
        }

        try { if(data.has("object_type"))  object_type  = data.get("object_type").getAsString(); } catch (Exception e) { object_type = "car"; e.printStackTrace();}
        try { if(data.has("uuid")) uuid = data.get("uuid").getAsString(); } catch (Exception e) { gps_brand = ""; e.printStackTrace(); }

        try { if(data.has("gps_brand"))  gps_brand  = data.get("gps_brand").getAsString(); } catch (Exception e) { gps_brand = ""; e.printStackTrace(); }
        // nopol is trimmed of surrounding whitespace.
        try { if(data.has("nopol"))      nopol      = data.get("nopol").getAsString().trim(); } catch (Exception e) { nopol = ""; e.printStackTrace(); }
        try { if(data.has("imei"))       imei       = data.get("imei").getAsString(); } catch (Exception e) { imei = ""; e.printStackTrace(); }
        try { if(data.has("phone"))      phone      = data.get("phone").getAsString(); } catch (Exception e) { phone = ""; e.printStackTrace(); }
        try { if(data.has("tdate"))      tdate      = data.get("tdate").getAsString(); } catch (Exception e) { tdate = ""; e.printStackTrace(); }
        try { if(data.has("sdate"))      sdate      = data.get("sdate").getAsString(); } catch (Exception e) { sdate = ""; e.printStackTrace(); }
        try { if(data.has("gf"))         gf         = data.get("gf").getAsString(); } catch (Exception e) { gf = ""; e.printStackTrace(); }
        try { if(data.has("poi"))        poi        = data.get("poi").getAsString(); } catch (Exception e) { poi = ""; e.printStackTrace(); }
        try { if(data.has("fuel"))        fuel        = data.get("fuel").getAsString(); } catch (Exception e) { fuel = ""; e.printStackTrace(); }

        try { if(data.has("speed"))    speed    = data.get("speed").getAsFloat(); } catch (Exception e) { speed = 0; e.printStackTrace(); }
        try { if(data.has("angle"))    angle    = data.get("angle").getAsFloat(); } catch (Exception e) {  e.printStackTrace(); }

        try { if(data.has("lat"))        lat        = data.get("lat").getAsDouble(); } catch (Exception e) { lat = 0; e.printStackTrace(); }
        try { if(data.has("lng"))        lng        = data.get("lng").getAsDouble(); } catch (Exception e) { lng = 0; e.printStackTrace(); }
        try { if(data.has("odo"))        odo        = data.get("odo").getAsDouble(); } catch (Exception e) { odo = 0; e.printStackTrace(); }
        try { if(data.has("address"))    address    = data.get("address").getAsString(); } catch (Exception e) { e.printStackTrace(); }
        try { if(data.has("poi"))        poi        = data.get("poi").getAsString(); } catch (Exception e) { poi = ""; e.printStackTrace(); }
        try { if(data.has("acc"))        acc        = data.get("acc").getAsByte();  } catch (Exception e) {  e.printStackTrace(); }
        try { if(data.has("fcut"))       fcut       = data.get("fcut").getAsByte();  } catch (Exception e) { fcut = 0; e.printStackTrace(); }
        try { if(data.has("charge"))     charge     = data.get("charge").getAsByte();  } catch (Exception e) { charge = 0; e.printStackTrace(); }
        try { if(data.has("gsm"))        gsm        = data.get("gsm").getAsByte();  } catch (Exception e) { gsm = 0; e.printStackTrace(); }
        try { if(data.has("sat"))        sat        = data.get("sat").getAsByte();  } catch (Exception e) { sat = 0; e.printStackTrace(); }
        try { if(data.has("batt"))       batt       = data.get("batt").getAsByte();  } catch (Exception e) { batt = 0; e.printStackTrace(); }
        try { if(data.has("alarm"))      alarm      = data.get("alarm").getAsShort(); } catch (Exception e) { alarm = 0; e.printStackTrace(); }
        try { if(data.has("max_park"))   max_park   = data.get("max_park").getAsShort(); } catch (Exception e) { max_park = 0; e.printStackTrace(); }

        try { if(data.has("rent"))  rent  = data.get("rent").getAsByte(); } catch (Exception e) { rent = 0; e.printStackTrace(); }

        try { if(data.has("park_info"))  {
            park_info = data.get("park_info").getAsString();
            // A park_info of "0Detik" (zero seconds) is stored as empty, the same as having no
            // park info.
            if(park_info.equals("0Detik"))   park_info =  "";
        }
        } catch (Exception e) { park_info = ""; e.printStackTrace(); }

        try { if(data.has("accon_info"))  accon_info  = data.get("accon_info").getAsString(); } catch (Exception e) { accon_info = ""; e.printStackTrace(); }
        try { if(data.has("accoff_info"))  accoff_info  = data.get("accoff_info").getAsString(); } catch (Exception e) { accoff_info = ""; e.printStackTrace(); }
        try {
            // sat and gsm inside a nested "prop" object override the top-level values, because
            // this block runs after them. Any failure here is ignored and keeps whatever was
            // already assigned.
            if(data.has("prop")) {
                JsonObject prop = data.getAsJsonObject("prop");
                if (prop.has("sat")) sat        = prop.get("sat").getAsByte();
                if (prop.has("gsm")) gsm        = prop.get("gsm").getAsByte();
            }
        }catch (Exception ex){

        }
        // All the totals share one try block, so the first unreadable value stops the remaining
        // totals from loading, and they keep their previous values.
        try {
            if(data.has("total_on")) {
                total_on = data.get("total_on").getAsInt();
            }
            if(data.has("total_stop"))   total_stop = data.get("total_stop").getAsInt();
            if(data.has("total_move")) {
                total_move = data.get("total_move").getAsInt();
            }
            if(data.has("total_park")) {
                total_park = data.get("total_park").getAsInt();
            }
            if(data.has("total_odo"))   total_odo = data.get("total_odo").getAsDouble();
        }catch (Exception ex) {}
        return true;
    }
    /**
     * Location speed is in metres per second, and multiplying by 3.6 gives km/h, for example 10
     * m/s becomes 36.0. The bearing is cast to short, which drops its fraction. A null Location
     * throws at the first read and leaves every field unchanged.
     */
    public void parse(Location gps){
        try {
            lat        = gps.getLatitude();
            lng        = gps.getLongitude();
            angle      = (short) gps.getBearing();
            speed      = gps.getSpeed() * 3.6f;
        }catch(Exception ex){}
    }
    /**
     * Builds one CRLF-terminated CSV record imei,time,lat,lng,speed,angle,sat. The time is the
     * device's current clock in its default time zone, not tdate.
     */
    public String toFormatGps(){
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return imei+","+dt.format(Calendar.getInstance().getTime())+","+lat+","+lng+","+speed+","+angle+","+sat+"\r\n";
    }
    /**
     * Copies the live position fields from a GpsPosition and also writes its id into vh_id; imei,
     * phone and id_user are left alone. The "0Detik" clearing changes the passed object itself. A
     * null pos or a null park_info throws at the first line, the exception is caught, and nothing
     * is copied.
     */
    public void update(GpsPosition pos){
        try {
            if(pos.park_info.equals("0Detik"))   pos.park_info =  "";
            id = pos.id;
            vh_id = pos.id;
            nopol = pos.nopol;
            tdate=pos.tdate;
            sdate=pos.sdate;
            online=pos.online;
            poi=pos.poi;
            lat=pos.lat;
            lng=pos.lng;
            angle=pos.angle;
            alarm = pos.alarm;
            speed=pos.speed;
            odo=pos.odo;
            gsm=pos.gsm;
            sat=pos.sat;
            park_info=pos.park_info;
            accon_info=pos.accon_info;
            accoff_info=pos.accoff_info;
            total_on=pos.total_on;
            total_stop=pos.total_stop;
            total_move=pos.total_move;
            total_park=pos.total_park;
            total_odo=pos.total_odo;
            acc=pos.acc;
            fcut = pos.fcut;
            charge=pos.charge;
            batt=pos.batt;
            fuel = pos.fuel;
            gf = pos.gf;
            address = pos.address;
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Copies id, nopol, imei, phone and id_user from the Vehicle and the position fields from its
     * gps. Unlike the GpsPosition overload, it does not set vh_id, it copies max_park, and it does
     * not clear "0Detik". If pos.gps is null, the copy stops after id.
     */
    public void update(Vehicle pos){
        try {
            id = pos.id;
            tdate=pos.gps.tdate;
            sdate=pos.gps.sdate;
            online=pos.gps.online;
            nopol = pos.nopol;
            imei = pos.imei;
            phone = pos.phone;

            id_user = pos.id_user;

            max_park = pos.gps.max_park;
            poi=pos.gps.poi;
            lat=pos.gps.lat;
            lng=pos.gps.lng;
            angle=pos.gps.angle;
            alarm = pos.gps.alarm;
            speed=pos.gps.speed;
            odo=pos.gps.odo;
            gsm=pos.gps.gsm;
            sat=pos.gps.sat;
            park_info=pos.gps.park_info;
            accon_info=pos.gps.accon_info;
            accoff_info=pos.gps.accoff_info;
            total_on=pos.gps.total_on;
            total_stop=pos.gps.total_stop;
            total_move=pos.gps.total_move;
            total_park=pos.gps.total_park;
            total_odo=pos.gps.total_odo;
            acc=pos.gps.acc;
            fcut = pos.gps.fcut;
            charge=pos.gps.charge;
            batt=pos.gps.batt;
            fuel = pos.gps.fuel;
            gf = pos.gps.gf;
            address = pos.gps.address;
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Measures how long ago tdate was and stores it in delay as whole seconds. An age within
     * limitOffInMs sets online=1 and update_time "Online". An older age gets a label in seconds,
     * minutes or hours (Detik, Menit, Jam), or "Inactive" past a day. The caller's formatter has
     * its time zone changed by this call.
     */
    public void calcOnlineState(long limitOffInMs,SimpleDateFormat dateformat){
        update_time = "";
        // tdate is read as Asia/Jakarta local time, which is UTC+7.
        dateformat.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        // A null tdate sets the unit offline and leaves delay unchanged. An unparsable tdate is
        // swallowed by the outer catch, which leaves online and delay as they were and update_time
        // empty.
        if(tdate==null ) { online=0; return; }
        try {



            Date now = null,pt = dateformat.parse(tdate);
            this.delay = 0;
            Long diff = Long.valueOf(0);
            try {
                // current time in UTC+7
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
                    // Both branches give the current instant, because the offset does not change
                    // the instant. The older branch goes through the formatter and back, which
                    // cuts the time to whole seconds.
                    now = Date.from(OffsetDateTime.now(ZoneOffset.ofHours(7)).toInstant());
                }else{
                    now = dateformat.parse(dateformat.format(Calendar.getInstance().getTime()));
                }
                diff = now.getTime() - pt.getTime();
            }catch (Exception ex){
                ex.printStackTrace();
                // If the current time cannot be obtained, the age defaults to 30 minutes. With the
                // 30-minute default limit from AppConfiguration (1800000 ms), that age still
                // counts as online.
                diff = (long)(30 * 60 * 1000);
            }


            // Ages under one second, including negative ones from a tdate in the future, give
            // delay 0.
            if(diff>=1000) this.delay = (long)(diff /1000);
            else this.delay = (long)0;

            // With limitOffInMs of 1800000, an age of 25 minutes is online, while 45 minutes (2700
            // s) falls through to the label branches.
            if(diff<= limitOffInMs) {
                online = 1;
                update_time = "Online";
            }
            else{
                long seconds = 0;
                if(diff>=1000) seconds = (long)(diff /1000);

                long minutes = minute;

                online = 0;
                // Example: 2700 s is not under 60 and not at most 600, but it is at least 600 and
                // below 3600, so update_time becomes "45Menit" and online stays 0. Ages up to 600
                // s still set online to 1 even past the limit, which only matters when
                // limitOffInMs is under 10 minutes.
                if( seconds <minutes){ update_time =   seconds+"Detik" ; online = 1; }
                else if( seconds >=minutes && seconds<=(10*minutes)){ update_time =   (long)(seconds/minutes)+"Menit" ;  online = 1;}
                else if(  seconds>=(10*minutes)  && seconds<hour){   update_time =  (long)(seconds/minutes)+"Menit"; }
                else if(seconds<day ) {
                    // Integer division truncates, so 7200 s gives "2Jam" and 5399 s gives "1Jam";
                    // 86400 s and more give "Inactive".
                    update_time = (long)(seconds/hour)+"Jam";
                }
                else {

                    update_time = "Inactive";
                }
            }


        }catch(Exception ex){ }

    }
    public byte isOnline(){
        return online;
    }

    /**
     * The command id is the current time in millis, and nopol, imei and protocol come from this
     * unit. The params array reference is stored as passed.
     */
    public GpsCommand createCommand(int type,String[]  params){
        GpsCommand cmd  = new GpsCommand();
        cmd.id = Calendar.getInstance().getTimeInMillis();
        cmd.params =  params;
        cmd.nopol = nopol;
        cmd.imei = imei;
        cmd.cmdid = type;
        cmd.protocol = protocol;
        return cmd;
    }


    /**
     * Throws NullPointerException if index has been set to null.
     */
    public int getIndex(){
        return index;
    }
    /**
     * Only checks that tdate is non-null; its format is not checked.
     */
    public boolean isDataValid(){return tdate!=null;}
    public String getNopol(){return nopol;}

    /**
     * Replaces null gf, poi and address with "". Those fields can become null when the update
     * methods copy null fields from their source.
     */
    public void normalizeData() {
        if (gf == null) this.gf = "";
        if (poi == null) this.poi = "";
        if(address == null) this.address = "";

    }

    /**
     * Joins the parts in the order nopol, the alarm text from Utils.formatAlarm, tdate and
     * address, with no separator added between them.
     */
    public String createNotificationInfo(){
        String alarm_info = Utils.formatAlarm(alarm);

        String info = "Nopol "+nopol;
        info += alarm_info;
        info += "Date:"+tdate;
        info += address;

        return  info;
    }
}
