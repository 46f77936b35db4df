/*
 * Adds a GpsAlarm row list to the code, msg, id and token of CallbackStatus.
 */
package com.melbelio.connection.callbacks;

import com.melbelio.entities.GpsAlarm;

import java.io.Serializable;
import java.util.List;

public class CallbackLoadAlarm extends CallbackStatus implements Serializable {
    public List<GpsAlarm> rows;
}
