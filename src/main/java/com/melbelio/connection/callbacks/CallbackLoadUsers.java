/*
 * Extends CallbackStatus with a User list and a total count starting at zero.
 */
package com.melbelio.connection.callbacks;

import com.melbelio.entities.User;

import java.io.Serializable;
import java.util.List;

public class CallbackLoadUsers extends CallbackStatus implements Serializable {
    public List<User> users;
    public int total = 0;
}
