/*
 * A serializable invoice record with ids, total, paid and status flags, billing period, due date
 * and contact details, plus a toString that lists all fields.
 */
package com.melbelio.entities;

import java.io.Serializable;

public class Invoice implements Serializable {
    /**
     * In this declaration only id has an explicit initializer; id_user and total also start at 0,
     * the int default.
     */
    public int id = 0, id_user, total;
    public byte paid = 0, status = 0;
    public String real_name = "";

    public String inv_number, inv_date;
    public byte inv_month = 0;
    public int inv_year = 0;
    /**
     * Only phone and address get initial values here. due_date, company, kota and email stay null
     * until assigned.
     */
    public String due_date, company, kota, email, phone = "", address = "";
    public String descr = "";

    /**
     * Lists every field in declaration order. Unset strings appear as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "Invoice{" +
                "id=" + id +
                ", id_user=" + id_user +
                ", total=" + total +
                ", paid=" + paid +
                ", status=" + status +
                ", real_name='" + real_name + '\'' +
                ", inv_number='" + inv_number + '\'' +
                ", inv_date='" + inv_date + '\'' +
                ", inv_month=" + inv_month +
                ", inv_year=" + inv_year +
                ", due_date='" + due_date + '\'' +
                ", company='" + company + '\'' +
                ", kota='" + kota + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", address='" + address + '\'' +
                ", descr='" + descr + '\'' +
                '}';
    }
}
