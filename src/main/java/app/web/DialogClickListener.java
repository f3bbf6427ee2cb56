/*
 * One click listener serves three dialogs, chosen by the type passed in. Type 0 lets a page load
 * continue past a certificate error, type 1 cancels it, and any other type opens the app's details
 * page in system settings. The fragment and data fields are cast according to type, so callers
 * must pair them correctly: a BaseWebFragment with an SslErrorHandler (or null) for 0 and 1, and a
 * PermissionFragment with an Activity otherwise.
 */
package app.web;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.SslErrorHandler;

import androidx.fragment.app.Fragment;

import com.lanlato.permissionhelper.PermissionFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Fragment fragment;
    public final Object data;

    public DialogClickListener(Fragment fragment, Object obj, int i) {
        this.type = i;
        this.fragment = fragment;
        this.data = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                BaseWebFragment baseWebFragment = (BaseWebFragment) this.fragment;
                // If the fragment has no activity or its activity is finishing, this returns at
                // once, leaving both the dialog and the handler untouched.
                if (baseWebFragment.getActivity() == null || baseWebFragment.getActivity().isFinishing()) {
                    return;
                }

                if (this.data != null) {
                    ((SslErrorHandler) this.data).proceed();
                }
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
            case 1:
                BaseWebFragment baseWebFragment2 = (BaseWebFragment) this.fragment;
                // This uses the same guard as type 0, so a cancel on a dying screen neither
                // cancels the handler nor dismisses the dialog.
                if (baseWebFragment2.getActivity() == null || baseWebFragment2.getActivity().isFinishing()) {
                    return;
                }
                if (this.data != null) {
                    ((SslErrorHandler) this.data).cancel();
                }
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
            default:
                // Opens the app's system settings page.
                PermissionFragment permissionFragment = (PermissionFragment) this.fragment;
                Activity activity = (Activity) this.data;
                permissionFragment.getClass();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                // Request code 4098 is the value the fragment's result callback receives when the
                // settings screen returns.
                permissionFragment.startActivityForResult(intent, 4098);
                return;
        }
    }
}
