/*
 * Sends a GpsCommand by choosing one of the superclass message builders from its cmdid. The frame
 * goes over the channel given at construction. Ids without a case, such as PARAM, produce no
 * message and no log.
 */
package com.melbelio.gpscommand;

import android.util.Log;

import io.netty.channel.Channel;

public class CommandGt06 extends AbstractCommandGpsConcox {
    public static final String TAG = "CommandGt06";
    /**
     * Keeps its own references to the same channel and command passed to super, because the
     * superclass fields are private.
     */
    private Channel channel;
    private GpsCommand gpsCommand;

    public CommandGt06(GpsCommand gpsCommand, Channel channel) {
        super(gpsCommand, channel);
        this.channel = channel;
        this.gpsCommand = gpsCommand;
    }

    @Override
    public void send() {
        // A null command is logged and dropped before the switch reads its cmdid.
        if (gpsCommand == null){
            Log.d(TAG,"gpsCommand==null");
            return;
        }
        switch(gpsCommand.cmdid){
            case GpsCommandList.CUT_ENGINE:
                super.cutEngine();
                break;
            case GpsCommandList.RESUME_ENGINE:
                super.resumeEngine();
                break;
            case GpsCommandList.OVERTIME_PARK:
                super.setOvertimePark();
                break;
            case GpsCommandList.SET_CURRENT_TIME:
                super.sendSetCurrentTime();
                break;
            case GpsCommandList.OVERSPEED:
                super.setOverspeed();
                break;
            case GpsCommandList.SET_ODOMETER:
                super.setOdometer();
                break;
        }
    }
}
