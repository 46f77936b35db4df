/*
 * Serializable result with code and msg strings and a rows list of DeviceTracker, all starting
 * empty rather than null.
 */
package com.melbelio.connection.callbacks;

import com.melbelio.model.DeviceTracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CallbackDeviceTracker implements Serializable {

    public String code = "";
    public String msg = "";
    public List<DeviceTracker> rows = new ArrayList<>();
}
