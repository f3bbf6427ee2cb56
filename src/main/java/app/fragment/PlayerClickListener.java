/*
 * Maps a click to one of three actions picked by the int given at construction: post a
 * FullscreenEvent and hide the fragment's overlay, retry playback, or post a MarkerEventB. It
 * reads and writes the fragment's public fields, so the fragment's view binding must already exist
 * when a click arrives.
 */
package app.fragment;

import android.view.View;

import app.event.FullscreenEvent;
import app.event.MarkerEventB;

import org.greenrobot.eventbus.EventBus;

public final class PlayerClickListener implements View.OnClickListener {

   public final PlayerFragment2 fragment;
   public final int action;

   public PlayerClickListener(final PlayerFragment2 fragment, final int action) {
      this.action = action;
      this.fragment = fragment;
   }

   // action 0 closes the overlay, 1 retries playback, any other value switches the line
   @Override
   public final void onClick(final View view) {
      switch (action) {
         case 0:
            EventBus.getDefault().post(new FullscreenEvent());
            fragment.binding.blockLayout.setVisibility(View.GONE);
            break;
         case 1:
            // Setting retried to 1 before startPlayback makes it skip the m3u8 proxy branch, so
            // the retry plays the original url directly.
            fragment.retried = 1;
            fragment.startPlayback();
            break;
         default:
            EventBus.getDefault().post(new MarkerEventB());
            break;
      }
   }
}
