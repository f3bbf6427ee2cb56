package com.applovin.mediation.nativeAds;

import android.view.View;

import app.dialog.DialogStyleConstants;
import app.ui.activity.DetailActivity2;
import app.ui.activity.ServerSelectActivity;

/**
 * App code that R8 moved into this package: click listeners of several screens, one per kind.
 */
public final class soo00873hi_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public soo00873hi_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 14:
                // back button of the detail without playback
                ((DetailActivity2) target).finish();
                return;
            case 15: {
                // the "change line" row: the next of the lines the screen knows, then its label
                ServerSelectActivity activity = (ServerSelectActivity) target;
                if (DialogStyleConstants.currentMode.equals("dKU3fGryO}H8Pl7{QmjxPF7{PGL9RWj8RD@@")) {
                    DialogStyleConstants.currentMode = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
                } else if (DialogStyleConstants.currentMode.equals("dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@")) {
                    DialogStyleConstants.currentMode = DialogStyleConstants.DEFAULT;
                } else {
                    DialogStyleConstants.currentMode = "dKU3fGryO}H8Pl7{QmjxPF7{PGL9RWj8RD@@";
                }
                activity.updateModeText();
                return;
            }
            default:
        }
    }
}
