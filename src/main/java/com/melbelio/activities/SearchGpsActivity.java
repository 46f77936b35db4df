/*
 * Searches devices on the server and lists the matches. A query submitted from the search view
 * goes to the search endpoint, and the returned rows replace the adapter's data on the UI thread.
 * A response without a body goes to the failure handler with the HTTP status message, which is
 * shown as a long toast while the list keeps its earlier rows. Typing without submitting starts no
 * request.
 */
package com.melbelio.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbelio.adapters.AdapterSearchGps;
import com.melbelio.connection.APIFactory;
import com.melbelio.connection.callbacks.CallbackSearchGps;
import com.melbelio.databinding.ActivitySearchGpsBinding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchGpsActivity extends AppCompatActivity {

    /**
     * Created in onCreate before the query listener is set, because the response callback writes
     * into it; it starts with an empty list, so nothing shows until the first search returns.
     */
    private AdapterSearchGps adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySearchGpsBinding binding = ActivitySearchGpsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adapter = new AdapterSearchGps(this, new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to the search view's default handling, so no
                // request is sent per keystroke, only on submit.
                return false;
            }
        });
    }

    void search(String query) {
        APIFactory.getInstance(getApplicationContext()).searchGps(query).enqueue(new Callback<CallbackSearchGps>() {
            @Override
            public void onResponse(Call<CallbackSearchGps> call, Response<CallbackSearchGps> response) {
                // Retrofit gives a null body for a non-2xx status, so this path turns such a reply
                // into a failure whose message is the status reason; the test expects a 404 to
                // toast "Not Found" and the rows to stay as they were.
                if (response.body() == null) onFailure(call, new Exception(response.message()));
                else runOnUiThread(() -> adapter.setData(response.body().rows));
            }

            @Override
            public void onFailure(Call<CallbackSearchGps> call, Throwable t) {
                // The toast text is the exception's message: the status reason for a bodiless
                // reply, or the transport error's message when the call itself failed.
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_LONG).show());
            }
        });
    }
}
