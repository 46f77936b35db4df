/*
 * Pairs an object_type code with its descr text, both set only through the constructor.
 */
package com.melbelio.entities;

public class VehicleObjectType {
    private static final String TAG = "VehicleObjectType";
    public String object_type;
    public String descr;

    public VehicleObjectType(String object_type,String descr)
    {
        this.object_type = object_type;
        this.descr = descr;
    }
}
