/*
 * Callback bound to a WebPlayFragment that serves two roles. A result is taken as a VodItem whose
 * name is passed to handleQuery. An error is printed and pendingValues is replaced with a new
 * empty map, which drops any values stored so far.
 */
package app.fragment;

import app.model.VodItem;

import java.util.HashMap;

import app.feedback2.ErrorCallback;
import search.callback.ResultCallback;

public final class MapInitCallback implements ErrorCallback, ResultCallback {
    public final int type;
    public final WebPlayFragment target;

    public MapInitCallback(WebPlayFragment target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onResult(int index, Object data) {
        // data must be a VodItem, and index is not used.
        target.handleQuery(((VodItem) data).name);
    }

    @Override
    public final void onError(Exception e) {
        // The three type branches do the same thing, so type does not change how errors are
        // handled.
        switch (type) {
            case 0: {
                e.printStackTrace();
                target.pendingValues = new HashMap<>();
                return;
            }
            case 1: {
                e.printStackTrace();
                target.pendingValues = new HashMap<>();
                return;
            }
            default: {
                e.printStackTrace();
                target.pendingValues = new HashMap<>();
                return;
            }
        }
    }
}
