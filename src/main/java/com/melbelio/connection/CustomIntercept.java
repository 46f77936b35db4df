/*
 * Adds an Authorization header to each outgoing request, using the token read through TokenDao
 * afresh on every call, then passes the rebuilt request down the chain.
 */
package com.melbelio.connection;

import android.util.Log;

import com.melbelio.dao.TokenDao;
import com.melbelio.entities.TokenEntity;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CustomIntercept implements Interceptor {
    public static final String TAG = "CustomIntercept";
    TokenDao tokenDao;

    public CustomIntercept(TokenDao tokenDao) {
        this.tokenDao = tokenDao;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        TokenEntity token = tokenDao.getToken();
        String s = "";
        // With no stored token the header is still sent, set to an empty string.
        if (token != null) {
            s = token.getToken();
        }
        // never write the token value itself to the log
        Log.d(TAG, "TOKEN => " + ((s == null || s.isEmpty()) ? "<empty>" : "<hidden>"));

        Request original = chain.request();
        // header() replaces any Authorization value the caller already set rather than adding a
        // second one.
        Request.Builder requestBuilder = original.newBuilder()
                .header("Authorization", s)
                .method(original.method(), original.body());

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }


}
