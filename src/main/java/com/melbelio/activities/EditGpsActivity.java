/*
 * Edits a GPS device record. onCreate reads "id" and "mode" from the intent extras, and in edit
 * mode loads the stored position and fills the form on the main thread. Owner and object type are
 * chosen in other activities through one shared launcher, with SELECT_CODE recording which picker
 * was opened. The chosen id or code goes into the field's tag and the readable name into its text.
 * Dates come from a picker limited to the last three years, non-admin users get the owner and date
 * fields locked, and saveGps validates the form before sending it to the API.
 */
package com.melbelio.activities;

import android.app.Activity;
import android.content.Context;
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
import com.melbelio.connection.APIFactory;
import com.melbelio.connection.callbacks.CallbackStatus;
import com.melbelio.databinding.ActivityEditGpsBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.GpsDevice;
import com.melbelio.entities.GpsPosition;
import com.melbelio.entities.User;
import com.melbelio.repositories.UserRepository;
import com.melbelio.utils.Tools;
import com.melbelio.vars;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditGpsActivity extends AppCompatActivity {
    ActivityEditGpsBinding binding;
    /**
     * Set just before each launch, this tells the shared result callback which picker the result
     * came from.
     */
    private Integer SELECT_CODE=0;
    private Context ctx;

    Handler handler;
    GpsTrackerDatabase db;
    GpsPosition position=null;


    private int id;
    private int mode;
    private String objectType;

    ActivityResultLauncher<Intent> selectLauncher=registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result->{
                // Results other than RESULT_OK, such as a back press in the picker, leave the
                // fields unchanged.
                if (result.getResultCode()==Activity.RESULT_OK) {
                    Bundle args=result.getData().getExtras();
                    //UserActivity
                    if(SELECT_CODE==vars.ACTIVITY_MODE_SELECT_USER) {
                        Integer idUser=args.getInt("id",0);
                        // A missing or non-positive user id shows a toast and leaves the owner
                        // field as it was. A valid id goes into the tag, which saveGps later
                        // reads.
                        if(idUser<=0) {
                            showException(new Exception("Tidak Ada User Yang Dipilih"));
                            return;
                        }
                        String realName=args.getString("real_name");
                        binding.etOwner.setTag(idUser);
                        binding.etOwner.setText(realName);
                    }

                    //SelectObjectTypeActivity
                    else if(SELECT_CODE==vars.ACTIVITY_MODE_SELECT_OBJECT_TYPE ) {
                        // Missing extras fall back to "car" for the code kept in the tag and
                        // "Keterangan" for the text shown.
                        String object_type=args.getString("object_type","car");
                        String descr=args.getString("descr","Keterangan");
                        binding.etObjectType.setTag(object_type);
                        binding.etObjectType.setText(descr);
                    }

                }
            }
    );





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityEditGpsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx=getApplicationContext();
        initComponent();

        handler=new Handler(Looper.getMainLooper());
        Tools.setSystemBarColor(this);

        db=GpsTrackerDatabase.getInstance(getApplicationContext());

        // "mode" defaults to 0 when absent, and "id" likewise reads 0. Only ACTIVITY_MODE_EDIT
        // loads a record; other modes start with an empty form.
        if (getIntent()!=null) {
           Bundle args= getIntent().getExtras();
           id=args.getInt("id");
           mode=args.getInt("mode",0);


           if (mode==vars.ACTIVITY_MODE_EDIT) {
                db.getPositionById(id).addListener(future->{
                    // Posted to the main-looper handler because showEditGps touches views and the
                    // listener may run on another thread.
                    handler.post(()->{
                       if (future.isSuccess()) {
                           try {
                               position=(GpsPosition) future.get();
                               showEditGps();

                           }catch (Exception ex) {

                           }
                       } else {
                           System.out.println(future.cause().toString());
                       }

                    });
                });
           }

        }
    }

    void initComponent() {
        binding.btnMoreTglGaransi.setOnClickListener(view->{
            dlgSelectDate(binding.etTglGaransi);
        });
        binding.btnMoreTglInstall.setOnClickListener(view->{
            dlgSelectDate(binding.etTglInstall);
        });

        binding.btnSelectOwner.setOnClickListener(view->{
            Intent intent=new Intent(ctx,UserActivity.class);
            intent.putExtra("mode",vars.ACTIVITY_MODE_SELECT_USER);
            SELECT_CODE=vars.ACTIVITY_MODE_SELECT_USER;
            selectLauncher.launch(intent);
        });

        binding.btnMoreObjectType.setOnClickListener(view->{
            Intent intent=new Intent(ctx,SelectObjectTypeActivity.class);
            intent.putExtra("mode",vars.ACTIVITY_MODE_SELECT_OBJECT_TYPE);
            SELECT_CODE=vars.ACTIVITY_MODE_SELECT_OBJECT_TYPE;
            selectLauncher.launch(intent);
        });

        binding.btnSave.setOnClickListener(view->{
            saveGps();
        });

        // Users whose level is not "admin" get the owner and date fields disabled and the date
        // buttons hidden. With no logged-in user, everything stays editable.
        try {
            User user= UserRepository.getInstance(getApplicationContext()).getUserLogin();
            if((user!=null)&&(!user.level.equals("admin"))) {
                binding.etOwner.setEnabled(false);
                binding.etTglGaransi.setEnabled(false);
                binding.etTglInstall.setEnabled(false);
                binding.btnMoreTglGaransi.setVisibility(View.GONE);
                binding.btnMoreTglInstall.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }

    }//initComponent

    void showEditGps() {
        // Returns without touching the form outside edit mode or before the position has loaded.
        if((mode!=vars.ACTIVITY_MODE_EDIT)||(position==null)) {
            return;
        }
        binding.etNopol.setText(position.nopol);
        binding.etImei.setText(position.imei);
        binding.etPhone.setText(position.phone);
        // Text and tag both receive the raw object_type code here, whereas the picker puts a
        // description in the text.
        binding.etObjectType.setText(position.object_type);
        binding.etObjectType.setTag(position.object_type);
        binding.etTglInstall.setText(position.install_date);
        binding.etTglGaransi.setText(position.guaranty_date);

        binding.etOwner.setText(position.owner_name);
        binding.etOwner.setTag(position.id_user);

    }

    void saveGps() {
        GpsDevice gps=new GpsDevice();
        // ACTIVITY_MODE_INSERT maps to "add", ACTIVITY_MODE_EDIT to "edit" and
        // ACTIVITY_MODE_DELETE to "delete"; any other mode sends an empty action.
        String action= (mode==vars.ACTIVITY_MODE_INSERT) ? "add":(mode==vars.ACTIVITY_MODE_EDIT)?"edit":(mode==vars.ACTIVITY_MODE_DELETE)?"delete":"";
        if (binding.etNopol.getText().toString().isEmpty()) {
            showException(new Exception("Nopol Tidak Boleh Kosong"));
            return;
        }
        if (binding.etImei.getText().toString().isEmpty()) {
            showException(new Exception("IMEI Tidak Boleh Kosong"));
            return;
        }
        gps.id=id;
        // The tag holds an Integer from the picker or the loaded position and is parsed back from
        // its string form. With no tag, the owner id becomes 0.
        gps.id_user=((binding.etOwner.getTag()!=null)?Integer.valueOf(binding.etOwner.getTag().toString()):0);
        gps.nopol=binding.etNopol.getText().toString();
        gps.imei=binding.etImei.getText().toString();
        gps.phone=binding.etPhone.getText().toString();
        gps.install_date=binding.etTglInstall.getText().toString();
        if (binding.etTglGaransi.getText().toString()!=null) {
            gps.guaranty_date=binding.etTglGaransi.getText().toString();
        } else {
            gps.guaranty_date="";
        }
        // The object type is sent as the code in the tag, not the displayed text, and is empty
        // when nothing was picked or loaded.
        if (binding.etObjectType.getTag()!=null) {
            gps.object_type=binding.etObjectType.getTag().toString();
        } else {
            gps.object_type="";
        }

        // Sends the form with the id from the intent. The outcome is only shown as a toast, and
        // the activity stays open either way.
        APIFactory.getInstance(getApplicationContext()).saveGps(action,id,gps.id_user,gps.nopol,gps.imei,gps.phone,gps.object_type,gps.install_date,gps.guaranty_date)
                .enqueue(new Callback<CallbackStatus>() {
                    @Override
                    public void onResponse(Call<CallbackStatus> call, Response<CallbackStatus> response) {
                        // A successful HTTP response shows the body's msg; any other status shows
                        // the HTTP status message.
                        if (response.isSuccessful()) {
                            Toast.makeText(getApplicationContext(),response.body().msg,Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplicationContext(),response.message(),Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CallbackStatus> call, Throwable t) {
                        Toast.makeText(getApplicationContext(),t.getMessage(),Toast.LENGTH_LONG).show();
                    }
                });
    }

    private static final String[] objectTypes=new String[] {
      "Car","Motor","Truck"
    };

    /**
     * Opens a dark date picker set to today, with the earliest date three years back. monthOfYear
     * is zero-based like Calendar.MONTH, so it goes straight into Calendar.set. The chosen date is
     * formatted by Tools.getFormatMysqlDate into the given text view.
     */
    private void dlgSelectDate(final TextView tv) {
        Calendar now=Calendar.getInstance();
        DatePickerDialog dpd=DatePickerDialog.newInstance(
                (view,year,monthOfYear,dayOfMonth)-> {
                    Calendar selectedDate=Calendar.getInstance();
                    selectedDate.set(Calendar.YEAR,year);
                    selectedDate.set(Calendar.MONTH,monthOfYear);
                    selectedDate.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                    tv.setText(Tools.getFormatMysqlDate(selectedDate.getTimeInMillis()));
                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH) );
        Calendar minDate=Calendar.getInstance();
        minDate.add(Calendar.YEAR,-3);
        dpd.setThemeDark(true);
        dpd.setAccentColor(getResources().getColor(R.color.colorPrimary));
        dpd.setMinDate(minDate);
        dpd.show(getSupportFragmentManager(),"Datepickerdialog");
    }
    private void showException(Exception ex) {
        Toast.makeText(getApplicationContext(),ex.getMessage(),Toast.LENGTH_SHORT).show();
    }

}
