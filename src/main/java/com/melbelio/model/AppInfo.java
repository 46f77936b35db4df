/*
 * Keeps one shared instance that holds the current app configuration, the logged-in user and the
 * selected user. Each is kept in an AtomicReference that stays null until set.
 */
package com.melbelio.model;

import com.melbelio.entities.AppConfiguration;
import com.melbelio.entities.User;

import java.util.concurrent.atomic.AtomicReference;

public class AppInfo {

    public AtomicReference<AppConfiguration> appConfiguration = new AtomicReference<>(null);
    public AtomicReference<User> userLogin = new AtomicReference<>(null);
    public AtomicReference<User> userSelected = new AtomicReference<>(null);

    private static AtomicReference<AppInfo> atomicReference = new AtomicReference<>(null);

    private AppInfo(){

    }

    /**
     * Creates the instance on the first call, while none is stored, and returns the stored one on
     * every call.
     */
    public static AppInfo getInstance(){

        if (atomicReference.get() == null){
            AppInfo appInfo = new AppInfo();
            atomicReference.set(appInfo);
        }
        return atomicReference.get();
    }

}
