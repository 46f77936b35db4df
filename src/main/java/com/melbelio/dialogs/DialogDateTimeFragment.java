/*
 * Lets the user pick a date and a 24-hour time and returns it as a "yyyy-MM-dd HH:mm:ss" string
 * through DateCallback. The mode given to the constructor picks the starting time: "from" starts
 * at 00:00 and any other value at 23:59, both on today's date. Picker listeners keep the shared
 * Calendar cal in step, but the OK handler reads both pickers again before formatting, so the
 * result is what they show at that moment. Cancel calls onCancel, and neither button dismisses the
 * dialog here.
 */
package com.melbelio.dialogs;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.melbelio.databinding.FragmentDialogDateTimeBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DialogDateTimeFragment extends DialogFragment {
    private static final String TAG = "DialogDateTimeFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private FragmentDialogDateTimeBinding binding;
    private DateCallback dateCallback;
    /**
     * Either "from" or any other value, which is handled as "to"; it must be non-null because
     * onCreateView calls equals on it.
     */
    private String mode;

    /**
     * Created with the current time; OK never sets seconds or milliseconds, so the seconds in the
     * result come from when the fragment was created.
     */
    Calendar cal = Calendar.getInstance();
    /**
     * Formats in the default locale and the default time zone of cal.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Leaves the callback null, so onCreate dismisses the dialog right away.
     */
    public DialogDateTimeFragment() {
        this(null, "from");
    }

    /**
     * callback receives the selection and the cancel; mode picks the starting time.
     */
    public DialogDateTimeFragment(DateCallback callback,String mode) {
        this.mode = mode;
        dateCallback = callback;
    }

    public interface DateCallback
    {
        void onDateSelected(String date);
        void onCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dismiss when there is no callback, as after recreation through the no-argument
        // constructor; onCreate still runs to the end afterwards.
        if (dateCallback == null) dismiss();
        if (getArguments() != null) {

            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentDialogDateTimeBinding.inflate(inflater,container,false);

        // setOnDateChangedListener exists only from API 26, so older versions fall back to a click
        // listener that copies the picker's date.
        if (Build.VERSION.SDK_INT>=26) {
            binding.datePicker1.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, monthOfYear);
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                }
            });
        }
        else
        {
            binding.datePicker1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cal.set(Calendar.YEAR,binding.datePicker1.getYear());
                    cal.set(Calendar.MONTH,binding.datePicker1.getMonth());
                    cal.set(Calendar.DAY_OF_MONTH,binding.datePicker1.getDayOfMonth());
                }
            });
        }
        // Copies hour and minute into cal whenever the time picker changes.
        binding.timePicker1.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                    cal.set(Calendar.HOUR_OF_DAY,hourOfDay);
                    cal.set(Calendar.MINUTE,minute);
            }
        });

        // Runs after the listeners are attached, so the starting values set here can reach cal
        // through them.
        if (mode.equals("from"))
            setFrom();
        else
            setTo();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets 24-hour display after setFrom or setTo have already set the hour.
        binding.timePicker1.setIs24HourView(true);

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectCurrentDate();
                // Reads the date straight from the picker, so the result does not depend on
                // whether a change listener fired.
                cal.set(Calendar.YEAR,binding.datePicker1.getYear());
                cal.set(Calendar.MONTH,binding.datePicker1.getMonth());
                cal.set(Calendar.DAY_OF_MONTH,binding.datePicker1.getDayOfMonth());

                // getHour and getMinute exist from API 23; older versions use the deprecated
                // getCurrentHour and getCurrentMinute.
                if (Build.VERSION.SDK_INT>=23) {
                    cal.set(Calendar.HOUR_OF_DAY, binding.timePicker1.getHour());
                    cal.set(Calendar.MINUTE, binding.timePicker1.getMinute());
                }
                else
                {
                    cal.set(Calendar.HOUR_OF_DAY, binding.timePicker1.getCurrentHour());
                    cal.set(Calendar.MINUTE, binding.timePicker1.getCurrentMinute());
                }
                // For example, with 9:05 picked and cal created at 42 seconds past the minute, the
                // time part reads "09:05:42".
                String actualdate = sdf.format(cal.getTime());
                Log.d(TAG,actualdate);
                dateCallback.onDateSelected(actualdate);
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateCallback.onCancel();
            }
        });
    }

    /**
     * Starts the time at 00:00 and the date at today. On API 23 and up, init installs the date
     * listener, which is the only date listener on API 23 to 25 because onCreateView's branch
     * needs API 26.
     */
    private void setFrom()
    {
        if (Build.VERSION.SDK_INT>=23) {
            Calendar c = Calendar.getInstance();
            binding.timePicker1.setHour(0);
            binding.timePicker1.setMinute(0);

            binding.datePicker1.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, monthOfYear);
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                }
            });
        }
        else
        {
            // Below API 23 the click listener installed here replaces the identical one from
            // onCreateView.
            binding.timePicker1.setCurrentHour(0);
            binding.timePicker1.setCurrentMinute(0);

            binding.datePicker1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cal.set(Calendar.YEAR,binding.datePicker1.getYear());
                    cal.set(Calendar.MONTH,binding.datePicker1.getMonth());
                    cal.set(Calendar.DAY_OF_MONTH,binding.datePicker1.getDayOfMonth());
                }
            });
        }
    }

    /**
     * Same as setFrom but starts the time at 23:59, the end of the chosen day to the minute.
     */
    private void setTo()
    {
        if (Build.VERSION.SDK_INT>=23) {
            binding.timePicker1.setHour(23);
            binding.timePicker1.setMinute(59);
            Calendar c = Calendar.getInstance();
            binding.datePicker1.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, monthOfYear);
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                }
            });
        }
        else
        {
            binding.timePicker1.setCurrentHour(23);
            binding.timePicker1.setCurrentMinute(59);

            binding.datePicker1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cal.set(Calendar.YEAR,binding.datePicker1.getYear());
                    cal.set(Calendar.MONTH,binding.datePicker1.getMonth());
                    cal.set(Calendar.DAY_OF_MONTH,binding.datePicker1.getDayOfMonth());
                }
            });
        }
    }

    private void selectCurrentDate() {
    }
}
