/*
 * Handles long presses for two kinds of list rows, chosen by kind. Kind 0 treats owner as a
 * TaskViewHolder2 and data as a VideoTaskItem, reports them to the holder's adapter callback and
 * consumes the press. Every other kind treats owner as a MultiTypeAdapter and data as a VodItem,
 * reports them to that adapter's playerView and leaves the press unconsumed.
 */
package app.adapter;

import android.view.View;

import com.lanlato.downloader.model.VideoTaskItem;

import app.model.VodItem;

import search.callback.ResultListener;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final int position;

    /**
     * owner and data are untyped, so the caller must pair them with the matching kind; a mismatch
     * throws ClassCastException in onLongClick.
     */
    public ItemLongClickListener(Object owner, Object data, int pos, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.position = pos;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean z;
        switch (kind) {
            case 0: {
                TaskViewHolder2 holder = (TaskViewHolder2) owner;
                VideoTaskItem item = (VideoTaskItem) data;
                int pos = position;
                ResultListener listener = holder.adapter.callback;
                if (listener != null) {
                    listener.onResult(pos, item);
                }
                // Returning true tells Android the long press was handled, so no click is
                // performed when the finger lifts.
                z = true;
                break;
            }
            case 1: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) owner;
                VodItem item = (VodItem) data;
                int pos = position;
                // playerView is cast to ResultListener at press time; a non-null value of another
                // type would throw here.
                ResultListener listener1 = (ResultListener) adapter.playerView;
                if (listener1 != null) {
                    listener1.onResult(pos, item);
                }
                // false leaves the long press unconsumed even though the listener has already run.
                z = false;
                break;
            }
            case 2: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) owner;
                VodItem item = (VodItem) data;
                int pos = position;
                ResultListener listener1 = (ResultListener) adapter.playerView;
                if (listener1 != null) {
                    listener1.onResult(pos, item);
                }
                z = false;
                break;
            }
            default: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) owner;
                VodItem item = (VodItem) data;
                int pos = position;
                ResultListener listener1 = (ResultListener) adapter.playerView;
                if (listener1 != null) {
                    listener1.onResult(pos, item);
                }
                z = false;
                break;
            }
        }
        return z;
    }
}
