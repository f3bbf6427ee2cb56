package app.ads;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.RadioGroup;

import app.App;

import app.ui.activity.VodDetailActivity;
import app.utils.AppGlobals;

/**
 * Saves the chosen player model as 0 or 1 under "player_model1" in the "app" preferences, then
 * restarts playback with the new model.
 */
public final class PlayerModelChangeListener implements RadioGroup.OnCheckedChangeListener{
    public final VodDetailActivity activity;

    public PlayerModelChangeListener(VodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int intValue;
        if (radioGroup.getCheckedRadioButtonId() == this.activity.binding.modelFirstRadio.getId()) {
            AppGlobals globals = AppGlobals.instance;
            SharedPreferences sharedPreferences = App.getContext().getSharedPreferences("app", 0);
            intValue = 0;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt("player_model1", intValue);
            // apply() writes in the background, so playUrl below may run before the value reaches
            // disk.
            edit.apply();
        } else if (radioGroup.getCheckedRadioButtonId() == this.activity.binding.modelSecondRadio.getId()) {
            AppGlobals globals = AppGlobals.instance;
            SharedPreferences.Editor edit = App.getContext().getSharedPreferences("app", 0).edit();
            intValue=1;
            edit.putInt("player_model1", intValue);
            edit.apply();
        }

        // Nothing plays until a movie has loaded. A checked ID that matches neither button saves
        // nothing but still replays.
        if (this.activity.movie == null) {
            return;
        }
        String str = this.activity.getUrl();
        if (!TextUtils.isEmpty(str)) {
            this.activity.playUrl(str);
        }
    }
}
