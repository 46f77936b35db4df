package com.melbelio.model;

import java.io.Serializable;

/**
 * Serializable event with name, location, from and to text, an all-day flag, timezone and email.
 */
public class Event implements Serializable {

    public String name;
    public String location;
    public String from;
    public String to;
    public Boolean is_allday;
    public String timezone;
    public String email;
}
