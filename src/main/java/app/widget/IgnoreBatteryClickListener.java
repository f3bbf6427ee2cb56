package app.widget;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import util.BatteryUtils;

/**
 * Represents an ignore battery click listener impl.
 */
public final class IgnoreBatteryClickListener implements View.OnClickListener {
    /**
     * Action 0 sends the system request to exempt this package from battery optimization; any
     * other value opens the app's notification settings.
     */
    public final int action;
    public final PermissionDialog popup;

    public IgnoreBatteryClickListener(PermissionDialog popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                intent.setData(Uri.parse("package:" + popup.getContext().getPackageName()));
                popup.getContext().startActivity(intent);
                // The dialog is closed right after launching either screen.
                popup.dismiss();
                break;
            default:
                BatteryUtils.openNotificationSettings(popup.getContext());
                popup.dismiss();
                break;
        }
    }
}
