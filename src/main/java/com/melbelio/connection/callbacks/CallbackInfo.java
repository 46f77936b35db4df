/*
 * Pairs a status string with one Info; the constructor starts them as an empty string and null.
 */
package com.melbelio.connection.callbacks;

import com.melbelio.model.Info;

import java.io.Serializable;

public class CallbackInfo implements Serializable {

    public String status;
    public Info info;

    public CallbackInfo() {
        status = "";
        info = null;
    }

}
