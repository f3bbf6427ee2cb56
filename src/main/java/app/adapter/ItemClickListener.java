/*
 * Forwards a tap on a list row to the ContentAdapter's result callback, passing the row's position
 * and its VodItem. Every kind value takes the same path.
 */
package app.adapter;

import android.view.View;

import app.model.VodItem;

import search.callback.ResultCallback;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ContentAdapter owner;
    public final VodItem model;
    public final int position;

    public ItemClickListener(ContentAdapter adapter, VodItem item, int index, int kind) {
        this.kind = kind;
        owner = adapter;
        model = item;
        position = index;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The callback is read from the adapter at click time rather than captured at
                // construction, so one set or cleared after binding still applies; when it is null
                // the tap does nothing.
                ResultCallback listener = owner.listener;
                if (listener != null) {
                    listener.onResult(position, model);
                }
                break;
            }
            default: {
                ResultCallback listener = owner.listener;
                if (listener != null) {
                    listener.onResult(position, model);
                }
                break;
            }
        }
    }
}
