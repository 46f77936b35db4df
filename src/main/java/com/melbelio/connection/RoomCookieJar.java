/*
 * Acts as an OkHttp CookieJar that keeps cookies through CookiesDao. Each response cookie is saved
 * as a CookieEntity with its name, value, domain and expiry. Before each request all stored
 * entities are loaded, and those whose domain equals the request host are rebuilt as Cookies.
 */
package com.melbelio.connection;

import android.util.Log;

import com.melbelio.dao.CookiesDao;
import com.melbelio.entities.CookieEntity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class RoomCookieJar implements CookieJar {

    public static final String TAG = "RoomCookieJar";

    private CookiesDao cookiesDao;

    public RoomCookieJar(CookiesDao cookiesDao) {
        this.cookiesDao = cookiesDao;
    }

    @Override
    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        Log.d(TAG, "saveFromResponse");
        for (Cookie c : list) {
            Log.d(TAG, "cookie.persistent() :" + c.persistent());

            // Only name, value, domain and expiry are kept; path and the secure and httpOnly flags
            // are not stored.
            CookieEntity cookieE = new CookieEntity(c.name(), c.value(),c.domain(),c.expiresAt());
            cookiesDao.insert(cookieE);
        }

    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        List<Cookie> cookies = new ArrayList<>();
        List<CookieEntity> entities = cookiesDao.getAll();

        for (CookieEntity entity : entities) {
            Log.d(TAG, "cookie domain: " + entity.getDomain());
            // This is an exact string match, so a cookie stored for a parent domain is not sent to
            // a subdomain host.
            if(entity.getDomain().equals(httpUrl.host())) {
                Cookie cookie = new Cookie.Builder()
                        .name(entity.getName())
                        .value(entity.getValue())
                        .domain(entity.getDomain())
                        .expiresAt(entity.getExpiresAt())
                        .build();
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
