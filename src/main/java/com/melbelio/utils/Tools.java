/*
 * Colours an activity's status bar and formats a millisecond timestamp as a year-month-day string.
 * The colour comes either from a theme attribute resolved against the activity's theme or from a
 * colour resource. Every colour path ends in setStatusBarColor, which sets the window flags the
 * bar colour needs before applying it.
 */
package com.melbelio.utils;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.melbelio.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Tools {

    public static void systemBarLolipop(Activity act) {
        setSystemBarColor(act);
    }

    public static void systemBarLolipop2(Activity act) {
        setStatusBarThemeColor(act, R.attr.colorPrimary);
    }

    public static void setSystemBarColor(Activity act) {
        setStatusBarThemeColor(act, R.attr.colorPrimaryDark);
    }

    public static void setSystemBarColor(Activity act, @ColorRes int color) {
        setStatusBarColor(act, ContextCompat.getColor(act, color));
    }

    private static void setStatusBarThemeColor(Activity act, int attr) {
        TypedValue value = new TypedValue();
        // Passing true makes resolveAttribute follow references, so value.data holds the final
        // value, which is then used as the colour.
        act.getTheme().resolveAttribute(attr, value, true);
        setStatusBarColor(act, value.data);
    }

    private static void setStatusBarColor(Activity act, int color) {
        Window window = act.getWindow();
        // The status bar colour only takes effect when the window draws system bar backgrounds and
        // the status bar is not translucent, which is why both flags change before the colour is
        // set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    public static String getFormatMysqlDate(long dateTime) {
        // Uses the default locale and time zone, so the same instant can give different days on
        // devices in different zones. The time of day is dropped.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(dateTime));
    }
}
