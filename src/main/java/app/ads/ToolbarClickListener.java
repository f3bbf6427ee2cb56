/*
 * Handles the play screen's toolbar clicks, choosing the behaviour by the action code given at
 * construction.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import app.adapter.UrlListAdapter;
import toast.ToastUtil;

import gi.my.c.ui.activity.MoviePlayActivity;

public final class ToolbarClickListener implements View.OnClickListener{
    public final int action;
    public final MoviePlayActivity activity;

    public ToolbarClickListener(MoviePlayActivity activity , int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 does nothing, 2 plays the line again from where it stopped, 3 plays or changes
        // line, and any other value copies the current URL.
        int action = this.action;
        MoviePlayActivity activity = this.activity;
        switch (action) {
            case 0:
             break;
            case 2: {
                activity.binding.videoPlayer.replay(false);
                break;
            }
            case 3: {
                UrlListAdapter urlListAdapter = activity.groupAdapter;
                // A null group adapter also leads to switchLine. With at most one line, the
                // current URL is played again instead of moving from lineIndex 0 to 1.
                if (urlListAdapter != null && urlListAdapter.getItemCount() <= 1) {
                    String url = activity.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        activity.playUrl(url);
                    }
                    break;
                } else {
                    // lineIndex + 1 is passed as it is, and this code does not wrap it back to 0.
                    activity.switchLine(activity.lineIndex + 1);
                    break;
                }
            }
            default: {
                // Copies currentUrl as the activity last set it. A failing clipboard call is only
                // logged, and the toast is shown in either case.
                String url = activity.currentUrl;
                try {
                    ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("main", url));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtil.show("链接已复制");
            }
        }
    }
}
