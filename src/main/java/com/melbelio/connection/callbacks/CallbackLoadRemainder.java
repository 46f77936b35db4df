/*
 * Extends CallbackStatus with a RemainderService row list that stays null until assigned.
 */
package com.melbelio.connection.callbacks;

import com.melbelio.entities.RemainderService;

import java.io.Serializable;
import java.util.List;

public class CallbackLoadRemainder extends CallbackStatus implements Serializable {
    public List<RemainderService> rows;
}
