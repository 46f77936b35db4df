/*
 * Links an alarm_id to a vh_id under its own id, with nopol and alarm text that stay null until
 * set.
 */
package com.melbelio.entities;

public class IgnoreAlarm {
    private static final String TAG = "IgnoreAlarm";
    public int id = 0;
    public int alarm_id = 0;
    public int vh_id = 0;
    public String nopol;
    public String alarm;

    /**
     * Prints every field. The two strings are quoted, so an unset one shows as 'null'.
     */
    @Override
    public String toString() {
        return "IgnoreAlarm{" +
                "id=" + id +
                ", alarm_id=" + alarm_id +
                ", vh_id=" + vh_id +
                ", nopol='" + nopol + '\'' +
                ", alarm='" + alarm + '\'' +
                '}';
    }
}
