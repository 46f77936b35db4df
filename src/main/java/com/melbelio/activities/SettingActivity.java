/*
 * Edits the app's stored settings. It loads the single AppConfiguration from the database
 * asynchronously and shows its GPS-off limit and alarm sound flag on the main thread. Each button
 * press or switch click writes the changed object back through saveConfig. The backup-server
 * switch is separate: it lives only in SharedPreferences under the server-mode key. The click
 * handlers for the limit and sound switch use appConfiguration, which is assigned only once the
 * load callback has run.
 */
package com.melbelio.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.melbelio.AppGps;
import com.melbelio.databinding.ActivitySettingBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.AppConfiguration;

public class SettingActivity extends AppCompatActivity {
    ActivitySettingBinding binding;
    /**
     * Bound to the main looper so that work posted from the database future's listener, which may
     * fire on another thread, can touch views.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    AppConfiguration appConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        GpsTrackerDatabase db = GpsTrackerDatabase.getInstance(getApplicationContext());
        SharedPreferences preferences = getSharedPreferences(AppGps.PREFERENCES, MODE_PRIVATE);
        // When no mode is stored the default is the master value, so the switch starts checked
        // only if the stored string equals the backup value.
        binding.sbUserBackupServer.setChecked(AppGps.PREFERENCE_SERVER_BACKUP.equals(preferences.getString(AppGps.PREFERENCE_SERVER_MODE, AppGps.PREFERENCE_SERVER_MASTER)));
        // The listener only posts; reading the result and filling the field and switch happen
        // inside the posted block on the main thread.
        db.getAppConfiguration().addListener(future -> handler.post(() -> {
            appConfiguration = (AppConfiguration) future.getNow();
            binding.etLimitGpsOff.setText(String.valueOf(appConfiguration.limit_gps_asoff));
            // The switch shows sound enabled, which is the inverse of the stored silent_alarm
            // flag.
            binding.sbEnableSoundAlarm.setChecked(!appConfiguration.silent_alarm);
        }));
        binding.btnUpdateGpsOff.setOnClickListener(view -> {
            try {
                // Empty or non-numeric text makes parseInt throw, so the catch sets an error on
                // the field and nothing is saved.
                appConfiguration.limit_gps_asoff = Integer.parseInt(binding.etLimitGpsOff.getText().toString());
                db.saveConfig(appConfiguration);
            } catch (NumberFormatException e) {
                binding.etLimitGpsOff.setError("Silahkan Diisi");
            }
        });
        binding.sbEnableSoundAlarm.setOnClickListener(view -> {
            // The switch has already toggled when the click fires, so its new checked state is
            // inverted back into silent_alarm.
            appConfiguration.silent_alarm = !binding.sbEnableSoundAlarm.isChecked();
            db.saveConfig(appConfiguration);
        });
        // Checked stores the backup value and unchecked stores master; apply writes the preference
        // asynchronously.
        binding.sbUserBackupServer.setOnClickListener(view -> preferences.edit().putString(AppGps.PREFERENCE_SERVER_MODE,
                binding.sbUserBackupServer.isChecked() ? AppGps.PREFERENCE_SERVER_BACKUP : AppGps.PREFERENCE_SERVER_MASTER).apply());
    }
}
