/*
 * Broadcast receiver that turns a battery intent's level and scale extras into a 0–100 level on an
 * ImageView's drawable; both kind values run identical code.
 */
package app.view.controls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.widget.ImageView;

public final class BatteryLevelReceiver extends BroadcastReceiver {
    public final int kind;

    public final ImageView batteryView;

    public BatteryLevelReceiver(ImageView imageView, int i) {
        super();
        this.kind = i;
        this.batteryView = imageView;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = this.kind;
        ImageView imageView = this.batteryView;
        switch (i) {
            case 0:
                BaseBundle extras = intent.getExtras();
                if (extras != null) {
                    // Integer percentage: level 45 of scale 100 gives 45, and level 3 of scale 4
                    // gives 75. A scale of 0, including a missing extra read as 0, throws
                    // ArithmeticException.
                    imageView.getDrawable().setLevel((extras.getInt("level") * 100) / extras.getInt("scale"));
                    return;
                }
                return;
            default:
                BaseBundle extras2 = intent.getExtras();
                if (extras2 != null) {
                    imageView.getDrawable().setLevel((extras2.getInt("level") * 100) / extras2.getInt("scale"));
                    return;
                }
                return;
        }
    }
}
