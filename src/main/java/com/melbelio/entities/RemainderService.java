/*
 * Represents a service reminder: the last service date and odometer, the remainder values, the due
 * flags and the warning values. parse(JsonObject) loads it from JSON key by key, and most keys are
 * guarded against JSON null so they keep their defaults. parse(RemainderService) copies the
 * service and warning state from another instance onto this one, but leaves this one's ids and
 * identity fields alone. The private warning bytes are reachable only through the getters and
 * setters or that copy. toNotificationFormat turns the service date and odometer into a short text
 * line.
 */
package com.melbelio.entities;

import com.google.gson.JsonObject;

public class RemainderService {
    private static final String TAG = "RemainderService";
    public String imei;
    public String nopol;
    public String real_name;
    public int id_user;

    public String service_name;
    public String interval_timecat;
    public String service_date;
    public int service_odo;
    public byte due_date;
    public byte due_odo;
    public int interval_remainder;
    public int odo_remainder;
    public String date_remainder;

    public String warning_odo;
    public String warning_date;
    public String notify_level;

    /**
     * Private warning flags. They change only through the setters or through
     * parse(RemainderService). parse(JsonObject) never writes them, so they are separate from the
     * warning_odo and warning_date strings that come from JSON.
     */
    private byte warningDate;
    private byte warningOdo;
    public int id;
    public int vh_id;
    public double odo;
    public byte trigger_alarm;
    public int index;

    public String tdate;

    public byte finish;
    /**
     * Sets most fields to empty or zero. imei, nopol, real_name, interval_timecat, warning_odo,
     * warning_date and notify_level stay null. id_user, interval_remainder and finish stay zero.
     */
    public RemainderService() {
        this.warningDate=0;
        this.warningOdo=0;

        this.service_name = "";
        this.service_date = "";
        this.service_odo = 0;
        this.due_date = 0;
        this.due_odo = 0;
        this.odo_remainder = 0;
        this.date_remainder = "";
        this.id = 0;
        this.vh_id = 0;
        this.odo = 0.0;
        this.index=0;
        this.tdate = "";
        this.trigger_alarm=0;
    }

    /**
     * Returns false only for a null object, otherwise true. A field keeps its current value if its
     * key is absent, if the value is JSON null (where a guard exists), or if the value cannot be
     * converted. On a reused instance, any key the new JSON lacks therefore leaves the old value
     * in place. id, nopol and service_name have no null guard, so a JSON null there throws inside
     * the try block and is only printed.
     */
    public boolean parse(JsonObject obj) {
        if (obj == null)
            return false;
        if (obj.has("id"))
            try {
                this.id = obj.get("id").getAsInt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (obj.has("vh_id"))
            try {
                // JSON null is not Java null, so the isJsonNull check is what keeps the previous
                // vh_id when the server sends null.
                if(!obj.get("vh_id").isJsonNull())
                this.vh_id = obj.get("vh_id").getAsInt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (obj.has("nopol"))
            try {
                if (obj.has("nopol")) {
                    this.nopol = obj.get("nopol").getAsString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (obj.has("service_name"))
            try {
                this.service_name = obj.get("service_name").getAsString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (obj.has("due_date"))
            try {
                // A JSON number is narrowed to a byte, so 300 would become 44. A non-numeric
                // string throws and keeps the old value.
                if (!obj.get("due_date").isJsonNull())
                    this.due_date = obj.get("due_date").getAsByte();
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (obj.has("due_odo"))
            try {
                if (!obj.get("due_odo").isJsonNull())
                    this.due_odo = obj.get("due_odo").getAsByte();
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (obj.has("trigger_alarm"))
            try {
                if(!obj.get("trigger_alarm").isJsonNull())
                    this.trigger_alarm = obj.get("trigger_alarm").getAsByte();
            } catch (Exception e) {
                e.printStackTrace();
            }

        if (obj.has("odo"))
            try {
                if (!obj.get("odo").isJsonNull())
                    this.odo = obj.get("odo").getAsDouble();
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (obj.has("service_date"))
            try {
                if (!obj.get("service_date").isJsonNull())
                    this.service_date = obj.get("service_date").getAsString();
            } catch (Exception e) {
                e.printStackTrace();
            }

        if (obj.has("service_odo"))
            try {
                if (!obj.get("service_odo").isJsonNull())
                    this.service_odo = obj.get("service_odo").getAsInt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (obj.has("odo_remainder"))
            try {
                if (!obj.get("odo_remainder").isJsonNull())
                    this.odo_remainder = obj.get("odo_remainder").getAsInt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (obj.has("date_remainder"))
            try {
                if (!obj.get("date_remainder").isJsonNull())
                    this.date_remainder = obj.get("date_remainder").getAsString();
            } catch (Exception e) {
                e.printStackTrace();
            }


        if (obj.has("warning_odo"))
            try {
                if (!obj.get("warning_odo").isJsonNull()) {
                    this.warning_odo = obj.get("warning_odo").getAsString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (obj.has("warning_date"))
            try {
                if (!obj.get("warning_date").isJsonNull())
                    this.warning_date = obj.get("warning_date").getAsString();
            } catch (Exception e) {
                e.printStackTrace();
            }

        return true;
    }
    /**
     * Example: service_date "D" and service_odo 15000 give "Service Date:D,Service Odo:15000". A
     * null service_date is printed as the text null.
     */
    public String toNotificationFormat() {
        return "Service Date:" +service_date +
                ",Service Odo:"+String.valueOf(service_odo);
    }


    /**
     * Copies the odometer, service, remainder, due, warning and alarm values from srv. It does not
     * copy id, vh_id, nopol, index, tdate, interval_timecat, interval_remainder or the user
     * fields, so this entry keeps its identity while its state is refreshed. srv must not be null.
     */
    public void parse(RemainderService srv) {
        this.odo = srv.odo;
        this.service_name = srv.service_name;
        this.service_odo = srv.service_odo;
        this.service_date = srv.service_date;
        this.date_remainder = srv.date_remainder;
        this.odo_remainder = srv.odo_remainder;
        this.due_odo = srv.due_odo;
        this.due_date = srv.due_date;
        this.warning_date = srv.warning_date;
        this.warning_odo = srv.warning_odo;
        this.trigger_alarm = srv.trigger_alarm;
        // The private warning bytes are read straight from srv, which the language allows because
        // both objects are of this class.
        this.warningOdo=srv.warningOdo;
        this.warningDate=srv.warningDate;
    }

    public byte getWarningOdo() {
        return warningOdo;
    }

    public void setWarningOdo(byte warning) {
        this.warningOdo = warning;
    }

    public byte getWarningDate() {
        return warningDate;
    }

    public void setWarningDate(byte warningDate) { this.warningDate = warningDate; }

}
