/*
 * Serializable record of regid, serial, device name, OS version and app version.
 */
package com.melbelio.model;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public String regid;
    public String serial;
    public String device;
    public String os_version;
    public String app_version;

}
