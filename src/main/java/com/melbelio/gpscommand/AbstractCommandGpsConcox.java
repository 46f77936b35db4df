/*
 * Builds JSON command messages for a tracker and writes them as WebSocket text frames over a Netty
 * channel. Each command method starts from a fresh base object made by createJson from the held
 * GpsCommand. Some methods then add the first parameter under a command-specific key. Every method
 * logs the text and writes it to the channel. A subclass picks which method runs for a command id.
 * The methods never check the id themselves, so the cmdid sent is whatever the GpsCommand carries.
 */
package com.melbelio.gpscommand;

import android.util.Log;

import com.melbelio.interfaces.IGpsCommand;
import com.google.gson.JsonObject;

import io.netty.channel.Channel;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;

public abstract class AbstractCommandGpsConcox implements IGpsCommand {
    private static final String TAG = "AbstractCmdGpsConcox";
    /**
     * Target of every frame; set once in the constructor.
     */
    private Channel channel;
    /**
     * Supplies cmdid, imei and id for every message, and params for the optional value.
     */
    private GpsCommand gpsCommand;

    public AbstractCommandGpsConcox(GpsCommand gpsCommand, Channel channel) {
        this.gpsCommand = gpsCommand;
        this.channel = channel;
    }

    /**
     * A new object is built on each call, so keys added by one command method never carry over
     * into another message.
     */
    JsonObject createJson(){
        JsonObject jo = new JsonObject();
        jo.addProperty("type","sendcmd");
        jo.addProperty("cmdid",gpsCommand.cmdid);
        jo.addProperty("imei",gpsCommand.imei);
        jo.addProperty("id",gpsCommand.id);
        return jo;
    }

    @Override
    public void cutEngine() {
        JsonObject jo = createJson();
        Log.d(TAG,jo.toString());
        // The future from writeAndFlush is dropped, so the method returns before the write
        // completes and reports no outcome to its caller.
        channel.writeAndFlush(new TextWebSocketFrame(jo.toString()));
    }

    @Override
    public void resumeEngine() {
        JsonObject jo = createJson();
        Log.d(TAG,jo.toString());
        channel.writeAndFlush(new TextWebSocketFrame(jo.toString()));
    }

    public void param() {
        JsonObject jo = createJson();
        Log.d(TAG,jo.toString());
        channel.writeAndFlush(new TextWebSocketFrame(jo.toString()));
    }

    public void setOdometer() {
        JsonObject jo = createJson();
        // Only params[0] is read, for example params {"1500"} adds "odo":"1500". An empty array
        // leaves the key out and sends the base message. A null array throws NullPointerException
        // here.
        if (gpsCommand.params.length>0){
            jo.addProperty("odo",gpsCommand.params[0].toString());
        }
        Log.d(TAG,jo.toString());
        channel.writeAndFlush(new TextWebSocketFrame(jo.toString()));
    }

    protected void setOverspeed() {
        JsonObject jo = createJson();
        // Same rule as setOdometer, with the value stored under "overspeed".
        if (gpsCommand.params.length>0){
            jo.addProperty("overspeed",gpsCommand.params[0].toString());
        }
        Log.d(TAG,jo.toString());
        channel.writeAndFlush(new TextWebSocketFrame(jo.toString()));
    }

    public void setOvertimePark() {
        // Unlike setOdometer and setOverspeed, any exception here, such as from a null params
        // array, is caught and printed instead of reaching send().
        try {
            JsonObject jo = createJson();
            if (gpsCommand.params.length > 0) {
                jo.addProperty("max_park", gpsCommand.params[0].toString());
            }
            Log.d(TAG, jo.toString());
            channel.writeAndFlush(new TextWebSocketFrame(jo.toString()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void sendSetCurrentTime() {
        try{
            JsonObject jo = createJson();
            Log.d(TAG, jo.toString());
            channel.writeAndFlush(new TextWebSocketFrame(jo.toString()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean isCommandSupport(int cmdid) {
        return false;
    }


}
