package com.melbelio.model;

import android.util.Log;

import com.melbelio.Utils;
import com.melbelio.entities.ReportPosition;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one segment of a vehicle's reported positions, kept in order in FTracks. From these it
 * derives map coordinates, the time between the first and last fix, travelled distance, and the
 * count of fixes with ignition on. A byte track state marks the segment as stop, park or move, and
 * marking it park also freezes both distance getters at their last value. The duration and FDist
 * fields are shared scratch values that are overwritten by whichever getter or calc method ran
 * last.
 */
public class GroupTrack {
    /**
     * Values for track_state. A new group starts at 0, unknown, until one of the setAs methods
     * runs.
     */
    public static final byte GROUP_TRACK_STATE_UNKNOW = 0;
    public static final byte GROUP_TRACK_STATE_STOP = 1;
    public static final byte GROUP_TRACK_STATE_PARK = 2;
    public static final byte GROUP_TRACK_STATE_MOVE = 3;

    private byte track_state = 0;

    public Object FLocker;

    /**
     * Set to 1 by startStop, raised by incAccOn, and recounted from scratch by calcCountAccOn.
     */
    private Integer countAccOn = 0;

    private List<LatLng> FCoordinates = null;
    /**
     * Parses each fix's tdate. Text in any other layout makes the duration getters fall back to 0
     * or an empty string.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public boolean isPark = false;
    public boolean isStop = false;
    public List<ReportPosition> FTracks = new ArrayList<>();

    private String durationStr = "";
    private long beginStop = 0;
    private long endStop = 0;

    public Boolean FTaskCancelled;
    public Integer FMoveCount = 0;
    public Boolean FClosed = false;
    public Double FDist = 0.0;
    /**
     * Written by each duration getter and added to by calcStop, so its value depends on which of
     * them ran last.
     */
    private Integer duration = 0; //in second unit
    public Integer FMoveCount10 = 0;

    /**
     * Rebuilds one reused list from FTracks on each call. A list returned earlier is therefore
     * cleared and refilled too, so callers needing a snapshot must copy it.
     */
    public List<LatLng> getCoordinates(){
        if(FCoordinates == null){
            FCoordinates = new ArrayList<>();
        }
        FCoordinates.clear();

        for(ReportPosition t: FTracks){
            FCoordinates.add(new LatLng(t.lat, t.lng));
        }

        return FCoordinates;
    }

    /**
     * Returns the seconds from the first fix to the last, taken from their tdate text. For
     * example, 08:00:00 and 08:02:30 on the same day give 150. Fewer than two fixes, or a date
     * that fails to parse, give 0.
     */
    public int getDurationSecond() {
        duration = 0;

        if(FTracks.size() >= 2){

            ReportPosition t1 = FTracks.get(FTracks.size() - 1);
            ReportPosition t2 = FTracks.get(0);

            try{
                duration = (int)((sdf.parse(t1.tdate).getTime() - sdf.parse(t2.tdate).getTime()) / 1000);
            }catch (Exception e){
                duration = 0;
            }
        }

        return duration;
    }

    /**
     * Measures the same span as getDurationSecond, formatted by Utils.calcDuration. It returns
     * "0Menit" with fewer than two fixes and an empty string if a date fails to parse.
     */
    public String getDurationStr(){
        durationStr = "0Menit";

        if(FTracks.size() >= 2){

            ReportPosition t1 = FTracks.get(FTracks.size() - 1);
            ReportPosition t2 = FTracks.get(0);

            try{
                durationStr = "";

                duration = (int)((sdf.parse(t1.tdate).getTime() - sdf.parse(t2.tdate).getTime()) / 1000);

                durationStr = Utils.calcDuration(duration);

            }catch (Exception e){
                duration = 0;
                durationStr = "";
            }
        }


        return durationStr;
    }

    /**
     * Works like getDurationStr but formats with Utils.calcDurationStop. With fewer than two fixes
     * it returns an empty string.
     */
    public String getDurationStopStr(){
        durationStr = "";

        if(FTracks.size() >= 2){

            ReportPosition t1 = FTracks.get(FTracks.size() - 1);
            ReportPosition t2 = FTracks.get(0);

            try{

                duration = (int)((sdf.parse(t1.tdate).getTime() - sdf.parse(t2.tdate).getTime()) / 1000);

                durationStr = Utils.calcDurationStop(duration);

            }catch (Exception e){
                duration = 0;
                durationStr = "";
            }
        }


        return durationStr;
    }

    /**
     * Sums straight-line meters between consecutive gap-free fixes, skipping any fix with hasGap.
     * For example, fixes A, B (gap) and C add only the A-to-C leg. After setAsPark, the stored
     * FDist is returned without being recomputed.
     */
    public double getDistance(){
        ReportPosition t1 = null;
        ReportPosition t2 = null;

        if (!isPark){
            FDist = 0.0;

            if (FDist <= 0){

                for(ReportPosition t: FTracks){

                    if (!t.hasGap){
                        t2 = t1;
                        t1 = t;

                        if (t2 != null){
                            double deltaDist = Utils.distanceInMeter(t2.lat, t2.lng, t1.lat, t1.lng);

                            Log.d("JARAK", String.format("%.2f", deltaDist));

                            FDist = FDist + deltaDist;
                        }
                    }
                }
            }
        }

        return FDist;
    }


    /**
     * Does the same walk as getDistance, but in kilometers via Utils.distanceInKM. Both methods
     * write FDist, so whichever ran last decides its unit.
     */
    public double getDistanceKM(){
        ReportPosition t1 = null;
        ReportPosition t2 = null;

        if (!isPark){
            FDist = 0.0;

            if (FDist <= 0){

                for(ReportPosition t: FTracks){

                    if (!t.hasGap){
                        t2 = t1;
                        t1 = t;

                        if (t2 != null){
                            double deltaDist = Utils.distanceInKM(t2.lat, t2.lng, t1.lat, t1.lng);

                            Log.d("JARAK", String.format("%.2f", deltaDist));

                            FDist = FDist + deltaDist;
                        }
                    }
                }
            }
        }

        return FDist;
    }

    /**
     * Animates the camera to fit every fix with 60 px of padding. A null or empty track list
     * leaves the camera unchanged.
     */
    public void bound(GoogleMap map){
        if(FTracks != null && FTracks.size() > 0){
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            for(ReportPosition t:FTracks){
                LatLng pos = new LatLng(t.lat,t.lng);
                builder.include(pos);
            }

            map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 60));
        }
    }

    public long getBeginStop() {
        return beginStop;
    }

    public void setBeginStop(long beginStop) {
        this.beginStop = beginStop;
    }

    public long getEndStop() {
        return endStop;
    }

    public void setEndStop(long endStop) {
        this.endStop = endStop;
    }

    /**
     * Adds the whole seconds between beginStop and endStop to duration, then clears both stamps.
     * For example, begin 1000 ms and end 6500 ms add 5. endStop must be set before the call,
     * because left at 0 it makes the added span negative.
     */
    public void calcStop() {
        int res = (int)((endStop - beginStop) / 1000);

        this.duration = this.duration + res;
        this.endStop = 0;
        this.beginStop = 0;
    }

    /**
     * Backing flag of isStop() and setStop(). It is separate from the public isStop field, and
     * neither setAsStop nor setAsPark changes it.
     */
    private boolean stop = false;

    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public void calcPark() {

    }

    public byte getTrack_state() {
        return track_state;
    }

    public void setTrack_state(byte track_state) {
        this.track_state = track_state;
    }

    public void setAsStop() {
        this.track_state = GroupTrack.GROUP_TRACK_STATE_STOP;
    }

    /**
     * Besides setting the state, raises isPark, which stops both distance getters from
     * recomputing. Nothing here lowers isPark again.
     */
    public void setAsPark() {
        this.track_state = GroupTrack.GROUP_TRACK_STATE_PARK;
        this.isPark = true;
    }

    /**
     * Starts a stop at the current wall-clock time and counts that moment as the first ignition-on
     * sample.
     */
    public void startStop() {
        this.countAccOn = 1;
        beginStop = System.currentTimeMillis();
    }

    public void incAccOn() {
        this.countAccOn++;
    }

    public Integer getCountAccOn() {
        return countAccOn;
    }

    public void setAsMove() {
        this.track_state = GroupTrack.GROUP_TRACK_STATE_MOVE;
    }

    /**
     * Unlike getDistance, sums meters over every consecutive pair, including fixes marked hasGap,
     * and ignores isPark. For example, three fixes give two legs.
     */
    public double calcDist() {
        this.FDist = 0.0;

        for (int i = 1; i < FTracks.size(); i++) {
            this.FDist +=  Utils.distanceInMeter(this.FTracks.get(i - 1).lat, this.FTracks.get(i - 1).lng,
                    this.FTracks.get(i).lat, this.FTracks.get(i).lng);
        }

        return this.FDist;
    }

    /**
     * Appends in the given order. The duration getters treat the first entry as the start and the
     * last as the end.
     */
    public void addTracks(List<ReportPosition> tracks) {

        for(ReportPosition p : tracks){
            this.FTracks.add(p);
        }

    }

    /**
     * Recounts the fixes in FTracks whose acc equals 1, replacing any count kept by startStop and
     * incAccOn.
     */
    public int calcCountAccOn(){
        this.countAccOn = 0;

        for (ReportPosition p: this.FTracks) {

            if (p.acc == 1){
                this.countAccOn++;
            }

        }

        return this.countAccOn;
    }
}
