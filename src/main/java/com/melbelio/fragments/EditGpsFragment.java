/*
 * Shows a form for a GPS device's nopol, IMEI, phone, object type, install and guaranty dates and
 * owner, and copies the field values into a new GpsDevice when Save is tapped. newInstance
 * supplies the id and mode arguments. initComponent then wires the picker buttons and, in edit
 * mode, fills the fields from position. It also locks the owner and date fields for logged-in
 * users whose level is not admin. The date buttons open a picker that writes formatted dates into
 * their fields, and the object type button opens a single-choice list that writes into
 * etObjectType.
 */
package com.melbelio.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.melbelio.R;
import com.melbelio.databinding.FragmentInfoGpsBinding;
import com.melbelio.entities.GpsDevice;
import com.melbelio.entities.GpsPosition;
import com.melbelio.entities.User;
import com.melbelio.repositories.UserRepository;
import com.melbelio.utils.Tools;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public class EditGpsFragment extends Fragment {
    private static final String PARAM_ID = "id";
    private static final String PARAM_MODE = "mode";
    FragmentInfoGpsBinding binding;
    private int id;
    private String mode;
    private String objectType;
    private Context ctx;
    GpsPosition position = null;
    /**
     * These are the choices offered by showObjectType; the index tapped in the dialog indexes
     * straight into this array.
     */
    private static final String[] objectTypes = new String[]{"Car", "Motor", "Truck"};

    public EditGpsFragment() {
        // Required empty public constructor
    }

    /**
     * Packs id and mode into the argument bundle so they survive fragment recreation, and onCreate
     * reads them back; mode "edit" turns on pre-filling and the edit request type.
     */
    public static EditGpsFragment newInstance(int id, String mode) {
        EditGpsFragment fragment = new EditGpsFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_ID, id);
        args.putString(PARAM_MODE, mode);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = getContext();
        // Without arguments, id stays 0 and mode stays null, yet initComponent and saveGps call
        // mode.equals, so the fragment is expected to be built through newInstance.
        if (getArguments() != null) {
            id = getArguments().getInt(PARAM_ID);
            mode = getArguments().getString(PARAM_MODE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInfoGpsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initComponent();
    }

    /**
     * Runs from onViewCreated because it reads binding, which exists only after onCreateView has
     * inflated the layout.
     */
    void initComponent() {
        binding.btnMoreTglGaransi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlgSelectDate(
                        binding.etTglGaransi
                );
            }
        });
        binding.btnMoreTglInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlgSelectDate(
                        binding.etTglInstall
                );
            }
        });
        binding.btnMoreOwner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.btnMoreObjectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showObjectType();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveGps();
            }
        });

        // Pre-filling needs both edit mode and a non-null position; otherwise the form starts
        // empty.
        if (mode.equals("edit") && position != null) {
            binding.etNopol.setText(position.nopol);
            binding.etImei.setText(position.imei);
            binding.etPhone.setText(position.phone);
            binding.etObjectType.setText(position.object_type);
            binding.etTglInstall.setText(position.install_date);
            binding.etTglGaransi.setText(position.guaranty_date);
        }
        User user = null;
        // If there is no logged-in user, or the lookup throws (the exception is swallowed), every
        // field stays editable.
        try {
            user = UserRepository.getInstance(getContext()).getUserLogin();
            if (user != null) {
                // Only the exact level string "admin" keeps the owner and date fields and their
                // picker buttons usable.
                if (!user.level.equals("admin")) {
                    binding.etOwner.setEnabled(false);
                    binding.etTglGaransi.setEnabled(false);
                    binding.etTglInstall.setEnabled(false);
                    binding.btnMoreTglGaransi.setVisibility(View.GONE);
                    binding.btnMoreTglInstall.setVisibility(View.GONE);
                    binding.btnMoreOwner.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * type is set only in edit mode; otherwise it keeps whatever default GpsDevice gives it.
     */
    void saveGps() {
        GpsDevice device = new GpsDevice();
        if (this.mode.equals("edit")) {
            device.type = "editdevice";
        }
        // The owner id travels in etOwner's tag, not its text: no tag gives 0, a tag of "15" gives
        // 15, and a non-numeric tag makes Integer.valueOf throw NumberFormatException.
        device.id_user = binding.etOwner.getTag() == null ? 0 : Integer.valueOf(
                binding.etOwner.getTag().toString()
        );
        device.imei = binding.etImei.getText().toString();
        device.phone = binding.etPhone.getText().toString();
        device.install_date = binding.etTglInstall.getText().toString();
        device.guaranty_date = binding.etTglGaransi.getText().toString();
        device.object_type = binding.etObjectType.getText().toString();
        new Gson();
    }

    /**
     * Opens the picker at today's date and writes the chosen day into tv as text formatted by
     * Tools.getFormatMysqlDate.
     */
    private void dlgSelectDate(final TextView tv) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // monthOfYear goes straight into the zero-based Calendar.MONTH, and only
                        // year, month and day are replaced, so the time of day stays at the
                        // current moment.
                        Calendar cal = Calendar.getInstance();
                        cal.set(Calendar.YEAR, year);
                        cal.set(Calendar.MONTH, monthOfYear);
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        tv.setText(Tools.getFormatMysqlDate(cal.getTimeInMillis()));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(
                Calendar.DAY_OF_MONTH));
        Calendar minCal = Calendar.getInstance();
        // The earliest selectable day is today minus three years, so the picker blocks anything
        // before the same calendar day three years back.
        minCal.add(Calendar.YEAR, -3);
        datePickerDialog.setThemeDark(true);
        datePickerDialog.setAccentColor(getResources().getColor(R.color.colorPrimary));
        datePickerDialog.setMinDate(minCal);
        // The dialog is shown through the activity's fragment manager, so the fragment must be
        // attached for getActivity to be non-null.
        datePickerDialog.show(getActivity().getSupportFragmentManager(), "Datepickerdialog");
    }

    private void showObjectType() {
        // objectType is reset to the first entry because the list opens with index 0 checked.
        // Pressing OK without tapping writes "Car", while tapping index 2 first writes "Truck".
        objectType = objectTypes[0];
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Pilih Object Type");
        builder.setSingleChoiceItems(objectTypes, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                objectType = objectTypes[i];
            }
        });
        builder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                binding.etObjectType.setText(objectType);
            }
        });
        // Cancel leaves etObjectType unchanged, though objectType keeps the last tapped value
        // until the next dialog resets it.
        builder.setNegativeButton(R.string.CANCEL, null);
        builder.show();
    }
}
