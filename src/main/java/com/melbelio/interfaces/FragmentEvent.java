/*
 * Events a fragment raises: menu click, hide-app request, GPS selection and refresh.
 */
package com.melbelio.interfaces;

import com.melbelio.entities.GpsPosition;

public interface FragmentEvent{

    void onMenuClick();

    void onRequestHideApp();

    void OnSelectGps(GpsPosition p);

    void OnRefreshGps();
}
