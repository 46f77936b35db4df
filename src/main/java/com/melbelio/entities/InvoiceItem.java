/*
 * Links one cost to an invoice through id_inv, with imei and nopol for the unit.
 */
package com.melbelio.entities;

public class InvoiceItem {
    public int id, id_inv, cost;
    public String imei, nopol;
}
