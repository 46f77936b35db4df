package com.melbelio.entities;

public class StatusApp {

public int id;
public byte upload_purchase_order; // have upload purchase order
    /**
     * The flag starts at 0 until set; id starts at zero.
     */
    public StatusApp(){
        upload_purchase_order = 0 ;
    }
}
