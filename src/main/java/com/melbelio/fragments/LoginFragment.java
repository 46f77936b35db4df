/*
 * Login screen that decides whether to show a login form or go straight past it. When the view is
 * created it shows a loading panel, sets the logo and asks GpsTrackerDatabase for a stored token.
 * If the token lookup succeeds, the host gets a GOTO_LIST result; if it fails, the form is shown.
 * Submitting the form calls APIV2.doLogin. A SUCCESS code saves the returned user and user list
 * through the database and then sends GOTO_MAIN. Navigation goes through the parent
 * FragmentManager result key "switchFragment", and database and network callbacks are posted to a
 * main-looper Handler before they touch views.
 */
package com.melbelio.fragments;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melbelio.R;
import com.melbelio.activities.MainActivity;
import com.melbelio.connection.APIFactoryV2;
import com.melbelio.connection.APIV2;
import com.melbelio.connection.callbacks.CallbackLogin;
import com.melbelio.databinding.FragmentLoginBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends Fragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static final String TAG="LoginFragment";
    /**
     * Assigned in onCreateView, and every view helper below dereferences it, so none of them may
     * run before the view exists.
     */
    private FragmentLoginBinding binding;
    /**
     * api and db are filled in onViewCreated, so login, token and save calls only work after that
     * point.
     */
    private APIV2 api;
    private GpsTrackerDatabase db;


    Gson gson=new GsonBuilder().create();
    /**
     * Bound to the main looper so that listener results from the database and Retrofit callbacks
     * can hop back onto the UI thread before changing views.
     */
    Handler handler=new Handler(Looper.getMainLooper());
    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    public LoginFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LoginFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static LoginFragment newInstance(String param1, String param2) {
        // Stores both strings in the arguments Bundle so they survive fragment re-creation;
        // onCreate reads them back from there.
        LoginFragment fragment = new LoginFragment();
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
        binding=FragmentLoginBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        api= APIFactoryV2.getInstance(getContext());
        db=GpsTrackerDatabase.getInstance(getContext());


        // A login that is empty or only whitespace does nothing: no loading panel and no request.
        // Otherwise the form is hidden before the request starts, so it cannot be submitted twice
        // while the call is in flight.
        binding.btnLogin.setOnClickListener(vw->{
            if(binding.etLogin.getText().toString().isEmpty()||binding.etLogin.getText().toString().isBlank() ){

            }else {
              showLoading();
              doLogin();
            }

        });
        // Loading is shown first so the form stays hidden while checkToken is pending; its
        // callback then either navigates away or reveals the form.
        showLoading();
        laodLogo();
        checkToken();

    }

    public void loadPositions(int id_user){
        // Navigates to the GPS list only when downloadPositions succeeds; on failure the screen
        // stays as it is.
        db.downloadPositions().addListener(prom->{
            if(prom.isSuccess()){
                handler.post(()->{
                    gotoListGpsFragment();
                });

            }
        });
    }
    void loadUsers(int id_user){

    }


    void checkToken(){
        // The listener can fire off the UI thread, so the whole decision is posted to the handler
        // before it touches views or the fragment manager.
        db.getToken().addListener(ret->{
            handler.post(()->{
                if(ret.isSuccess()){
                    gotoListGpsFragment();
                }else{
                    showForm();
                }
            });
        });
    }

    void showCurrentLogin(){
        Log.d(TAG,"showCurrentLogin");
        // Fills the login fields with the last saved login, then loads positions with that user's
        // id. A failed cast or a failed lookup is only logged.
        db.getLastLoginPromise().addListener(ret->{
            handler.post(()->{
                if(ret.isSuccess()){
                    try {
                        User usr=(User) ret.get();
                        binding.etLogin.setText(usr.login);
                        binding.etPassword.setText(usr.password);
                        Log.d(TAG,"showCurrentLogin=>Success");

                        //LoadPosition
                        loadPositions(usr.id);

                    }catch(Exception errg){
                        errg.printStackTrace();
                    }
                }else{
                    Log.d(TAG,"showCurrentLogin=>Error"+ret.cause().getMessage());
                    ret.cause().printStackTrace();
                }
            });
        });

    }

    void parseResponseLogin(CallbackLogin callbackLogin){
            // The loading panel stays visible until the save finishes. Navigation to the main
            // screen happens only after the user data is stored, and a failed save shows its cause
            // as a toast.
            db.saveLogin(callbackLogin.user,callbackLogin.users).addListener(ret->{
                if(!ret.isSuccess()){
                    ret.cause().printStackTrace();
                    Log.d(TAG,"Save login error");
                    handler.post(()->{
                        Toast.makeText(getContext(), ret.cause().getMessage(), Toast.LENGTH_SHORT).show();
                    });
                }else{
                    Log.d(TAG,"Save login success");
                    handler.post(()->{
                        gotoMainFragment();
                    });
                }
            });

    }


    /**
     * The host listens for "switchFragment" and reads the int under "key" to pick the next screen;
     * the same pattern is used in gotoListGpsFragment.
     */
    void gotoMainFragment(){
        Bundle bundle=new Bundle();
        bundle.putInt("key", MainActivity.GOTO_MAIN);
        getParentFragmentManager().setFragmentResult("switchFragment",bundle);
    }

    /**
     * showLoading and showForm each make exactly one of the two containers visible and hide the
     * other.
     */
    void showLoading(){
        binding.formContainer.setVisibility(View.GONE);
        binding.loadingContainer.setVisibility(View.VISIBLE);
    }

    void showForm(){
        binding.formContainer.setVisibility(View.VISIBLE);
        binding.loadingContainer.setVisibility(View.GONE);
    }

    void showError(String msg){
    }

    void gotoListGpsFragment(){
        Bundle bundle=new Bundle();
        bundle.putInt("key", MainActivity.GOTO_LIST);
        getParentFragmentManager().setFragmentResult("switchFragment",bundle);

    }

    void doLogin(){
        // Reads the raw field text, so surrounding spaces are sent as typed.
        String username=binding.etLogin.getText().toString();
        String password=binding.etPassword.getText().toString();
        api.doLogin(username,password).enqueue(new Callback<CallbackLogin>() {
            @Override
            public void onResponse(Call<CallbackLogin> call, Response<CallbackLogin> response) {
                Log.d(TAG,"ResponseCode:"+response.code());
                handler.post(()->{
                   // For a 2xx reply with a non-null body and code, a "SUCCESS" code hands off to
                   // parseResponseLogin and any other code shows the server msg; both branches
                   // return before the generic error below.
                   if(response.isSuccessful()) {
                    if(response.body()!=null&&response.body().code!=null){
                    if(response.body().code.equals("SUCCESS")){
                        parseResponseLogin(response.body());
                    }else{
                        Toast.makeText(getContext(), response.body().msg, Toast.LENGTH_SHORT).show();
                        showForm();
                    }
                    return;
                }

                }else {
                    Log.d(TAG,"Login not success "+response.code());
                    Log.d(TAG,response.message());
                   }
                   // Reached for non-2xx replies and for 2xx replies whose body or code is null,
                   // so either case shows "ERROR:" plus the HTTP message and restores the form.
                   Toast.makeText(getContext(), "ERROR:"+response.message(), Toast.LENGTH_SHORT).show();
                  showForm();
                });
            }

            @Override
            public void onFailure(Call<CallbackLogin> call, Throwable t) {
                // Network-level failure: the form is restored so the user can retry.
                handler.post(()->{
                    t.printStackTrace();
                    showForm();
                    showError(t.getMessage());
                });
            }
        });
    }

    public void showLoginForm(){
            showForm();
    }


    /**
     * Picks the logo by exact package-name match; a package matching none of the branches keeps
     * whatever image the layout defines.
     */
    void laodLogo(){


        ApplicationInfo applicationInfo=getContext().getApplicationInfo();
        if(applicationInfo.packageName.equals("com.melbelio.gpstracker")){
            binding.logo.setImageResource(R.mipmap.paslauncher);
        }else if(applicationInfo.packageName.equals("com.melbelio.twingpstrack")){
            binding.logo.setImageResource(R.mipmap.ic_twin);
        }else if(applicationInfo.packageName.equals("com.melbelio.aero")){
            binding.logo.setImageResource(R.mipmap.ic_aero);
        }else if(applicationInfo.packageName.equals("com.melbelio.crystal")){
            binding.logo.setImageResource(R.mipmap.ic_crystal);
        }else if(applicationInfo.packageName.equals("com.melbelio.geagps")){
            binding.logo.setImageResource(R.mipmap.gea_launcher);
        }else if(applicationInfo.packageName.equals("com.melbelio.global")){
            binding.logo.setImageResource(R.mipmap.ic_rajagps);
        }else if(applicationInfo.packageName.equals("com.melbelio.meptrack")){
            binding.logo.setImageResource(R.mipmap.ic_meptrack);
        }

        // The web-mode button is shown for only one package and hidden for every other.
        if(applicationInfo.packageName.equals("com.melbelio.geagps")){
             binding.btnModeWeb.setVisibility(View.VISIBLE);
        }else{
            binding. btnModeWeb.setVisibility(View.GONE);
        }
    }


}
