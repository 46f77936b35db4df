/*
 * Holds code, msg and sql strings, a total starting at zero and Vehicle rows that start as an
 * empty list rather than null.
 */
package com.melbelio.connection.callbacks;

import com.melbelio.entities.Vehicle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbackPositions implements Serializable {
    public String code = "";
    public String msg = "";
    public String sql = "";
    public int total = 0;
    public List<Vehicle> rows = new ArrayList<>();
}
