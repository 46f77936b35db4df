/*
 * Holds a server notification's id, date and msg. The constructor sets both strings to empty.
 */
package com.melbelio.entities;

public class NotificationServer {

    private static final String TAG = "NotificationServer";
    public String date;
    public String msg;
    public int id;

    public NotificationServer() {
        date = "";
        msg = "";
    }
}
