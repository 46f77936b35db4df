/*
 * Holds a user's alarm setting with an enabled flag. New instances start enabled, with zero ids
 * and empty alarm text.
 */
package com.melbelio.entities;

public class SettingsAlarm {
    private static final String TAG="SettingAlarm";
    public int id;
    public int id_user;
    public String alarm;
    public int id_alarm;
    public boolean enabled;

    public SettingsAlarm() {
        id=0;
        id_user=0;
        alarm = "";
        enabled=true;
    }

}
