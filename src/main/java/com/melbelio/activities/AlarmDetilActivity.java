/*
 * Shows the details of one GPS alarm passed in as a JSON extra, and lets the user either delete it
 * on the server or record it locally as ignored. onCreate reads the id, the vehicle id and the
 * JSON from the launching intent. It parses the JSON into gpsAlarm and fills the views through
 * showAlarm. The two button handlers then reuse those fields. Network and database results are
 * posted to a main-looper handler before any toast or finish.
 */
package com.melbelio.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melbelio.Utils;
import com.melbelio.vars;
import com.melbelio.connection.APIFactory;
import com.melbelio.connection.callbacks.CallbackStatus;
import com.melbelio.databinding.LayoutNotifyAlarmBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.GpsAlarm;
import com.melbelio.entities.IgnoreAlarm;
import com.melbelio.utils.Tools;
import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlarmDetilActivity extends AppCompatActivity {
    private static final String TAG = "AlarmDetilActivity" ;
    LayoutNotifyAlarmBinding binding;
    Handler                  handler;
    /**
     * Server-side alarm id sent with deleteAlarm; it stays 0 when the intent carries no PARAM_ID
     * extra.
     */
    Long id = 0L;
    Integer vh_id = 0;
    /**
     * Parsed alarm; it stays null unless a non-empty JSON extra arrived, and while it is null the
     * ignore button does nothing.
     */
    GpsAlarm gpsAlarm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG,"AlarmDetilActivity");
        binding = LayoutNotifyAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Tools.systemBarLolipop2(this);
        handler = new Handler(Looper.getMainLooper());
        if(getIntent().getExtras() != null){
            Log.d(TAG,"getExtras not null");
            Bundle bundler = getIntent().getExtras();
            // The extra is read with getInt and widened to long, so the sender must store it as an
            // int; a long stored under this key makes getInt return the default 0.
            id = (long) bundler.getInt(vars.PARAM_ID,0);
            vh_id = bundler.getInt(vars.PARAM_VH_ID,0);
            String json = bundler.getString(vars.PARAM_JSON,"");
            // An empty string is the default when the key is missing, so in that case nothing is
            // parsed and the views keep their layout defaults.
            if(!json.equals("")){
                Log.d(TAG,"JSON Available");
                Log.d(TAG,json);
                gpsAlarm = new GsonBuilder().create().fromJson(json, GpsAlarm.class);
                showAlarm();
            }
            Log.d(TAG,"Find Alarm id=>"+id);
        }else{
            Log.d(TAG,"No Extract Bundler Alarm");
        }
        // Deletes on the server by id. The screen closes only when the body's code is exactly
        // SUCCESS; any other code just shows the body's message.
        binding.ButtonDeleteAlarm.setOnClickListener(view -> {
           APIFactory.getInstance(getApplicationContext()).deleteAlarm(id).enqueue(new Callback<CallbackStatus>() {
               @Override
               public void onResponse(Call<CallbackStatus> call, Response<CallbackStatus> response) {
                   // Retrofit callbacks may not run on the UI thread, so the result handling is
                   // posted to the main looper before it touches any view.
                   handler.post(()->{
                       if(response.isSuccessful()){
                           if(response.body() != null){
                               Toast.makeText(AlarmDetilActivity.this,response.body().getMsg(),Toast.LENGTH_SHORT).show();
                               if(response.body().code.equals("SUCCESS")){
                                   finish();
                               }
                           }
                       }else{
                           // On a non-2xx response there is no parsed body, so the HTTP status
                           // message is shown instead.
                           Toast.makeText(AlarmDetilActivity.this,response.message(),Toast.LENGTH_SHORT).show();
                       }
                   });
               }

               @Override
               public void onFailure(Call<CallbackStatus> call, Throwable t) {
                   handler.post(()->{
                       Toast.makeText(AlarmDetilActivity.this,t.getMessage(),Toast.LENGTH_SHORT).show();
                   });
               }
           });
        });
        binding.ButtonIgnoreAlarm.setOnClickListener(view -> {
            // no alarm data was passed in, nothing to ignore
            if(gpsAlarm == null){
                return;
            }
            IgnoreAlarm al = new IgnoreAlarm();
            al.alarm_id = gpsAlarm.alarm;
            al.vh_id = gpsAlarm.vh_id;
            al.nopol = gpsAlarm.nopol;
            al.alarm = Utils.formatAlarm(gpsAlarm.alarm);
            // Composite key, so one vehicle and alarm-code pair maps to one row: vh_id 7 with
            // alarm 3 gives 7003. Distinct pairs only stay distinct while the alarm code stays
            // between 0 and 999.
            al.id = al.vh_id * 1000 + al.alarm_id;
            GpsTrackerDatabase db = GpsTrackerDatabase.getInstance(getApplicationContext());
            // The insert runs on the database's executor, and both the success toast and the
            // failure toast are posted back to the main looper.
            db.execute(()->{
                try{
                    db.getIgnoreAlarms().insert(al);
                    handler.post(()->Toast.makeText(getApplicationContext(),"Alarm ini tidak akan ditampilkan lagi, untuk mengaktifkan, hapus dari menu Ignored Alarm",Toast.LENGTH_LONG).show());
                }catch (Exception e){
                    handler.post(()->Toast.makeText(getApplicationContext(),"Gagal mendaftarkan alarm sebagai alarm yang diabaikan "+e.getMessage(),Toast.LENGTH_LONG).show());
                }
            });
        });
    }
    /**
     * Copies the parsed alarm into the views. The alarm code is formatted through
     * Utils.formatAlarm and the battery value through Utils.toBattStatus; each flag check treats 1
     * as on and any other value as off.
     */
    void showAlarm(){
        if(gpsAlarm != null){
            binding.TextNopol.setText(gpsAlarm.nopol);
            binding.TextDateTime.setText(gpsAlarm.tdate);
            binding.TextAlarm.setText(Utils.formatAlarm(gpsAlarm.alarm));
            binding.TextStatusCharger.setText(gpsAlarm.acc == 1 ? "ACC ON" : "ACC OFF");
            binding.TextStatusCharger.setText(gpsAlarm.charge == 1 ? "Charger ON" : "Charge Off");
            binding.TextStatusBattery.setText(Utils.toBattStatus(gpsAlarm.batt));
            binding.TextAddress.setText(gpsAlarm.address);
        }else{
            Log.d(TAG,"Not gpsAlarm");
        }
    }
}
