/*
 * AppSession subclass whose constructor looks up the window service from the given context and
 * builds default window layout parameters.
 */
package com.yc.videoview;

import android.content.Context;
import android.view.WindowManager;

import session.AppSession;

public class FloatPhone extends AppSession {

    public FloatPhone(Context context) {
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        new WindowManager.LayoutParams();
    }

}
