/*
 * Records one connection state change; the constructor sets only connected, so id stays 0 and date
 * stays null until the caller fills them.
 */
package com.melbelio.entities;

public class LogConnection {
    public int id;
    public String date;
    public boolean connected;

    public LogConnection(boolean connected) {
        this.connected = connected;
    }
}
