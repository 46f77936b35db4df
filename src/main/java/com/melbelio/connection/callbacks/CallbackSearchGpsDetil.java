/*
 * Holds code and msg, a nullable Integer id, imei, nopol, descr and phone strings, and a
 * DeviceMember list left null until set.
 */
package com.melbelio.connection.callbacks;

import com.melbelio.model.DeviceMember;

import java.io.Serializable;
import java.util.List;

public class CallbackSearchGpsDetil implements Serializable {

    public String code = "";
    public String msg = "";
    public Integer id;
    public String imei;
    public String nopol;
    public String descr;
    public String phone;
    public List<DeviceMember> members;
}
