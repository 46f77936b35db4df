/*
 * Serializable status and message pair, both starting as empty strings.
 */
package com.melbelio.connection.callbacks;

import java.io.Serializable;

public class CallbackDevice implements Serializable {

    public String status = "";
    public String message = "";

}
