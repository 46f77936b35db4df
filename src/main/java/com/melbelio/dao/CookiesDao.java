/*
 * Contract for persisting cookie records, reading them all back, and deleting one.
 */
package com.melbelio.dao;

import com.melbelio.entities.CookieEntity;

import java.util.List;

public interface CookiesDao {
    void insert(CookieEntity cookie);

    List<CookieEntity> getAll();

    void delete(CookieEntity cookie);
}
