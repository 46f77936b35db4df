/*
 * Requests runtime permissions from a FragmentActivity and reports each result through
 * FragmentPermissionInterface.onResult. Each method registers a new result launcher on the
 * activity and launches it immediately. The single-permission method calls back once with that
 * permission's name. The multiple-permission method calls back once per entry of the result map.
 */
package com.melbelio;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

public class FragmentPermissionHelper {
    /**
     * registerForActivityResult must be called before the activity reaches the STARTED state, so
     * callers must invoke this method early (for example, during onCreate); each call registers a
     * new launcher.
     */
    public void startRequestPermission(FragmentActivity frg, FragmentPermissionInterface permissionResponseObject, String permission) {
        ActivityResultLauncher<String> requestPermissionLauncher =
                frg.registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                    permissionResponseObject.onResult(permission, isGranted);
                });
        requestPermissionLauncher.launch(permission);
    }

    public void startRequestPermissions(FragmentActivity frg, FragmentPermissionInterface permissionResponseObject, String[] permissions) {
        ActivityResultLauncher<String[]> requestPermissionLauncher =
                frg.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), isGranted -> {
                    // Invoked once per key of the result map, so a permission listed twice in the
                    // input is reported only once.
                    for (Map.Entry<String, Boolean> item : isGranted.entrySet()) {
                        permissionResponseObject.onResult(item.getKey(), item.getValue());
                    }
                });
        requestPermissionLauncher.launch(permissions);
    }
}
