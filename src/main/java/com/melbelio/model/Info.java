/*
 * Serializable info record with an active flag, currency, tax, and a shipping list that starts
 * empty.
 */
package com.melbelio.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Info implements Serializable {

    public Boolean active;
    public String currency;
    public List<String> shipping = new ArrayList<>();
    public Double tax;

}
