/*
 * Dashboard shown after login. Its buttons send navigation requests to the host through
 * "switchFragment" fragment results, two dialogs handle a password change and a logout request,
 * and a header shows the current user. A repeating database task recomputes GPS statistics and
 * posts them to the statistic fields on the main thread. The task's handle lives in
 * scheduledFuture: onViewCreated and onResume start it only when none is active, and onStop
 * cancels and clears it so that the next onResume schedules a fresh one. The database instance
 * sits in an AtomicReference that is filled once and read by every callback.
 */
package com.melbelio.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melbelio.activities.MainActivity;
import com.melbelio.activities.SettingAlarmActivity;
import com.melbelio.databinding.DialogLogoutBinding;
import com.melbelio.databinding.DialogUpdatePasswordBinding;
import com.melbelio.databinding.FragmentMainBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.User;
import com.melbelio.model.StatistikGps;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

public class MainFragment extends Fragment {

    private static final String TAG="MainFragment";
    private FragmentMainBinding binding;
    /**
     * Empty until onViewCreated; compareAndSet there keeps the first instance stored even if the
     * view is created again.
     */
    private AtomicReference<GpsTrackerDatabase> db=new AtomicReference<>(null);
    private Handler handler;
    /**
     * Null means no statistics task is running; a non-null, non-cancelled value blocks
     * startUpdateStatistic from scheduling a second one.
     */
    private AtomicReference<ScheduledFuture>scheduledFuture=new AtomicReference<>(null);

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    public MainFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MainFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static MainFragment newInstance(String param1, String param2) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding =FragmentMainBinding.inflate(inflater,container,false);
        return binding.getRoot();


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Created before any listener below can post to it; callbacks that run earlier would find
        // it null.
        handler = new Handler(Looper.getMainLooper());
        GpsTrackerDatabase dbinst=GpsTrackerDatabase.getInstance(getContext());
        db.compareAndSet(null,dbinst);
        binding.btnTracking.setOnClickListener(vi->{
            gotoListGpsFragment();
        });
        binding.btnAccount.setOnClickListener(vi->{});
        binding.btnAlarm.setOnClickListener(vi->{
            gotoAlarmFragment();
        });
        binding.btnRemainder.setOnClickListener(vi->{
            gotoRemainderFragment();
        });
        binding.btnReport.setOnClickListener(vi->{
            gotoPlayback();
        });
        binding.btnSettingAlarm.setOnClickListener(vi->{
            // Unlike the other buttons, this one starts an activity directly instead of sending a
            // fragment result.
            startActivity(new Intent(getActivity(), SettingAlarmActivity.class));
        });
        binding.btnUpdatePassword.setOnClickListener(vi->{
            showDialogUpdatePassword();
        });
        binding.btnLogout.setOnClickListener(vi->{
            showDialogLogout();
        });

        // Triggers a position download without waiting on its result.
        db.get().downloadPositions();
        // This starts the task on first display; the onResume call that follows then finds it
        // active and returns early.
        startUpdateStatistic();
    }


    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG,"onStop");
        // cancel(true) also interrupts a run already in progress. Clearing the reference is what
        // lets onResume schedule again: onStop leaves null, so the check in startUpdateStatistic
        // passes.
        if(scheduledFuture.get()!=null){
            Log.d(TAG,"onStop scheduledFuture not null");
            scheduledFuture.get().cancel(true);
            scheduledFuture.set(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG,"onResume,start scheduledFuture");
        startUpdateStatistic();
        // Runs on every resume so the header reflects the user currently stored in the database.
        loadCurrentUser();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG,"onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG,"onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG,"onDestroyView");
    }

    /**
     * These two fields are replaced each time the dialog opens, so listeners always refer to the
     * latest dialog.
     */
    DialogUpdatePasswordBinding bindingDialog;
    Dialog dialogUpdatePassword;
    void showDialogUpdatePassword(){
        dialogUpdatePassword=new Dialog(getContext());
        bindingDialog=DialogUpdatePasswordBinding.inflate(dialogUpdatePassword.getLayoutInflater());
        dialogUpdatePassword.requestWindowFeature(Window.FEATURE_NO_TITLE);


        dialogUpdatePassword.setContentView(bindingDialog.getRoot());
        // Not cancelable, so back presses and outside touches do not close it; only Save, Cancel
        // or the update result dismisses it.
        dialogUpdatePassword.setCancelable(false);
        WindowManager.LayoutParams layoutParams=new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogUpdatePassword.getWindow().getAttributes());
        layoutParams.width=WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;


        bindingDialog.btnSave.setOnClickListener(vi->{
            String pass=bindingDialog.etPassword.getText().toString();
            // The match check runs first: "abc" against "abd" stops here. Two empty fields match,
            // so they pass on to the empty check below.
            if(!pass.equals(bindingDialog.etPassword2.getText().toString())){
                Toast.makeText(getContext(),"Confirm Password Tidak Sama",Toast.LENGTH_SHORT).show();
                return;
            }
            if(pass.isEmpty()||pass.equals("")){
                Toast.makeText(getContext(),"Password Kosong",Toast.LENGTH_SHORT).show();
                return;
            }
            // The form is hidden and both buttons are disabled so the user can neither resubmit
            // nor cancel while the update is pending.
            bindingDialog.lyForm.setVisibility(View.GONE);
            bindingDialog.lyProgress.setVisibility(View.VISIBLE);
            bindingDialog.btnSave.setEnabled(false);
            bindingDialog.btnCancel.setEnabled(false);
            // On success the String result is toasted; a failed cast toasts its message, and a
            // failed update toasts its cause. Each outcome ends by dismissing the dialog.
            db.get().updatePassword(pass).addListener(pr->{
                handler.post(()->{
                    if(pr.isSuccess()){
                        try{
                            String vl=(String) pr.get();
                            Toast.makeText(getContext(),vl,Toast.LENGTH_LONG).show();
                        }catch(Exception erd){
                            Toast.makeText(getContext(),erd.getMessage(),Toast.LENGTH_LONG).show();
                        }
                    }else{
                        Toast.makeText(getContext(),pr.cause().toString(),Toast.LENGTH_LONG).show();
                    }
                    dialogUpdatePassword.dismiss();
                });
            });
        });

        bindingDialog.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUpdatePassword.dismiss();
            }
        });


        dialogUpdatePassword.show();
        // The full-width, wrap-height attributes are applied only after show(), over a copy of the
        // window's existing attributes.
        dialogUpdatePassword.getWindow().setAttributes(layoutParams);

    }

    DialogLogoutBinding dialogLogoutBinding;
    Dialog dialogLogout;
   void showDialogLogout(){
        dialogLogout=new Dialog(getContext());
        dialogLogoutBinding=DialogLogoutBinding.inflate(dialogLogout.getLayoutInflater());
        dialogLogout.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogLogout.setContentView(dialogLogoutBinding.getRoot());

        dialogLogout.setCancelable(false);
        WindowManager.LayoutParams layoutParams=new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogLogout.getWindow().getAttributes());
        layoutParams.width=WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;

        dialogLogoutBinding.btnSave.setOnClickListener(vi->{

            dialogLogoutBinding.lyForm.setVisibility(View.GONE);
            dialogLogoutBinding.lyProgress.setVisibility(View.VISIBLE);
            dialogLogoutBinding.btnSave.setEnabled(false);
            dialogLogoutBinding.btnCancel.setEnabled(false);
            // The host receives REQUEST_LOGOUT and does the actual logout; the dialog is dismissed
            // right away, without waiting for it.
            sendLogoutRequest();

            dialogLogout.dismiss();
        });

        dialogLogoutBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogLogout.dismiss();
            }
        });


        dialogLogout.show();
        dialogLogout.getWindow().setAttributes(layoutParams);
    }

     void loadCurrentUser() {
        db.get().getCurrentUser().addListener(pr -> {
            handler.post(() -> {
                if (pr.isSuccess()) {
                    try {
                        // Any exception from get() or the cast is swallowed, leaving the header
                        // text unchanged.
                        User usr = (User) pr.get();
                        binding.tvUserName.setText(usr.real_name);
                        binding.tvUserDescr.setText(usr.level);
                    } catch (Exception e) {

                    }

                }
            });
        });
    }

   /**
    * Writes the five counts as plain numbers; it must run on the main thread, which is why it is
    * only called from a handler post.
    */
   void updateStatistick(StatistikGps stats){
                binding.totalOn.setText(String.valueOf(stats.on));
                binding.totalMove.setText(String.valueOf(stats.move));
                binding.totalOff.setText(String.valueOf(stats.off));
                binding.totalRent.setText(String.valueOf(stats.rent));
                binding.totalPark.setText(String.valueOf(stats.park));
                binding.titleStatistik.setText("Statistik Gps");

   }

    void startUpdateStatistic(){
        // Guard against stacking tasks. After onViewCreated starts one, onResume sees a live
        // future and returns; after onStop nulls it, the next call schedules a new one.
        if(scheduledFuture.get()!=null&&!scheduledFuture.get().isCancelled()){
            Log.d(TAG,"startUpdateStatistic, Still Active");
            return;
        }
        Log.d(TAG,"startUpdateStatistic");

        // The values 1 and 10 go to scheduleFixedDelay as its initial delay and repeat delay, in
        // whatever units it uses. Each run recomputes the statistics; success posts them to the
        // UI, and failure only prints the stack trace.
        ScheduledFuture fut= db.get().scheduleFixedDelay(()->{
            db.get().calcStatisticGps().addListener(ret->{
                if(ret.isSuccess()){
                    Log.d(TAG,"DashBoard UpdateStatistik Before UITHread");
                    handler.post(()->{
                        try{
                            Log.d(TAG,"DashBoard UpdateStatistik Inside UITHread");
                            updateStatistick((StatistikGps) ret.get());
                        }catch(Exception err){
                            err.printStackTrace();
                        }
                    });
                }else{
                    ret.cause().printStackTrace();
                }
            });
        },1,10);
        // Stores the new future only if the slot is still empty; otherwise the already stored
        // handle is kept.
        if(scheduledFuture.compareAndSet(null,fut)){
            Log.d(TAG,"Screate scedule statistic");
        }


    }

    /**
     * Uses the same "switchFragment" result mechanism as the navigation buttons, with
     * REQUEST_LOGOUT as the key value.
     */
    void sendLogoutRequest(){
        Bundle bundle=new Bundle();
        bundle.putInt("key", MainActivity.REQUEST_LOGOUT);
        getParentFragmentManager().setFragmentResult("switchFragment",bundle);
    }


    void gotoListGpsFragment(){
        Bundle bundle=new Bundle();
        bundle.putInt("key", MainActivity.GOTO_LIST);
        getParentFragmentManager().setFragmentResult("switchFragment",bundle);
    }

    void gotoAlarmFragment(){
        Bundle bundle=new Bundle();
        bundle.putInt("key", MainActivity.GOTO_ALARM);
        getParentFragmentManager().setFragmentResult("switchFragment",bundle);
    }

    void gotoRemainderFragment(){
        Bundle bundle=new Bundle();
        bundle.putInt("key", MainActivity.GOTO_REMAINDER);
        getParentFragmentManager().setFragmentResult("switchFragment",bundle);
    }

    void gotoPlayback(){
        Bundle bundle=new Bundle();
        bundle.putInt("key", MainActivity.GOTO_PLAYBACK);
        getParentFragmentManager().setFragmentResult("switchFragment",bundle);
    }

}
