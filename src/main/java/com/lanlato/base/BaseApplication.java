/*
 * Keeps the running Application in a static field once onCreate runs, and holds public toast and
 * content view slots.
 */
package com.lanlato.base;

import android.app.Application;
import android.view.View;
import android.widget.Toast;

public class BaseApplication extends Application {
    public static BaseApplication instance;
    public Toast toast;
    public View contentView;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

}
