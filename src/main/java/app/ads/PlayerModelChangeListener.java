/*
 * Saves the chosen player mode whenever the radio selection changes, then plays the current URL
 * again. The cache button stores 0 and the normal button stores 1 under "player_model1" in the
 * private "app" preferences, and the same value is written to activity.playerModel.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.RadioGroup;

import app.App;

import gi.my.c.ui.activity.MoviePlayActivity;

public final class PlayerModelChangeListener implements RadioGroup.OnCheckedChangeListener{
    public final MoviePlayActivity activity;

    public PlayerModelChangeListener(MoviePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int intValue;
        if (radioGroup.getCheckedRadioButtonId() == this.activity.binding.playModelCacheButton.getId()) {
            SharedPreferences sharedPreferences = App.getContext().getSharedPreferences("app", Context.MODE_PRIVATE);
            intValue = 0;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt("player_model1", intValue);
            edit.apply();
            this.activity.playerModel = intValue;
        } else if (radioGroup.getCheckedRadioButtonId() == this.activity.binding.playModelNormalButton.getId()) {
            SharedPreferences.Editor edit = App.getContext().getSharedPreferences("app", Context.MODE_PRIVATE).edit();
            intValue=1;
            edit.putInt("player_model1", intValue);
            edit.apply();
            this.activity.playerModel = intValue;
        }

        // Without a loaded movie nothing is played; otherwise the URL for the current line and
        // episode is played again if it is not empty.
        if (this.activity.movie == null) {
            return;
        }
        String str = this.activity.getUrl();
        if (!TextUtils.isEmpty(str)) {
            this.activity.playUrl(str);
        }
    }
}
