/*
 * Keeps the logged-in user and the selected user in memory, and signs in against the server,
 * storing the returned users in the local database. login and getUser do their work on the
 * database's executor and return Netty futures that complete later, so callers attach listeners
 * instead of blocking. The selected user falls back to the login user until one is chosen. The
 * session methods clear both together. One instance is shared through an AtomicReference that
 * getInstance sets.
 */
package com.melbelio.repositories;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.melbelio.AppGps;
import com.melbelio.connection.API;
import com.melbelio.connection.APIFactory;
import com.melbelio.dao.UserDao;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.netty.util.concurrent.DefaultPromise;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.Promise;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Kelas ini digunakan untuk me-manage data user. Tersedia 2 jenis
 * user pada sistem ini, yang pertama adalah user login dan user
 * yang dipilih. User login adalah user yang sedang login
 * dan user yang dipilih adalah user yang dipilih untuk menjalankan
 * sistem.
 * User login selalu satu, sedangkan user yang dipilih, adalah user
 * yang ada pada tabel user, tidak harus user login selalu merupakan
 * user dipilih
 */
public class UserRepository {
    public interface UserRepositoryListener{
        void onChangeUser(User user);
        void onLoginSuccess(User user);
        void onLoginFail(String msg);
    }
    private static final  String TAG = "UserRepository";
    GpsTrackerDatabase db;
    UserDao userLoginDao;
    private  Handler handler = new Handler(Looper.getMainLooper());
    UserRepositoryListener listener;
    private  Context context;
    /**
     * In-memory copy of the users from the last successful login, with the other users first and
     * the login user last; getUser searches only this list.
     */
    private ArrayList<User> users = new ArrayList<>();
    /**
     * Two separate roles: userLogin is who signed in, and userSelected is who the app acts for.
     * They may be the same object.
     */
    private User userLogin =null ,userSelected =null;
    private  static final AtomicReference<UserRepository> INSTANCE = new AtomicReference<>(null);
    private AppGps app;
    private  boolean forwardCommandToService;

    /**
     * Private, so instances come only from getInstance, which keeps the first Context it is given.
     */
    private UserRepository(Context context) {
        this.context = context;
        db = GpsTrackerDatabase.getInstance(context);
        userLoginDao = db.getUserDao();
    }
    public  void setLoginUser(User user){
        this.userLogin =user;
    }

    public User getUserLogin() {
        return userLogin;
    }

    public User getUserSelected() {
        return  userSelected;
    }

    public void setSelectedUser(User newUser){
        userSelected = newUser;
    }
    /**
     * When nothing is selected, this adopts the login user and stores it, so later calls keep
     * returning that user even if the login user changes. It returns null when neither is set.
     */
    public User getSelectedUser() {
        if(userSelected ==null){
            if(userLogin !=null){
                userSelected = userLogin;
            }
        }
        return userSelected;
    }


    /**
     * Drops both in-memory users and leaves the stored-session cleanup to the database's
     * clearSession.
     */
    public  void deleteSession(){
        userLogin =null;
        userSelected =null;
        db.clearSession();
    }
    /**
     * Drops both in-memory users at once, then clears the current-login rows on the database
     * executor. The stored login may therefore still exist briefly after this returns.
     */
    public void clearSession(){
        userLogin =null;
        userSelected =null;
        if(userLoginDao!=null) {
            db.execute(new Runnable() {
                @Override
                public void run() {
                    userLoginDao.clearCurrentLogin();
                }
            });
        }
    }

    /**
     * The lock and the inner null test let only one constructed instance be stored, and
     * compareAndSet(null, …) never replaces an existing one.
     */
    public static UserRepository getInstance(Context context){
        if(INSTANCE.get() ==null){
            synchronized (UserRepository.class){
                if(INSTANCE.get() == null)
                    INSTANCE.compareAndSet(null,new UserRepository(context));
            }
        }
        return INSTANCE.get();
    }

    /**
     * Returns at once with a promise bound to one of the database's event loops. The HTTP call
     * runs synchronously inside db.execute, off the caller's thread.
     */
    public Future<User> login(String username,String password){
        Log.d(TAG,"Login from server");
        Promise<User> userPromise = new DefaultPromise<>(db.getEventExecutor().next());
        db.execute(() -> {
            Log.d(TAG,"Try login from server:"+username);
            try {
                API apiFactory = APIFactory.getInstance(context.getApplicationContext());
                Call<JsonObject> call = apiFactory.login2(username, password);
                Response<JsonObject> response = call.execute();
                if (response.isSuccessful()) {
                    JsonObject body = response.body();
                    // A body with code "ERROR" fails the promise with the wrong-credentials
                    // message before the user object is examined.
                    if(body.has("code")){
                        String code  = body.get("code").getAsString();
                        if(code.equals("ERROR")){
                            userPromise.setFailure(new Exception("Login Gagal, Password/User Salah"));
                            return;
                        }
                    }
                    if(!body.has("user")){
                        userPromise.setFailure(new Exception("Object User==null"));
                        return;
                    }
                    JsonObject jsonObject = null;
                    // getAsJsonObject throws if "user" is not a JSON object, such as a string or
                    // JSON null, and that exception fails the promise.
                    try {
                        jsonObject = body.get("user").getAsJsonObject();
                        if(jsonObject==null){
                            userPromise.setFailure(new Exception("Parsing data user error"));
                            return;
                        }
                    }catch (Exception e){
                        userPromise.setFailure(e);
                        return;
                    }
                    userLogin = new User();
                    List<User> list = new ArrayList<>();
                    if(!userLogin.parse(jsonObject)){
                        userPromise.setFailure(new Exception("Error parse user"));
                        return;
                    }
                    // Problems in the "users" array are logged and skipped, and login goes on. An
                    // entry that fails to parse or throws is left out, and a malformed array
                    // leaves the list empty.
                    try{
                        if(body.has("users")){
                            JsonArray jsonArray = body.get("users").getAsJsonArray();
                            for(int i=0;i<jsonArray.size();i++){
                                try{
                                    User temp = new User();
                                    if(temp.parse(jsonArray.get(i).getAsJsonObject())){
                                        list.add(temp);
                                        Log.d(TAG,temp.real_name);
                                    }
                                    else
                                        Log.e(TAG,"Error parse user");
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // Marks the login user as both selected and logged in before it is stored.
                    userLogin.selected = 1;
                    userLogin.logined = 1;
                    // Replaces the stored users: clear first, then insert the other users, then
                    // the login user last. Database errors are only printed and do not fail the
                    // login.
                    try {
                        UserDao userDao = db.getUserDao();
                        userDao.clear();

                        for(User o:list){
                            userDao.insert(o);
                        }

                        userDao.insert(userLogin);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // Rebuilds the in-memory list in the same order as the inserts, for getUser
                    // lookups.
                    users.clear();
                    users.addAll(list);
                    users.add(userLogin);

                    userPromise.setSuccess(userLogin);
                    return;
                }else{
                    // A non-2xx response fails the promise with the HTTP reason phrase.
                    userPromise.setFailure(new Exception(response.message()));
                    return;
                }
            }catch (Exception e){
                // Network or I/O errors from execute(), and any other unexpected exception, fail
                // the promise.
                e.printStackTrace();
                userPromise.setFailure(e);
                return;
            }
        });
        return  userPromise;
    }

    /**
     * Reads users from the database rather than from the in-memory list.
     */
    public  Promise<List<User>> getUsers(){
        GpsTrackerDatabase db = GpsTrackerDatabase.getInstance(context.getApplicationContext());
        return db.getUsers();
    }

    /**
     * Searches the in-memory list on the database executor. The first user with a matching id
     * completes the promise; otherwise it fails with "Not Found".
     */
    public Future<User> getUser(final int id_user){
        Promise<User> futUser = new DefaultPromise(db.getEventExecutor().next());
        db.execute(() -> {
            boolean found = false;
            for(int i=0;i<users.size();i++){
                if(users.get(i).id == id_user){
                    futUser.setSuccess(users.get(i));
                    found = true;
                    break;
                }
            }
            if(!found){
                futUser.setFailure(new Exception("Not Found"));
            }
        });
        return  futUser;
    }

    public  interface CallbackDeleteSession{
        void onFinish(boolean status,String msg);
    }
    public  interface  CallbackLoadUser{
        /**
         * Callback yang digunakan saat me-load user
         */
        void onFinish(boolean status,String msg, List<User> users);
    }
}
