/*
 * Shows one GPS alarm in a dialog and plays an alarm sound while it is open. newInstance stores
 * the alarm as a JSON string in the fragment arguments, onCreate parses it back into a GpsAlarm,
 * and onViewCreated fills the bound views, wires the click listeners and starts the sound. An
 * AsyncTask configures and prepares the shared mediaPlayer field in the background, and the
 * prepared listener starts it. The mute click and onDestroy both go through stopAlarmSound, which
 * releases the player and nulls the field, so later calls do nothing.
 */
package com.melbelio.dialogs;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.melbelio.R;
import com.melbelio.Utils;
import com.melbelio.databinding.FragmentDialogAlarmGpsBinding;
import com.melbelio.entities.GpsAlarm;
import com.google.gson.Gson;

public class DialogAlarmGps extends DialogFragment {
    private static final String TAG = "DialogAlarmGps";
    private static final String ARG_PARAM1 = "param1";

    /**
     * Self-reference set by both constructors.
     */
    DialogAlarmGps dialogAlarmGps=null;
    GpsAlarm gpsAlarm = null;

    FragmentDialogAlarmGpsBinding binding;

    /**
     * Raw JSON string read from the arguments, kept after gpsAlarm is parsed from it.
     */
    private String mParam1;
    /**
     * Set only by the one-argument constructor; a fragment recreated by Android through the
     * no-argument constructor has a null callback.
     */
    DialogAlarmGpsCallback callback;

    public DialogAlarmGps() {
        dialogAlarmGps = this;
    }

    public DialogAlarmGps(DialogAlarmGpsCallback cb) {
        dialogAlarmGps = this;
        callback=cb;
    }

    /**
     * param1 must be a GpsAlarm serialized as JSON; it goes into the arguments Bundle, which
     * survives recreation, while the callback does not.
     */
    public static DialogAlarmGps newInstance(String param1,DialogAlarmGpsCallback cb) {
        DialogAlarmGps fragment = new DialogAlarmGps(cb);
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments gpsAlarm stays null, so onViewCreated leaves the views empty and plays
        // no sound; Gson also returns null for a null string.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            Gson gson = new Gson();
            gpsAlarm = gson.fromJson(mParam1,GpsAlarm.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDialogAlarmGpsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The whole block shares one try, so an exception while filling a view skips the remaining
        // views, the listeners and the sound.
        if (gpsAlarm != null) {
            try {
                Log.d(TAG, "Product=>" + gpsAlarm.nopol);
                binding.Nopol.setText(gpsAlarm.nopol);
                binding.tvDate.setText(gpsAlarm.tdate);
                binding.tvPhone.setText(gpsAlarm.phone);
                binding.tvImei.setText(gpsAlarm.imei);
                binding.tvAlarm.setText(Utils.formatAlarm(gpsAlarm.alarm));
                binding.tvSpeedTitle.setText("Kecepatan");
                // The unit is appended with no space, so a speed of 60 shows as "60Km/J".
                binding.tvSpeed.setText(gpsAlarm.speed + "Km/J");
                binding.tvAddress.setText(gpsAlarm.address);

                // The row layout and its button share one listener, so tapping either acts the
                // same.
                binding.lyDeleteAlarm.setOnClickListener(clickDelete);
                binding.btnDeleteAlarm.setOnClickListener(clickDelete);
                binding.lyStopAlarm.setOnClickListener(clickMute);
                binding.btnStopSound.setOnClickListener(clickMute);

                playAlarmSound();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    View.OnClickListener clickDelete = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    View.OnClickListener clickMute = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d(TAG,"clickMute");
            stopAlarmSound();
            // stopAlarmSound has already released the player; cancelling the static task only
            // stops a setup that is still running in the background.
            asyncTaskPlayAlarm.cancel(true);
        }
    };

    private MediaPlayer mediaPlayer = null;
    /**
     * Static, so it holds the task of the most recently started sound across all instances of this
     * dialog.
     */
    public static AsyncTaskSoundAlarm asyncTaskPlayAlarm = null;

    @Override
    public void onDestroy() {
        stopAlarmSound();
        super.onDestroy();
    }

    /**
     * The player is created on the calling thread before the task configures it, so mediaPlayer is
     * never null when doInBackground starts.
     */
    void playAlarmSound()
    {
        mediaPlayer = new MediaPlayer();
        asyncTaskPlayAlarm = new AsyncTaskSoundAlarm();
        asyncTaskPlayAlarm.execute();
    }

    void stopAlarmSound()
    {
        // The null check makes repeated calls harmless, for example after the completion listener
        // has already released the player.
        if (mediaPlayer!=null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            // a released player must not be reset again
            mediaPlayer = null;
        }
    }

    class AsyncTaskSoundAlarm extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean result=false;
            try {
                // Releasing and nulling on completion makes the sound play once, and lets a later
                // stopAlarmSound skip the player.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                });

                // Playback starts only from the prepared callback, never directly after
                // setDataSource.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                    }
                });

                // getContext() is null once the fragment is detached; the resulting exception is
                // caught below and the task returns false.
                AssetFileDescriptor afd = getContext().getResources().openRawResourceFd(R.raw.alarm);
                if (afd == null) return false;
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The descriptor is closed as soon as the data source is set, before prepare.
                afd.close();

                // From API 21 the alarm usage is set through AudioAttributes, and before it
                // through the alarm stream type, so either way the sound follows the alarm volume.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build());
                }
                else {
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                }

                // Half of the stream volume on both left and right channels.
                mediaPlayer.setVolume(0.5f, 0.5f);
                mediaPlayer.prepare();
                // True only when every step up to prepare has succeeded; onPostExecute only logs
                // it.
                result = true;
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            return result;
        }

        protected void onCancelled() {
            try {
                Log.d(TAG, "onCancelled");
            }
            catch (Exception e)
            {
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            try {
                Log.d(TAG, "onPostExecute");
            }
            catch (Exception e)
            {
            }
        }
    }

    public interface DialogAlarmGpsCallback {

        void onCancel(DialogAlarmGps dialog);

        void onDelete(DialogAlarmGps dialog, boolean result, String id);
    }
}
