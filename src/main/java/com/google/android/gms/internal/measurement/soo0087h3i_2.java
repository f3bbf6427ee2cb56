package com.google.android.gms.internal.measurement;

import app.widget.ActionCallback;
import app.widget.ConfirmDialog;

/**
 * App code that R8 moved into this package: what the "delete?" confirmations do, one kind each.
 */
public final class soo0087h3i_2 implements ActionCallback {
    public final Object target;
    public final ConfirmDialog dialog;
    public final Object item;
    public final int kind;

    public soo0087h3i_2(Object target, ConfirmDialog dialog, Object item, int kind, int unused) {
        this.target = target;
        this.dialog = dialog;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            default:
                dialog.dismiss();
        }
    }
}
