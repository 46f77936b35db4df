/*
 * Holds a user in the current session. The constructor sets empty defaults, and parse(User) copies
 * only the id and real_name from a User, leaving every other field as it was. email starts null.
 */
package com.melbelio.entities;

public class SessionUser {
    public int id;
    public String real_name;
    public String phone;
    public String address;
    public String imei;
    public String session;
    public String state;
    public boolean selected;
    public String email;

    public SessionUser() {
        this.id = 0;
        this.real_name = "";
        this.phone = "";
        this.address = "";
        this.imei = "";
        this.session = "";
        this.state = "";
        this.selected = false;
    }
    public void parse(User usr) {
        this.id = usr.id;
        this.real_name = usr.real_name;
    }
}
