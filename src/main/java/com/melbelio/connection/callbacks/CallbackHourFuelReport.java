/*
 * Holds code, msg, a HourReportTrack row list that stays null until set, and four total strings
 * for off, on, liter and price.
 */
package com.melbelio.connection.callbacks;

import com.melbelio.entities.HourReportTrack;

import java.io.Serializable;
import java.util.List;

public class CallbackHourFuelReport implements Serializable {

    public String code = "";
    public String msg = "";
    public List<HourReportTrack> rows;
    public String totalOff = "";
    public String totalOn = "";
    public String totalLiter = "";
    public String totalPrice = "";
}
