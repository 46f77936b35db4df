/*
 * Listener handed each new RemainderService through onNewRemainder.
 */
package com.melbelio.interfaces;

import com.melbelio.entities.RemainderService;

public interface RemainderRepositoryInterface {
    void onNewRemainder(RemainderService m);
}
