/*
 * A serializable invoice payment confirmation: ids, amounts, paid and status flags, billing
 * period, and payer and account details.
 */
package com.melbelio.entities;

import java.io.Serializable;

public class InvoiceConfirm implements Serializable {
    /**
     * Only id is initialized explicitly here; id_user, total and jumlah take the int default of 0.
     */
    public int id = 0, id_user, total, jumlah;
    public byte paid = 0, status = 0;
    public String real_name = "";

    /**
     * inv_number and inv_date start null, while the other five strings in this declaration start
     * empty.
     */
    public String inv_number, inv_date, paid_from = "", tgl_dibayar="", confirm_date="",norek = "", pemilikrek = "";
    public byte inv_month = 0;
    public int inv_year = 0;

    /**
     * Lists every field except tgl_dibayar, so that value never appears in this text.
     */
    @Override
    public String toString() {
        return "InvoiceConfirm{" +
                "id=" + id +
                ", id_user=" + id_user +
                ", total=" + total +
                ", jumlah=" + jumlah +
                ", paid=" + paid +
                ", status=" + status +
                ", real_name='" + real_name + '\'' +
                ", inv_number='" + inv_number + '\'' +
                ", inv_date='" + inv_date + '\'' +
                ", inv_month=" + inv_month +
                ", inv_year=" + inv_year +
                ", paid_from='" + paid_from + '\'' +
                ", confirm_date='" + confirm_date + '\'' +
                ", norek='" + norek + '\'' +
                ", pemilikrek='" + pemilikrek + '\'' +
                '}';
    }
}
