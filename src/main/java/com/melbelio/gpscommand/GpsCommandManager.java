/*
 * Single app-wide entry point that turns UI requests into tracker commands sent through a shared
 * WebSocket client. JSON paths build a "sendcmd" object, keyed either by vh_id through
 * createDefaultJson or by a GpsPosition through createDefaultJsonSchema. They then store a
 * GpsCommand row through the database executor and return the Promise from WebsocketClient.send.
 * GpsCommand paths go through send(GpsCommand), which checks the channel state, has CommandGt06
 * write the frame, stores the row and shows a toast. The database and client are both obtained in
 * the constructor, which runs on the first getInstance call.
 */
package com.melbelio.gpscommand;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.GpsPosition;
import com.melbelio.entities.SettingAlarm;
import com.melbelio.websocket.WebsocketClient;
import com.google.gson.JsonObject;

import io.netty.channel.Channel;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.Promise;

import java.util.concurrent.atomic.AtomicReference;

public class GpsCommandManager {
    private static GpsCommandManager INSTANCE;
    private static final String TAG = "GpsCommandManager";
    /**
     * Static and shared. It stays null if WebsocketClient.getInstance throws in the constructor,
     * and every later send then throws NullPointerException.
     */
    private static WebsocketClient myWebsocket;
    /**
     * Holds the one instance handed out by getInstance.
     */
    private static AtomicReference<GpsCommandManager> atomicReference = new AtomicReference<>(null);
    private Context context;
    private Handler handler = new Handler(Looper.getMainLooper());
    private GpsTrackerDatabase db;

    private GpsCommandManager(Context context)
    {
        // Keeps the Context from the first getInstance call. send(GpsCommand) later uses it for
        // toasts.
        this.context = context;
        db = GpsTrackerDatabase.getInstance(context.getApplicationContext());
        try{
            myWebsocket = WebsocketClient.getInstance(context);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The outer check avoids locking once the instance exists. The inner check, made under the
     * lock, stops a second construction when two threads both pass the outer check. The Context
     * from any later call is ignored.
     */
    public static GpsCommandManager getInstance(Context context){
        if(atomicReference.get()==null){
            synchronized (GpsCommandManager.class) {
                if(atomicReference.get()==null){
                    atomicReference.set(new GpsCommandManager(context));
                }
            }
        }
        return atomicReference.get();
    }

    /**
     * Base message for the vehicle-id path. It carries vh_id, whereas createDefaultJsonSchema
     * carries the position's id and nopol.
     */
    public JsonObject createDefaultJson(Integer cmdid, Integer vh_id, String imei){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", "sendcmd");
        jsonObject.addProperty("vh_id", vh_id);
        jsonObject.addProperty("imei", imei);
        jsonObject.addProperty("cmdid", cmdid);
        return jsonObject;
    }

    /**
     * Every Context overload ends in send(Context, JsonObject), which forwards only the JSON, so
     * the Context argument never affects the message.
     */
    public Future<Void> send(Context context, int cmdid, int vh_id, String imei){
        JsonObject jsonObject = createDefaultJson(cmdid, vh_id, imei);
        return send(context, jsonObject);
    }

    /**
     * Each value is added as given, including null or short strings, unlike setSos(GpsPosition,
     * ...), which filters them.
     */
    public Future<Void> setSosNumber(Context context, int cmdid, int vh_id, String imei, String sos1, String sos2, String sos3){
        JsonObject jsonObject = createDefaultJson(cmdid, vh_id, imei);
        jsonObject.addProperty("sos1", sos1);
        jsonObject.addProperty("sos2", sos2);
        jsonObject.addProperty("sos3", sos3);
        return send(context, jsonObject);
    }

    public Future<Void> setOdo(Context context, int cmdid, int vh_id, String imei, String odo){
        JsonObject jsonObject = createDefaultJson(cmdid, vh_id, imei);
        jsonObject.addProperty("odo", odo);
        return send(context, jsonObject);
    }

    public Future<Void> setOverspeed(Context context, int cmdid, int vh_id, String imei, String overspeed){
        JsonObject jsonObject = createDefaultJson(cmdid, vh_id, imei);
        jsonObject.addProperty("overspeed", overspeed);
        return send(context, jsonObject);
    }

    public Future<Void> setMaxPark(Context context, int cmdid, int vh_id, String imei, String max_park){
        JsonObject jsonObject = createDefaultJson(cmdid, vh_id, imei);
        jsonObject.addProperty("max_park", max_park);
        return send(context, jsonObject);
    }
    public Future<Void> setMaxOffline(Context context, int cmdid, int vh_id, String imei, String max_offline){
        JsonObject jsonObject = createDefaultJson(cmdid, vh_id, imei);
        jsonObject.addProperty("max_offline", max_offline);
        return send(context, jsonObject);
    }

    /**
     * Uses the key "start", while startRent(GpsPosition) uses "rent" with a different id.
     */
    public Future<Void> startRent(Context context, int cmdid, int vh_id, String imei){
        JsonObject jsonObject = createDefaultJson(cmdid, vh_id, imei);
        jsonObject.addProperty("start", 1);
        return send(context, jsonObject);
    }
    public Future<Void> stopRent(Context context, int cmdid, int vh_id, String imei){
        JsonObject jsonObject = createDefaultJson(cmdid, vh_id, imei);
        jsonObject.addProperty("start", 0);
        return send(context, jsonObject);
    }

    public Future<Void> setCenter(Context context, int cmdid, int vh_id, String imei, String center){
        JsonObject jsonObject = createDefaultJson(cmdid, vh_id, imei);
        jsonObject.addProperty("center", center);
        return send(context, jsonObject);
    }

    public Future<Void> setTimer(Context context, int cmdid, int vh_id, String imei, String timer_accon, String timer_accoff){
        JsonObject jsonObject = createDefaultJson(cmdid, vh_id, imei);
        jsonObject.addProperty("timer_accon", timer_accon);
        jsonObject.addProperty("timer_accoff", timer_accoff);
        return send(context, jsonObject);
    }

    /**
     * Generic form with one extra key. For example, key "odo" with value "1000" builds the same
     * message as setOdo.
     */
    public Future<Void> send(Context context, int cmdid, int vh_id, String imei, String key, String value){
        JsonObject jsonObject = createDefaultJson(cmdid, vh_id, imei);
        jsonObject.addProperty(key, value);
        return send(context, jsonObject);
    }

    public Future<Void> send(Context context, JsonObject jsonObject){
        return send(jsonObject);
    }

    public void send(int protocol, int cmdid, String imei, String nopol, String[] params){
        GpsCommand c = GpsCommand.createCommand(protocol, cmdid, imei, nopol, params);
        send(c);
    }

    /**
     * Copies protocol, imei and nopol from the position into a new GpsCommand and sends it over
     * the channel path.
     */
    public void send(GpsPosition gps, int cmdid, String[] params){
        GpsCommand c = GpsCommand.createCommand(gps.protocol, cmdid, gps.imei, gps.nopol, params);
        send(c);
    }

    public void send(GpsPosition gps,int cmdid){
        // An empty params array lets CommandGt06 skip the value key instead of failing on a null
        // array.
        GpsCommand gpsCommand = GpsCommand.createCommand(gps.protocol,cmdid,gps.imei,gps.nopol,new String[]{});
        send(gpsCommand);
    }

    /**
     * The command takes gps.imei, so the imei argument does not enter the message.
     */
    public void send(GpsPosition gps, int cmdid, String imei){
        GpsCommand gpsCommand = GpsCommand.createCommand(gps.protocol, cmdid, gps.imei, gps.nopol, new String[]{});
        send(gpsCommand);
    }

    /**
     * Base message for the position path. "id" is gps.id, not the GpsCommand id that is stored
     * later.
     */
    public JsonObject createDefaultJsonSchema(GpsPosition gps, int cmdid){
        JsonObject jo = new JsonObject();
        jo.addProperty("type", "sendcmd");
        jo.addProperty("id", gps.id);
        jo.addProperty("imei", gps.imei);
        jo.addProperty("nopol", gps.nopol);
        jo.addProperty("cmdid", cmdid);
        return jo;
    }
    public Future<Void> simulateAlarm(GpsPosition gpsPosition){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.SIMULASI_ALARM);
        return send(jsonObject);
    }
    public Future<Void> cutEngine(GpsPosition gpsPosition){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.CUT_ENGINE);
        return send(jsonObject);
    }
    public Future<Void> resumeEngine(GpsPosition gpsPosition){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.RESUME_ENGINE);
        return send(jsonObject);
    }
    public Future<Void> setOdometer(GpsPosition gpsPosition, int odometer){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.SET_ODOMETER);
        // The value goes out as a decimal string, for example 1500 becomes "1500".
        // setOvertimePark, setOverspeed and setMaxOffline add their ints as JSON numbers instead.
        jsonObject.addProperty("odo", String.format("%d", odometer));
        return send(jsonObject);
    }
    public Future<Void> getParam(GpsPosition gpsPosition){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.PARAM);
        return send(jsonObject);
    }
    public Future<Void> getGPRSSET(GpsPosition gpsPosition){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.GPRSSET);
        return send(jsonObject);
    }
    public Future<Void> getStatus(GpsPosition gpsPosition){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.STATUS);
        return send(jsonObject);
    }
    public Future<Void> getLocation(GpsPosition gpsPosition){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.POSITION);
        return send(jsonObject);
    }
    public Future<Void> reset(GpsPosition gpsPosition){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.RESTART);
        return send(jsonObject);
    }
    public Future<Void> startRent(GpsPosition gpsPosition){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.START_RENT);
        jsonObject.addProperty("rent", 1);
        return send(jsonObject);
    }
    public Future<Void> stopRent(GpsPosition gpsPosition){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.STOP_RENT);
        jsonObject.addProperty("rent", 0);
        return send(jsonObject);
    }
    public Future<Void> setOvertimePark(GpsPosition gpsPosition, int minute){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.OVERTIME_PARK);
        // Sent as a number, for example 30 gives "max_park":30.
        jsonObject.addProperty("max_park", minute);
        return send(jsonObject);
    }
    public Future<Void> setMaxOffline(GpsPosition gpsPosition, int minute){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.SET_MAX_OFFLINE);
        jsonObject.addProperty("max_offline", minute);
        return send(jsonObject);
    }
    public Future<Void> setUser(GpsPosition gpsPosition, int id_user){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.SET_USER);
        jsonObject.addProperty("id_user", id_user);
        return send(jsonObject);
    }
    public Future<Void> linkDeviceMember(GpsPosition gpsPosition, int id_user){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.LINK_DEVICE_MEMBER);
        jsonObject.addProperty("id_user", id_user);
        return send(jsonObject);
    }
    public Future<Void> unlinkDeviceMember(GpsPosition gpsPosition, int id_user){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.UNLINK_DEVICE_MEMBER);
        jsonObject.addProperty("id_user", id_user);
        return send(jsonObject);
    }

    public Future<Void> setOverspeed(GpsPosition gpsPosition, int overspeed){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.OVERSPEED);
        jsonObject.addProperty("overspeed", overspeed);
        return send(jsonObject);
    }

    public Future<Void> setSos(GpsPosition gpsPosition, String sos1, String sos2, String sos3){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.SET_SOS);
        // A number is included only when it is non-null and at least eight characters long, so a
        // slot can be missing. For example, sos1 "12345678" is kept and sos2 "1234" is dropped.
        if(sos1!=null){
            if(sos1.length()>=8){
                jsonObject.addProperty("sos1", sos1);
            }
        }
        if(sos2!=null){
            if(sos2.length()>=8){
                jsonObject.addProperty("sos2", sos2);
            }
        }
        if(sos3!=null){
            if(sos3.length()>=8){
                jsonObject.addProperty("sos3", sos3);
            }
        }
        return send(jsonObject);
    }

    public Future<Void> DelSos(GpsPosition gpsPosition, String sos1, String sos2, String sos3){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, GpsCommandList.DELSOS);
        if(sos1!=null){
            if(sos1.length()>=8){
                jsonObject.addProperty("sos1", sos1);
            }
        }
        if(sos2!=null){
            if(sos2.length()>=8){
                jsonObject.addProperty("sos2", sos2);
            }
        }
        if(sos3!=null){
            if(sos3.length()>=8){
                jsonObject.addProperty("sos3", sos3);
            }
        }
        return send(jsonObject);
    }

    public void settingAlarm(int cmd, int vh_id, SettingAlarm settingAlarm){
    }

    /**
     * Adds option as a JSON number, whereas setAlarm sends it as a string.
     */
    private JsonObject createSettingAlarm(GpsPosition gps, int cmdid, int opt){
        JsonObject jsonObject = createDefaultJsonSchema(gps, cmdid);
        jsonObject.addProperty("option", opt);
        return jsonObject;
    }

    /**
     * Rebuilds a GpsCommand from the JSON for storage. Protocol is fixed at 1, nopol defaults to
     * "" and params is empty. The message must contain cmdid and imei, or get returns null and the
     * call throws NullPointerException. The stored id is a new timestamp, not the "id" sent in the
     * JSON.
     */
    public Promise<Void> send(JsonObject jsonObject){
        GpsCommand gpsCommand = GpsCommand.createCommand(1, jsonObject.get("cmdid").getAsInt(), jsonObject.get("imei").getAsString(),
                jsonObject.has("nopol") ? jsonObject.get("nopol").getAsString() : "", new String[]{});
        // The insert runs on the database executor, so the row may be written after the message
        // has already gone out.
        db.execute(() -> db.getGpsCommandDao().insert(gpsCommand));
        return myWebsocket.send(jsonObject.toString());
    }

    public void send(GpsCommand gpsCommand){
        // A null channel and a closed channel each show a different toast, and neither stores a
        // row.
        Channel channel = myWebsocket.getChannel();
        if (channel!=null) {
            if (channel.isOpen()){
                // The frame is written before the row is queued. Insert errors are caught and
                // printed inside the task.
                new CommandGt06(gpsCommand,channel).send();
                db.execute(new Runnable(){
                    @Override
                    public void run() {
                        try{db.getGpsCommandDao().insert(gpsCommand);}catch(Exception e){e.printStackTrace();}
                    }
                });
                // The toasts are made on the calling thread, so this method has to run on a thread
                // with a Looper, such as the main thread.
                Toast.makeText(context, "Perintah Sudah Dikirim", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(context, "Webscket Disconnect", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(context, "Webscket Belum Aktif", Toast.LENGTH_SHORT).show();
        }
    }



    public void setAlarm(GpsPosition gpsPosition, int cmdid, int option){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, cmdid);
        // The option goes out as a decimal string, for example 2 becomes "2".
        jsonObject.addProperty("option", String.format("%d", option));
        send(jsonObject);
    }

    /**
     * Returns void, so the Promise from send(JsonObject) is not passed back to the caller.
     */
    public void setTimer(GpsPosition gpsPosition, int cmdid, String timer_accon, String timer_accoff){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, cmdid);
        jsonObject.addProperty("timer_accon", timer_accon);
        jsonObject.addProperty("timer_accoff", timer_accoff);
        send(jsonObject);
    }

    public void setCenter(GpsPosition gpsPosition, int cmdid, String center){
        JsonObject jsonObject = createDefaultJsonSchema(gpsPosition, cmdid);
        jsonObject.addProperty("center", center);
        send(jsonObject);
    }

    /**
     * Reports a command outcome as the JSON reply, a success with the command id as text, or an
     * error message.
     */
    public interface GpsCommandCallback
    {
        public void onResponse(JsonObject json);
        public void onSuccess(String cmdid);
        public void onError(String t);
    }

    /**
     * onFinish carries a success flag together with a message.
     */
    public interface TrySendCallback{
        void onFinish(boolean success, String message);
    }
}
