/*
 * Holds user LiveData shared by the screens that use this ViewModel. Every holder is created in
 * the constructor, so the getters never return null.
 */
package com.melbelio.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melbelio.entities.User;

import java.util.List;

public class UserViewModel extends ViewModel {


    private MutableLiveData<User> userLogin;
    private MutableLiveData<User> selectedUser;
    private MutableLiveData<List<User>> users;

    public UserViewModel() {

        userLogin = new MutableLiveData<User>();
        selectedUser =new MutableLiveData<User>();
        users =new MutableLiveData<List<User>>();

    }

    public void selectUser(User user) {
        // setValue needs the main thread and notifies active observers at once.
        selectedUser.setValue(user);
    }

    /**
     * Returned as LiveData so callers see no setter.
     */
    public LiveData<User> getSelectedUser() {
        return selectedUser;
    }

    public void setUsers(List<User> us){
        users.setValue(us);
    }
    public LiveData<List<User>> getUsers(){
        return users;
    }

}
