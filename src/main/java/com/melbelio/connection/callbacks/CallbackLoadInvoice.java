/*
 * Standalone result, not a CallbackStatus: code and msg start null, total starts at zero, and it
 * carries Invoice rows.
 */
package com.melbelio.connection.callbacks;

import com.melbelio.entities.Invoice;

import java.io.Serializable;
import java.util.List;

public class CallbackLoadInvoice implements Serializable {
    public String code;
    public String msg;
    public int total = 0;
    public List<Invoice> rows;
}
