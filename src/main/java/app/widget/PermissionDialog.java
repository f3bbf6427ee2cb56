/*
 * Bottom popup offering two permission rows. Each row is hidden when its permission is already in
 * place: notifications enabled, or battery optimizations ignored for this package. Both rows get
 * an IgnoreBatteryClickListener, code 0 for the battery row and 1 for the notification row.
 */
package app.widget;

import android.content.Context;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;

import gimy.video.movies.online.R;

public class PermissionDialog extends BottomPopup {
    public static final int DEFAULT_MODE = 0;
    public ConstraintLayout backLayout, notifyLayout;

    public PermissionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void initViews() {
        setPopupGravity(Gravity.BOTTOM);
        this.backLayout = (ConstraintLayout) findViewById(R.id.allowBack);
        this.notifyLayout = (ConstraintLayout) findViewById(R.id.allowNotify);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getContext());
        // When both checks pass, both rows are gone and the popup shows no actions.
        if (notificationManager.areNotificationsEnabled()) {
            this.notifyLayout.setVisibility(View.GONE);
        }

        PowerManager powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        // PowerManager.isIgnoringBatteryOptimizations exists only from API level 23.
        if (powerManager.isIgnoringBatteryOptimizations(getContext().getPackageName())) {
            this.backLayout.setVisibility(View.GONE);
        }

        // Listeners are attached even to hidden rows, so a row made visible again would respond.
        this.backLayout.setOnClickListener(new IgnoreBatteryClickListener(this, 0));
        this.notifyLayout.setOnClickListener(new IgnoreBatteryClickListener(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.idoo00nr70;
    }
}
