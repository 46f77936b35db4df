/*
 * Downloads hour-based reports for one GPS unit through the Retrofit API and hands the results to
 * a single listener. Callers set the public callback field, then call doDownload for on and off
 * totals, or doDownloadHourFuel for those totals plus fuel litres and price. Both requests run
 * asynchronously via enqueue. Every outcome ends in one onFinish call when a listener is set:
 * success, a parse error, a network failure, or an error while building the call. Failure calls
 * pass empty totals, "0" for litres and price, and a null list.
 */
package com.melbelio.reports;

import android.content.Context;
import android.util.Log;

import com.melbelio.connection.API;
import com.melbelio.connection.APIFactory;
import com.melbelio.connection.callbacks.CallbackHourFuelReport;
import com.melbelio.connection.callbacks.CallbackHourReport;
import com.melbelio.entities.HourReportTrack;
import com.melbelio.model.ServerInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HourReport {
    private static final String TAG="HourReport";
    Context context;

    /**
     * Read when each response arrives, not when the request starts, so a listener set after
     * calling a download method still receives the result. If it is null, results are dropped.
     */
    public HourReportCallback callback = null;

    /**
     * On success ok is true and list holds the rows; totalLiter and totalPrice are "0" for the
     * plain hour report.
     */
    public interface HourReportCallback {
        public void onFinish(boolean ok, String message,
                             String totalOn,
                             String totalOff,
                             String totalLiter,
                             String totalPrice,
                             List<HourReportTrack> list
        );
    }

    public HourReport(Context context)
    {
        this.context = context;
    }


    /**
     * The date strings go to the API as given, with no format check here.
     */
    public void doDownload(Integer gps_id, String f_date, String t_date) {
        final API api = APIFactory.getInstance(context.getApplicationContext());
        // httpServer is used only for the log line below; the request goes wherever the API
        // instance was configured to send it.
        String httpServer = ServerInfo.getInstance(context.getApplicationContext()).httpServer;
        Log.d(TAG, "Download Report=>id:" + gps_id + ",fdate:" + f_date + ",tdate:" + t_date + ",URL:" + httpServer);

        try {
            Call<CallbackHourReport> rcall = api.hourReport(gps_id, f_date, t_date);
            rcall.enqueue(new Callback<CallbackHourReport>() {
                @Override
                public void onResponse(Call<CallbackHourReport> call, Response<CallbackHourReport> response) {
                    boolean ok=true;
                    try
                    {
                        // Retrofit returns a null body for non-2xx responses, so an HTTP error
                        // status surfaces here as a NullPointerException. It is reported through
                        // the catch below with ok false.
                        List<HourReportTrack> items = response.body().rows;
                        String totalOn = response.body().totalOn;
                        String totalOff = response.body().totalOff;
                        if (HourReport.this.callback != null)
                        {
                            // The plain report has no fuel figures, so litres and price are sent
                            // as "0".
                            callback.onFinish(ok, "Sukses Download Report", totalOn, totalOff,"0","0",items);
                        }

                    } catch (Exception e) {
                        ok = false;
                        e.printStackTrace();
                        if (HourReport.this.callback != null)
                        {
                            callback.onFinish(ok, e.getMessage(), "", "","0","0",null);
                        }
                    }
                }

                @Override
                public void onFailure(Call<CallbackHourReport> call, Throwable t) {
                    t.printStackTrace();

                    if (HourReport.this.callback != null)
                    {
                        callback.onFinish(false, t.getMessage(), "","","0","0",null);
                    }
                }
            });
        } catch (Exception e)
        {
            // Catches errors thrown while building or enqueuing the call; these occur on the
            // calling thread rather than inside a callback.
            e.printStackTrace();
            if (HourReport.this.callback != null)
            {
                callback.onFinish(false, e.getMessage(), "","","0","0",null);
            }
        }
    }

    /**
     * Price per litre and litres per hour go to the server, which returns totalLiter and
     * totalPrice as strings. Unlike doDownload, this method writes no log line.
     */
    public void doDownloadHourFuel(Integer gps_id, String f_date, String t_date, int bbm_price_perliter, int liter_perjam) {
        final API api = APIFactory.getInstance(context.getApplicationContext());

        try {
            Call<CallbackHourFuelReport> rcall = api.hourReportBbm(gps_id, f_date, t_date,bbm_price_perliter,liter_perjam);
            rcall.enqueue(new Callback<CallbackHourFuelReport>() {
                @Override
                public void onResponse(Call<CallbackHourFuelReport> call, Response<CallbackHourFuelReport> response) {
                    boolean ok=true;
                    try
                    {
                        // The same null-body rule applies as in doDownload: a failed HTTP status
                        // ends in the catch with empty totals and a null list.
                        List<HourReportTrack> items = response.body().rows;
                        String totalOn = response.body().totalOn;
                        String totalOff = response.body().totalOff;
                        String totalLiter = response.body().totalLiter;
                        String totalPrice = response.body().totalPrice;
                        if (HourReport.this.callback != null)
                        {
                            callback.onFinish(ok, "Sukses Download Report", totalOn, totalOff, totalLiter,totalPrice,items);
                        }

                    } catch (Exception e) {
                        ok = false;
                        e.printStackTrace();
                        if (HourReport.this.callback != null)
                        {
                            callback.onFinish(ok, e.getMessage(), "", "","0","0",null);
                        }
                    }
                }

                @Override
                public void onFailure(Call<CallbackHourFuelReport> call, Throwable t) {
                    t.printStackTrace();

                    if (HourReport.this.callback != null)
                    {
                        callback.onFinish(false, t.getMessage(), "","","0","0",null);
                    }
                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
            if (HourReport.this.callback != null)
            {
                callback.onFinish(false, e.getMessage(), "","","0","0",null);
            }
        }
    }


}
