/*
 * Bound-service stub whose onBind returns null, so clients cannot bind to it; the Context
 * constructor only stores its argument in mContext.
 */
package com.melbelio.gps;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class LocationServices extends Service {

    Context mContext;

    public LocationServices() {
    }

    public LocationServices(Context context) {
       this.mContext = context;
    }

    @Override
    public IBinder onBind(Intent intent) {
       return null;
    }
}
