/*
 * Runs a deferred task against a WebPlayFragment. Kind 0 refreshes the title only while the
 * fragment is attached and its pending video has no links yet. Any other kind pushes values into
 * the page.
 */
package app.fragment;

import app.model.VideoInfo2;

public final class LoadRunnable implements Runnable {
    public final int kind;
    public final WebPlayFragment fragment;

    public LoadRunnable(WebPlayFragment fragment, int kind) {

        this.kind = kind;
        this.fragment = fragment;
    }

    @Override

    public final void run() {
        int kind = this.kind;
        WebPlayFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // If the runnable fires after the fragment has left its activity, it does nothing
                // rather than touching the fragment's views.
                if (!fragment.isDetached() && fragment.getActivity() != null) {
                    VideoInfo2 pendingVideo = fragment.pendingVideo;
                    // Only refresh while the pending video has no links yet
                    if (pendingVideo == null || pendingVideo.links == null || pendingVideo.links.isEmpty()) {
                        fragment.refreshTitle();
                        break;
                    }
                }
                break;
            default:
                int initialState = WebPlayFragment.INITIAL_STATE;
                fragment.sendValuesToPage();
                break;
        }
    }
}
