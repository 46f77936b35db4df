/*
 * Hour report screen: the user picks a date range for one vehicle and presses download, and
 * HourReport fetches the rows and totals and reports back through onFinish. The layout comes from
 * the inflateView hook and its views are reached through ActivityHourReportBinding.bind, so a
 * subclass can supply its own layout and replace download while keeping this setup. The progress
 * indicator is shown when download is pressed and hidden in onFinish on the UI thread.
 */
package com.melbelio.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbelio.adapters.AdapterHourReport;
import com.melbelio.databinding.ActivityHourReportBinding;
import com.melbelio.dialogs.DialogDateTimeFragment;
import com.melbelio.entities.HourReportTrack;
import com.melbelio.reports.HourReport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HourReportActivity extends AppCompatActivity implements HourReport.HourReportCallback {

    ActivityHourReportBinding binding;
    AdapterHourReport adapter;
    HourReport hourReport;
    Integer vh_id;
    DialogDateTimeFragment selectDateFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = inflateView();
        setContentView(root);
        // bind wraps whatever root inflateView produced; that layout must contain every view this
        // binding requires, or bind fails.
        binding = ActivityHourReportBinding.bind(root);

        // The starting Intent must carry extras; the vehicle id is read under the key "vh_d" and
        // defaults to 0.
        vh_id = getIntent().getExtras().getInt("vh_d", 0);
        binding.btnUnit.setText(getIntent().getExtras().getString("nopol", ""));
        // The default range covers the whole current day in local time, from 00:00:00 to 23:59:59.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        binding.btnFrom.setText(today + " 00:00:00");
        binding.btnTo.setText(today + " 23:59:59");
        binding.btnFrom.setOnClickListener(v -> selectDate(binding.btnFrom, "from"));
        binding.btnTo.setOnClickListener(v -> selectDate(binding.btnTo, "to"));

        adapter = new AdapterHourReport(this, new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        hourReport = new HourReport(getApplicationContext());
        // This is set before any download can start, because results come back only through this
        // callback.
        hourReport.callback = this;
        binding.btnDownload.setOnClickListener(v -> {
            // The indicator is shown before download runs; a download that returns without calling
            // back must hide it itself.
            binding.progress1.setVisibility(View.VISIBLE);
            download(binding.btnFrom.getText().toString(), binding.btnTo.getText().toString());
        });
    }

    /** the fuel report shows the same views in its own layout */
    protected View inflateView() {
        return ActivityHourReportBinding.inflate(getLayoutInflater()).getRoot();
    }

    protected void download(String from, String to) {
        hourReport.doDownload(vh_id, from, to);
    }

    void selectDate(Button button, String mode) {
        // The callback reads the selectDateFragment field when it fires, so it dismisses the
        // dialog shown most recently; mode serves both as the dialog's mode and as its fragment
        // tag.
        selectDateFragment = new DialogDateTimeFragment(new DialogDateTimeFragment.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                button.setText(date);
                selectDateFragment.dismiss();
            }

            @Override
            public void onCancel() {
                selectDateFragment.dismiss();
            }
        }, mode);
        selectDateFragment.show(getSupportFragmentManager(), mode);
    }

    @Override
    public void onFinish(boolean ok, String message, String totalOn, String totalOff, String totalLiter, String totalPrice, List<HourReportTrack> list) {
        // onFinish may arrive off the main thread, so all view updates are posted. The message is
        // toasted either way, but totals and rows change only when ok is true; totalLiter and
        // totalPrice are left to subclasses.
        runOnUiThread(() -> {
            binding.progress1.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            if (ok) {
                binding.btnOn.setText(totalOn);
                binding.btnOff.setText(totalOff);
                adapter.setData(list);
            }
        });
    }
}
