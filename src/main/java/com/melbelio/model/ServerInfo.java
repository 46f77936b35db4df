/*
 * Builds endpoint addresses for the running app by switching on its package name. getInstance
 * returns a new object on each call and fills only the fields its case sets, leaving the rest as
 * empty strings. An unknown package therefore yields all-empty values. Callers read the public
 * fields directly.
 */
package com.melbelio.model;

import android.content.Context;
import android.util.Log;

public class ServerInfo {
    /**
     * Defaults are empty strings, not null, so callers can concatenate them without a null check
     * even when a case leaves a field unset.
     */
    public String server = "";
    public String urlWebMobile = "";
    public String httpServer = "";
    public String wsServer = "";
    public String restServer = "";
    public String reportServer = "";

    public static ServerInfo getInstance(Context ctx) {
        ServerInfo s = new ServerInfo();
        // Each case sets server first because the other addresses are built from it. The address
        // shapes differ between cases: some httpServer values carry port 8082, and one ends with a
        // slash while the others do not.
        switch (ctx.getPackageName()) {
            case "com.melbelio.geagps":
                s.server = "host-g.example";
                s.httpServer = "https://apps."+s.server+":8082";
                s.wsServer  = "wss://"+s.server+":7071/websocket";
                // urlWebMobile is set only in this case.
                s.urlWebMobile = "https://"+s.server + "/m";
                break;

            case "com.melbelio.gpstracker":
                s.server = "host-c.example";
                Log.d("ServerInfo", "Master Server");
                s.httpServer = "https://"+s.server+":8082/";
                s.wsServer  = "wss://USER:PASSWORD@"+s.server+":7072/websocket";
                break;

            case "com.melbelio.global":
                s.server = "host-h.example";
                s.httpServer = "https://"+s.server;
                s.wsServer  = "wss://"+s.server+":7071/websocket";
                break;

            case "com.melbelio.meptrack":
                s.server = "host-b.example";
                s.httpServer = "https://"+s.server+":8082";
                // reportServer is set only here, and restServer only in the two cases that use
                // port 8084.
                s.reportServer = "https://"+s.server+":85/";
                s.wsServer  = "wss://"+s.server+":7072/websocket";
                break;

            case "com.melbelio.twingpstrack":
                s.server = "host-d.example";
                s.httpServer = "https://"+s.server;
                s.restServer = "https://"+s.server+":8084";
                s.wsServer  = "wss://"+s.server+":7004/websocket";
                break;

            case "com.melbelio.crystal":
                s.server = "host-f.example";
                s.httpServer = "https://"+s.server;
                s.wsServer = "wss://"+s.server+":7071/websocket";
                break;

            case "com.melbelio.aero":
                s.server = "host-e.example";
                s.httpServer = "https://"+s.server;
                s.restServer = "https://"+s.server+":8084";
                s.wsServer  = "wss://USER:PASSWORD@"+s.server+":7071/websocket";
                break;

            case "com.melbelio.smartweb":
                s.server = "host-a.example";
                s.httpServer = "https://"+s.server;
                s.wsServer = "wss://USER:PASSWORD@"+s.server+":7072/websocket";
                break;
        }
        return s;
    }
}
