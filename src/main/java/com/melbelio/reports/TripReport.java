/*
 * Downloads a device's position report for a date range and splits the positions into alternating
 * parked and moving segments, then flattens those segments into map points and summary totals.
 * download clears old results and hands doDownload to a single-thread executor. doDownload fetches
 * the rows synchronously, builds GroupTrack segments through saveTrack, and then posts one result
 * to every registered callback on the handler's looper. The public lists and totals are written on
 * the executor thread before that result is posted. bound fits a GoogleMap camera to the collected
 * coordinates.
 */
package com.melbelio.reports;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.melbelio.Utils;
import com.melbelio.connection.APIFactoryV2;
import com.melbelio.connection.APIV2;
import com.melbelio.connection.callbacks.CallbackDownloadReport;
import com.melbelio.entities.ReportPosition;
import com.melbelio.model.GroupTrack;
import com.melbelio.model.ServerInfo;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Response;

public class TripReport {
  private static final String TAG = "TripReport";


  private int state=0;
  private int index=0;
  private int interval=1000;
  private boolean isPlay=false;
  private boolean suspended=false;

  public static interface TripReportCallback {
    void onFinish(boolean success,String message);
  }

  public  List<GroupTrack> groupTracks=null;
  /**
   * After a download, FTracks and FCoordinates are filled in pairs, so the LatLng at index n is
   * the position of the FTracks entry at index n.
   */
  public List<ReportPosition> FTracks = new ArrayList<>();
  public List<LatLng> FCoordinates = new ArrayList<>();


  private TripReportCallback formCallback=null;
  private TripReportCallback mapCallback=null;
  private TripReportCallback summaryCallback=null;

  private final Context context;
  private  String msg;
  private  boolean success;
  private boolean cancelled;
  Handler handler =null;
  ExecutorService executor = null;
  /**
   * The executor argument is overwritten by a new single-thread executor, so queued downloads run
   * one at a time in submission order. The handler is bound to the looper of the thread that calls
   * this constructor, and all callbacks are delivered on that looper.
   */
  public TripReport(Context context,ExecutorService executor){
    this.executor=executor;
    this.executor= Executors.newSingleThreadExecutor();
    this.handler=new Handler(Looper.myLooper());
    this.context=context;
    groupTracks = new ArrayList<>();
    msg="";
    success=false;
    cancelled=false;
    FBounds=null;
    FTotalOn=0;
    FTotalOff=0;
    FTotalPark=0;
    FTotalDist=0.0;
    FTotalStop=0;
  }

  public void setCancel(boolean cancel){
    cancelled=cancel;
  }
  public int getInterval() {
    return interval;
  }

  public void setInterval(int interval) {
    this.interval = interval;
  }

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int i) {
    index=i;
  }

  public void suspend(){
    this.suspended=true;
  }
  public void resume(){
    this.suspended=false;
  }


  public LatLngBounds FBounds;
  public void bound(GoogleMap googleMap){
    // Does nothing when there are no coordinates. Otherwise it animates to the box enclosing every
    // point, with 10 pixels of padding. FBounds is not set here.
    if(FCoordinates!=null && FCoordinates.size()>0) {
      LatLngBounds.Builder builder = new LatLngBounds.Builder();
      for(LatLng l:FCoordinates){
        Log.d(TAG,"Bound Track");
        builder.include(l);
      }

      googleMap.animateCamera((CameraUpdateFactory.newLatLngBounds(builder.build(),10)));
    }
  }


  public void setFormCallback(TripReportCallback formCallback) {
    this.formCallback = formCallback;
  }

  public void setMapCallback(TripReportCallback mapCallback) {
    this.mapCallback = mapCallback;
  }

  public void setSummaryCallback(TripReportCallback summaryCallback) {
    this.summaryCallback = summaryCallback;
  }

  private void doCallback(boolean success, String msg){

    // Posting to the handler moves delivery off the executor thread. The map, form and summary
    // callbacks then run in that order, and any of them left null is skipped.
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (mapCallback!=null)
          mapCallback.onFinish(success,msg);
        if (formCallback!=null)
          formCallback.onFinish(success,msg);
        if (summaryCallback!=null)
          summaryCallback.onFinish(success,msg);
      }
    });
  }

  /**
   * Only the on and off totals are reset here. The park, stop and distance totals keep their old
   * values until doDownload resets them after grouping.
   */
  private void clearData(){
    FTracks.clear();
    FCoordinates.clear();
    if (groupTracks!=null)
      groupTracks.clear();
    FTotalOff=0;
    FTotalOn=0;
  }


  public void download(final Integer device_id,final String fdate,final String tdate){

    // Clearing happens on the calling thread before the task is queued, so the old results are
    // gone immediately, even before the new download starts.
    clearData();
    executor.execute(() -> {
        //Background work here
        doDownload(device_id,fdate,tdate);
    });


  }

  /**
   * Runs on the caller's thread and blocks on the network call. groupTracks is emptied only by
   * clearData, so calling this directly without download appends to any earlier groups. Every
   * failure, including a null body or a thrown call, ends in a single callback with success false.
   */
  public void doDownload(Integer device_id,String fdate,String tdate){


    try {
      APIV2 api2 = APIFactoryV2.getInstance(context.getApplicationContext());
      ServerInfo serverInfo=ServerInfo.getInstance(context.getApplicationContext());

      Log.d(TAG,"Download Report=>id:"+device_id+",fdate:"+fdate+",tdate:"+tdate+",URL:"+serverInfo.reportServer);


        Response<CallbackDownloadReport> rs = api2.downloadReport(device_id,fdate,tdate).execute();

        if (!rs.isSuccessful()) {
          doCallback(false,rs.message());
          Log.e(TAG,rs.message());
          return ;
        }

        // Cancellation is checked only once, after the response arrives. A cancel set later does
        // not stop the grouping.
        if (cancelled){
          doCallback(false,"Cancelled");
          return ;
        }

        temps = rs.body().rows;
        if (temps.size()<=0){
          doCallback(false,"Data Kosong");
          Log.e(TAG,"Data Kosong");
          return ;
        }
        int i=0;
        GroupTrack groupTrack = null ;
        int totalSize = temps.size();
        ReportPosition f=null,f1;
        FCoordinates.clear();
        FTracks.clear();


        // The first row seeds the first segment. A speed above 8 starts a moving segment.
        // Otherwise it starts a parked one, counting the ignition if acc is 1.
        if (totalSize > 0){
          f = temps.get(0);
          groupTrack = new GroupTrack();
          if(f.speed > 8){
            groupTrack.FMoveCount++;
            groupTrack.FTracks.add(f);
          }else  {
            groupTrack.isPark=true;
            groupTrack.FTracks.add(f);
            if(f.acc==1){
              groupTrack.incAccOn();
            }
          }
          i=1;
        }

        Boolean gap=false;
        while (i<totalSize){
          try {
            f1 = temps.get(i);
            //Deteksi gap: posisi melompat >= 1500 m dan posisi berikutnya lebih dekat
            if (!gap) {
              // Jump filter. If f is at A, f1 is 1600 m from A and the next row is 200 m from A,
              // then f1 is flagged hasGap and skipped, and f stays at A. Setting gap lets the row
              // after it through without the check, so two jumps in a row are never both dropped.
              double dist = Utils.distanceInMeter(f.lat, f.lng, f1.lat, f1.lng);

              if ((dist >= 1500) && (i+1<totalSize)) {
                ReportPosition f2 = temps.get(i + 1);
                double dist2 = Utils.distanceInMeter(f.lat, f.lng, f2.lat, f2.lng);
                if (dist2 < dist) {
                  f1.hasGap=true;
                  gap=true;
                  i++;
                  continue;
                }
              }
            }



            gap=false;
            f=f1;
            if (groupTrack.isPark){//INI PARKING (speed < 8)

              // Stop begin and end times come from the device clock at processing time, not from
              // the row timestamps.
              if (f1.acc==1){
                if (groupTrack.getBeginStop()>0){
                  groupTrack.setEndStop(System.currentTimeMillis());
                }else{
                  groupTrack.setBeginStop(System.currentTimeMillis());
                  groupTrack.setEndStop(groupTrack.getBeginStop());
                }
              }

              if (f1.speed >= 8){//Speed >= 8 melaju
                if ((i + 3)< totalSize){

                  // In a parked segment, a single fast row followed by three rows under 10 is
                  // treated as drift. For example, speeds 12, 3, 0, 5 add the next three rows and
                  // advance i by four in total. Note that f1 itself is not added on this path.
                  if (temps.get(i + 1).speed < 10 && temps.get(i + 2).speed < 10 && temps.get(i + 3).speed < 10){  //MASIH DIANGGAP PARKING
                      groupTrack.FTracks.add(temps.get(i + 1));
                      groupTrack.FTracks.add(temps.get(i + 2));
                      groupTrack.FTracks.add(temps.get(i + 3));
                      i += 3;

                  }else{ //PARKING MENJADI MOVE
                    // A parked segment lasting at least 600 seconds is closed and saved. The fast
                    // row is added both as its last point and as the first point of the new moving
                    // segment.
                    if (groupTrack.getDurationSecond()>=600){ //Parking lebih dari 600 detik
                      groupTrack.isPark=true;
                      groupTrack.FClosed=true;
                      groupTrack.FTracks.add(f1);
                      groupTrack.setAsPark();
                      saveTrack(groupTrack);

                      groupTrack = new GroupTrack();
                      groupTrack.isPark=false;
                      groupTrack.FTracks.add(f1);
                      groupTrack.setAsMove();
                    }else if (groupTrack.calcCountAccOn()>=groupTrack.FTracks.size()){//Di Anggap STOP
                      groupTrack.setAsStop();
                      saveTrack(groupTrack);

                      groupTrack = new GroupTrack();
                      groupTrack.isPark=false;
                      groupTrack.FTracks.add(f1);
                      groupTrack.setAsMove();

                    }else {
                      /*MERGE*/
                      if (groupTracks.size()>0) {
                        GroupTrack g = groupTracks.get(groupTracks.size() - 1);
                        g.addTracks(groupTrack.FTracks);
                        groupTrack = groupTracks.remove(groupTracks.size() - 1);
                        groupTrack.FClosed = false;
                        groupTrack.FTracks.add(f1);
                      }else{
                        groupTrack.FTracks.add(f1);
                      }
                    }
                  }
                }else{
                  groupTrack.FTracks.add(f1);
                }
              }else{//Speed < 8      SPEED  DIBAWAH <8
                groupTrack.FTracks.add(f1);
              }
            }else{ //INI MOVED

              // The boundary differs by state. A parked segment reacts to a speed of 8 or more,
              // while a moving segment keeps only rows above 8, so a row at exactly 8 starts the
              // stop check here.
              if (f1.speed > 8){
                groupTrack.FTracks.add(f1);
              }else {
                if ((i + 3)< totalSize){
                  // One reading of 10 or more in the next three rows keeps the segment moving, and
                  // those rows are consumed.
                  if (temps.get(i + 1).speed >= 10 || temps.get(i + 2).speed >= 10 || temps.get(i + 3).speed >= 10){  //MASIH DIANGGAP MOVE
                    groupTrack.FTracks.add(temps.get(i + 1));
                    groupTrack.FTracks.add(temps.get(i + 2));
                    groupTrack.FTracks.add(temps.get(i + 3));
                    i += 3;
                  }else{
                    // The slow row ends the moving segment and also becomes the first point of the
                    // new parked segment.
                    groupTrack.setAsMove();
                    groupTrack.FTracks.add(f1);
                    groupTrack.FClosed = true;
                    saveTrack(groupTrack);

                    groupTrack = new GroupTrack();
                    groupTrack.isPark=true;
                    groupTrack.FTracks.add(f1);
                  }
                }else{
                  groupTrack.FTracks.add(f1);
                }
              }
            }
            i++;
          }catch (Exception e){
            // A row that throws is skipped by advancing i, and grouping carries on with the next
            // one.
            i++;
            e.printStackTrace();
            Log.e(TAG,e.getMessage());
          }

        }


        try {
          //Simpan track terakhir yang belum ditutup
          if (groupTrack!=null && !groupTrack.FClosed){
            if (groupTrack.isPark){
              groupTrack.setAsPark();
            }else{
              groupTrack.setAsMove();
            }
            groupTracks.add(groupTrack);
          }

          FTotalDist=0.0;
          FTotalOn=0;
          FTotalOff=0;
          FTotalStop=0;
          FTotalPark=0;
          //PUSH ALL To FCoordinates and FTracks
          for(GroupTrack g:groupTracks){
            if (g.FTracks.size()>0) {
              ReportPosition p,pL;
              pL=null;
              // A parked segment contributes only its first point to the map lists, and its
              // duration goes to park and off when track state is 2, or to stop when it is 1. A
              // moving segment contributes every point, and its duration goes to the on total.
              if (g.isPark){
                if (g.getTrack_state()==2) {
                  FTotalPark += g.getDurationSecond();
                  FTotalOff+=g.getDurationSecond();
                }else  if (g.getTrack_state()==1) {
                  FTotalStop += g.getDurationSecond();
                }
                FCoordinates.add(new LatLng(g.FTracks.get(0).lat, g.FTracks.get(0).lng));
                p = g.FTracks.get(0);
                FTracks.add(p);
              }else{
                FTotalOn+=g.getDurationSecond();
                for(ReportPosition p2:g.FTracks){
                  if (pL!=null){
                    // FTotalDist accumulates kilometres between consecutive points within each
                    // moving segment only. The hop from one segment to the next is not counted.
                    FTotalDist+= Utils.distanceInKM(p2.lat,p2.lng,pL.lat,pL.lng);
                  }
                  FCoordinates.add(new LatLng(p2.lat, p2.lng));
                  FTracks.add(p2);
                  pL=p2;
                }

              }
            }
          }
        }catch (Exception e){
          e.printStackTrace();
          Log.e(TAG,e.getMessage());
        }
        // Success is reported even if the flattening step above threw part way, leaving partial
        // lists and totals.
        doCallback(true,"Sukses Download Report");

    }catch (Exception e){
      Log.e(TAG,e.getMessage());
      doCallback(false,e.getMessage());
    }


    return ;

}

  public int FTotalOn;
  public int FTotalOff;
  public int FTotalPark;
  public double FTotalDist;
  public int FTotalStop;
  List<ReportPosition> temps;
  /**
   * Appends in processing order, so groupTracks stays chronological and its last entry is the one
   * the merge step reopens.
   */
  void saveTrack(GroupTrack groupTrack){

      groupTracks.add(groupTrack); //Push Ke List

  }
}
