// Stand-in for the maker's permission helper module (com.lanlato.permissionhelper): the headless
// fragment that asks the system for the permissions and hands the answer on.
package com.lanlato.permissionhelper;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class PermissionFragment extends Fragment {
    String[] permissions;
    PermissionCallback callback;

    void attach(FragmentActivity activity) {
        activity.getSupportFragmentManager().beginTransaction().add(this, "permission").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // Made again by the system without its request: nothing to ask.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
        boolean granted = results.length > 0;
        boolean permanentlyDenied = false;
        for (int i = 0; i < results.length; i++) {
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                permanentlyDenied |= !shouldShowRequestPermissionRationale(names[i]);
            }
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        callback.onResult(granted, permanentlyDenied);
    }
}
