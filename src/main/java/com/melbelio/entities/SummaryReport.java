/*
 * Describes one row of a summary report. dataType is one of the five DATA_ constants (distance,
 * on, off, park or stop), and the row carries a duration, a distance and a descr. A new row
 * defaults to a distance row with zeros and empty text.
 */
package com.melbelio.entities;

public class SummaryReport {
    public final static byte DATA_DISTANCE = 0;
    public final static byte DATA_ON=1;
    public final static byte DATA_OFF=2;
    public final static byte DATA_PARK=3;
    public final static byte DATA_STOP=4;

    public byte dataType;
    public int duration;
    public double distance;
    public String descr;

    public SummaryReport() {
        this.dataType = DATA_DISTANCE;
        this.duration = 0;
        this.distance = 0.0d;
        this.descr = "";
    }
}
