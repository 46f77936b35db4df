/*
 * Wraps a single token string, with a public id that the constructor leaves at 0.
 */
package com.melbelio.entities;

public class TokenEntity {
    public int id;
    public String token;

    public TokenEntity(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
