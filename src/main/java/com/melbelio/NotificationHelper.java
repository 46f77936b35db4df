/*
 * Builds and posts the app's notifications through one shared instance, filtering alarms against
 * stored alarm settings and a database ignore list. getInstance creates the helper once. The
 * constructor picks a launcher icon from the package name, creates the high-importance channel on
 * Android O and later, and calls loadAlarmSettings. That method reads settings on the database
 * executor and fills an in-memory map on the main thread. notifyAlarm checks the ignore list off
 * the main thread and then posts showAlarm, which consults the map; notifyRemainder and notify
 * post directly, and showAlarm and notify draw their ids from one shared counter.
 */
package com.melbelio;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.melbelio.activities.AlarmDetilActivity;
import com.melbelio.activities.RemainderActivity;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.GpsAlarm;
import com.melbelio.entities.IgnoreAlarm;
import com.melbelio.entities.RemainderService;
import com.melbelio.entities.SettingsAlarm;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class NotificationHelper {
    public static final String TAG = "NotificationHelper";
    private NotificationManager notificationManager=null;
    private NotificationChannel notificationChannel;
    private Context context;
    /**
     * Shared by showAlarm and notify; it starts at 0, and getAndIncrement wraps it to negative
     * values after Integer.MAX_VALUE.
     */
    private AtomicInteger uniqId = new AtomicInteger(0);
    /**
     * Set in the constructor from the package name; it stays 0 if the package matches none of the
     * six names checked.
     */
    private int icon;
    /**
     * Bound to the main looper, so both filling the settings map and running showAlarm happen on
     * the main thread.
     */
    Handler handler=new Handler(Looper.getMainLooper());
    /**
     * Keyed by id_alarm. It stays empty until the database read in loadAlarmSettings finishes, and
     * while it is empty no alarm or remainder is suppressed by a setting.
     */
    ConcurrentHashMap<Integer,SettingsAlarm> settingAlarms =new ConcurrentHashMap<>();
    private NotificationHelper(Context context){
            this.context=context;
        
            // Selects the small icon used by notifyRemainder and notify; showAlarm uses its own
            // fixed icon instead.
            if(context.getApplicationInfo().packageName.equals("com.melbelio.gpstracker")){
                icon=R.mipmap.paslauncher;
            }else              if(context.getApplicationInfo().packageName.equals("com.melbelio.twingpstrack")){
                icon=R.mipmap.ic_twin;
            }else     if(context.getApplicationInfo().packageName.equals("com.melbelio.aero")){
                icon=R.mipmap.ic_aero;
            }else     if(context.getApplicationInfo().packageName.equals("com.melbelio.crystal")){
                icon=R.mipmap.ic_crystal;
            }else  if(context.getApplicationInfo().packageName.equals("com.melbelio.geagps")){
                icon=R.mipmap.gea_launcher;
            }else if(context.getApplicationInfo().packageName.equals("com.melbelio.meptrack")){
                icon=R.mipmap.ic_meptrack;
            }
        // Notification channels exist only from API 26 on; older releases use the plain system
        // service without a channel.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            this.notificationChannel= new NotificationChannel("channel_gps_tracker", "Gps Tracker", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Alarm GPS Tracker");
            // setAllowBubbles exists only from API 29, hence the separate check.
            if(Build.VERSION.SDK_INT>=29)
                this.notificationChannel.setAllowBubbles(true);

            notificationManager=context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(this.notificationChannel);
        }else
            notificationManager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Starts an asynchronous read, so the settings may not be in the map yet when the first
        // notification arrives.
        loadAlarmSettings();
    }
    private static AtomicReference<NotificationHelper> INSTANCE =new AtomicReference<NotificationHelper>(null);
    /**
     * Double-checked creation: the lock stops two threads from both constructing an instance. The
     * context from the first successful call is the one kept, and contexts passed in later calls
     * are ignored.
     */
    public static NotificationHelper getInstance(Context context){
        if(INSTANCE.get()==null){
            synchronized (NotificationHelper.class){
                if (INSTANCE.get() == null) {
                    NotificationHelper client = new NotificationHelper(context);
                    INSTANCE.compareAndSet(null, client);
                }
            }
        }
        return INSTANCE.get();
    }

    public void loadAlarmSettings(){
       // Clears the map immediately on the calling thread, while the refill happens later on the
       // main thread, leaving a period where no settings are applied.
       settingAlarms.clear();
        GpsTrackerDatabase dbase = GpsTrackerDatabase.getInstance(context);
        dbase.execute(()->{
            List<SettingsAlarm> lst = dbase.getSettingsAlarmDao().list();
            // If the table is empty, nothing is posted and the map stays empty.
            if(lst.size()>0){
                handler.post(()->{
                    for(SettingsAlarm alm:lst){
                        // If two rows share an id_alarm, the later row in the list overwrites the
                        // earlier one.
                        settingAlarms.put(alm.id_alarm,alm);
                    }
                });
            }



        });

    }
    public void notifyRemainder(RemainderService aRemainder){
        // Remainders use the setting stored under id 12; if that setting is absent, the remainder
        // is shown.
        SettingsAlarm alarm=settingAlarms.get(12);
        if(alarm!=null&&!alarm.enabled)return;
        Intent intent=new Intent(context, RemainderActivity.class);
        intent.setAction("com.melbelio.ACTION_DELETE_REMAINDER");
        intent.putExtra("id",aRemainder.id);
        PendingIntent pendingIntent;
        // A distinct request code per remainder keeps each notification's extras
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The remainder id is both the request code and, below, the notification id, so
            // posting the same remainder again replaces its earlier notification.
            pendingIntent= PendingIntent.getActivity(context,aRemainder.id, intent,PendingIntent.FLAG_IMMUTABLE);
        }else {
            pendingIntent= PendingIntent.getActivity(context, aRemainder.id, intent, PendingIntent.FLAG_IMMUTABLE);

        }

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String msg="Unit:"+aRemainder.nopol+","+aRemainder.service_name+","+ aRemainder.warning_date+ ","+ aRemainder.warning_odo;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"channel_gps_tracker")
                .setSilent(false)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentTitle("Remainder=>" + aRemainder.nopol + "," + aRemainder.service_name)
                .setContentText(aRemainder.warning_date+ ","+ aRemainder.warning_odo)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setChannelId("channel_gps_tracker")
                .setCategory(  "notify_remainder")
                .setSmallIcon(icon);

        Log.d(TAG, "Show notification remainder => "+aRemainder.service_name);

        notificationManager.notify(aRemainder.id,builder.build());

    }

    public void notifyAlarm(GpsAlarm alarm){
        GpsTrackerDatabase dbase = GpsTrackerDatabase.getInstance(context);
        dbase.execute(()->{
            // This runs on the database executor, so the ignore table is read off the main thread.
            for(IgnoreAlarm ignore:dbase.getIgnoreAlarms().getIgnoreAlarms()){
                // If any ignore row matches both the vehicle id and the alarm code, the lambda
                // returns and no notification is shown.
                if(ignore.vh_id==alarm.vh_id&&ignore.alarm_id==alarm.alarm)return;
            }
            // Moves to the main thread so that showAlarm reads the settings map on the thread that
            // writes it.
            handler.post(()->showAlarm(alarm));
        });
    }

    private void showAlarm(GpsAlarm alarm){

        // A setting for the specific alarm code takes priority; otherwise the setting under key
        // 100 acts as the default. For example, with alarm code 5 and only {100: disabled} stored,
        // nothing is shown; with {5: enabled, 100: disabled} stored, the alarm is shown; with
        // neither stored, it is shown.
        if(settingAlarms.containsKey((int)alarm.alarm)){
            if(!settingAlarms.get((int)alarm.alarm).enabled) return;
        }else
        if(settingAlarms.containsKey(100)){
            if(!settingAlarms.get(100).enabled) return;
        }
        // Each shown alarm takes a new value (0, 1, 2, ...) used as both the request code and the
        // notification id, so alarms stack rather than replace one another.
        Integer notifyId=uniqId.getAndIncrement();
        Gson gson=new GsonBuilder().create();
        // The whole alarm is serialized with Gson so the detail screen receives every field in one
        // extra, alongside the separate id, vh_d and tdate extras.
        String json=gson.toJson(alarm);
        Log.d(TAG, "Put Alarm ID=>"+alarm.id+" to extract");
        
        Intent intent=new Intent(context, AlarmDetilActivity.class);
        intent.putExtra("id",alarm.id);
        intent.putExtra("vh_d",alarm.vh_id);
        intent.putExtra("tdate",alarm.tdate);
        intent.putExtra("json",json);
        PendingIntent pendingIntent;
        // A distinct request code per notification keeps each alarm's extras
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         pendingIntent= PendingIntent.getActivity(context,notifyId, intent,PendingIntent.FLAG_IMMUTABLE);
            }else {
             pendingIntent= PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_IMMUTABLE);

            }

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String title="Alarm=>" + alarm.nopol + "," + Utils.formatAlarm(alarm.alarm);
        String msg="Unit:"+alarm.nopol+",Date:"+ alarm.tdate+ ",Alarm:"+Utils.formatAlarm(alarm.alarm)+",Location:"+alarm.address;
        // Unlike the other two builders, this one uses the fixed ic_aero icon rather than the
        // package-chosen one.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"channel_gps_tracker")
                .setSilent(false)
           .setAutoCancel(true)
                 .setSound(soundUri)
                .setContentTitle(title)
                .setContentText(msg)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setContentIntent(pendingIntent)
               .setPriority(NotificationCompat.PRIORITY_HIGH)
               .setCategory(  "notify_alarm")
                .setChannelId("channel_gps_tracker")
            .setSmallIcon(R.mipmap.ic_aero);

        Log.d(TAG, "Show notification Alarm => "+alarm.id);

        notificationManager.notify(notifyId,builder.build());

    }

    /**
     * Posts a generic notification with no content intent, under a fresh counter id so it does not
     * replace earlier ones.
     */
    public void notify(String title, String msg){
        Log.d(TAG, "notify: "+msg);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder= new NotificationCompat.Builder(context,"channel_gps_tracker")
                .setSilent(false)
                .setAutoCancel(true)
                 .setSound(soundUri)
                .setContentTitle(title)
                .setContentText(msg)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setChannelId("channel_gps_tracker")
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
            .setSmallIcon(icon);
        notificationManager.notify(uniqId.getAndIncrement(),builder.build());

    }

    public void showNotify(String koneksi_internet, String koneksi_internet_terputus) {

    }
}
