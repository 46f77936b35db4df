/*
 * Date picker dialog that opens on today's date and reports the chosen day to the nested
 * onSelectDate listener as a zero-padded year-month-day string. The listener comes from the
 * constructor or, if absent, from the parent fragment or the hosting activity.
 */
package com.melbelio.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class SelectDateFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        private onSelectDate onSelectDate;
        public interface onSelectDate{
            void onDateSelected(String date);
            void onFinish(int year,int mnth,int date);
        }
        public SelectDateFragment(){
        }
        public SelectDateFragment(onSelectDate onSelectDate){
            this.onSelectDate=onSelectDate;
        }
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The no-argument constructor leaves the listener null, as happens when the framework
            // re-creates the dialog. It is then looked up on the parent fragment first and the
            // activity second; if neither implements it, picking a date has no effect.
            if(onSelectDate==null){
                if(getParentFragment() instanceof onSelectDate) onSelectDate=(onSelectDate)getParentFragment();
                else if(getActivity() instanceof onSelectDate) onSelectDate=(onSelectDate)getActivity();
            }
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
            if(onSelectDate!=null){
                // DatePicker months are zero-based
                int realMonth=month+1;
                // Month and day are padded to two digits: month index 0 with day 7 gives "-01-07",
                // while day 12 stays "12". Only onDateSelected is called here.
                String date=year+"-"+(realMonth<=9?"0"+realMonth:realMonth)+"-"+(day<=9?"0"+day:day);
                onSelectDate.onDateSelected(date);
            }
        }
}
