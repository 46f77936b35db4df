/*
 * Contract for storing and reading back one app configuration record.
 */
package com.melbelio.dao;

import com.melbelio.entities.AppConfiguration;

public interface AppConfigurationDao {

    void insert(AppConfiguration appinfo);

    void update(AppConfiguration appinfo);

    AppConfiguration getAppConfiguration();

}
