/*
 * Callback that receives a permission name and whether it was granted.
 */
package com.melbelio;

public interface  FragmentPermissionInterface {
    public void onResult(String permission, Boolean isGranted);
}
