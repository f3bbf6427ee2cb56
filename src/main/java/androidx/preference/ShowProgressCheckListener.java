package androidx.preference;

import android.content.Context;
import android.widget.CompoundButton;

import app.fragment.SettingsFragment;

/**
 * App code R8 moved into this package. 3: the "show bottom progress" checkbox of the "me" page
 * stores its state in the setting the player reads.
 */
public final class ShowProgressCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public ShowProgressCheckListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (kind) {
            default:
                ((SettingsFragment) target).requireContext().getSharedPreferences("app", Context.MODE_PRIVATE).edit()
                        .putBoolean("show_bottom_progressbar", checked).apply();
        }
    }
}
