/*
 * Single callback that receives the AppConfiguration once loading finishes.
 */
package com.melbelio.repositories;

import com.melbelio.entities.AppConfiguration;

public interface LoadConfigInterface {
  public  void onFinish(AppConfiguration configuration);
}
