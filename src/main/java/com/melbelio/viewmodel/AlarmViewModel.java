/*
 * Holds the alarm list as LiveData for observers. The getter and the setter both create the holder
 * lazily, so either may be called first and both share one instance.
 */
package com.melbelio.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melbelio.entities.GpsAlarm;

import java.util.List;

public class AlarmViewModel extends ViewModel
{

    private MutableLiveData<List<GpsAlarm>> alarms;
    private MutableLiveData<GpsAlarm> selected;

    public MutableLiveData<List<GpsAlarm>> getAlarms()
    {
        if(alarms==null)
        {
            alarms = new MutableLiveData<>();
        }
        return alarms;
    }

    public void setAlarms(List<GpsAlarm> alarms)
    {
        if(this.alarms==null)
        {
            this.alarms = new MutableLiveData<>();
        }
        // setValue must be called on the main thread.
        this.alarms.setValue(alarms);
    }
}
