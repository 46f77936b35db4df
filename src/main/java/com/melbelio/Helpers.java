/*
 * Declares one static method, initFaceSDK, whose body does nothing.
 */
package com.melbelio;

public class Helpers {
    public static void initFaceSDK(){

    }
}
