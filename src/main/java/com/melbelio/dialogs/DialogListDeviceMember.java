/*
 * Lists the members linked to one GPS device in a dialog and lets the user unlink them.
 * onViewCreated creates the shared deviceMembers list and the adapter, so loadDeviceMember must
 * run after the view exists; its Retrofit response then replaces the list contents and refreshes
 * the adapter. Unlinking a member sends a remove request for the stored position's id and, on a
 * successful response, drops every entry with that member id from the list.
 */
package com.melbelio.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbelio.adapters.AdapterDeviceMember;
import com.melbelio.connection.API;
import com.melbelio.connection.APIFactory;
import com.melbelio.connection.callbacks.CallbackLoadDeviceMember;
import com.melbelio.databinding.FragmentDialogListDevicememberBinding;
import com.melbelio.entities.GpsPosition;
import com.melbelio.model.DeviceMember;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogListDeviceMember extends DialogFragment {

    private FragmentDialogListDevicememberBinding binding;
    /**
     * Set through setOnCallbackResult by the host.
     */
    public CallbackResult callbackResult;
    /**
     * Set by loadDeviceMember; removeDeviceMember reads its id, so a member can be removed only
     * after a load.
     */
    private GpsPosition position = null;
    private AdapterDeviceMember adapter;
    private List<DeviceMember> deviceMembers = null;
    public void setOnCallbackResult(final CallbackResult callbackResult) {
        this.callbackResult = callbackResult;
    }
    public interface CallbackResult {

        void sendResult(int requestCode, Object obj);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDialogListDevicememberBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps an existing list when the view is recreated, so the new adapter shows the same
        // entries.
        if (deviceMembers == null)
            deviceMembers = new ArrayList<>();

        adapter = new AdapterDeviceMember(getContext(), deviceMembers, true, new AdapterDeviceMember.EventListener() {
            @Override
            public void onRemoveLink(DeviceMember member) {
                // Unlink taps in the adapter go straight to the server request.
                removeDeviceMember(member.id_member);
            }

            @Override
            public void onItemClick(View view, DeviceMember member, int position) {

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * id_member is final so the response callback can compare against it.
     */
    private void removeDeviceMember(final int id_member) {
        API api = APIFactory.getInstance(getContext());
        api.removeDeviceMember(position.id,id_member).enqueue(new Callback<CallbackLoadDeviceMember>() {
            @Override
            public void onResponse(Call<CallbackLoadDeviceMember> call, Response<CallbackLoadDeviceMember> response) {

                if (response.isSuccessful())
                {
                    // Removes through the iterator so entries can be dropped while walking the
                    // list; all entries with that id go, including duplicates.
                    Iterator<DeviceMember> it = deviceMembers.iterator();
                    while (it.hasNext()) {
                        if (it.next().id_member==id_member)
                            it.remove();
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            // On failure the local list is left unchanged.
            @Override
            public void onFailure(Call<CallbackLoadDeviceMember> call, Throwable t) {

            }
        });
    }

    public void loadDeviceMember(final GpsPosition position)
    {
        this.position = position;

        API api = APIFactory.getInstance(getContext());
        api.loadDeviceMember(position.id).enqueue(new Callback<CallbackLoadDeviceMember>() {
            @Override
            public void onResponse(Call<CallbackLoadDeviceMember> call, Response<CallbackLoadDeviceMember> response) {
                if (response.isSuccessful())
                {
                    // Clears and refills the same list instance the adapter holds, so
                    // notifyDataSetChanged shows the new members.
                    deviceMembers.clear();
                    deviceMembers.addAll(response.body().members);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<CallbackLoadDeviceMember> call, Throwable t) {

            }
        });
    }

    /**
     * Drops the window title; the feature is requested before any content is set on the dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    private void sendDataResult() {
    }
}
