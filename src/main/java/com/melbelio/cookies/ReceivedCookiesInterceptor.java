/*
 * Captures cookies from responses and saves them for AddCookiesInterceptor to send later. For each
 * Set-Cookie header it keeps only the name=value part. It drops any stored cookie with the same
 * name, adds the new one, and writes the whole set back under PREF_COOKIES.
 */
package com.melbelio.cookies;

import android.content.Context;

import com.melbelio.AppGps;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ReceivedCookiesInterceptor implements Interceptor {
    private final Context context;

    public ReceivedCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request runs first, because the cookies come from the response headers.
        Response originalResponse = chain.proceed(chain.request());
        // Responses without Set-Cookie leave the stored set untouched.
        if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            // The stored set is copied into a new HashSet, since the set that getStringSet returns
            // must not be modified in place.
            HashSet<String> cookies = new HashSet<>(context.getSharedPreferences(AppGps.PREFERENCES, Context.MODE_PRIVATE)
                    .getStringSet(AddCookiesInterceptor.PREF_COOKIES, new HashSet<String>()));
            for (String header : originalResponse.headers("Set-Cookie")) {
                // Drops attributes after the first semicolon, for example "sid=abc; Path=/"
                // becomes "sid=abc", with name "sid".
                String cookie = header.split(";")[0];
                String name = cookie.split("=")[0];
                // Removes every stored entry whose name matches, so the new value replaces the old
                // one instead of both being sent.
                Iterator<String> it = cookies.iterator();
                while (it.hasNext()) {
                    if (it.next().split("=")[0].equals(name)) {
                        it.remove();
                    }
                }
                cookies.add(cookie);
            }
            // The full set is written back once after all headers are handled; apply saves it
            // asynchronously.
            context.getSharedPreferences(AppGps.PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putStringSet(AddCookiesInterceptor.PREF_COOKIES, cookies).apply();
        }
        return originalResponse;
    }
}
