/*
 * Shows a command response JSON object in a dialog, plays a bell sound when the view is created,
 * and reports close and delete taps to a callback. newInstance serializes the JsonObject with Gson
 * into the arguments, and onCreate parses it back. onViewCreated starts the sound task first, then
 * shows the "msg" member when present or otherwise the whole object as JSON text. The AsyncTask
 * creates, configures and prepares the mediaPlayer field in the background; stopAlarm, also run
 * from onDestroy, resets and releases it.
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
import com.melbelio.databinding.FragmentDialogCommandResponseBinding;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class DialogCommandResponse extends DialogFragment {
    private static final String TAG = "DialogCommandResponse";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private JsonObject jsonObject = null;
    private MediaPlayer mediaPlayer = null;

    private String mParam2;

    /**
     * Self-reference handed to the callback so the receiver can dismiss or inspect this dialog.
     */
    private DialogCommandResponse dialog;
    private FragmentDialogCommandResponseBinding binding;
    /**
     * Null when built by the no-argument constructor, which Android uses on recreation; the click
     * handlers check for that.
     */
    private DialogMessagesCallback callback;

    public DialogCommandResponse() {
        dialog = this;
    }

    public DialogCommandResponse(DialogMessagesCallback cb) {
        callback = cb;
        dialog = this;
    }

    /**
     * The object is stored as a JSON string because the arguments Bundle holds only simple types,
     * and the callback is passed to the constructor because it cannot go in the Bundle.
     */
    public static DialogCommandResponse newInstance(DialogMessagesCallback cb, JsonObject jsonObject) {
        DialogCommandResponse fragment = new DialogCommandResponse(cb);
        Bundle args = new Bundle();
        Gson gson = new Gson();
        String json = gson.toJson(jsonObject);
        args.putString(ARG_PARAM1, json);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Gson gson = new Gson();
            // Parses the string back into a JsonObject; the result stays null when there are no
            // arguments.
            jsonObject = gson.fromJson(getArguments().getString(ARG_PARAM1), JsonObject.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentDialogCommandResponseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The sound starts before the text is set and even when jsonObject is null.
        playSoundAlarm();

        if (jsonObject!=null) {
            // get returns null for an absent member, so {"msg":"OK"} shows OK while {"status":1}
            // shows the full text {"status":1}.
            if (jsonObject.get("msg")!=null)
                binding.msg.setText(jsonObject.get("msg").getAsString());
            else
            {
                Gson gson = new Gson();
                binding.msg.setText(gson.toJson(jsonObject));
            }
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not dismiss itself; closing is left to the callback.
                if (callback!=null)
                    callback.onClickClose(dialog);
            }
        });

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the parsed response object so the receiver knows which entry to delete.
                if (callback != null)
                    callback.onClickDelete(dialog, jsonObject);
            }
        });
    }

    @Override
    public void onDestroy() {
        stopAlarm();
        super.onDestroy();
    }

    /**
     * Public so a caller can silence the bell before the dialog is destroyed.
     */
    public void stopAlarm() {
        if(mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }

    private void playSoundAlarm() {
        new AsyncTaskSoundAlarm().execute();
    }

    class AsyncTaskSoundAlarm extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean result=false;
            try {
                // The player is created inside the background task, so mediaPlayer stays null
                // until the task runs.
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Releases the player once the bell finishes; any exception from the
                        // listener is swallowed.
                        try {
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        }
                        catch (Exception e)
                        {
                        }
                    }
                });

                // Playback starts only from the prepared callback.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                    }
                });

                // getContext() is null once detached; the exception is caught below and the task
                // returns false.
                AssetFileDescriptor afd = getContext().getResources().openRawResourceFd(R.raw.bel);
                if (afd == null) return false;
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                // From API 21 the alarm usage comes from AudioAttributes and before it from the
                // alarm stream type, so the bell follows the alarm volume.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build());
                }
                else {
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                }

                // Half of the stream volume on both channels.
                mediaPlayer.setVolume(0.5f, 0.5f);
                mediaPlayer.prepare();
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

    public interface DialogMessagesCallback {
        void onClickClose(DialogCommandResponse dialog);
        void onClickDelete(DialogCommandResponse dialog, JsonObject jsonObject);
    }
}
