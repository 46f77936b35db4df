/*
 * Fixed picker of four vehicle object types; tapping one sets RESULT_OK with that type's
 * object_type code and descr label in the result Intent, then closes the screen.
 */
package com.melbelio.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbelio.adapters.AdapterVehicleObjectType;
import com.melbelio.databinding.ActivitySelectObjectTypeBinding;
import com.melbelio.entities.VehicleObjectType;

import java.util.Arrays;

public class SelectObjectTypeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySelectObjectTypeBinding binding = ActivitySelectObjectTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The types are built here, not loaded, so adding a type means adding an entry;
        // Arrays.asList gives a fixed-size list.
        AdapterVehicleObjectType adapter = new AdapterVehicleObjectType(this, Arrays.asList(
                new VehicleObjectType("car", "Mobil"),
                new VehicleObjectType("motor", "Motor"),
                new VehicleObjectType("truck", "Truk"),
                new VehicleObjectType("bus", "Bus")));
        adapter.setOnItemClickListener(obj -> {
            Intent data = new Intent();
            // The chosen type is returned under the keys "object_type" and "descr".
            data.putExtra("object_type", obj.object_type);
            data.putExtra("descr", obj.descr);
            setResult(RESULT_OK, data);
            finish();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }
}
