/*
 * Carries code, msg and a GpsSearchResult row list, all starting empty, so rows is non-null until
 * reassigned.
 */
package com.melbelio.connection.callbacks;

import com.melbelio.entities.GpsSearchResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbackSearchGps implements Serializable {

    public String code = "";
    public String msg = "";
    public List<GpsSearchResult> rows = new ArrayList<>();
}
