/*
 * Holds one constant string used as a broadcast action name for alarms.
 */
package com.melbelio;

public class CodeBroadcast {
    public static final  String
            BROADCAST_ALARM = "com.sample.gpstracker.BROADCAST_ALARM";
}
