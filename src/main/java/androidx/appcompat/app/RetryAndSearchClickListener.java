package androidx.appcompat.app;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.ads.EditorActionListener;
import app.fragment.PlayerFragment;
import app.fragment.SettingsFragment;
import app.fragment.WebPlayFragment;
import app.ui.activity.DetailActivity2;
import app.ui.activity.SearchActivity2;
import app.ui.activity.VideoPlayActivity;

/**
 * App code that R8 moved into this package: click listeners of several screens, one per kind.
 * 14: the "show bottom progress" row of the "me" page toggles its checkbox. 12 and 15: the "retry" of
 * the downloaded-file players plays the file again.
 */
public final class RetryAndSearchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RetryAndSearchClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 11: {
                // the search row of the detail without playback opens the search screen
                DetailActivity2 activity = (DetailActivity2) target;
                activity.startActivity(new Intent(activity, SearchActivity2.class));
                return;
            }
            // This is the same replay(false) call as kind 15, on the activity's player.
            case 12:
                ((VideoPlayActivity) target).binding.videoPlayer.replay(false);
                return;
            case 13: {
                // the search icon beside the web screen's address input goes to what is typed, as
                // the keyboard's Go does
                WebPlayFragment fragment = (WebPlayFragment) target;
                // IME_ACTION_GO with a null key event is what the keyboard's Go delivers, so one
                // editor listener serves both the icon and the key.
                new EditorActionListener(fragment, 2).onEditorAction(fragment.binding.searchInput.inputEdit, EditorInfo.IME_ACTION_GO, null);
                return;
            }
            case 14: {
                SettingsFragment fragment = (SettingsFragment) target;
                // Setting the opposite state fires the checkbox's OnCheckedChangeListener, so
                // whatever that listener does also follows a tap on the row.
                fragment.binding.cbSelect.setChecked(!fragment.binding.cbSelect.isChecked());
                return;
            }
            case 15:
                ((PlayerFragment) target).binding.videoPlayer.replay(false);
                return;
            // Other kinds do nothing.
            default:
        }
    }
}
