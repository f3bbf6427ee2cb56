/*
 * Click handler for an AvPrepareView whose kind picks the action. Kind 0 hides the warning, allows
 * playback on mobile networks and starts the controller. Kind 1 toggles the controller between
 * shown and hidden, and any other value just starts it.
 */
package app.view.controls;

import android.view.View;

import cn.dorrivio.av.controller.view.AvPrepareView;

import com.yc.video.config.VideoViewManager;

import app.info.DialogActionListener;

public final class PrepareClickListener implements View.OnClickListener {
    public final int kind;

    public final AvPrepareView view;

    public PrepareClickListener(AvPrepareView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AvPrepareView prepareView = this.view;
        switch (i) {
            case 0:
                prepareView.warningView.setVisibility(View.GONE);
                // Set on the shared VideoViewManager singleton, so it applies beyond this view,
                // and set before start is called.
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                prepareView.controller.start();
                return;

            case 1:
                DialogActionListener controller = prepareView.controller;
                if (controller.isShowing()) {
                    controller.hide();
                    return;
                } else {
                    controller.show();
                    return;
                }
            default:
                prepareView.controller.start();
                return;
        }
    }
}
