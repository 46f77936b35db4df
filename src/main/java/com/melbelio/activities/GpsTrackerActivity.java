/*
 * Main tracker screen: a list page and a map page sit in a ViewPager2 that the user cannot swipe,
 * beside a navigation drawer. Positions come from the database (getPositions on the first resume,
 * downloadPositions after a refresh event or a user switch). They fill positions and the
 * id-to-index map indexs, and both fragments receive the list. After that load, a websocket
 * callback updates the matching entries in place, and a repeating task pushes recalculated
 * statistics to the list page. onStop detaches the websocket callback and cancels the statistics
 * task, and onResume reattaches and restarts them. Drawer entries open other screens, switch the
 * user through an activity result, change the password or log out.
 */
package com.melbelio.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melbelio.R;
import com.melbelio.connection.APIFactory;
import com.melbelio.connection.callbacks.CallbackStatus;
import com.melbelio.databinding.ActivityGpsTrackerBinding;
import com.melbelio.databinding.DialogUpdatePasswordBinding;
import com.melbelio.db.GpsTrackerDatabase;
import com.melbelio.entities.GpsPosition;
import com.melbelio.entities.User;
import com.melbelio.fragments.GpsListFragment;
import com.melbelio.fragments.MapsFragment;
import com.melbelio.interfaces.FragmentEvent;
import com.melbelio.model.StatistikGps;
import com.melbelio.repositories.InvoiceRepository;
import com.melbelio.repositories.UserRepository;
import com.melbelio.services.ForegroundService;
import com.melbelio.utils.Tools;
import com.melbelio.vars;
import com.melbelio.websocket.WebsocketClient;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GpsTrackerActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnTouchListener {
    private static final String TAG = "GpsTrackerActivity";
    public static final String ACTION_VIEW_REMAINDER = "com.trackerapp.ACTION_VIEW_REMAINDER";
    /**
     * Handler on the main looper. Future listeners use it to bring results onto the main thread
     * before they touch views or fragments.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    User currentUser = null;
    WebsocketClient websocketClient = null;
    List<GpsPosition> positions = new ArrayList<>();
    /**
     * Maps each GpsPosition.id to its index field. The websocket callback uses that value as a
     * slot in positions, so the lookup relies on every gps.index matching its position in the
     * list.
     */
    Map<Integer,Integer> indexs = new HashMap<>();
    public static final String ACTION_MODE_VIEW_ALARM = "ACTION_MODE_VIEW_ALARM";
    public static final String ACTION_ID = "ACTION_ID";
    public static final String ACTION_MODE = "ACTION_MODE";
    /**
     * Handle of the periodic statistics task. When it is non-null, onResume restarts the task even
     * though onStop has cancelled it.
     */
    ScheduledFuture<Boolean> scheduledFuture = null;
    private GpsListFragment gpsHomeFragment;
    private MapsFragment gpsMapFragment;
    public ActivityGpsTrackerBinding binding;
    /**
     * Records which mode UserActivity was launched with, so the shared result callback can tell a
     * switch-user result apart. It is set inside the drawer listener.
     */
    private static Integer SELECT_CODE = 0;

    private GpsPageAdapter pageAdapter;
    private GpsTrackerDatabase db;

    DialogUpdatePasswordBinding bindingDialog;
    Dialog dialogUpdatePassword;
    private UserRepository userRepository;
    /**
     * Registered in a field initializer so the registration happens before the activity starts, as
     * the Activity Result API requires. Only OK results with the switch-user code are handled.
     */
    ActivityResultLauncher<Intent> activityLaucher  = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
       if (result.getResultCode()== RESULT_OK){
           Intent data = result.getData();
           Bundle bundle = data.getExtras();
           if (SELECT_CODE == vars.ACTIVITY_MODE_SWITCH_USER){
              int id_user = bundle.getInt("id",0);
              Log.d(TAG,"selected user id=>"+id_user);
              // The client is stopped and set to null, so setupWebsocketListener takes its full
              // path after the reload: a new callback, start and the foreground service.
              if (websocketClient != null){
                  websocketClient.setWebsocketDataCallback(null);
                  websocketClient.stop();
                  websocketClient = null;
              }
              // Clears the previous user's stored data and resets both fragments before positions
              // and alarms are downloaded again.
              db.clearDataUser();
              gpsMapFragment.onSwitchUser();
              gpsHomeFragment.onSwitchUser();
              //redownload gps location
              downloadGpsPosition();
              downloadAlarm();
           }
       }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGpsTrackerBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        Tools.setSystemBarColor(this, R.color.deep_orange_400);
        db = GpsTrackerDatabase.getInstance(getApplicationContext());
        userRepository = UserRepository.getInstance(getApplicationContext());
        setupComponent();
    }

    void loadCurrentUser(){
        // The user is loaded asynchronously and applied on the main thread. A failed future or a
        // null user leaves currentUser null, so the next onResume tries again.
        db.getUserLoginAsync().addListener(new GenericFutureListener<Future<? super User>>() {
            @Override
            public void operationComplete(Future<? super User> future) throws Exception {
                handler.post(()->{
                    if (future.isSuccess()){
                        try {
                            User user = (User) future.get();
                            if (user !=null){
                                currentUser = user;
                                binding.tvUserName.setText(user.real_name);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    WebsocketClient.WebsocketDataCallback websocketDataCallback;
    /**
     * Runs after every successful position load. If a client already exists, only the callback is
     * rebound; otherwise a callback is built, the singleton client is started and the foreground
     * service is launched.
     */
    void setupWebsocketListener(){
        if (websocketClient != null){
            websocketClient.setWebsocketDataCallback(websocketDataCallback);
            return;
        }
        Log.d(TAG,"setupWebsocketListener");
        websocketDataCallback = new WebsocketClient.WebsocketDataCallback() {
            @Override
            public void OnNewPosition(GpsPosition gps) {
                executeRunnable(()->{
                    // Positions whose id was not in the last load are ignored. A known one is
                    // merged into the stored object, the list page is told its index and the map
                    // page gets the updated object.
                    if (indexs.containsKey(gps.id)){
                        Integer position = indexs.get(gps.id);
                        GpsPosition gps_ = positions.get(position);
                        gps_.update(gps);
                        gpsHomeFragment.OnNewPosition(gps_.index);
                        gpsMapFragment.OnNewPosition(gps_);
                    }
                });
            }
        };
        websocketClient = WebsocketClient.getInstance(getApplicationContext());
        websocketClient.setWebsocketDataCallback(websocketDataCallback);
        websocketClient.start();
        ContextCompat.startForegroundService(this, new Intent(this, ForegroundService.class));
        Log.d(TAG,"Finish setup websocket");
    }

    /**
     * Same post-processing as getGpsPosition, but it uses db.downloadPositions and cancels the
     * statistics task with cancel(false), which lets a calculation already running finish.
     */
    void downloadGpsPosition(){
        Log.d(TAG,"downloadGpsPosition");
        stopUpdateStatistick();
        // The list and map are emptied before the asynchronous load. Websocket updates that arrive
        // in between find no key and are dropped.
        positions.clear();
        indexs.clear();
        db.downloadPositions().addListener(new GenericFutureListener<Future<? super List<GpsPosition>>>() {
            @Override
            public void operationComplete(Future<? super List<GpsPosition>> future) throws Exception {
                executeRunnable(()->{
                   if (future.isSuccess()){
                       try {
                           // positions is replaced by the list from the future rather than
                           // refilled, so fragments that received the earlier list keep that older
                           // instance.
                           positions = (List<GpsPosition>) future.get();
                           for (GpsPosition gps: positions){
                               indexs.put(gps.id,gps.index);
                           }
                           gpsHomeFragment.OnDownloadFinish(positions);
                           gpsMapFragment.OnDownloadFinish(positions);
                           // The websocket is set up only after a successful load, so incoming
                           // updates have indexes to resolve against.
                           setupWebsocketListener();
                           startUpdateStatistic();
                       }catch (Exception e){
                           e.printStackTrace();
                       }
                   }else {
                       Toast.makeText(getApplicationContext(),future.cause().toString(),Toast.LENGTH_LONG).show();
                   }
                });
            }
        });
    }

    void getGpsPosition(){
        Log.d(TAG,"getGpsPosition");
        if (scheduledFuture != null) {
            // cancel(true) may interrupt a statistics calculation that is already running.
            scheduledFuture.cancel(true);
        }
        positions.clear();
        indexs.clear();
        db.getPositions().addListener(new GenericFutureListener<Future<? super List<GpsPosition>>>() {
            @Override
            public void operationComplete(Future<? super List<GpsPosition>> future) throws Exception {
                executeRunnable(()->{
                    if (future.isSuccess()){
                        try {
                            positions = (List<GpsPosition>) future.get();
                            for (GpsPosition gps: positions){
                                indexs.put(gps.id,gps.index);
                            }
                            gpsHomeFragment.OnDownloadFinish(positions);
                            gpsMapFragment.OnDownloadFinish(positions);
                            setupWebsocketListener();
                            startUpdateStatistic();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else {
                        Toast.makeText(getApplicationContext(),future.cause().toString(),Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    void startUpdateStatistic(){
        stopUpdateStatistick();
        // Calls stopUpdateStatistick first, so restarting never leaves two tasks stored in this
        // field. Each run starts an asynchronous calcStatisticGps, and the result is posted to the
        // list page on the main thread. The 1 and 30 are the initial delay and the period, in the
        // scheduler's own unit.
        scheduledFuture = db.scheduleFixedDelay(()->{
            db.calcStatisticGps().addListener(new GenericFutureListener<Future<? super StatistikGps>>() {
                @Override
                public void operationComplete(Future<? super StatistikGps> future) throws Exception {
                    if (future.isSuccess()){
                        try {
                            StatistikGps statistikGps = (StatistikGps) future.get();
                            handler.post(()->gpsHomeFragment.OnUpdateStatistic(statistikGps));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });
        },1,30);
    }

    void stopUpdateStatistick(){
        if (scheduledFuture != null){
            scheduledFuture.cancel(false);
        }
    }

    void downloadAlarm(){
        // Only success is logged; a failed alarm download is not reported.
        db.downloadAlarm().addListener(future -> executeRunnable(()->{
            if (future.isSuccess()){
                Log.d(TAG,"Download Alarm success");
            }
        }));
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG,"Current view pager=>"+binding.viewPager2.getCurrentItem());
        // On the map page (index 1), Back returns to the list page instead of leaving the
        // activity.
        if (binding.viewPager2.getCurrentItem()==1){
            binding.viewPager2.setCurrentItem(0);
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG,"onResume");
        if (currentUser == null){
            loadCurrentUser();
        }
        // The flag makes getGpsPosition run once per activity instance. Later reloads come from
        // OnRefreshGps or a user switch.
        if (db !=null && !alreadyLoadPosition){
            alreadyLoadPosition=true;
            getGpsPosition();
        }
        if (websocketClient != null){
            websocketClient.setWebsocketDataCallback(websocketDataCallback);
        }
        if (scheduledFuture != null){
            startUpdateStatistic();
        }
    }

    /**
     * Set on the first resume that has a database and never cleared.
     */
    boolean alreadyLoadPosition = false;

    @Override
    protected void onStop() {
        super.onStop();
        // Only the callback is detached while the activity is stopped; the client itself keeps
        // running.
        if (websocketClient != null){
            websocketClient.setWebsocketDataCallback(null);
        }
        stopUpdateStatistick();
    }

    /**
     * Offset between the dragged view's position and the raw touch point, plus the last handled
     * action, which separates a tap from a drag.
     */
    float dX;
    float dY;
    int lastAction;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Example: a view at x=100 touched at raw x=150 gives dX=-50, so moving the finger
                // to raw x=200 places the view at x=150.
                dX = view.getX() - event.getRawX();
                dY = view.getY() - event.getRawY();
                lastAction = MotionEvent.ACTION_DOWN;
                break;
            case MotionEvent.ACTION_MOVE:
                view.setY(event.getRawY() + dY);
                view.setX(event.getRawX() + dX);
                lastAction = MotionEvent.ACTION_MOVE;
                break;
            case MotionEvent.ACTION_UP:
                // A release right after ACTION_DOWN, with no move in between, counts as a tap.
                if (lastAction == MotionEvent.ACTION_DOWN)
                    Toast.makeText(this, "Clicked!", Toast.LENGTH_SHORT).show();
                break;
            // Other actions are reported as not consumed.
            default:
                return false;
        }
        return true;
    }

    /**
     * Callbacks given to both fragments when they are created in setupComponent.
     */
    FragmentEvent fragmentEvent = new FragmentEvent() {
        @Override
        public void onMenuClick() {
            Log.d(TAG,"onMenuClick");
            binding.drawerLayout.openDrawer(GravityCompat.START);
        }

        @Override
        public void onRequestHideApp() {
            GpsTrackerActivity.this.moveTaskToBack(true);
        }

        @Override
        public void OnSelectGps(GpsPosition gps) {
            Log.d(TAG,"OnSelectGps");
            // Selects the position on the map and then scrolls to the map page (index 1), on the
            // main thread.
            handler.post(()->{
                if(gpsMapFragment != null){
                    gpsMapFragment.setSelectedGps(gps);
                }
                binding.viewPager2.setCurrentItem(1,true);
            });
        }

        @Override
        public void OnRefreshGps() {
            Log.d(TAG,"OnRefreshGPS");
            downloadGpsPosition();
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gps_toolbar, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search_gps).getActionView();
        searchView.setOnQueryTextListener(this);
        return true;
    }

    /**
     * One listener is shared by every drawer item. Whichever item was clicked, the drawer is
     * closed at the end.
     */
    View.OnClickListener menuClickListener = view -> {
        switch (view.getId()){
            case R.id.lyInbox:
                break;
            case R.id.lyDashboard:
                startActivity(new Intent(GpsTrackerActivity.this, DashboardActivity.class));
                break;
            case R.id.lySwitchUsers: {
                final Intent intent = new Intent(getApplicationContext(), UserActivity.class);
                // The assignment sets the static SELECT_CODE and passes the same value as the mode
                // extra.
                intent.putExtra("mode", SELECT_CODE = vars.ACTIVITY_MODE_SWITCH_USER);
                activityLaucher.launch(intent);
                break;
            }
            case R.id.lyBilling:
                break;
            case R.id.lyLogout:
                //logout
                WebsocketClient websocketClient = WebsocketClient.getInstance(getApplicationContext());
                websocketClient.stop();// stop websocket client
                db.logout().addListener(new GenericFutureListener<Future<? super Boolean>>() {
                    @Override
                    public void operationComplete(Future<? super Boolean> future) throws Exception {
                        // Runs whatever the logout result was. It closes the task
                        // (finishAndRemoveTask on API 21 and above, finishAffinity below that) and
                        // then ends the process with System.exit(0).
                        handler.post(()->{
                            if (Build.VERSION.SDK_INT >= 21) {
                                GpsTrackerActivity.this.finishAndRemoveTask();
                            } else {
                                GpsTrackerActivity.this.finishAffinity();
                            }
                            System.exit(0);
                        });
                    }
                });
                break;
            case R.id.lyChangePassword:
                showPassword();
                break;
            case R.id.lySearch: {
                Intent intent = new Intent(GpsTrackerActivity.this, SearchGpsActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.lyIgnoredAlarm:
            case R.id.tvIgnoredAlarm: {
                Intent ignoreAlarmIntent = new Intent(GpsTrackerActivity.this, IgnoresAlarmActivity.class);
                startActivity(ignoreAlarmIntent);
                break;
            }
            default:
                break;
        }
        binding.drawerLayout.closeDrawers();
    };

    void setupComponent(){
        // The toggle has no toolbar. It is only added as a drawer listener and synced with the
        // drawer's state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, (Toolbar) null,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        this.gpsMapFragment = MapsFragment.getInstance(fragmentEvent);
        this.gpsHomeFragment = GpsListFragment.newInstance(fragmentEvent);
        pageAdapter = new GpsPageAdapter(this);
        // The order of adding fixes the pages: list at 0 and map at 1, which onBackPressed and
        // OnSelectGps both depend on.
        pageAdapter.adddFragment(this.gpsHomeFragment);
        pageAdapter.adddFragment(this.gpsMapFragment);

        binding.viewPager2.setAdapter(pageAdapter);
        // User swiping is disabled, so pages change only from code.
        binding.viewPager2.setUserInputEnabled(false);
        // An offscreen limit above the page count keeps both fragments alive while the other page
        // is shown.
        binding.viewPager2.setOffscreenPageLimit(4);
        binding.viewPager2.setCurrentItem(0, false);

        binding.lySetting.setOnClickListener(view -> {
            startActivity(new Intent(GpsTrackerActivity.this, SettingActivity.class));
        });

        binding.lyLogout.setOnClickListener(menuClickListener);
        binding.lySwitchUsers.setOnClickListener(menuClickListener);
        binding.lyBilling.setOnClickListener(menuClickListener);
        binding.lyInbox.setOnClickListener(menuClickListener);
        binding.lyChangePassword.setOnClickListener(menuClickListener);
        binding.lyDashboard.setOnClickListener(menuClickListener);
        binding.lySearch.setOnClickListener(menuClickListener);
        binding.lyIgnoredAlarm.setOnClickListener(menuClickListener);
        binding.tvIgnoredAlarm.setOnClickListener(menuClickListener);
        Log.d(TAG,"SetupComponent");
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    /**
     * runOnUiThread runs the code at once when already on the UI thread and otherwise posts it
     * there.
     */
    void executeRunnable(Runnable runnable){
        runOnUiThread(runnable);
    }

    void showCurrentUser() {
        User user = currentUser;
        if (user == null) {
            return;
        }
        try {
            binding.tvUserName.setText(user.real_name);
        } catch (Exception e) {
        }
    }

    private void showDataOnDrawer() {
        try {
            // Any exception from the repository or the view leaves the invoice label unchanged.
            int res = InvoiceRepository.getInstance(getApplicationContext()).getInvoices().size();
            binding.txtInvoice.setText("Invoice (" + res + ")");
        } catch (Exception e) {
        }
    }

    private void openStreetView(double lat, double lon) {
        // Builds a Street View URI from the coordinates and limits the intent to the Google Maps
        // package.
        Uri gmmIntentUri = Uri.parse("google.streetview:cbll=" + lat + "," + lon);
        Intent i = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        i.setPackage("com.google.android.apps.maps");
        startActivity(i);
    }

    /**
     * A new dialog and binding are built on each call. It cannot be cancelled, so only Cancel or a
     * successful save closes it.
     */
    void showPassword(){
        dialogUpdatePassword = new Dialog(GpsTrackerActivity.this);
        bindingDialog = DialogUpdatePasswordBinding.inflate(dialogUpdatePassword.getLayoutInflater());
        dialogUpdatePassword.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogUpdatePassword.setContentView(bindingDialog.getRoot());
        dialogUpdatePassword.setCancelable(false);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogUpdatePassword.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        bindingDialog.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                User user = currentUser;
                if (user != null) {
                    Integer id = user.id;
                    String password = bindingDialog.etPassword.getText().toString();
                    String confirmPass = bindingDialog.etPassword2.getText().toString();
                    // The mismatch check comes first, so two empty fields pass it and are then
                    // caught by the empty check.
                    if (!password.equals(confirmPass)) {
                        Toast.makeText(getApplicationContext(), "Confirm Password Tidak Sama", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (password.isEmpty() || password.equals("")) {
                        Toast.makeText(getApplicationContext(), "Password Kosong", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Shows the progress view and disables both buttons until the request returns.
                    bindingDialog.lyForm.setVisibility(View.GONE);
                    bindingDialog.lyProgress.setVisibility(View.VISIBLE);
                    bindingDialog.btnSave.setEnabled(false);
                    bindingDialog.btnCancel.setEnabled(false);
                    updatePassword(id, password);
                }
            }
        });

        bindingDialog.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUpdatePassword.dismiss();
            }
        });
        dialogUpdatePassword.show();
        // The window attributes are copied and then applied after show(), making the dialog full
        // width and as tall as its content.
        dialogUpdatePassword.getWindow().setAttributes(layoutParams);
    }

    void updatePassword(Integer id_user, String password) {
        // Retrofit delivers these callbacks on the main thread on Android, so they can update the
        // dialog views directly.
        APIFactory.getInstance(getApplicationContext()).updatePassword(id_user, password).enqueue(new Callback<CallbackStatus>() {
            @Override
            public void onResponse(Call<CallbackStatus> call, Response<CallbackStatus> response) {
                bindingDialog.btnSave.setEnabled(true);
                bindingDialog.btnCancel.setEnabled(true);
                bindingDialog.lyForm.setVisibility(View.VISIBLE);
                bindingDialog.lyProgress.setVisibility(View.GONE);
                // The try also catches a null body. Only the code "SUCCESS" closes the dialog; any
                // other server message is shown and the form stays open.
                try {
                    if (response.isSuccessful()) {
                        Toast.makeText(getApplicationContext(), response.body().msg, Toast.LENGTH_SHORT).show();
                        if (response.body().code.equals("SUCCESS")) {
                            dialogUpdatePassword.dismiss();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), response.message(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CallbackStatus> call, Throwable t) {
                t.printStackTrace();
                bindingDialog.btnSave.setEnabled(true);
                bindingDialog.btnCancel.setEnabled(true);
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Each change of the query text is forwarded to the list page's filter. Submitting is
        // consumed without any further action.
        gpsHomeFragment.searchGps(query);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    /**
     * Returns the fragment instances built in setupComponent instead of creating new ones. The
     * item count equals the number of fragments added.
     */
    class GpsPageAdapter extends FragmentStateAdapter {
        List<Fragment> fragments = new ArrayList<>();
        public GpsPageAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

        public void adddFragment(Fragment fragment){
            fragments.add(fragment);
        }
    }
}
