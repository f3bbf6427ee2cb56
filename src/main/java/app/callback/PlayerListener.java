/*
 * Callback contract for player UI clicks, advancing, progress and overlay dismissal.
 */
package app.callback;

import android.view.View;

public interface PlayerListener {

    void onClick(View v);

    void next();

    void onProgress(long duration);

    void dismissOverlay();
}
