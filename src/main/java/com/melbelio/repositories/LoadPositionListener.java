/*
 * Single callback that receives the loaded list of GpsPosition values.
 */
package com.melbelio.repositories;

import com.melbelio.entities.GpsPosition;

import java.util.List;

public interface LoadPositionListener {
    public  void onLoadPositionFinish(List<GpsPosition> gpsPositions);
}
