/*
 * Handles a click on one speed row. It stores the chosen string as the dialog's currentSpeed and
 * pushes it to the player controller as both field and setter call. It then saves it in the
 * private "app" preferences under last_play_speed, refreshes the list and closes the dialog.
 */
package app.speed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.player.ControllerCallback;

import cn.dorrivio.av.controller.AvNormalPlayController;

public final class SpeedItemClickListener implements View.OnClickListener {
    public final SpeedAdapter adapter;
    public final int position;

    public SpeedItemClickListener(SpeedAdapter speedAdapter, int i) {
        this.adapter = speedAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SpeedAdapter adapter = this.adapter;
        adapter.dialog.currentSpeed = (String) adapter.speeds.get(this.position);
        // The host must be a ControllerCallback whose controller is an AvNormalPlayController, or
        // these casts throw ClassCastException.
        ControllerCallback callback = (ControllerCallback) adapter.dialog.host;
        ((AvNormalPlayController) callback.controller).playSpeed = adapter.dialog.currentSpeed;
        ((AvNormalPlayController) callback.controller).setSpeed(adapter.dialog.currentSpeed);
        Context context = ((AvNormalPlayController) callback.controller).appContext;
        SharedPreferences.Editor edit = context.getSharedPreferences("app", Context.MODE_PRIVATE).edit();
        edit.putString("last_play_speed", adapter.dialog.currentSpeed);
        // apply writes in the background, so the click is not blocked on disk.
        edit.apply();
        // Rebinding recolours the rows against the new currentSpeed before the dialog closes.
        adapter.notifyDataSetChanged();
        adapter.dialog.dismiss();
    }
}
