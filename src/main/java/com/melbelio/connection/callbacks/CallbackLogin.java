/*
 * Extends CallbackStatus with one User, starting null, and a separate User list.
 */
package com.melbelio.connection.callbacks;

import com.melbelio.entities.User;

import java.io.Serializable;
import java.util.List;

public class CallbackLogin extends CallbackStatus implements Serializable {
    public User user = null;
    public List<User> users;
}
