/*
 * Holds shared static tables of bytes, strings and platform attribute ids, plus one routine that
 * posts a download's progress notification. showDownloadNotification first registers the download
 * channel on API 26 and later. It then reuses or creates a NotificationCompat.Builder, cached per
 * notification id in the static map of app.notification.NotificationHelper, and posts it. A later
 * call for the same id posts the cached builder again rather than building a new one.
 */
package app.data;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lanlato.downloader.model.VideoTaskItem;

import java.util.concurrent.ConcurrentHashMap;

import app.notification.NotificationHelper;

/**
 * Static codec and notification helpers. The codec string builder, a popup helper and service
 * lookups that R8 merged in from ExoPlayer, BasePopup and Firebase stay out (README).
 */
public abstract class TaskRecorder {
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};
    public static final String[] PROFILE_LETTERS = {"", "A", "B", "C"};
    public static final int[] VECTOR_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] SHAPE_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] PATH_FILL_ATTRS = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
    public static final int[] DRAWABLE_ATTRS = {android.R.attr.drawable};
    public static final int[] ANIMATION_ATTRS = {android.R.attr.name, android.R.attr.animation};

    /**
     * Shows or refreshes one task's progress notification, using notificationId as the notification
     * id. A null argument or a negative id does nothing.
     */
    public static void showDownloadNotification(Context context, VideoTaskItem videoTaskItem) {
        if (context == null || videoTaskItem == null || videoTaskItem.notificationId < 0) {
            return;
        }
        try {
            // "notification" is the value of Context.NOTIFICATION_SERVICE, so this returns the
            // NotificationManager.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            // Notification channels exist only from API 26. The channel is prepared through
            // app.download.NotificationHelper and registered on every call, which the platform
            // permits for an id that already exists.
            if (Build.VERSION.SDK_INT >= 26) {
                app.download.NotificationHelper.initChannels();
                NotificationChannel channel = app.download.NotificationHelper.createDownloadChannel();
                app.download.NotificationHelper.disableLights(channel);
                app.download.NotificationHelper.disableVibration(channel);
                app.download.NotificationHelper.disableSound(channel);
                notificationManager.createNotificationChannel(channel);
            }
            ConcurrentHashMap builders = NotificationHelper.builders;
            // The int id is autoboxed to Integer for both get and put, so later lookups match the
            // key stored on first creation.
            NotificationCompat.Builder builder = (NotificationCompat.Builder) builders.get(videoTaskItem.notificationId);
            if (builder == null) {
                // Builders made here target the "download_channel" id. On API 26 and later, a
                // notification posts only under a channel registered with that id.
                builder = new NotificationCompat.Builder(context, "download_channel");
                builder.setContentTitle(videoTaskItem.displayName);
                int icon = context.getApplicationInfo().icon;
                builder.setSmallIcon(icon);
                // 2 is NotificationCompat.PRIORITY_MAX. setOnlyAlertOnce keeps later posts for the
                // same id from alerting again.
                builder.setPriority(2);
                builder.setAutoCancel(false);
                builder.setOnlyAlertOnce(true);
                // A new builder starts at 0% of a determinate range of 100.
                builder.setContentText("0%");
                builder.setProgress(100, 0, false);
                builder.setContentIntent(NotificationHelper.createContentIntent(context, null, videoTaskItem.notificationId));
                builders.put(videoTaskItem.notificationId, builder);
            }
            // Posting under the same id replaces the earlier notification rather than adding
            // another.
            notificationManager.notify(videoTaskItem.notificationId, builder.build());
        } catch (Exception e) {
            // Failures are caught here, so callers never see an exception, and nothing is posted
            // if setup fails.
            e.toString();
        }
    }
}
