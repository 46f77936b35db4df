/*
 * Extends CallbackStatus with a DeviceMember list and an int total that starts at zero.
 */
package com.melbelio.connection.callbacks;

import com.melbelio.model.DeviceMember;

import java.io.Serializable;
import java.util.List;

public class CallbackLoadDeviceMember extends CallbackStatus implements Serializable {
    public int total = 0;
    public List<DeviceMember> members;
}
