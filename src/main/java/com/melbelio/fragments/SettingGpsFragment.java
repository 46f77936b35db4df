/*
 * Settings screen for one tracked vehicle: newInstance packs an id, imei and nopol into the
 * fragment arguments, and onCreate reads them back and opens the GpsTrackerDatabase. onViewCreated
 * then calls initComponent to attach click handlers to the setting rows. Each row opens its own
 * Dialog, built the same way: inflate a view binding into a field, make it the content view, show
 * it, then resize its window with createLayoutParams. The over-speed dialog turns the typed value
 * into a command on gpsPosition. The cut-engine and resume-engine rows open a shared warning
 * dialog through showCustomDialog, and sendCallback reports websocket results as toasts.
 */
package com.melbelio.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melbelio.databinding.DialogInputOdometerBinding;
import com.melbelio.databinding.DialogInputOverspeedBinding;
import com.melbelio.databinding.DialogInputOvertimeparkBinding;
import com.melbelio.databinding.DialogInputSosBinding;
import com.melbelio.databinding.DialogWarningBinding;
import com.melbelio.databinding.FragmentSettingGpsBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.GpsPosition;
import com.melbelio.websocket.WebsocketClient;
import com.google.gson.JsonObject;

import io.netty.channel.EventLoopGroup;

public class SettingGpsFragment extends Fragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them; both
     * sides must use the same constants.
     */
    private static final String PARAM_ID = "id";
    private static final String PARAM_NOPOL = "nopol";
    private static final String PARAM_IMEI = "imei";

    FragmentSettingGpsBinding binding;
    /**
     * Each dialog binding field is reassigned whenever its dialog opens, and the save handlers
     * read the field at click time, so they see the most recently inflated dialog of that kind.
     */
    DialogWarningBinding bindingWarning;
    DialogInputOdometerBinding bindingOdometer;
    DialogInputOverspeedBinding bindingOverspeed;
    DialogInputOvertimeparkBinding bindingOvertime;
    DialogInputSosBinding bindingSos;
    private GpsTrackerDatabase db;

    private int id;
    private String nopol, imei;
    private GpsPosition gpsPosition;


    EventLoopGroup eventLoop;

    public SettingGpsFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments go into a Bundle instead of constructor parameters because the system recreates
     * fragments through the empty constructor and restores only the arguments; onCreate reads them
     * back.
     */
    public static SettingGpsFragment newInstance(int id, String imei,String nopol) {
        SettingGpsFragment fragment = new SettingGpsFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_ID, id);
        args.putString(PARAM_IMEI, imei);
        args.putString(PARAM_NOPOL, nopol);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = GpsTrackerDatabase.getInstance(getContext());

        // With no arguments, id stays 0 and nopol and imei stay null.
        if (getArguments() != null) {
            id = getArguments().getInt(PARAM_ID);
            nopol = getArguments().getString(PARAM_NOPOL);
            imei = getArguments().getString(PARAM_IMEI);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager itself adds the returned root to the
        // container.
        binding = FragmentSettingGpsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Handlers are attached here rather than in onCreate because binding exists only after
        // onCreateView has run.
        initComponent();
    }

    void initComponent() {

        binding.lyOverSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOverSpeed();
            }
        });

        binding.lyOverTimePark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOvertimePark();
            }
        });

        binding.lySOS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSOS();
            }
        });

        binding.lyCutEngine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showCustomDialog takes the content first and the title second, so this text
                // becomes the body and the second string becomes the heading.
                showCustomDialog("Matikan Mesin","Peringatan",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        });
        binding.lyResumeEngine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomDialog("Hidupkan Mesin","Peringatan",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        });
    }

    private void showCustomDialog(String content,String title,View.OnClickListener callback){
        final Dialog dialog = new Dialog(getContext());
        bindingWarning = DialogWarningBinding.inflate(dialog.getLayoutInflater());
        // requestWindowFeature must be called before setContentView; Android rejects window
        // features requested after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // apply binding root
        dialog.setContentView(bindingWarning.getRoot());
        // Cancelable lets the back button or a touch outside close the dialog; none of the save
        // handlers in this class dismiss it themselves.
        dialog.setCancelable(true);

        bindingWarning.title.setText(title);
        bindingWarning.content.setText(content);


        // The size is applied after show, replacing the window attributes with a copy that differs
        // only in width, height and gravity.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = createLayoutParams(dialog);
        window.setAttributes(wlp);
    }

    private void dialogSOS() {
        final Dialog dialog = new Dialog(getContext());
        bindingSos = DialogInputSosBinding.inflate(dialog.getLayoutInflater());

        // apply binding root
        dialog.setContentView(bindingSos.getRoot());
        dialog.setCancelable(true);

        bindingSos.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String no1 = bindingSos.etSOS1.getText().toString();
                String no2 = bindingSos.etSOS2.getText().toString();
                String no3 = bindingSos.etSOS3.getText().toString();


            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = createLayoutParams(dialog);
        window.setAttributes(wlp);
    }

    private void dialogOdometer() {
        final Dialog dialog = new Dialog(getContext());
        bindingOdometer = DialogInputOdometerBinding.inflate(dialog.getLayoutInflater());

        // apply binding root
        dialog.setContentView(bindingOdometer.getRoot());
        dialog.setCancelable(true);

        bindingOdometer.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = createLayoutParams(dialog);
        window.setAttributes(wlp);
    }

    /**
     * Copies the dialog window's current attributes so that every setting except size and gravity
     * is kept. It then sets both dimensions to WRAP_CONTENT so the window fits its layout, and
     * centers the window vertically. Callers pass the result to window.setAttributes after show.
     */
    WindowManager.LayoutParams createLayoutParams(Dialog dialog) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_VERTICAL;

        return lp;
    }

    private void dialogOvertimePark() {
        final Dialog dialog = new Dialog(getContext());
        bindingOvertime = DialogInputOvertimeparkBinding.inflate(dialog.getLayoutInflater());

        // apply binding root
        dialog.setContentView(bindingOvertime.getRoot());
        dialog.setCancelable(true);

        bindingOvertime.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a gpsPosition, the only effect is a short toast, and the dialog stays
                // open.
                if (gpsPosition == null) {
                    Toast.makeText(getContext(), "gpsPosition==null", Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = createLayoutParams(dialog);
        window.setAttributes(wlp);
    }

    private void dialogOverSpeed() {
        final Dialog dialog = new Dialog(getContext());
        bindingOverspeed = DialogInputOverspeedBinding.inflate(dialog.getLayoutInflater());

        // apply binding root
        dialog.setContentView(bindingOverspeed.getRoot());
        dialog.setCancelable(true);

        bindingOverspeed.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is passed unchanged, with no parsing, as the single parameter of
                // command 55.
                String intensitas = bindingOverspeed.etOverSpeed.getText().toString();
                // The null check comes before createCommand, so a missing position shows a toast
                // and returns instead of throwing a NullPointerException.
                if (gpsPosition == null) {
                    Toast.makeText(getContext(), "gpsPosition==null", Toast.LENGTH_SHORT).show();
                    return;
                }
                gpsPosition.createCommand(55, new String[]{intensitas});
            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = createLayoutParams(dialog);
        window.setAttributes(wlp);
    }

    /**
     * Shows the server reply as JSON text, a sent message, or an error message as a short toast;
     * getContext is read at call time, so each toast uses whatever context the fragment has at
     * that moment.
     */
    WebsocketClient.SendCallback sendCallback = new WebsocketClient.SendCallback() {
        @Override
        public void onResponse(JsonObject msg) {
            Toast.makeText(getContext(), msg.toString(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSent(String msg) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(String msg) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    };


}
