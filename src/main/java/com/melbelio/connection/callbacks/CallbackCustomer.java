/*
 * Serializable customer record with contact strings, lat and lng doubles, an active byte and an
 * int limit_po.
 */
package com.melbelio.connection.callbacks;

import java.io.Serializable;

public class CallbackCustomer implements Serializable {
    public  int id;
    public  String customer;
    public  String address;
    public  String phone;
    public  String phone2;
    public  double lat;

    public byte active;

    public int limit_po;
    public double lng;
    public  String email;
}
