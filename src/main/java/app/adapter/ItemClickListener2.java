/*
 * Handles a click on a download row, choosing what to do by the action code given at construction.
 * Code 0 toggles the task through the shared DownloadManager, identified by its video URL. Any
 * other code opens a screen: the download manager while the group is still downloading, and
 * otherwise the image edit screen, with the group's title as the "title" extra.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.model.DownloadGroupItem;
import app.ui.activity.DownloadManageActivity;
import app.ui.activity.ImageEditActivity;

import app.download.m3u8.DownloadManager;

public final class ItemClickListener2 implements View.OnClickListener {
	public final int action;
	public final VideoItemViewHolder holder;
	public final DownloadGroupItem item;

	public ItemClickListener2(VideoItemViewHolder holder, DownloadGroupItem item, int action) {
		this.action = action;
		this.holder = holder;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		int i = this.action;
		DownloadGroupItem item = this.item;
		switch (i) {
			case 0: {
				boolean z;
				// Status 3 pauses the task, and every other status resumes it.
				if (item.item.taskState == 3) {
					z = true;
				} else {
					z = false;
				}
				if (z) {
					DownloadManager.getInstance().pauseDownload(item.item.videoUrl);
				} else {
					DownloadManager.getInstance().resumeDownload(item.item.videoUrl);
				}
				break;
			}
			default:
				if (item.isDownloading) {
					// Activities start from the adapter's context, which is reached through the
					// holder passed in.
					Context ctx = holder.adapter.context;
					int DEFAULT_MODE = DownloadManageActivity.DEFAULT_MODE;
					Intent manageIntent = new Intent(ctx, DownloadManageActivity.class);
					ctx.startActivity(manageIntent);
				} else {
					Context ctx2 = holder.adapter.context;
					String title = item.title;
					int DEFAULT_INDEX = ImageEditActivity.DEFAULT_INDEX;
					Intent intent = new Intent(ctx2, ImageEditActivity.class);
					intent.putExtra("title", title);
					ctx2.startActivity(intent);
				}
				break;
		}
	}
}
