/*
 * Mirrors a checkbox toggle onto one download task item's selected flag, so the item's state
 * follows the box. Both switch branches assign the same value, so the kind passed in does not
 * change the effect.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.lanlato.downloader.model.VideoTaskItem;

public final class CheckChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final VideoTaskItem item;

    public CheckChangeListener2(VideoTaskItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (kind) {
            case 0:
                this.item.selected = z;
                break;

            default:
                this.item.selected = z;
                break;
        }
    }
}
