/*
 * Callbacks for a remainder-service load cycle: clearing, start, each new item, deletion with its
 * status, the finish with the full list, and a load error message.
 */
package com.melbelio.repositories;

import com.melbelio.entities.RemainderService;

import java.util.List;

public interface RemainderRepositoryEvent {
    void onClearData();
    void onBeginLoad();
    void onNewRemainderService(RemainderService remainderService);
    void onDelete(boolean status,String msg,RemainderService remainderService);
    void onFinish(boolean status, String msg,List<RemainderService> remainderServices);
    void onDataLoadedError(String error);
}
