/*
 * Multi-role helper whose kind field chooses behaviour in toString and onPurchasesUpdated. Kind 8
 * wraps a ComponentName for display, and kind 15 treats target as a BillingManager and processes
 * purchase updates for it. decodeImageDataUrl, onError and disableLongPress ignore kind: the first
 * turns a base64 image data URL into an in-memory stream, onError prints the stack trace, and
 * disableLongPress assumes target is a GestureDetector.
 */
package app.bridge.impl;

import android.content.ComponentName;
import android.util.Base64;
import android.view.GestureDetector;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.io.ByteArrayInputStream;
import java.util.Iterator;
import java.util.List;

import app.taskrunner.SwitchTask;

import app.view.contracts.ImageLoadListener;
import app.feedback2.ErrorCallback;
import app.util.dispatch.BillingManager;

/* One class serving several roles; kind selects which one an instance plays. */
/* Kind 16: BillingManager.reloadTask, holding the VIP screen (VipActivity) that SwitchTask kind 3 fills. */
public class ProviderBridge implements ImageLoadListener, ErrorCallback, PurchasesUpdatedListener {
    public int kind;
    public Object target;

    /**
     * The header before the first comma must start with "data:image" and end with ";base64". For
     * "data:image/png;base64,QUJD" the header is "data:image/png;base64" and "QUJD" is decoded.
     * Any failed check throws IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of ','.
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!str.substring(0, indexOf).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Flag 0 is Base64.DEFAULT; malformed base64 makes Base64.decode throw
        // IllegalArgumentException.
        byte[] decode = Base64.decode(str.substring(indexOf + 1), 0);
        return new ByteArrayInputStream(decode);
    }

    @Override
    public final void onError(Exception exc) {
        exc.printStackTrace();
    }

    public final void onPurchasesUpdated(BillingResult responseDetails, List list) {
        switch (this.kind) {
            case 15:
                // After any handled purchases, a SwitchTask of kind 2 carrying this result and
                // list is posted to the manager's main handler, whatever the response code.
                int i = responseDetails.getResponseCode();
                // Response code 0 is the billing OK code; a null list skips purchase handling but
                // not the post.
                if (i == 0 && list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        BillingManager billingManager = (BillingManager) this.target;
                        BillingManager.handlePurchase(billingManager, (Purchase) it.next(), true, billingManager.retryCount);
                    }
                }
                ((BillingManager) this.target).mainHandler.post(new SwitchTask(this, responseDetails, list, 2));
                return;
            // Other kinds ignore purchase updates.
            default:
                return;
        }
    }

    public final void disableLongPress() {
        // Throws ClassCastException unless target is a GestureDetector.
        GestureDetector gestureDetector = (GestureDetector) this.target;
        gestureDetector.setIsLongpressEnabled(false);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 8:
                return "ProviderMetadata{ componentName=" + ((ComponentName) this.target).flattenToShortString() + " }";
            default:
                return super.toString();
        }
    }

    public ProviderBridge(ComponentName componentName) {
        this.kind = 8;
        this.target = componentName;
    }

    /**
     * obj is ignored, so target stays null for kind 12.
     */
    public ProviderBridge(Object obj) {
        this.kind = 12;
    }

    public ProviderBridge(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
