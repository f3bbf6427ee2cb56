/*
 * AppSession subclass whose constructor creates a Toast bound to the given context.
 */
package com.yc.videoview;

import android.content.Context;
import android.widget.Toast;

import session.AppSession;

public class FloatToast extends AppSession {

    public FloatToast(Context context) {
        new Toast(context);
    }
}
