/*
 * Pairs an id with an id_alarm; both package-private Integers start null.
 */
package com.melbelio.entities;

public class SettingAlarm {

    Integer id;
    Integer id_alarm;
}
