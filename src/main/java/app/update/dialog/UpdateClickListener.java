/*
 * Runs the update button of UpdateDialog by opening the model's URL. The view intent is first
 * aimed at the Play Store package and, if that start throws, offered to any app that can handle
 * it. After a click that opens a link, a forced update leaves the dialog open so it cannot be
 * escaped; otherwise the dialog is dismissed. The dialog's UpdateListener, if set, then receives
 * onUpdate.
 */
package app.update.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.lanlato.update.model.UpdateModel;

public final class UpdateClickListener implements View.OnClickListener{
    public final UpdateDialog dialog;
    public final boolean forceUpdate;

    public UpdateClickListener(UpdateDialog dialog,boolean forceUpdate){
        this.dialog = dialog;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final void onClick(View v){
        Activity activity = dialog.activity;
        UpdateModel update = dialog.model;
        // With no URL there is nothing to open, so onUpdate is not fired and a forced dialog stays
        // up.
        if(TextUtils.isEmpty(update.url)){
            if (!forceUpdate) {
                dialog.dismiss();
            }
            return;
        }
        // Prefer opening the link in Google Play, otherwise fall back to any handler
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(update.url));
            intent.setPackage("com.android.vending");
            // Throws, typically ActivityNotFoundException, when no app in that package handles the
            // link, which sends control to the fallback.
            activity.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(update.url));
            // A null from resolveActivity means no handler was found; startActivity is still tried
            // and its failure is only printed.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(Intent.createChooser(intent, ""));
            } else {
                try {
                    activity.startActivity(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        if (!forceUpdate) {
            dialog.dismiss();
        }
        // Runs even when every launch attempt failed, since those failures are caught above.
        if (dialog.callback != null) {
            dialog.callback.onUpdate();
        }
    }
}
