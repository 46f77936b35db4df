/*
 * Builds one shared Retrofit on the first call and returns API proxies from it. That first call
 * creates an OkHttp client with AddCookiesInterceptor and ReceivedCookiesInterceptor, fixed
 * connect, write and read timeouts, no cache and no redirect following. It adds a lenient Gson
 * converter and takes the base URL from ServerInfo's httpServer. Later calls reuse that instance
 * and ignore the Context they pass.
 */
package com.melbelio.connection;

import android.content.Context;

import com.melbelio.cookies.AddCookiesInterceptor;
import com.melbelio.cookies.ReceivedCookiesInterceptor;
import com.melbelio.model.ServerInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIFactory {
    /**
     * Holds the single Retrofit that getInstance builds; it stays null until the first call has
     * finished building it.
     */
    private static AtomicReference<Retrofit> RETROFIT = new AtomicReference<>(null);

    public static API getInstance(final Context context) {
        if (RETROFIT.get() == null) {
            synchronized (APIFactory.class) {
                // Checked again inside the lock so that two threads racing past the first check
                // build only one instance.
                if (RETROFIT.get() == null) {
                    HttpLoggingInterceptor interceptorHEADER = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS);
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

                    OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                    httpClient.interceptors().add(new AddCookiesInterceptor(context));
                    httpClient.interceptors().add(new ReceivedCookiesInterceptor(context));
                    httpClient.connectTimeout(5, TimeUnit.SECONDS);
                    httpClient.writeTimeout(10, TimeUnit.SECONDS);
                    httpClient.readTimeout(30, TimeUnit.SECONDS);
                    httpClient.cache(null);
                    // With redirects off, a 3xx response reaches the caller as it is instead of
                    // being followed.
                    OkHttpClient client = httpClient.followRedirects(false).build();

                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();

                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(ServerInfo.getInstance(context.getApplicationContext()).httpServer)
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .client(client)
                            .build();

                    RETROFIT.set(retrofit);
                }
            }
        }

        return RETROFIT.get().create(API.class);
    }

}
