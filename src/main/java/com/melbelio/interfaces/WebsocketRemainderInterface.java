/*
 * Receives a new RemainderService through its single onNewRemainder callback.
 */
package com.melbelio.interfaces;

import com.melbelio.entities.RemainderService;

public interface WebsocketRemainderInterface {
    void onNewRemainder(RemainderService m);
}
