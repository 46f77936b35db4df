/*
 * Holds the RemainderService list as LiveData. getRemainders and setAlarms both create the holder
 * on first use, so observers and writers share one instance.
 */
package com.melbelio.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melbelio.entities.RemainderService;

import java.util.List;

public class RemainderViewModel extends ViewModel
{

    private MutableLiveData<List<RemainderService>> remainders;
    private MutableLiveData<RemainderService> selected;

    public MutableLiveData<List<RemainderService>> getRemainders()
    {
        if(remainders ==null)
        {
            remainders = new MutableLiveData<>();
        }
        return remainders;
    }

    public void setAlarms(List<RemainderService> remainders)
    {
        if(this.remainders ==null)
        {
            this.remainders = new MutableLiveData<>();
        }
        // Replaces the list and notifies active observers; setValue must run on the main thread.
        this.remainders.setValue(remainders);
    }
}
