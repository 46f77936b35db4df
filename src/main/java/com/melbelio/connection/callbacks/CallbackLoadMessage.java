/*
 * Extends CallbackStatus with a list of Message rows that is null until assigned.
 */
package com.melbelio.connection.callbacks;

import com.melbelio.entities.Message;

import java.io.Serializable;
import java.util.List;

public class CallbackLoadMessage extends CallbackStatus implements Serializable {
    public List<Message> rows;
}
