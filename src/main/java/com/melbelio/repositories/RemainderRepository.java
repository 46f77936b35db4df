/*
 * Holds the selected user's service remainders, downloaded from the API, both in an ordered list
 * and in a map keyed by id. Each successful download is also saved to the local database.
 * loadRemainder finds the selected user through UserRepository and empties both collections. It
 * then refills them from the response and reports the outcome through RemainderRepositoryListener,
 * passing the repository's own list. One instance is shared through getInstance, and the Context
 * is held only weakly.
 */
package com.melbelio.repositories;

import android.content.Context;
import android.util.Log;

import com.melbelio.connection.API;
import com.melbelio.connection.APIFactory;
import com.melbelio.connection.callbacks.CallbackLoadRemainder;
import com.melbelio.dao.RemainderServiceDao;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.RemainderService;
import com.melbelio.entities.User;
import com.melbelio.interfaces.RemainderRepositoryInterface;
import com.melbelio.interfaces.WebsocketRemainderInterface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemainderRepository {
    private static final String TAG ="RemainderRepository";

    /**
     * Created on first use; arguments to later getInstance calls are ignored.
     */
    private static RemainderRepository INSTANCE;
    /**
     * The weak reference does not keep the Context alive; each use calls context.get() again.
     */
    private WeakReference<Context> context;
    /**
     * Kept in the order the server sent; each entry's index field matches its position in this
     * list.
     */
    private List<RemainderService> remainders;
     private GpsTrackerDatabase db;
     private RemainderServiceDao remainderServiceDao;
     /**
      * Holds the same objects as remainders, keyed by id, so a lookup needs no scan. If a response
      * repeats an id, only the last entry stays in the map, while both stay in the list.
      */
     private Map<Integer,RemainderService> remaindersMap;
     private API api;
     /**
      * Receives every load outcome through callback(); while it is null, results are dropped.
      */
     private  RemainderRepositoryListener remainderRepositoryListener = null;
     private RemainderRepositoryInterface remainderRepositoryInterface = null;

    public  interface FindCallback{
        void onFinish(RemainderService alarm);
    }
    public  interface RemainderRepositoryListener{
        void onStartLoading();
        void onFinishLoading(boolean success, String msg, List<RemainderService> remainders);
    }

    public void setRemainderRepositoryListener(RemainderRepositoryListener remainderRepositoryListener) {
        this.remainderRepositoryListener = remainderRepositoryListener;
    }

    public void setRemainderRepositoryInterface(RemainderRepositoryInterface remainderRepositoryInterface) {
        this.remainderRepositoryInterface = remainderRepositoryInterface;
    }

    public RemainderRepository(Context context) {
        this.context =new WeakReference<>(context);
        remainders = new ArrayList<>();
        remaindersMap = new ConcurrentHashMap<>();
        db = GpsTrackerDatabase.getInstance(context);
        remainderServiceDao =db.getRemainderServiceDao();
    }

    /**
     * Double-checked locking: the inner null test stops two threads that both passed the outer
     * test from each building an instance.
     */
    public static RemainderRepository getInstance(Context context){
        if(INSTANCE==null){
            synchronized (RemainderRepository.class){
                if(INSTANCE ==null){
                    INSTANCE = new RemainderRepository(context);
                }
            }
        }
        return INSTANCE;
    }

    public void setRemainderListener(){

        new WebsocketRemainderInterface() {
            @Override
            public void onNewRemainder(RemainderService data) {
                RemainderService find = remaindersMap.get(data.id);
                if(find!=null){
                    find.due_odo = data.due_odo;
                    find.due_date = data.due_date;
                    find.warning_odo = data.warning_odo;
                    find.warning_date = data.warning_date;
                    find.service_name = data.service_name;
                    find.date_remainder = data.date_remainder;
                    find.notify_level = data.notify_level;
                    find.date_remainder = data.date_remainder;
                    find.trigger_alarm = data.trigger_alarm;
                    find.service_odo = data.service_odo;
                    find.service_date = data.service_date;
                    find.finish = data.finish;
                    if(remainderRepositoryInterface!=null)
                        remainderRepositoryInterface.onNewRemainder(data);
                }
            }
        };
    }

    /**
     * Empties the list and the map together so they stay in step; loadRemainder calls this before
     * each request.
     */
    public void clearData(){
        remainders.clear();
        remaindersMap.clear();
    }

    /**
     * Passes the live remainders list, not a copy, so the listener's reference reflects later
     * clears and reloads.
     */
    private  void callback(boolean status,String msg){
        if(remainderRepositoryListener!=null)
            remainderRepositoryListener.onFinishLoading(status,msg,remainders);
    }

    /**
     * Without a selected user, the listener gets false with "No Selected User", and no request is
     * made and no data is cleared.
     */
    public void loadRemainder() {
        UserRepository userRepository = UserRepository.getInstance(context.get());
        User user = userRepository.getSelectedUser();
        if (user == null){
            callback(false, "No Selected User");
            return;
        }
        Log.d(TAG,"LoadRemainders, id_user="+user.id);
        // Because the data is cleared before the request, anyone reading the list while the call
        // is in flight sees it empty.
        clearData();
        API apiFactory = APIFactory.getInstance(context.get());
        apiFactory.loadRemainder(user.id).enqueue(new Callback<CallbackLoadRemainder>() {
            @Override
            public void onResponse(Call<CallbackLoadRemainder> call, Response<CallbackLoadRemainder> response) {
                if(response.isSuccessful()){
                    // A 2xx response with no body reports false, with the HTTP reason phrase as
                    // the message.
                    if(response.body()==null) {
                        callback(false,response.message());
                        return;
                    }else{
                        if(response.body().rows!=null) {
                            Log.d(TAG, "doLoadRemainder Success=>total:" + response.body().rows.size());
                            int i = 0;
                            // Numbers the rows in response order; for three rows the indexes are
                            // 0, 1 and 2.
                            for (RemainderService item : response.body().rows) {
                                item.index = i;
                                remaindersMap.put(item.id, item);
                                remainders.add(item);
                                i++;

                            }
                            // Saves the whole rebuilt list to the database in one call.
                            db.saveRemainderServices(remainders);
                        }else{
                            // A successful response with null rows still ends in a true callback,
                            // with the collections left empty.
                            Log.d(TAG,"doLoadRemainder Success rows==null");
                        }
                    }
                }else {
                    Log.d(TAG,"doLoadRemainder Error=>"+response.message());
                    callback(false,response.message());
                    return;
                }
                // Reached only on HTTP success with a non-null body.
                callback(true,"Sukses Loading Data");

            }

            @Override
            public void onFailure(Call<CallbackLoadRemainder> call, Throwable t) {
                // A transport failure reports false with the throwable's message, and the
                // collections stay cleared.
                t.printStackTrace();
                Log.d(TAG,t.getMessage());
                callback(false,t.getMessage());
            }
        });
    }
}
