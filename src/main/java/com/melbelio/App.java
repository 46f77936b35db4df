/*
 * Declares a class whose only member is a private Context field that starts as null.
 */
package com.melbelio;

import android.content.Context;

public class App {
    private Context context = null;


}
