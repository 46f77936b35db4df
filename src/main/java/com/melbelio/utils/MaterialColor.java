/*
 * Picks colour ints from an app integer-array resource, at a random position or at a given index.
 * Each lookup finds the array id by name, reads one TypedArray entry and recycles it.
 */
package com.melbelio.utils;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.Random;

public class MaterialColor {
    private static Random random = new Random();

    /**
     * Returns 0 to maxValue-1; nextInt throws when maxValue is zero or less.
     */
    public static int randInt(int maxValue) {
        return random.nextInt(maxValue);
    }

    public static int getColor(Context context) {
        // getIdentifier gives 0 when no such array exists, which leaves -1 as the result.
        int colorArrayID = context.getResources().getIdentifier("mdcolor_random", "array", context.getPackageName());
        int color = -1;
        if (colorArrayID != 0) {
            TypedArray ta = context.getResources().obtainTypedArray(colorArrayID);
            // A length of 5 and a draw of 0.93 give position 4.
            int position = (int) (Math.random() * ta.length());
            color = ta.getColor(position, 0xFF888888);
            ta.recycle();
            return color;
        }
        return color;
    }

    public static int getColor(Context context, String colorArrayName, int index) {
        int colorArrayID = context.getResources().getIdentifier("mdcolor_random", "array", context.getPackageName());
        int color = -1;
        if (colorArrayID != 0) {
            int length = 0;
            TypedArray ta = context.getResources().obtainTypedArray(colorArrayID);
            length = ta.length();
            // An index of 12 with a length of 10 drops by 5 to 7.
            while(index >= length){
                index = index - 5;
            }
            while (index < 0){
                index = index + 2;
            }
            color = ta.getColor(index, 0xFF888888);
            ta.recycle();
            return color;
        }
        return color;
    }
}
