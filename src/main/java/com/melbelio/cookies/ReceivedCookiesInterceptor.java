package com.melbelio.cookies;

import android.content.Context;

import com.melbelio.AppGps;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ReceivedCookiesInterceptor implements Interceptor {
    private final Context context;

    public ReceivedCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            HashSet<String> cookies = new HashSet<>();
            for (String header : originalResponse.headers("Set-Cookie")) {
                cookies.add(header.split(";")[0]);
            }
            context.getSharedPreferences(AppGps.PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putStringSet(AddCookiesInterceptor.PREF_COOKIES, cookies).apply();
        }
        return originalResponse;
    }
}
