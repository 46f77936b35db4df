/*
 * Pairs a byte alarm id with a name. The constructor is private, so instances are built only
 * through create.
 */
package com.melbelio.model;

public final class AlarmType {
    public byte id;
    public String name;

    private AlarmType(byte id, String name) {
        this.id = id;
        this.name = name;
    }

    public static AlarmType create(byte id, String name) {
        return new AlarmType(id, name);
    }
}
