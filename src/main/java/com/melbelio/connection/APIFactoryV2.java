/*
 * Lazily builds one shared Retrofit and returns APIV2 proxies from it. On the first call it opens
 * GpsTrackerDatabase and wires CustomIntercept to the token DAO, so each request carries the
 * stored token. It keeps cookies in a CookieManager, logs each network exchange at BASIC level and
 * takes the base URL from ServerInfo's httpServer. Later calls reuse that instance whatever
 * Context they pass.
 */
package com.melbelio.connection;

import android.content.Context;
import android.util.Log;

import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.model.ServerInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.CookieManager;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class APIFactoryV2 {

    public static final String TAG = "APIFactoryV2";

    private static AtomicReference<Retrofit> RETROFIT = new AtomicReference<>(null);

    public static APIV2 getInstance(final Context context){
        if (RETROFIT.get() == null) {
            synchronized (APIFactoryV2.class) {
                // This second check under the lock stops racing first calls from building two
                // clients.
                if (RETROFIT.get() == null) {
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

                    GpsTrackerDatabase database = GpsTrackerDatabase.getInstance(context);

                    // Cookies live only in this in-memory manager, so they last as long as the
                    // shared client and are not written to storage.
                    CookieManager cookieManager = new CookieManager();

                    final OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(new CustomIntercept(database.getTokenDao()))
                            .cookieJar(new JavaNetCookieJar(cookieManager))
                            .addNetworkInterceptor(interceptor)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .build();

                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();

                    String baseURL = ServerInfo.getInstance(context.getApplicationContext()).httpServer;
                    Log.d(TAG, "baseURL:" + baseURL);
                    // Scalars is registered before Gson, so String and primitive bodies are
                    // handled as plain text and every other type falls through to Gson.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(baseURL)
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .client(client)
                            .build();

                    RETROFIT.set(retrofit);
                }
            }
        }

        return RETROFIT.get().create(APIV2.class);
    }

}
