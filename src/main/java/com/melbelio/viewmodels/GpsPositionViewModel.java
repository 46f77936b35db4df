/*
 * Shares GPS position state across UI parts: a selected position as LiveData and a list of
 * per-position LiveData holders. The callback form of getPositions delivers that list on a thread
 * of the given Netty group.
 */
package com.melbelio.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melbelio.entities.GpsPosition;

import io.netty.channel.EventLoopGroup;

import java.util.ArrayList;
import java.util.List;

public class GpsPositionViewModel extends ViewModel {


    private MutableLiveData<GpsPosition> selectedItem;
    private List<MutableLiveData<GpsPosition>> positions;


    private EventLoopGroup eventloop;

    public GpsPositionViewModel() {

        selectedItem = new MutableLiveData<GpsPosition>();
        positions = new ArrayList<>();
    }

    public void setEventloop(EventLoopGroup el) {
        eventloop = el;
    }

    public void selectItem(GpsPosition item) {
        selectedItem.setValue(item);
    }

    public LiveData<GpsPosition> getSelectedItem() {
        return selectedItem;
    }

    /**
     * Swaps the list reference, so lists returned earlier are not changed.
     */
    public void setPositions(List<MutableLiveData<GpsPosition>> positions) {
        this.positions = positions;
    }

    public List<MutableLiveData<GpsPosition>> getPositions() {
        return positions;
    }


    public void getPositions(EventLoopGroup el,final GetPositionCallback getPositionCallback){
        // The callback gets the live list, not a copy, on an event-loop thread, so any item
        // updates made there need postValue.
        el.execute(() -> {
            int count = positions.size();
            getPositionCallback.onFinish(positions);
        });
    }

    public interface GetPositionCallback{
        void onFinish(List<MutableLiveData<GpsPosition>> listPosition);
    }


}
