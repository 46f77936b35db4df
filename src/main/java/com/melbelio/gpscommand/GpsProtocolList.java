/*
 * CONCOX is 1, the protocol that send(JsonObject) stores for commands.
 */
package com.melbelio.gpscommand;

public class GpsProtocolList {
    public static final int CONCOX = 1;

}
