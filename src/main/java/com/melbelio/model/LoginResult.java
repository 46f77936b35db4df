/*
 * Result of a login: success flag, message, and optional user list, logged-in user and selected
 * user. Each optional is empty unless set.
 */
package com.melbelio.model;

import com.melbelio.entities.User;

import java.util.List;
import java.util.Optional;

public class LoginResult {

    public boolean success = false;
    public String msg = "";

    public Optional<List<User>> users = Optional.empty();

    public Optional<User> userLogin = Optional.empty();
    public Optional<User> userSelected = Optional.empty();

}
