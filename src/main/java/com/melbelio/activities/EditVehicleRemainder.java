/*
 * Activity screen that adds or edits a vehicle service reminder and submits it to the server. The
 * intent action chooses the mode: edit mode reads the stored reminder from the local database in
 * the background and fills the form on the main thread. The vehicle comes back from
 * SelectGpsActivity through the result launcher, and the dates come from a picker dialog; each
 * writes its value into the view's tag, which save() reads instead of the visible text. save()
 * checks the fields in a fixed order and stops at the first failure with a toast. It then sends
 * everything with the mode and reminder id, and on a SUCCESS reply it reloads the reminder
 * repository and finishes.
 */
package com.melbelio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.melbelio.R;
import com.melbelio.connection.API;
import com.melbelio.connection.APIFactory;
import com.melbelio.connection.callbacks.CallbackStatus;
import com.melbelio.databinding.ActivityEditVehicleRemainderBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.RemainderService;
import com.melbelio.repositories.RemainderRepository;
import com.melbelio.utils.Tools;
import com.melbelio.vars;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditVehicleRemainder extends AppCompatActivity {
    /**
     * Static, so its value is shared by every instance in the process; it is set just before
     * launching a picker and read in the result callback to decide how to interpret the returned
     * extras.
     */
    private static Integer SELECT_CODE=0;
    ActivityEditVehicleRemainderBinding binding;
    private String mode;
    /**
     * Vehicle passed in by the add intent; vh_id 0 means no vehicle, and remainder_id stays null
     * in add mode and is sent as-is.
     */
    String nopol=null;
    Integer vh_id=0;
    Integer remainder_id=null;

    /**
     * Registered in a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires; cancelled or non-OK results are ignored.
     */
    ActivityResultLauncher<Intent> activityLauncher=registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            activityResult->{
                if (activityResult.getResultCode() == RESULT_OK) {
                    Intent data = activityResult.getData();
                    Bundle ex=data.getExtras();

                    if(SELECT_CODE== vars.ACTIVITY_MODE_SELECT_VEHICLE){

                        int id=ex.getInt("id",0);
                        String nopol=ex.getString("nopol");

                        // The tag carries the numeric vehicle id that save() parses, while the
                        // text only shows the plate to the user.
                        binding.etNopol.setTag(id);
                        binding.etNopol.setText(nopol);

                    }

                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityEditVehicleRemainderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mode="";

        Intent intent=getIntent();
        // With no action, mode stays empty, nothing is prefilled and the empty mode is what the
        // save request carries.
        if (intent.getAction()!=null) {
            if (intent.getAction().equals("ACTION_ADD_REMAINDER_SERVICE")) {
                vh_id=intent.getExtras().getInt("id",0);
                nopol=intent.getExtras().getString("nopol","");
                mode="add";

                binding.etTitle.setText("Tambah Remainder");

            } else if (intent.getAction().equals("ACTION_EDIT_REMAINDER_SERVICE")) {
                binding.etTitle.setText("Edit Remainder");
                mode="edit";
                remainder_id=intent.getExtras().getInt("id");
                // The database call returns a future whose listener may run off the UI thread, so
                // showData is posted to the main-looper handler; handler is a field initializer
                // and already exists when onCreate runs.
                GpsTrackerDatabase.getInstance(getApplicationContext()).getRemainder(intent.getExtras().getInt("id"))
                        .addListener(future->handler.post(()->showData((RemainderService) future.getNow())));


            }
        }

        initComponent();

        Tools.setSystemBarColor(this);

        // Prefills the vehicle only when add mode received a non-null name and a positive id, so
        // save() accepts it without opening the picker.
        if(mode.equals("add")){
            if(nopol!=null){
               if(vh_id>0){

                   binding.etNopol.setText(nopol);
                   binding.etNopol.setTag(vh_id);
               }
            }
        }



    }

    void initComponent(){

        // Steps the time unit forward MENIT → JAM → HARI → MENIT; any other text, including empty,
        // becomes MENIT.
        binding.btnInc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    String  tmp=binding.etTimeCat.getText().toString();
                    if(tmp.equals("MENIT")) {
                        binding.etTimeCat.setText("JAM");
                    }
                    else if(tmp.equals("JAM")) {
                        binding.etTimeCat.setText("HARI");
                    }
                    else binding.etTimeCat.setText("MENIT");

                }
                catch (Exception ex){
                    binding.etTimeCat.setText("HARI");
                }


            }
        });

        // Steps the time unit backward HARI → JAM → MENIT → HARI; any other text becomes HARI.
        binding.btnDec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    String  tmp=binding.etTimeCat.getText().toString();
                    if(tmp.equals("HARI")) {
                        binding.etTimeCat.setText("JAM");
                    }
                    else if(tmp.equals("JAM")) {
                        binding.etTimeCat.setText("MENIT");
                    }
                    else binding.etTimeCat.setText("HARI");

                }
                catch (Exception ex){
                    binding.etTimeCat.setText("HARI");
                }


            }
        });



        binding.btnSelectDevice.setOnClickListener(v -> {

            final Intent intent = new Intent(this, SelectGpsActivity.class);
            SELECT_CODE=vars.ACTIVITY_MODE_SELECT_VEHICLE;
            intent.putExtra("mode",SELECT_CODE);


            activityLauncher.launch(intent);

        });

        binding.btnTglService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dlgSelectDate(binding.etTglService);
            }
        });

        binding.btnTglPengingat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dlgSelectDate(binding.etTglPengingat);
            }
        });

        // Clears the placeholder text on focus; it must match the string save() rejects exactly,
        // or the user could save the placeholder.
        binding.etServiceName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    String s=binding.etServiceName.getText().toString();
                    if(s.equals("Ganti Oli / Perpanjangan STNK")) binding.etServiceName.setText("");
                }
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

    }

    /**
     * Each field is set in its own try so one bad value does not stop the rest; a null rs makes
     * every block throw, so the vehicle fails silently and each other field shows its own toast.
     */
    void showData(RemainderService rs){

        try {
            binding.etNopol.setText(rs.nopol);
            binding.etNopol.setTag(rs.vh_id);
        }catch(Exception ex){

        }

        try {
            // Dates go into both text and tag because save() reads only the tag, so a loaded
            // reminder can be saved without reopening the picker.
            binding.etTglService.setText(rs.service_date);
            binding.etTglService.setTag(rs.service_date);
        }catch(Exception ex){
            showException(ex);
        }

        try {
            binding.etOdoService.setText(String.format("%d", rs.service_odo));
        }catch(Exception ex){
            showException(ex);
        }

        try {
            binding.etTglPengingat.setText(rs.date_remainder);
            binding.etTglPengingat.setTag(rs.date_remainder);
        }catch(Exception ex){
            showException(ex);
        }

        try {
            binding.etOdoPengingat.setText(String.format("%d", rs.odo_remainder));
        }catch(Exception ex){
            showException(ex);
        }

        try {
            binding.etServiceName.setText(rs.service_name);
        }catch(Exception ex){
            showException(ex);
        }

        try {
            binding.etInterval.setText(String.format("%d", rs.interval_remainder));
        }catch(Exception ex){
            showException(ex);
        }

        try {
            binding.etTimeCat.setText(rs.interval_timecat);
        }catch(Exception ex){
            showException(ex);
        }

    }


    private void showException(Exception e ){
        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
    }


    private void closeActivity(){

        finish();
    }

    /**
     * Holders filled by save() just before the request; a failed validation leaves earlier values
     * from the same attempt in place.
     */
    String tgl_service="",date_remainder="",timecat="";
    int odo_remainder=0,odo_service=0,interval=0;
    String service_name="";

    /**
     * Validation order is vehicle, service name, service date, reminder date, service odometer,
     * reminder odometer, interval; the first failure shows a toast and returns without any network
     * call.
     */
    private void save(){

        try{
            if(binding.etNopol.getTag()==null) {
                showException(new Exception("Kendaraan tidak boleh kosoong"));
                return;
            }
           else vh_id=Integer.valueOf(binding.etNopol.getTag().toString());

        }catch (Exception ex){
            showException(ex);
            return;
        }


        service_name=binding.etServiceName.getText().toString();
        if(service_name.equals("Ganti Oli / Perpanjangan STNK")){
            binding.etServiceName.setError("Silahkan Diisi");
            return;
        }

        try{
            if(binding.etTglService.getTag()==null){
               showException(new Exception("Tanggal Service Tidak Boleh Kosong"));
               return;
            }
            else tgl_service=binding.etTglService.getTag().toString();

        }catch (Exception ex){
            showException(ex);
            return;
        }

        try{
            if(binding.etTglPengingat.getTag()==null){
                showException(new Exception("Tanggal Pengingat Tidak Boleh Kosong"));
                return;
            }
            else date_remainder=binding.etTglPengingat.getTag().toString();

        }catch (Exception ex){
            showException(ex);
            return;
        }


        try{
            if(binding.etOdoService.getText().toString().isEmpty()){
                showException(new Exception("Odometer Service Tidak Boleh Kosong"));
                return;
            }
            else odo_service=Integer.parseInt(binding.etOdoService.getText().toString());


        }catch (Exception ex){
            showException(ex);
            return;
        }


        try{
            if(binding.etOdoPengingat.getText().toString().isEmpty()){
                showException(new Exception("Odometer Pengingat Tidak Boleh Kosong"));
                return;
            }
            else odo_remainder=Integer.parseInt(binding.etOdoPengingat.getText().toString());

        }catch (Exception ex){
            showException(ex);
            return;
        }

        try{
            // There is no separate empty check here: empty text throws NumberFormatException and
            // its message becomes the toast.
            interval=Integer.valueOf(binding.etInterval.getText().toString());
        }catch (Exception ex){
            showException(ex);
            return;
        }

        // The time unit is taken as shown, since the buttons only ever write the three unit words
        // or reset to HARI.
        timecat=binding.etTimeCat.getText().toString();

        API api = APIFactory.getInstance(this.getApplicationContext());
        // remainder_id is null in add mode and the id of the loaded reminder in edit mode; mode
        // tells the server which case applies.
        Call<CallbackStatus> call = api.saveRemainderService(mode,remainder_id,vh_id,service_name,tgl_service,odo_service,date_remainder,odo_remainder,interval,timecat);
        call.enqueue(new Callback<CallbackStatus>() {
            @Override
            public void onResponse(Call<CallbackStatus> call, Response<CallbackStatus> response) {

                // Posted to the main looper so the Toast and finish() run on the UI thread.
                handler.post(()->{

                    String msg = "";
                    String code = "";

                    // An unsuccessful response or empty body leaves msg and code as "", so an
                    // empty toast shows and the screen stays open; null fields get defaults so
                    // code.equals cannot throw.
                    if (response.isSuccessful() && response.body() != null) {
                        msg = response.body().msg;
                        if (msg == null) msg = "Tidak ada pesan";
                        code = response.body().code;
                        if (code == null) code = "ERROR";
                    }

                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();


                    if (response.isSuccessful() && code.equals("SUCCESS")) {

                        // Reloads the shared reminder data before closing so screens reading the
                        // repository see the saved change.
                        RemainderRepository.getInstance(getApplicationContext()).loadRemainder();
                        closeActivity();
                    }

                });

            }

            @Override
            public void onFailure(Call<CallbackStatus> call, Throwable t) {
                // A network failure only shows the error; the form stays filled so the user can
                // press save again.
                t.printStackTrace();
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show();

            }
        });

    }

    Handler handler=new Handler(Looper.getMainLooper());


    /**
     * Opens the picker on today's date with a dark theme, limited to dates no earlier than three
     * years before now.
     */
    private void dlgSelectDate(final TextView tv){
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener(){
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // Starts from the current instant and replaces only year, month and day,
                        // so the time of day is kept; monthOfYear goes straight into
                        // Calendar.MONTH because both count January as 0.
                        Calendar cl=Calendar.getInstance();
                        cl.set(Calendar.YEAR,year);
                        cl.set(Calendar.MONTH,monthOfYear);
                        cl.set(Calendar.DAY_OF_MONTH,dayOfMonth);

                        long t=cl.getTimeInMillis();

                        tv.setText(Tools.getFormatMysqlDate(t));
                        // The tag holds the same formatted string as the text, which save() sends
                        // to the server unchanged.
                        tv.setTag(Tools.getFormatMysqlDate(t));

                    }
                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );

        Calendar minTgl=Calendar.getInstance();
        minTgl.add(Calendar.YEAR,-3);

        dpd.setThemeDark(true);
        dpd.setAccentColor(getResources().getColor(R.color.colorPrimary));
        dpd.setMinDate(minTgl);
        dpd.show(getSupportFragmentManager(), "Datepickerdialog");


    }
}
