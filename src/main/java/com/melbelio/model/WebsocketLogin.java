/*
 * Holds the type, session and login strings of a websocket login message.
 */
package com.melbelio.model;

public class WebsocketLogin {
    public String type;
    public String session;
    public String login;
}
