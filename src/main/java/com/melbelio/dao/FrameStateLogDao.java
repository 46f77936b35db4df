/*
 * Contract for listing, inserting, updating and deleting frame state log rows, plus a clear
 * operation.
 */
package com.melbelio.dao;

import com.melbelio.entities.FrameStateLog;

import java.util.List;

public interface FrameStateLogDao
{
    List<FrameStateLog> all();

    void insert(FrameStateLog fsl);

    void update(FrameStateLog fsl);

    void delete(FrameStateLog fsl);

    void clear();
}
