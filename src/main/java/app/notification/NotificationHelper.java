/*
 * Refreshes an existing download notification from a VideoTaskItem: progress bar, percent text,
 * status text and auto-cancel. Builders are shared in a static map keyed by notification id;
 * updateProgress only edits a builder already in that map and returns without notifying when none
 * is found. Each update also replaces the content intent.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.lanlato.downloader.model.VideoTaskItem;

import java.util.concurrent.ConcurrentHashMap;

public final class NotificationHelper {
    public static NotificationHelper instance = null;
    /**
     * Keyed by the same id later passed to notify; ConcurrentHashMap tolerates access from several
     * threads.
     */
    public static final ConcurrentHashMap<Integer, NotificationCompat.Builder> builders = new ConcurrentHashMap();

    /**
     * Uses taskId as the request code, so each notification id gets its own PendingIntent.
     */
    public static PendingIntent createContentIntent(Context context, Bundle bundle, int taskId) {
        Intent intent = new Intent("main");
        intent.setPackage(context.getPackageName());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.addFlags(268435456);
        return PendingIntent.getActivity(context, taskId, intent, 201326592);
    }

    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    public static void updateProgress(Context context, Bundle bundle, VideoTaskItem downPlayTaskItem) {
        // A null context or item, or a negative notification id, skips the update entirely.
        if (context != null && downPlayTaskItem != null && downPlayTaskItem.notificationId >= 0) {
            try {
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationCompat.Builder builder = builders.get(downPlayTaskItem.notificationId);
                if (builder == null) {
                    return;
                }
                builder.setContentIntent(createContentIntent(context, bundle, downPlayTaskItem.notificationId));
                // Percent is truncated for display: 42.7 shows "42%" with the bar at 42 of 100; a
                // negative percent leaves text and bar unchanged.
                if (downPlayTaskItem.percent >= 0.0f) {
                    builder.setContentText(((int) downPlayTaskItem.percent) + "%");
                    builder.setProgress(100, (int) downPlayTaskItem.percent, false);
                }
                // Only an exact 100.0 takes this branch; a non-empty statusText overrides the
                // percent text set above.
                if (downPlayTaskItem.percent == 100.0f) {
                    if (TextUtils.isEmpty(downPlayTaskItem.statusText)) {
                        builder.setContentText(((int) downPlayTaskItem.percent) + "%");
                    } else {
                        builder.setContentText(downPlayTaskItem.statusText);
                    }
                    if (downPlayTaskItem.taskState == 5) {
                        // For taskState 5 the bar is cleared with max and progress both 0.
                        builder.setProgress(0, 0, false);
                    }
                    builder.setAutoCancel(true);
                }
                // Applies at any percent, with the same statusText-or-percent choice.
                if (downPlayTaskItem.taskState == 6) {
                    if (TextUtils.isEmpty(downPlayTaskItem.statusText)) {
                        builder.setContentText(((int) downPlayTaskItem.percent) + "%");
                    } else {
                        builder.setContentText(downPlayTaskItem.statusText);
                    }
                }
                Notification notification = builder.build();
                mNotificationManager.notify(downPlayTaskItem.notificationId, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
