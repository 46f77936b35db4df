/*
 * Holds code and msg, both starting empty, with a list of ReportPosition rows that stays null
 * until assigned.
 */
package com.melbelio.connection.callbacks;

import com.melbelio.entities.ReportPosition;

import java.io.Serializable;
import java.util.List;

public class CallbackDownloadReport implements Serializable {
    public String code="";
    public String msg = "";
    public List<ReportPosition> rows;
}
