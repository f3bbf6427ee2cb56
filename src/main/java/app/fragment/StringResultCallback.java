/*
 * Message callback that stores each received string in the WebPlayFragment's pendingValues, under
 * the key given at construction, and then calls sendValuesToPage. The three type branches behave
 * the same.
 */
package app.fragment;

import app.feedback2.MessageCallback;

public final class StringResultCallback implements MessageCallback {
    public final int type;
    public final WebPlayFragment target;
    public final String key;

    public StringResultCallback(WebPlayFragment target, String key, int i) {
        this.type = i;
        this.target = target;
        this.key = key;
    }

    @Override
    public final void onMessage(String data) {
        switch (type) {
            case 0: {
                // pendingValues must be non-null here, and a later message for the same key
                // overwrites the earlier value.
                target.pendingValues.put(key, data);
                target.sendValuesToPage();
                return;
            }
            case 1: {
                target.pendingValues.put(key, data);
                target.sendValuesToPage();
                return;
            }
            default: {
                target.pendingValues.put(key, data);
                target.sendValuesToPage();
                return;
            }
        }
    }
}
