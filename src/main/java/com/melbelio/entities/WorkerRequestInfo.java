/*
 * Tracks a request by uuid, descr and a status byte starting at zero. Its id is the creation time
 * in epoch milliseconds.
 */
package com.melbelio.entities;

import java.util.Calendar;

public class WorkerRequestInfo {

    public long id;
    public String uuid;
    public String descr;
    public byte status;

    public WorkerRequestInfo() {
        id = Calendar.getInstance().getTimeInMillis();
        uuid = "";
        descr = "";
        status = 0;
    }
}
