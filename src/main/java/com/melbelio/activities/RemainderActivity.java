/*
 * Shows one service reminder, loaded by the id in vars.PARAM_ID, and deletes it on request.
 * Database calls return futures whose listeners post back to the main looper before touching views
 * or the remainderService field. The delete button does nothing until the reminder has loaded, and
 * a successful delete closes the screen.
 */
package com.melbelio.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melbelio.databinding.ViewExpandedRemainderBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.RemainderService;
import com.melbelio.vars;

public class RemainderActivity extends AppCompatActivity {
    ViewExpandedRemainderBinding binding;
    Handler handler = new Handler(Looper.getMainLooper());
    RemainderService remainderService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewExpandedRemainderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        GpsTrackerDatabase db = GpsTrackerDatabase.getInstance(getApplicationContext());
        // A missing id extra requests id 0; if the load fails, nothing is shown and
        // remainderService stays null.
        db.getRemainder(getIntent().getIntExtra(vars.PARAM_ID, 0)).addListener(future -> handler.post(() -> {
            if (future.isSuccess()) {
                remainderService = (RemainderService) future.getNow();
                showRemainder();
            }
        }));
        binding.btnDeleteRemainder.setOnClickListener(view -> {
            // Ignores taps made before loading finishes or after a failed load.
            if (remainderService == null) return;
            db.deleteRemainder(remainderService).addListener(future -> handler.post(() -> {
                if (future.isSuccess()) {
                    finish();
                } else {
                    // The failure's message is shown and the screen stays open.
                    Toast.makeText(getApplicationContext(), future.cause().getMessage(), Toast.LENGTH_LONG).show();
                }
            }));
        });
    }

    void showRemainder() {
        binding.tvRemainderExpandedNopol.setText(remainderService.nopol);
        binding.tvRemainderExpandedService.setText(remainderService.service_name);
        binding.tvRemainderExpandedServiceDate.setText(remainderService.service_date);
        // %d needs an integer odometer value; odo uses %.2f, so 1234.5 shows as "1234.50Km", with
        // the decimal mark of the default locale.
        binding.tvRemainderExpandedServiceOdo.setText(String.format("%dKm", remainderService.service_odo));
        binding.tvRemainderExpandedRemainderDate.setText(remainderService.date_remainder);
        binding.tvRemainderExpandedRemainderOdo.setText(String.format("%dKm", remainderService.odo_remainder));
        binding.tvRemainderExpandedOdo.setText(String.format("%.2fKm", remainderService.odo));
        // The two warning fields are joined with a bare comma.
        binding.tvAlarmNotifyMessage.setText(remainderService.warning_date + "," + remainderService.warning_odo);
    }
}
