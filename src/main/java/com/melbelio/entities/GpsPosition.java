/*
 * Holds one tracked unit's latest GPS fix and status as a flat set of public, mutable fields. The
 * fields are filled from a Gson JsonObject or an Android Location by the two parse overloads, or
 * copied from another GpsPosition or a Vehicle by the two update overloads. calcOnlineState must
 * run after tdate has been filled. It compares tdate with the current time at UTC+7 and sets
 * delay, online and update_time, using the second, minute, hour and day constants as band limits.
 * The other methods read the fields back as a CSV line, a GpsCommand or notification text.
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

public class GpsPosition {
    /**
     * Status codes run 1 to 5 in steps of one; the constructor starts every instance at STATE_OFF,
     * which is 2.
     */
    public final static int STATE_ON = 1;
    public final static int STATE_OFF = STATE_ON + 1;
    public final static int STATE_MOVE = STATE_OFF + 1;
    public final static int STATE_STOP = STATE_MOVE + 1;
    public final static int STATE_PARK = STATE_STOP + 1;
    private static final String TAG = "GpsPosition";
    /**
     * These time units count seconds: minute is 60, hour 3600 and day 86400. calcOnlineState
     * compares a delay in seconds with them. month is 30 days and year is 360 days. None of them
     * are final, so reassigning one changes those bands everywhere.
     */
    public static long second = 1;
    public static long minute = second * 60;
    public static long hour = minute * 60;

    public static long day = hour * 24;
    public static long month = day * 30;
    public static long year = day * 12 * 30;
    public String real_name = "";
    public String owner_name = "";
    public String owner_phone = "";
    public String uuid = "";
    /**
     * Timestamp string that calcOnlineState parses with the caller's formatter. It starts as ""
     * rather than null, so isDataValid is true from construction.
     */
    public String tdate = "";
    public String sdate = "";
    public String pdate = "";
    public String imei = "";
    public String nopol = "";
    public String address = "";
    public String poi = "";
    public String gf = "";
    public String fuel = "";
    public String accon_info = "";
    public String accoff_info = "";

    public short alarm;
    public float speed;
    public byte park;
    public float angle;
    public byte acc;
    public byte batt;
    public byte gsm;
    public byte charge;
    public short sat;
    public byte fcut;
    /**
     * Only numeric field that defaults to -1. parse changes it only when a "door" key is present.
     */
    public short door;
    public double temp;
    public int max_park;
    public int max_speed;
    public short max_offline;
    public String sos1;
    public String sos2;
    public String sos3;
    public double lat;
    public double lng;
    public double odo;
    public double mileage;
    public String object_type;
    public String gps_brand;
    public int protocol;
    public String install_date;
    public String guaranty_date;
    public byte rent;
    public boolean hasGap;
    public byte online;
    public String phone;
    public String update_time;
    /**
     * Seconds since tdate, written by calcOnlineState. The constructor starts it at 99999.
     */
    public long delay;
    public byte remainder;
    public String remainder_info;
    public Integer index;
    /**
     * The constructor sets this to false and later to true, so new instances end with true.
     */
    public boolean uploaded;
    public int total_on;
    public int total_park;
    public int total_move;
    public int total_stop;
    public double total_odo;
    public int status;
    public String park_info;
    public Integer id, id_user;

    /**
     * Many fields are assigned twice, and the later value wins: gps_brand ends as "concox", delay
     * as 99999 and uploaded as true. id and id_user are never set here, so they stay null until
     * parse or update fills them.
     */
    public GpsPosition() {

        this.alarm = 0;
        this.speed = 0.0f;
        this.park = 0;
        this.angle = 0.0f;
        this.acc = 0;
        this.batt = 0;
        this.gsm = 0;
        this.charge = 0;
        this.sat = 0;
        this.fcut = 0;
        this.door = -1;
        this.temp = 0;
        this.max_park = 0;
        this.max_speed = 0;
        this.max_offline = 0;
        this.sos1 = "";
        this.sos2 = "";
        this.sos3 = "";
        this.lat = 0;
        this.lng = 0;
        this.odo = 0;
        this.mileage = 0;
        this.object_type = "car";
        this.gps_brand = "";
        this.protocol = 1;
        this.install_date = "";
        this.guaranty_date = "";
        this.rent = 0;
        this.hasGap = false;
        this.online = 0;
        this.phone = "";
        this.update_time = "";
        this.delay = 0;
        this.remainder = 0;
        this.remainder_info = "";
        this.index = 0;
        this.uploaded = false;
        this.total_on = 0;
        this.total_park = 0;
        this.total_move = 0;
        this.total_stop = 0;
        this.total_odo = 0;
        this.status = STATE_OFF;
        this.pdate = "";
        this.hasGap = false;
        this.delay = 99999;
        this.index = 0;
        this.rent = 0;
        this.uuid = "";
        this.accon_info = "";
        this.accoff_info = "";
        this.owner_name = "";
        this.owner_phone = "";
        this.sos1 = "";
        this.sos2 = "";
        this.sos3 = "";
        this.online = 0;
        this.object_type = "car";
        this.update_time = "";
        this.install_date = "";
        this.guaranty_date = "";
        this.uploaded = true;
        this.nopol = "";
        this.real_name = "";
        this.sat = 0;
        this.gsm = 0;
        this.angle = 0;
        this.speed = 0;
        this.max_park = 0;
        this.max_offline = 0;
        this.address = "";
        this.poi = "";
        this.gf = "";
        this.phone = "";
        this.imei = "";
        this.lat = 0;
        this.lng = 0;
        this.acc = 0;
        this.batt = 0;
        this.charge = 0;
        this.gps_brand = "concox";
        this.protocol = 1;
        this.park_info = "";
    }

    /**
     * Returns false only for a null object; otherwise it returns true. Each key is read in its own
     * try block, so one malformed value does not stop the rest. A missing key leaves the current
     * value in place. When a key fails, some fields reset to a default and others keep their old
     * value.
     */
    public boolean parse(JsonObject o) {
        if (o == null) return false;
        try {
            if (o.has("id")) {
                // "id" takes priority over "vh_id". The second key is read only when "id" is
                // absent.
                id = o.get("id").getAsInt();
            } else if (o.has("vh_id")) {
                id = o.get("vh_id").getAsInt();
            }
        } catch (Exception e) {
            id = 0;
            e.printStackTrace();
        }
        try {
            if (o.has("max_speed")) max_speed = o.get("max_speed").getAsInt();
        } catch (Exception e) {
            max_speed = 0;
            e.printStackTrace();
        }
        try {
            if (o.has("object_type")) object_type = o.get("object_type").getAsString();
        } catch (Exception e) {
            object_type = "car";
            e.printStackTrace();
        }
        try {
            if (o.has("uuid")) uuid = o.get("uuid").getAsString();
        } catch (Exception e) {
            gps_brand = "";
            e.printStackTrace();
        }
        try {
            if (o.has("gps_brand")) gps_brand = o.get("gps_brand").getAsString();
        } catch (Exception e) {
            gps_brand = "";
            e.printStackTrace();
        }
        try {
            if (o.has("real_name")) {
                real_name = o.get("real_name").getAsString();
            }
        } catch (Exception e) {
            real_name = "";
            e.printStackTrace();
        }
        try {
            if (o.has("id_user")) id_user = o.get("id_user").getAsInt();
        } catch (Exception e) {
            id_user = 0;
            e.printStackTrace();
        }
        try {
            if (o.has("owner_name")) owner_name = o.get("owner_name").getAsString();
        } catch (Exception e) {
            owner_name = "";
            e.printStackTrace();
        }
        try {
            if (o.has("owner_phone")) owner_phone = o.get("owner_phone").getAsString();
        } catch (Exception e) {
            owner_phone = "";
            e.printStackTrace();
        }
        try {
            // nopol is the only string that is trimmed on the way in.
            if (o.has("nopol")) nopol = o.get("nopol").getAsString().trim();
        } catch (Exception e) {
            nopol = "";
            e.printStackTrace();
        }
        try {
            if (o.has("imei")) imei = o.get("imei").getAsString();
        } catch (Exception e) {
            imei = "";
            e.printStackTrace();
        }
        try {
            if (o.has("phone")) phone = o.get("phone").getAsString();
        } catch (Exception e) {
            phone = "";
            e.printStackTrace();
        }
        try {
            if (o.has("tdate")) {
                tdate = o.get("tdate").getAsString();
            }
        } catch (Exception e) {
            tdate = "";
            e.printStackTrace();
        }
        try {
            if (o.has("sdate")) {
                sdate = o.get("sdate").getAsString();
            }
        } catch (Exception e) {
            sdate = "";
            e.printStackTrace();
        }
        try {
            if (o.has("gf")) gf = o.get("gf").getAsString();
        } catch (Exception e) {
            gf = "";
            e.printStackTrace();
        }
        try {
            if (o.has("poi")) poi = o.get("poi").getAsString();
        } catch (Exception e) {
            poi = "";
            e.printStackTrace();
        }
        try {
            if (o.has("fuel")) fuel = o.get("fuel").getAsString();
        } catch (Exception e) {
            fuel = "";
            e.printStackTrace();
        }

        try {
            if (o.has("odo")) odo = o.get("odo").getAsDouble();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (o.has("mileage")) mileage = o.get("mileage").getAsDouble();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (o.has("door")) {
                door = o.get("door").getAsShort();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (o.has("speed")) {
                speed = o.get("speed").getAsFloat();
            }
        } catch (Exception e) {
            speed = 0;
            e.printStackTrace();
        }
        try {
            if (o.has("angle")) {
                angle = o.get("angle").getAsFloat();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (o.has("lat")) {
                lat = o.get("lat").getAsDouble();
            }
        } catch (Exception e) {
            lat = 0;
            e.printStackTrace();
        }
        try {
            if (o.has("lng")) {
                lng = o.get("lng").getAsDouble();
            }
        } catch (Exception e) {
            lng = 0;
            e.printStackTrace();
        }
        try {
            if (o.has("odo")) odo = o.get("odo").getAsDouble();
        } catch (Exception e) {
            odo = 0;
            e.printStackTrace();
        }
        try {
            if (o.has("address")) {
                address = o.get("address").getAsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (o.has("poi")) poi = o.get("poi").getAsString();
        } catch (Exception e) {
            poi = "";
            e.printStackTrace();
        }
        try {
            if (o.has("acc")) acc = o.get("acc").getAsByte();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (o.has("fcut")) {
                fcut = o.get("fcut").getAsByte();
            }
        } catch (Exception e) {
            fcut = 0;
            e.printStackTrace();
        }
        try {
            if (o.has("charge")) charge = o.get("charge").getAsByte();
        } catch (Exception e) {
            charge = 0;
            e.printStackTrace();
        }
        try {
            if (o.has("gsm")) gsm = o.get("gsm").getAsByte();
        } catch (Exception e) {
            gsm = 0;
            e.printStackTrace();
        }
        try {
            // sat is read as a byte and then widened to short.
            if (o.has("sat")) sat = (short) o.get("sat").getAsByte();
        } catch (Exception e) {
            sat = 0;
            e.printStackTrace();
        }
        try {
            if (o.has("batt")) batt = o.get("batt").getAsByte();
        } catch (Exception e) {
            batt = 0;
            e.printStackTrace();
        }
        try {
            if (o.has("alarm")) alarm = o.get("alarm").getAsShort();
        } catch (Exception e) {
            alarm = 0;
            e.printStackTrace();
        }
        try {
            if (o.has("max_park")) max_park = o.get("max_park").getAsShort();
        } catch (Exception e) {
            max_park = 0;
            e.printStackTrace();
        }
        try {
            if (o.has("rent")) rent = o.get("rent").getAsByte();
        } catch (Exception e) {
            rent = 0;
            e.printStackTrace();
        }
        try {
            if (o.has("park_info")) {
                park_info = o.get("park_info").getAsString();
                // "0Detik" is the text calcOnlineState's seconds band produces for a zero gap. It
                // is blanked here and again in update(GpsPosition).
                if (park_info.equals("0Detik")) park_info = "";
            }
        } catch (Exception e) {
            park_info = "";
            e.printStackTrace();
        }
        try {
            if (o.has("accon_info")) accon_info = o.get("accon_info").getAsString();
        } catch (Exception e) {
            accon_info = "";
            e.printStackTrace();
        }
        try {
            if (o.has("accoff_info")) accoff_info = o.get("accoff_info").getAsString();
        } catch (Exception e) {
            accoff_info = "";
            e.printStackTrace();
        }

        try {
            // The nested "prop" object is read after the top-level sat and gsm, so its values
            // override them. Failures here are swallowed without a trace.
            if (o.has("prop")) {
                JsonObject pr = o.getAsJsonObject("prop");
                if (pr.has("sat")) sat = (short) pr.get("sat").getAsByte();
                if (pr.has("gsm")) gsm = pr.get("gsm").getAsByte();
            }
        } catch (Exception e) {
        }

        // The five totals share one try block. A bad value stops every read after it: a
        // non-numeric total_move leaves total_park and total_odo unchanged.
        try {
            if (o.has("total_on")) total_on = o.get("total_on").getAsInt();
            if (o.has("total_stop")) total_stop = o.get("total_stop").getAsInt();
            if (o.has("total_move")) total_move = o.get("total_move").getAsInt();
            if (o.has("total_park")) total_park = o.get("total_park").getAsInt();
            if (o.has("total_odo")) total_odo = o.get("total_odo").getAsDouble();
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Bearing is cut to whole degrees by the short cast before it is stored as a float. Speed goes
     * from m/s to km/h, so 10 m/s becomes 36.0. A null location throws inside the try, and the
     * exception is swallowed with no field changed.
     */
    public void parse(Location location) {
        try {
            lat = location.getLatitude();
            lng = location.getLongitude();
            angle = (short) location.getBearing();
            speed = location.getSpeed() * 3.6f;
        } catch (Exception e) {
        }
    }

    /**
     * The timestamp is the device's current time in its default zone, not tdate. Fields are joined
     * in the order imei, time, lat, lng, speed, angle, sat, and the line ends with CRLF.
     */
    public String toFormatGps() {
        String mask = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(mask);
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        String d = sdf.format(date);
        return imei + "," + d + "," + lat + "," + lng + "," + speed + "," + angle + "," + sat + "\r\n";
    }

    /**
     * Copies only live-state fields. imei, nopol, phone, real_name, id_user, max_park, uuid,
     * status, delay and update_time are kept from this instance. The source's park_info is
     * modified in place. If p or p.park_info is null, the exception comes before any copy, so
     * nothing changes.
     */
    public void update(GpsPosition p) {
        try {
            if (p.park_info.equals("0Detik")) p.park_info = "";
            this.id = p.id;
            this.tdate = p.tdate;
            this.sdate = p.sdate;
            this.online = p.online;
            this.poi = p.poi;
            this.lat = p.lat;
            this.lng = p.lng;
            this.angle = p.angle;
            this.alarm = p.alarm;
            this.speed = p.speed;
            this.odo = p.odo;
            this.gsm = p.gsm;
            this.sat = p.sat;
            this.park_info = p.park_info;
            this.accon_info = p.accon_info;
            this.accoff_info = p.accoff_info;
            this.total_on = p.total_on;
            this.total_stop = p.total_stop;
            this.total_move = p.total_move;
            this.total_park = p.total_park;
            this.total_odo = p.total_odo;
            this.acc = p.acc;
            this.fcut = p.fcut;
            this.charge = p.charge;
            this.batt = p.batt;
            this.fuel = p.fuel;
            this.gf = p.gf;
            this.address = p.address;
            this.rent = p.rent;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike update(GpsPosition), this also copies identity fields from the Vehicle itself and
     * reads state from p.gps. If p.gps is null, only id is changed before the exception is caught.
     */
    public void update(Vehicle p) {
        try {
            this.id = p.id;
            this.tdate = p.gps.tdate;
            this.sdate = p.gps.sdate;
            this.online = p.gps.online;
            this.nopol = p.nopol;
            this.imei = p.imei;
            this.phone = p.phone;
            // real_name is replaced only when the Vehicle's name has non-whitespace text, so a
            // blank name never erases a known one.
            if (!p.real_name.isBlank() && !p.real_name.isEmpty()) this.real_name = p.real_name;
            this.id_user = p.id_user;
            this.max_park = p.gps.max_park;
            this.poi = p.gps.poi;
            this.lat = p.gps.lat;
            this.lng = p.gps.lng;
            this.angle = p.gps.angle;
            this.alarm = p.gps.alarm;
            this.speed = p.gps.speed;
            this.odo = p.gps.odo;
            this.gsm = p.gps.gsm;
            this.sat = p.gps.sat;
            this.park_info = p.gps.park_info;
            this.accon_info = p.gps.accon_info;
            this.accoff_info = p.gps.accoff_info;
            this.total_on = p.gps.total_on;
            this.total_stop = p.gps.total_stop;
            this.total_move = p.gps.total_move;
            this.total_park = p.gps.total_park;
            this.total_odo = p.gps.total_odo;
            this.acc = p.gps.acc;
            this.fcut = p.gps.fcut;
            this.charge = p.gps.charge;
            this.batt = p.gps.batt;
            this.fuel = p.gps.fuel;
            this.gf = p.gps.gf;
            this.address = p.gps.address;
            this.rent = p.gps.rent;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * update_time is cleared first. The later steps set it again only after tdate parses. If tdate
     * does not parse, the method returns with update_time empty and online and delay unchanged.
     */
    public void calcOnlineState(long limit_offline_ms, SimpleDateFormat sdf) {

        update_time = "";
        // This changes the caller's formatter for good, so tdate is read as Jakarta time (UTC+7),
        // matching the +7 offset used below.
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        if (tdate != null) {
            Date d;
            try {
                d = sdf.parse(tdate);
            } catch (Exception e) {
                return;
            }
            // delay is reset only after tdate has parsed, so an unparseable tdate keeps the
            // previous delay.
            delay = 0;
            Long delayed = 0L;

            try {
                Date current;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The offset only changes how the moment is displayed. toInstant yields the
                    // current instant in any zone, so this is simply now.
                    current = Date.from(OffsetDateTime.now(ZoneOffset.ofHours(7)).toInstant());
                } else {
                    Calendar cal = Calendar.getInstance();
                    Date date = cal.getTime();
                    // Formats now in Jakarta time and parses it back with the same formatter. This
                    // drops any precision the pattern lacks, so both times compare at the same
                    // granularity.
                    current = sdf.parse(sdf.format(date));
                }
                delayed = current.getTime() - d.getTime();
            } catch (Exception e) {
                // If the current time cannot be obtained, a 30-minute gap (1,800,000 ms) is
                // assumed. That is 1800 s, which lands in the offline "Menit" band when the limit
                // is smaller.
                delayed = 30 * 60 * 1000L;
                e.printStackTrace();
            }
            // delay is kept in seconds, while the offline limit is compared in milliseconds
            if (delayed >= 1000) delay = delayed / 1000;
            else delay = 0;
            // Both sides are in milliseconds, and a gap equal to the limit still counts as online.
            if (delayed <= limit_offline_ms) {
                online = 1;
                update_time = "Online";
            } else {

                // From here delayed is in seconds, so it can be compared with the second-based
                // constants.
                if (delayed >= 1000) delayed = delayed / 1000;
                else delayed = 0L;

                online = 0;
                // Worked bands: 45 s gives "45Detik" online; 300 s gives "5Menit" online; exactly
                // 600 s gives "10Menit" online; 601 s also prints "10Menit" but offline; 7200 s
                // gives "2Jam"; 86400 s or more gives "Inactive" with online left at 0.
                if (delayed < minute) {
                    update_time = delayed + "Detik";
                    online = 1;
                } else if (delayed >= minute && delayed <= (minute * 10)) {
                    update_time = delayed / minute + "Menit";
                    online = 1;
                } else if (delayed >= (minute * 10) && delayed < hour) {
                    update_time = delayed / minute + "Menit";
                    online = 0;
                } else if (delayed >= hour && delayed < day) {
                    update_time = (delayed / (hour)) + "Jam";
                    online = 0;
                } else {
                    update_time = "Inactive";
                }
            }
        } else {
            // A null tdate marks the unit offline and leaves delay unchanged and update_time
            // empty.
            online = 0;
        }
    }

    public byte isOnline() {
        return online;
    }

    /**
     * The command id is the current time in milliseconds, so two commands created in the same
     * millisecond share an id. args is stored as given, not copied.
     */
    public GpsCommand createCommand(int cmd, String[] args) {
        GpsCommand cmds = new GpsCommand();
        cmds.id = Calendar.getInstance().getTimeInMillis();
        cmds.params = args;
        cmds.nopol = nopol;
        cmds.imei = imei;
        cmds.cmdid = cmd;
        cmds.protocol = protocol;
        return cmds;
    }

    /**
     * Unboxes index. The constructor sets it to 0, so it throws only if index is later set to
     * null.
     */
    public int getIndex() {
        return index;
    }

    /**
     * Only checks for null. An empty or unparseable tdate still counts as valid here.
     */
    public boolean isDataValid() {
        return tdate != null;
    }

    public String getNopol() {
        return nopol;
    }

    /**
     * Replaces null in gf, poi and address with "" so later string concatenation and comparisons
     * see text rather than null.
     */
    public void normalizeData() {
        if (gf == null) gf = "";
        if (poi == null) poi = "";
        if (address == null) address = "";
    }

    /**
     * The pieces are joined with no separators: "Nopol " and nopol, then the text from
     * Utils.formatAlarm(alarm), then "Date:" and tdate, then address.
     */
    public String createNotificationInfo() {
        String s = "";
        s += Utils.formatAlarm(alarm);
        String sn = "Nopol " + nopol;
        sn += s;
        sn += "Date:" + tdate;
        sn += address;
        return sn;
    }
}
