package com.melbelio.model;

import java.io.Serializable;

/**
 * Serializable buyer contact details: email, name, phone and address.
 */
public class BuyerProfile implements Serializable {

    public String email;
    public String name;
    public String phone;
    public String address;

}
