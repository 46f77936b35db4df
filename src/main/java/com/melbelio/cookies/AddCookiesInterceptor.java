/*
 * Adds every cookie stored in SharedPreferences to each outgoing OkHttp request, one Cookie header
 * per stored entry. The set it reads under PREF_COOKIES is the one that ReceivedCookiesInterceptor
 * writes.
 */
package com.melbelio.cookies;

import android.content.Context;

import com.melbelio.AppGps;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddCookiesInterceptor implements Interceptor {
    /**
     * The preference key shared with ReceivedCookiesInterceptor; both must use the same string.
     */
    public static final String PREF_COOKIES = "PREF_COOKIES";
    private final Context context;

    public AddCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // With nothing stored, the empty default set leaves the request unchanged.
        Set<String> cookies = context.getSharedPreferences(AppGps.PREFERENCES, Context.MODE_PRIVATE)
                .getStringSet(PREF_COOKIES, new HashSet<>());
        for (String cookie : cookies) {
            // addHeader appends rather than replaces, so each stored name=value pair becomes its
            // own Cookie header.
            builder.addHeader("Cookie", cookie);
        }
        return chain.proceed(builder.build());
    }
}
