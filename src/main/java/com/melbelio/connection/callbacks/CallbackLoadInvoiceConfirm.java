/*
 * Same shape as CallbackLoadInvoice but with InvoiceConfirm rows; code and msg start null and
 * total starts at zero.
 */
package com.melbelio.connection.callbacks;

import com.melbelio.entities.InvoiceConfirm;

import java.io.Serializable;
import java.util.List;

public class CallbackLoadInvoiceConfirm implements Serializable {
    public String code;
    public String msg;
    public int total = 0;
    public List<InvoiceConfirm> rows;
}
