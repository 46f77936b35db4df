/*
 * Shows the command menu for one tracked GPS unit. A tap either opens another screen or opens a
 * confirmation dialog that sends a command. onCreate reads the unit id from the "vh_d" extra and
 * loads its GpsPosition asynchronously from GpsTrackerDatabase; only after that does buildMenu
 * fill the shared items list, because it returns early while position is null. handlerClick routes
 * each tap by command id. openDialog, adjustLayout and the OK handler share the dialogInput field,
 * pass the entered values to GpsCommandManager, and report every send through
 * commandResponseListener.
 */
package com.melbelio.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.Utils;
import com.melbelio.adapters.AdapterMenuGps;
import com.melbelio.databinding.ActivityGpsMenuBinding;
import com.melbelio.databinding.DialogInputBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.dialogs.DialogListDeviceMember;
import com.melbelio.entities.GpsPosition;
import com.melbelio.gpscommand.GpsCommandManager;
import com.melbelio.model.MenuGpsModel;
import com.melbelio.utils.Tools;
import com.melbelio.vars;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.util.ArrayList;

public class GpsMenuActivity extends AppCompatActivity {

    private static final String TAG = "GpsMenuActivity";

    private static final int REQUEST_SET_USER = 1001;
    private static final int REQUEST_LINK_USER = 1002;
    private static final int REQUEST_UNLINK_USER = 1003;
    private static final Integer SELECT_CODE = 0;

    ActivityGpsMenuBinding binding;
    /**
     * Binding of the dialog that is currently open. Each openDialog call replaces it, and
     * adjustLayout and the OK handler read this field rather than a local copy, so they always act
     * on the most recently inflated dialog.
     */
    DialogInputBinding dialogInput;
    /**
     * Starts from the "vh_d" extra and is overwritten with position.id once the lookup succeeds. A
     * value of zero means no lookup runs.
     */
    private Integer vh_id = 0;
    /**
     * Command id of the last tapped entry, written by handlerClick. openDialog gets the id as a
     * parameter instead of reading this field.
     */
    private Integer selectedCommandId = 0;
    /**
     * Handed to the adapter by reference, so it must be appended to rather than replaced. After
     * each fill the adapter has to be told to refresh.
     */
    ArrayList<MenuGpsModel> items = new ArrayList<>();
    GpsTrackerDatabase db;
    AdapterMenuGps adapter;
    /**
     * Main-looper handler that moves future callbacks onto the UI thread before they touch views
     * or show toasts.
     */
    Handler handler;
    private String imei;
    /**
     * Stays null until the database lookup succeeds. buildMenu and handlerClick both do nothing
     * useful while it is null.
     */
    GpsPosition position;


    ActivityResultLauncher<Intent> activityLaucher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {

                    Bundle bundle = result.getData().getExtras();
                    if (GpsMenuActivity.SELECT_CODE == vars.ACTIVITY_MODE_SELECT_USER) {
                        int id_user = bundle.getInt("id_user", 0);
                    }
                }

            });

    GpsCommandManager gpsCommandManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGpsMenuBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        Tools.setSystemBarColor(this);

        this.gpsCommandManager = GpsCommandManager.getInstance(getApplicationContext());
        // Created before the lookup below starts, because the lookup's callback posts through it.
        this.handler = new Handler(Looper.getMainLooper());
        this.db = GpsTrackerDatabase.getInstance(getApplicationContext());
        this.position = null;

        // Only a positive id triggers the lookup. With zero, items stays empty and the list shows
        // no entries.
        if (getIntent() != null) {
            this.vh_id = getIntent().getExtras().getInt("vh_d", 0);
            if (this.vh_id > 0) {
                // get selected position
                db.getPositionById(this.vh_id).addListener(new GenericFutureListener<Future<? super Object>>() {
                    @Override
                    public void operationComplete(Future<? super Object> future) throws Exception {
                        // The callback is not assumed to run on the UI thread, so the result is
                        // posted to the main looper. post always queues the runnable instead of
                        // running it inline, so it runs only after onCreate returns. By then
                        // adapter has been assigned further down, and notifyDataSetChanged never
                        // sees a null adapter.
                        handler.post(() -> {
                            if (future.isSuccess()) {
                                try {
                                    // Any exception in this block is caught and ignored, in which
                                    // case the menu stays unbuilt or unrefreshed.
                                    position = (GpsPosition) future.get();
                                    vh_id = position.id;
                                    imei = position.imei;
                                    //build menu
                                    buildMenu();
                                    // Required because buildMenu only appends to the list the
                                    // adapter already holds.
                                    adapter.notifyDataSetChanged();
                                } catch (Exception err) {
                                }
                            } else {
                                // A failed lookup is only printed to standard output. position
                                // stays null and the list stays empty.
                                System.out.println(future.cause().toString());
                            }

                        });
                    }
                });
            }
        }

        // Built on the same items list that buildMenu fills later, so the list the adapter shows
        // is the one the lookup callback appends to.
        this.adapter = new AdapterMenuGps(this, items, false);
        this.adapter.setOnItemClickListener(new AdapterMenuGps.adapterCallback() {
            @Override
            public void onItemClick(View view, MenuGpsModel menu, int pos) {
                handlerClick(menu);
            }
        });
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvMenu.setLayoutManager(mLayoutManager);
        // The RecyclerView's own size does not depend on how many entries it holds.
        binding.rvMenu.setHasFixedSize(true);
        binding.rvMenu.setAdapter(adapter);


    }

    /**
     * Appends one MenuGpsModel per command in a fixed display order. Each takes the command id
     * that handlerClick and openDialog switch on, then the unit id, imei, title and subtitle. It
     * clears nothing, so every call adds a full set of entries, and it does nothing while position
     * is null.
     */
    void buildMenu() {
        if (this.position == null) {
            return;
        }
        // Id 61 is handled in handlerClick itself and never reaches the dialog.
        MenuGpsModel item = new MenuGpsModel(61, this.vh_id, this.imei, "Edit", "Edit Gps");
        items.add(item);
        //NOTIFIKASI ALARM
        item = new MenuGpsModel(48, this.vh_id, this.imei, "Notifikasi", "Setting Notifikasi Alarm");
        items.add(item);
        item = new MenuGpsModel(2, this.vh_id, this.imei, "Matikan Mesin", "Matikan Mesin");
        items.add(item);
        item = new MenuGpsModel(3, this.vh_id, this.imei, "Hidupkan Mesin", "Menghidupkan Mesin Kendaraan");
        items.add(item);
        item = new MenuGpsModel(24, this.vh_id, this.imei, "Center Number", "Setting SOS");
        items.add(item);


        item = new MenuGpsModel(16, this.vh_id, this.imei, "SOS", "Setting nomor HP penerima alarm dari GPS");
        items.add(item);

        item = new MenuGpsModel(10, this.vh_id, this.imei, "Interval", "Setting interval update posisi GPS");
        items.add(item);
        item = new MenuGpsModel(30, this.vh_id, this.imei, "Odometer", "Setting Odometer");
        items.add(item);
        item = new MenuGpsModel(7, this.vh_id, this.imei, "Overspeed", "Setting alarm batas kecepatan");
        items.add(item);
        item = new MenuGpsModel(55, this.vh_id, this.imei, "OvertimePark", "Setting alarm batas parkir");
        items.add(item);
        //ALARM GPS OFFLINE
        item = new MenuGpsModel(63, this.vh_id, this.imei, "Alarm Offline", "Setting Alarm GPS Offline");
        items.add(item);

        // Id 60 is listed, but handlerClick does nothing for it.
        item = new MenuGpsModel(60, this.vh_id, this.imei, "Playback", "Menampilkan History Perjalanan");
        items.add(item);
        // Ids 601 and 602 open the report screens directly.
        item = new MenuGpsModel(601, this.vh_id, this.imei, "Hour Report", "Laporan Jam Kerja");
        items.add(item);

        item = new MenuGpsModel(602, this.vh_id, this.imei, "Hour Report+Fuel", "Laporan Jam Kerja+Fuel");
        items.add(item);
        item = new MenuGpsModel(43, this.vh_id, this.imei, "Start Rent", "Update Kendaraan Disewa");
        items.add(item);
        item = new MenuGpsModel(44, this.vh_id, this.imei, "Stop Rent", "Update Kendaraan Selesai Disewa");
        items.add(item);

        item = new MenuGpsModel(5, this.vh_id, this.imei, "Status#", "Lihat status GPS, Satellite, Signal GSM");
        items.add(item);

        item = new MenuGpsModel(27, this.vh_id, this.imei, "GPRSET#", "Lihat setting IP dan Port Server");
        items.add(item);
        item = new MenuGpsModel(4, this.vh_id, this.imei, "RESET#", "Restart Modul GPS");
        items.add(item);
        item = new MenuGpsModel(25, this.vh_id, this.imei, "PARAM#", "Lihat Parameter Setting GPS");
        items.add(item);
        // Id 62 has no case in adjustLayout or in the OK handler. It shows the warning layout and
        // uses the plain send.
        item = new MenuGpsModel(62, this.vh_id, this.imei, "USECURRENT TIME#", "Gunakan Jam Server");
        items.add(item);

        //SIMULASI ALARM
        item = new MenuGpsModel(64, this.vh_id, this.imei, "Simulasi Alarm", "Simulasi Alarm");
        items.add(item);
    }

    /**
     * Routes a tap by command id. For example, 61 opens EditGpsActivity, 601 opens
     * HourReportActivity, and 2 falls to the default branch and opens the dialog. A tap before the
     * position has loaded only shows a toast.
     */
    void handlerClick(MenuGpsModel menu) {

        if (this.position == null) {
            Toast.makeText(getApplicationContext(), "Position==null", Toast.LENGTH_LONG).show();
            return;
        }
        selectedCommandId = menu.cmdid;
        switch (selectedCommandId) {
            // Id 60 is accepted but starts nothing.
            case 60:
                break;
            case 61: {
                // form edit gps
                Intent intent = new Intent(this, EditGpsActivity.class);
                intent.putExtra("id", position.id);
                // The editor is opened in edit mode with the unit's database id under "id".
                intent.putExtra("mode", vars.ACTIVITY_MODE_EDIT);
                this.startActivity(intent);
            }
            break;
            case 601: {
                Intent intent = new Intent(getApplicationContext(), HourReportActivity.class);
                // Passes the unit id under "vh_d", the same key this activity reads from its own
                // intent, together with nopol and object_type.
                intent.putExtra("vh_d", this.position.id);
                intent.putExtra("nopol", this.position.nopol);
                intent.putExtra("object_type", this.position.object_type);
                this.startActivity(intent);
            }
            break;
            case 602: {
                Intent intent = new Intent(getApplicationContext(), HourReportBbmActivity.class);
                intent.putExtra("vh_d", this.position.id);
                intent.putExtra("nopol", this.position.nopol);
                intent.putExtra("object_type", this.position.object_type);
                this.startActivity(intent);
            }
            break;
            default:
                // Every id without its own case, including 48 and the plain commands, goes through
                // the confirmation dialog. It uses the loaded position's id and imei, which match
                // the vh_id and imei fields once the lookup has run.
                openDialog(selectedCommandId, this.position.id, this.position.imei);
                break;

        }
    }


    /**
     * Shapes the shared dialog for one command id and must run after dialogInput has been
     * inflated.
     */
    private void adjustLayout(Integer cmd) {

        // First hides the description, alarm section and all three parameter rows and resets the
        // title and OK label. Each command then starts from the same baseline and only reveals
        // what it needs.
        dialogInput.tvDescr.setVisibility(View.GONE);
        dialogInput.btnOk.setText("LANJUTKAN");
        dialogInput.tvTitle.setText("INFORMASI");
        dialogInput.lySettingAlarm.setVisibility(View.GONE);
        dialogInput.lyParam3.setVisibility(View.GONE);
        dialogInput.lyParam2.setVisibility(View.GONE);
        dialogInput.lyParam1.setVisibility(View.GONE);

        switch (cmd) {

            case 7: {
                dialogInput.lyParam1.setVisibility(View.VISIBLE);
                dialogInput.tvTitle.setText("Setting Alarm Overspeed");
                dialogInput.titleParam1.setText("Masukkan Angka Kecepatan Maksimal");
                // Ids 7, 55 and 63 prefill the first field with the stored max_speed, max_park or
                // max_offline value. Confirming without editing resends the current setting.
                dialogInput.etParam1.setText(String.format("%d", position.max_speed));
            }
            break;
            case 10: {
                dialogInput.lyParam1.setVisibility(View.VISIBLE);
                dialogInput.lyParam2.setVisibility(View.VISIBLE);
                dialogInput.tvDescr.setVisibility(View.VISIBLE);
                dialogInput.tvTitle.setText("Setting Center Number");
                dialogInput.titleParam1.setText("Interval Mesin Mati");
                dialogInput.titleParam2.setText("Interval Mesin Hidup");
                dialogInput.tvDescr.setText("Interval Upload Data Posisi Saat Kendaraan Berhenti atau Berjalan");
            }
            break;
            // Shows only the radio group and alarm checkboxes. No text fields are visible for this
            // command.
            case 48: { //notifikasi
                dialogInput.tvTitle.setText("Setting Notifikasi Alarm");
                dialogInput.lySettingAlarm.setVisibility(View.VISIBLE);
            }
            break;
            // Shows three number fields. Only the first is validated on OK.
            case 16: {
                dialogInput.lyParam1.setVisibility(View.VISIBLE);
                dialogInput.lyParam2.setVisibility(View.VISIBLE);
                dialogInput.lyParam3.setVisibility(View.VISIBLE);
                dialogInput.tvTitle.setText("Setting SOS Number");
                dialogInput.titleParam1.setText("Masukkan Nomor HP Pertama");
                dialogInput.titleParam2.setText("Masukkan Nomor HP Kedua(Boleh Dikosongi)");
                dialogInput.titleParam3.setText("Masukkan Nomor HP Ketiga(Boleh Dikosongi)");
            }
            break;
            case 24: {
                dialogInput.lyParam1.setVisibility(View.VISIBLE);
                dialogInput.tvDescr.setVisibility(View.VISIBLE);
                dialogInput.tvTitle.setText("Setting Center Number");
                dialogInput.titleParam1.setText("Masukkan Nomor Center");
                dialogInput.tvDescr.setText("Nomor Center adalah nomor HP yang digunakan untuk matikan/hidupkan mesin kendaraan");
            }
            break;

            case 30: {
                //odometer
                dialogInput.lyParam1.setVisibility(View.VISIBLE);
                dialogInput.tvTitle.setText("Setting Odometer");
                dialogInput.titleParam1.setText("Masukkan Angka Odometer, Atau 0 Untuk Mereset");
            }
            break;
            case 55: {
                //Alarm Parkir
                dialogInput.lyParam1.setVisibility(View.VISIBLE);
                // menit
                dialogInput.etParam1.setText(String.format("%d", position.max_park));
                dialogInput.tvTitle.setText("Setting Alarm Parkir");
                dialogInput.titleParam1.setText("Masukkan Angka (Menit)");
            }
            break;
            case 63: {
                dialogInput.lyParam1.setVisibility(View.VISIBLE);
                dialogInput.etParam1.setText(String.format("%d", position.max_offline));
                dialogInput.tvTitle.setText("Setting Alarm GPS Offline");
                dialogInput.titleParam1.setText("Masukkan Angka (Menit)");
            }
            break;

            // Any id not matched above gets a warning title and a visible description.
            default:
                dialogInput.tvDescr.setVisibility(View.VISIBLE);
                dialogInput.tvTitle.setText("PERINGATAN!!!");
                // Only ids 2, 3, 4, 5, 25, 27, 43 and 44 get a fixed description. Other ids, such
                // as 62 or 64, keep whatever text the layout already holds.
                switch (cmd) {
                    case 2:
                        dialogInput.tvDescr.setText("Perintah akan dijalakan jika kecepatan kendaraan kurang dari 20Km/jam");
                        break;
                    case 3:
                        dialogInput.tvDescr.setText("Perintah untuk menghidupkan Mesin Kendaraan");
                        break;
                    case 4:
                        dialogInput.tvDescr.setText("Perintah untuk merestart module GPS");
                        break;
                    case 5:
                        dialogInput.tvDescr.setText("Perintah melihat status GPS, On/Off");
                        break;
                    case 25:
                        dialogInput.tvDescr.setText("Perintah melihat setting GPS, seperti SOS, alarm");
                        break;
                    case 27:
                        dialogInput.tvDescr.setText("Perintah melihat setting IP dan Port");
                        break;
                    case 43:
                        dialogInput.tvDescr.setText("Perintah untuk menandai jika status kendaraan disewa");
                        break;
                    case 44:
                        dialogInput.tvDescr.setText("Perintah untuk menandai jika status kendaraan selesai disewa");
                        break;
                }
                break;
        }

    }


    private void dialogDeviceMember() {
        DialogListDeviceMember dialogListDeviceMember = new DialogListDeviceMember();
        dialogListDeviceMember.show(this.getSupportFragmentManager(), "mydialog");
        dialogListDeviceMember.loadDeviceMember(this.position);
    }

    void showException(Exception ex) {
        Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Copies the dialog window's current attributes so its other settings are kept. It then sets
     * full width, height that wraps the content, and vertical centering.
     */
    WindowManager.LayoutParams createLayoutParams(Dialog dialog) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        return layoutParams;
    }

    /**
     * Builds a new cancelable Dialog for one command. cmdid, vh_id and imei are captured by the OK
     * handler.
     */
    private void openDialog(int cmdid, int vh_id, String imei) {

        final Dialog dialog = new Dialog(this);
        // Assigning the field here is what makes adjustLayout and the click handler below act on
        // this dialog.
        dialogInput = DialogInputBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(dialogInput.getRoot());
        dialog.setCancelable(true);
        // Must follow the inflate and setContentView above, since it changes views inside the new
        // binding.
        adjustLayout(cmdid);

        dialogInput.btnOk.setOnClickListener(v -> {

            // All three fields are read on every click, even for commands that use fewer. The text
            // is passed untrimmed.
            final String val1 = dialogInput.etParam1.getText().toString();
            final String val2 = dialogInput.etParam2.getText().toString();
            final String val3 = dialogInput.etParam3.getText().toString();

            switch (cmdid) {
                case 10: {
                    // Both fields are required. Because && short-circuits, an empty first field
                    // stops the check, so the second field gets no error mark.
                    if (!checkIfEmpty(dialogInput.etParam1) && !checkIfEmpty(dialogInput.etParam2)) {
                        this.gpsCommandManager
                                .setTimer(getApplicationContext(), cmdid, vh_id, imei, val1, val2)
                                .addListener(this.commandResponseListener);
                    }
                }
                break;

                case 16: {
                    // Only the first number is required. The second and third are passed exactly
                    // as entered, even when blank.
                    if (!checkIfEmpty(dialogInput.etParam1)) {
                        this.gpsCommandManager
                                .setSosNumber(getApplicationContext(), cmdid, vh_id, imei, val1, val2, val3)
                                .addListener(this.commandResponseListener);
                    }
                }
                break;

                case 24: {
                    if (!checkIfEmpty(dialogInput.etParam1)) {
                        this.gpsCommandManager
                                .setCenter(getApplicationContext(), cmdid, vh_id, imei, val1)
                                .addListener(this.commandResponseListener);
                    }
                }
                break;

                case 30: {
                    //odo meter
                    if (!checkIfEmpty(dialogInput.etParam1)) {
                        this.gpsCommandManager
                                .setOdo(getApplicationContext(), cmdid, vh_id, imei, val1)
                                .addListener(this.commandResponseListener);
                    }
                }
                break;

                case 7: {
                    // max speed
                    if (!checkIfEmpty(dialogInput.etParam1)) {
                        this.gpsCommandManager
                                .setOverspeed(getApplicationContext(), cmdid, vh_id, imei, val1)
                                .addListener(this.commandResponseListener);
                    }
                }
                break;
                case 55: {
                    //Alarm Parkir
                    if (!checkIfEmpty(dialogInput.etParam1)) {
                        this.gpsCommandManager
                                .setMaxPark(getApplicationContext(), cmdid, vh_id, imei, val1)
                                .addListener(this.commandResponseListener);
                    }
                }
                break;
                case 63: {
                    //Alarm GPS Offline
                    if (!checkIfEmpty(dialogInput.etParam1)) {
                        this.gpsCommandManager
                                .setMaxOffline(getApplicationContext(), cmdid, vh_id, imei, val1)
                                .addListener(this.commandResponseListener);
                    }
                }
                break;

                // Rent start and stop need no input and are sent without any validation.
                case 43: {
                    this.gpsCommandManager
                            .startRent(getApplicationContext(), cmdid, vh_id, imei)
                            .addListener(this.commandResponseListener);
                }
                break;

                case 44: {
                    this.gpsCommandManager
                            .stopRent(getApplicationContext(), cmdid, vh_id, imei)
                            .addListener(this.commandResponseListener);
                }
                break;
                case 48: {
                    // Maps the chosen radio button to option -1, 0, 1 or 2, in the order checked.
                    // With none chosen, the user gets a toast and the dialog closes without
                    // sending anything.
                    int option = 0;
                    if (dialogInput.radioDisableNotifikasi.isChecked()) {
                        option = -1;
                    } else if (dialogInput.radioGprsOnly.isChecked()) {
                        option = 0;
                    } else if (dialogInput.radioGprsSMSOnly.isChecked()) {
                        option = 1;
                    } else if (dialogInput.radioGprsSMSCall.isChecked()) {
                        option = 2;
                    } else {
                        Toast.makeText(getApplicationContext(), "Silahkan Pilih Metode Notifikasi", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        return;
                    }

                    // Each checked alarm box sends its own message built from createDefaultJson,
                    // with the shared option plus one alarm flag. For example, with the third
                    // radio selected and SOS and move checked, two messages go out, each with
                    // option 1 and either alarm_sos or alarm_move set to 1. Inside each if the
                    // flag is always 1, and with no box checked nothing is sent.
                    if (dialogInput.checkAccOnOff.isChecked()) {
                        JsonObject json = this.gpsCommandManager.createDefaultJson(cmdid, vh_id, imei);
                        json.addProperty("option", option);
                        json.addProperty("alarm_acc", dialogInput.checkAccOnOff.isChecked() ? 1 : 0);
                        this.gpsCommandManager.send(json)
                                .addListener(this.commandResponseListener);
                    }
                    if (dialogInput.checkPowerCutAlarm.isChecked()) {

                        JsonObject json = this.gpsCommandManager.createDefaultJson(cmdid, vh_id, imei);
                        json.addProperty("option", option);
                        json.addProperty("alarm_powercut", dialogInput.checkPowerCutAlarm.isChecked() ? 1 : 0);
                        this.gpsCommandManager.send(json)
                                .addListener(this.commandResponseListener);
                    }

                    if (dialogInput.checkSOSAlarm.isChecked()) {
                        JsonObject json = this.gpsCommandManager.createDefaultJson(cmdid, vh_id, imei);
                        json.addProperty("alarm_sos", dialogInput.checkSOSAlarm.isChecked() ? 1 : 0);
                        json.addProperty("option", option);
                        this.gpsCommandManager.send(json)
                                .addListener(this.commandResponseListener);
                    }
                    if (dialogInput.checkMoveAlarm.isChecked()) {
                        JsonObject json = this.gpsCommandManager.createDefaultJson(cmdid, vh_id, imei);
                        json.addProperty("alarm_move", dialogInput.checkMoveAlarm.isChecked() ? 1 : 0);
                        json.addProperty("option", option);
                        this.gpsCommandManager.send(json)
                                .addListener(this.commandResponseListener);
                    }
                    if (dialogInput.checkLowPowerAlarm.isChecked()) {
                        JsonObject json = this.gpsCommandManager.createDefaultJson(cmdid, vh_id, imei);
                        json.addProperty("alarm_lowbatt", dialogInput.checkLowPowerAlarm.isChecked() ? 1 : 0);
                        json.addProperty("option", option);
                        this.gpsCommandManager.send(json)
                                .addListener(this.commandResponseListener);
                    }
                    if (dialogInput.checkAlarmGetar.isChecked()) {
                        JsonObject json = this.gpsCommandManager.createDefaultJson(cmdid, vh_id, imei);
                        json.addProperty("alarm_shock", dialogInput.checkAlarmGetar.isChecked() ? 1 : 0);
                        json.addProperty("option", option);
                        this.gpsCommandManager.send(json)
                                .addListener(this.commandResponseListener);
                    }
                }
                break;
                // Commands without input, such as 2, 3, 4, 5, 25 and 27, use the plain send with
                // only the id, unit and imei.
                default:
                    this.gpsCommandManager
                            .send(getApplicationContext(), cmdid, vh_id, imei)
                            .addListener(this.commandResponseListener);
                    break;
            }


            // Runs after every branch of the switch. This includes cases where a required field
            // was empty and nothing was sent.
            dialog.dismiss();
        });

        // The cancel label comes from Utils.title_btn_cancel rather than from the layout.
        dialogInput.btnCancel.setText(Utils.title_btn_cancel);
        dialogInput.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        // Applied after show, using the attributes the window holds at that point.
        dialog.getWindow().setAttributes(createLayoutParams(dialog));
    }

    /*
        check edit text kosong / tidak
     */
    private boolean checkIfEmpty(TextInputEditText ed) {
        // Sets an error on the field when its text is empty and returns whether it is empty. The
        // text is not trimmed, so a field holding only spaces counts as filled and passes.
        if (ed.getText().toString().isEmpty()) {
            ed.setError("Tidak Boleh Kosong");
        }
        return ed.getText().toString().isEmpty();
    }

    /**
     * A single listener instance shared by every send in this activity. It posts to the
     * main-thread handler, which is assigned in onCreate before any dialog can send. On success it
     * shows a fixed toast; otherwise it shows the failure cause's message.
     */
    GenericFutureListener commandResponseListener = new GenericFutureListener<Future<? super Integer>>() {
        @Override
        public void operationComplete(Future<? super Integer> future) throws Exception {
            handler.post(() -> {
                if (future.isSuccess()) {
                    Toast.makeText(getApplicationContext(), "Perintah Terkirim", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    Toast.makeText(getApplicationContext(), (future.cause().getMessage()), Toast.LENGTH_SHORT)
                            .show();
                }
            });
        }
    };

}
