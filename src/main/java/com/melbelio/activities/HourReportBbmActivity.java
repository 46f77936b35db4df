/*
 * Fuel variant of the hour report: its own layout adds the etHargaPerliter and etPerliter inputs
 * plus liter and price totals. download sends those two numbers to HourReport's fuel report.
 */
package com.melbelio.activities;

import android.view.View;
import android.widget.Toast;

import com.melbelio.databinding.ActivityHourReportBbmBinding;
import com.melbelio.entities.HourReportTrack;

import java.util.List;

public class HourReportBbmActivity extends HourReportActivity {

    ActivityHourReportBbmBinding bbmBinding;

    @Override
    protected View inflateView() {
        // This runs from the parent's onCreate before bind, so bbmBinding is ready when the shared
        // views are bound.
        bbmBinding = ActivityHourReportBbmBinding.inflate(getLayoutInflater());
        return bbmBinding.getRoot();
    }

    @Override
    protected void download(String from, String to) {
        // If either field is empty, no download runs and the progress the parent showed is hidden
        // again; both fields must hold whole numbers for parseInt.
        if (bbmBinding.etHargaPerliter.getText().toString().isEmpty() || bbmBinding.etPerliter.getText().toString().isEmpty()) {
            binding.progress1.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "Harga/Liter Tidak Boleh Kosong", Toast.LENGTH_SHORT).show();
            return;
        }
        hourReport.doDownloadHourFuel(vh_id, from, to,
                Integer.parseInt(bbmBinding.etHargaPerliter.getText().toString()),
                Integer.parseInt(bbmBinding.etPerliter.getText().toString()));
    }

    @Override
    public void onFinish(boolean ok, String message, String totalOn, String totalOff, String totalLiter, String totalPrice, List<HourReportTrack> list) {
        // The parent posts its UI work first, and this post follows it on the main thread queue.
        super.onFinish(ok, message, totalOn, totalOff, totalLiter, totalPrice, list);
        runOnUiThread(() -> {
            bbmBinding.btnTotalLiter.setText(totalLiter);
            bbmBinding.btnTotalPrice.setText(totalPrice);
        });
    }
}
