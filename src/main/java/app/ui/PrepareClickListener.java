/*
 * Click handler for a CustomPrepareView: each click starts playback through soo0078hi3, and the
 * position fixed at construction decides whether extra steps run first.
 */
package app.ui;

import android.view.View;

import com.yc.video.ui.view.CustomPrepareView;

import app.playback.PlayerState;

public final class PrepareClickListener implements View.OnClickListener {

   public final int position;
   public final CustomPrepareView prepareView;

   public PrepareClickListener(CustomPrepareView   prepareView,int position) {
      this.position = position;
      this.prepareView=prepareView;

   }

   @Override
   public final void onClick(View v) {
      switch (position){
         // Position 0 also hides soo00738ih and sets the shared PlayerState playConfirmed flag
         // before start(); every other position only calls start().
         case 0:
            prepareView.soo00738ih.setVisibility(View.GONE);
            PlayerState.getInstance().playConfirmed=true;
            prepareView.soo0078hi3.start();
            break;
         default:
            prepareView.soo0078hi3.start();
      }
   }
}
