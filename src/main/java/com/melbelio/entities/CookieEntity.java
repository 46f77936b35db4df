/*
 * Holds one cookie's name, value, domain and expiry time, all set once by the constructor and read
 * only through getters. Nothing here checks whether the cookie has expired, and this code does not
 * fix the unit of expiresAt.
 */
package com.melbelio.entities;

public class CookieEntity {
    private String name;
    private String value;
    private String domain;
    private long expiresAt;

    public CookieEntity(String name, String value, String domain, long expiresAt) {
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.expiresAt = expiresAt;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getDomain() {
        return domain;
    }

    public long getExpiresAt() {
        return expiresAt;
    }
}
