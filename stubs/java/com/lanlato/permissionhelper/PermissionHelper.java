// Stand-in for the maker's permission helper module (com.lanlato.permissionhelper), which is not
// published: asks for runtime permissions through a headless fragment, shows the caller's reason
// first when the system says a reason should be shown, and reports the answer to the callback.
package com.lanlato.permissionhelper;

import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public final class PermissionHelper {
    private static PermissionHelper instance;

    public static synchronized PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    public void requestPermissions(FragmentActivity activity, String reason, String[] permissions, PermissionCallback callback) {
        boolean granted = true;
        boolean showReason = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                showReason |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (granted) {
            callback.onResult(true, false);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        if (showReason) {
            new AlertDialog.Builder(activity).setMessage(reason)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> fragment.attach(activity))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onResult(false, false))
                    .show();
        } else {
            fragment.attach(activity);
        }
    }
}
