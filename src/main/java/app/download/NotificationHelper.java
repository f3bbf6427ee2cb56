/*
 * Creates a download notification channel with default importance and provides helpers to turn off
 * vibration, lights and sound on a given channel. NotificationChannel exists only on Android 8.0
 * (API 26) and later.
 */
package app.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * 通知渠道相关帮助方法。
 */
public abstract class NotificationHelper {

    public static void initChannels() {
    }

    public static NotificationChannel createDownloadChannel() {
        NotificationChannel channel = new NotificationChannel(
                "download_channel", "下载", NotificationManager.IMPORTANCE_DEFAULT);
        return channel;
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void disableLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void disableSound(NotificationChannel channel) {
        // A null sound and null audio attributes leave the channel silent.
        channel.setSound(null, null);
    }
}
