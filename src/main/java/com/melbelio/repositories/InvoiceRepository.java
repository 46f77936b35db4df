/*
 * Fetches invoice rows and invoice-confirmation rows from the remote API with asynchronous
 * Retrofit calls. Each outcome goes to a callback the caller supplies, as a status flag, a message
 * and the row list. getInstance creates one shared instance on first use, and its constructor
 * opens the database and its invoice DAO. The fetch methods keep only the last failure text, in
 * msg. Results go straight to the callback on whatever thread Retrofit delivers them.
 */
package com.melbelio.repositories;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.melbelio.AppGps;
import com.melbelio.connection.API;
import com.melbelio.connection.APIFactory;
import com.melbelio.connection.callbacks.CallbackLoadInvoice;
import com.melbelio.connection.callbacks.CallbackLoadInvoiceConfirm;
import com.melbelio.dao.InvoiceDao;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.Invoice;
import com.melbelio.entities.InvoiceConfirm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceRepository {
    private static final String TAG = "InvoiceRepository";
    /**
     * Created on first use and then shared; only the Context passed to the first getInstance call
     * is kept.
     */
    private static InvoiceRepository INSTANCE;
    private List<Invoice> invoices;
    private String msg;
    private int selected_user_id = 0;
    GpsTrackerDatabase db;
    InvoiceDao invoiceDao;
    AppGps application;
    /**
     * Plain flag that callers read and write through isBusy and setBusy; nothing in this class
     * sets it.
     */
    private  boolean busy;

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public interface CallbackDeleteSession{
        void onFinish(boolean status,String msg);
    }
    /**
     * Receives true with the server message and rows on an HTTP success, or false with an error
     * text and a null list.
     */
    public  interface  CallbackLoadData{
        void onFinish(boolean status,String msg, List<Invoice> list);
    }
    /**
     * Same contract as CallbackLoadData, but carrying InvoiceConfirm rows.
     */
    public interface  CallbackLoadConfirm{
        void onFinish(boolean status,String msg,List<InvoiceConfirm> list);
    }
    public  interface InvoiceRepositoryEvent{
        void onBeginDownload();
        void onFinishDownload(boolean status, String msg, List<Invoice> invoices);
    }
    Handler handler = new Handler(Looper.getMainLooper());
    Context context;

    /**
     * The database handle is built from the application Context, so it does not depend on the
     * lifetime of the component passed in.
     */
    public InvoiceRepository(Context context) {
        this.context = context;
        invoices = new ArrayList<>();
        db = GpsTrackerDatabase.getInstance(context.getApplicationContext());
        invoiceDao = db.getInvoiceDao();
        msg = "";
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two racing threads from each building one.
     */
    public static InvoiceRepository getInstance(Context context){
        if(INSTANCE==null){
            synchronized (InvoiceRepository.class){
                if(INSTANCE==null){
                    INSTANCE = new InvoiceRepository(context);
                }
            }
        }
        return INSTANCE;
    }


    public List<Invoice> getInvoices() {
        return invoices;
    }

    /**
     * Queues the request for id_user and returns at once; the callback fires later, from
     * Retrofit's response handling.
     */
    private void loadInvoice(String id_user, final CallbackLoadData callback){
        Log.d(TAG,"loadInvoice");
        API api;
        api =  APIFactory.getInstance(context.getApplicationContext());
        api.loadInvoice(id_user).enqueue(new Callback<CallbackLoadInvoice>() {
            @Override
            public void onResponse(Call<CallbackLoadInvoice> call, Response<CallbackLoadInvoice> response) {
                try {
                    Log.d(TAG, response.message());
                    Log.d(TAG, response.toString());
                    // Only HTTP 2xx counts as success here; the body's own msg is passed along but
                    // does not change the status.
                    if (response.isSuccessful()) {
                        for (Invoice s : response.body().rows) {
                            Log.d(TAG, "Total :" + s.total);
                        }
                        // If the callback itself throws, it is called a second time, still with
                        // true, with the exception message in place of the server message and the
                        // same rows.
                        try {
                            if (callback != null) {
                                callback.onFinish(true, response.body().msg, response.body().rows);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onFinish(true, e.getMessage(), response.body().rows);
                            }
                        }
                    } else {
                        // A non-2xx response produces a message such as "Load Invoice Error=>Not
                        // Found" and a null list.
                        String msg = "Load Invoice Error=>" + response.message();
                        Log.d(TAG, msg);
                        if (callback != null) {
                            callback.onFinish(false, msg, null);
                        }
                    }
                }catch (Exception e){
                    // Any exception that escapes the branches above, such as a null body or null
                    // rows in the logging loop, is only printed, and the callback gets no call.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<CallbackLoadInvoice> call, Throwable t) {
                t.printStackTrace();
                // A network or conversion failure stores the throwable's message in the shared msg
                // field before reporting false.
                msg = t.getMessage();
                callback.onFinish(false, t.getMessage(), null);
            }
        });
    }

    /**
     * Same request-and-report flow as loadInvoice, against the confirmation endpoint and yielding
     * InvoiceConfirm rows.
     */
    private void loadInvoiceConfirm(int id_user, final CallbackLoadConfirm callback){
        Log.d(TAG,"loadInvoice");
        API api;
        api =  APIFactory.getInstance(context.getApplicationContext());
        api.loadInvoiceConfirm().enqueue(new Callback<CallbackLoadInvoiceConfirm>() {
            @Override
            public void onResponse(Call<CallbackLoadInvoiceConfirm> call, Response<CallbackLoadInvoiceConfirm> response) {
                try {
                    Log.d(TAG, response.message());
                    Log.d(TAG, response.toString());
                    if (response.isSuccessful()) {
                        for (InvoiceConfirm s : response.body().rows) {
                            Log.d(TAG, "Total :" + s.total);
                        }
                        // A callback that throws is called once more with the exception message,
                        // as in loadInvoice.
                        try {
                            if (callback != null) {
                                callback.onFinish(true, response.body().msg, response.body().rows);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onFinish(true, e.getMessage(), response.body().rows);
                            }
                        }
                    } else {
                        String msg = "Load Invoice Error=>" + response.message();
                        Log.d(TAG, msg);
                        if (callback != null) {
                            callback.onFinish(false, msg, null);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<CallbackLoadInvoiceConfirm> call, Throwable t) {
                t.printStackTrace();
                msg = t.getMessage();
                callback.onFinish(false, t.getMessage(), null);
            }
        });
    }
    public void loadInvoice(final CallbackLoadData callback){

    }


}
