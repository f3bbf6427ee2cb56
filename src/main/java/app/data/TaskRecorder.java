package app.data;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat$Builder;

import com.lanlato.downloader.model.VideoTaskItem;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.bridge.callback.ValueProvider;
import app.channel.ChannelHelper;
import app.notification.NotificationHelper;

import razerdp.basepopup.soo00837hi_2;

import app.util.Util;

import app.components.ServiceContainer;

import app.codec.BitReader;

/**
 * Static codec and notification helpers, plus service lookups that go through registered
 * providers.
 */
public abstract class TaskRecorder implements ServiceContainer {
    public static final soo00837hi_2 popupHelper = new soo00837hi_2();
    /**
     * Four-byte Annex B start code that comes before each NAL unit.
     */
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};
    /**
     * Indexed by the 2-bit profile space, so indices run 0 to 3. Space 0 adds no letter, and space
     * 1 gives "A".
     */
    public static final String[] PROFILE_LETTERS = {"", "A", "B", "C"};
    /**
     * Attribute id sets for vector drawable elements. A TypedArray obtained with one of these is
     * read by position, so entries must keep their order.
     */
    public static final int[] VECTOR_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] SHAPE_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] PATH_FILL_ATTRS = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
    public static final int[] DRAWABLE_ATTRS = {android.R.attr.drawable};
    public static final int[] ANIMATION_ATTRS = {android.R.attr.name, android.R.attr.animation};

    // Builds the "hvc1" codec string from the profile fields read from the bit stream.
    public static String hevcCodecString(BitReader reader) {
        // The first 24 bits come before the profile fields and are not used here.
        reader.skipBits(24);
        int profileSpace = reader.readBits(2);
        boolean tierFlag = reader.readBit();
        int profileIdc = reader.readBits(5);
        int compatibilityFlags = 0;
        // The first flag read goes into bit 0. Reading 0, 1, 1 and then 29 zeros gives 0x6. If bit
        // 31 is set the int is negative, and %X still prints it unsigned, as 80000000.
        for (int i = 0; i < 32; i++) {
            if (reader.readBit()) {
                compatibilityFlags |= 1 << i;
            }
        }
        int[] constraintBytes = new int[6];
        for (int i = 0; i < 6; i++) {
            constraintBytes[i] = reader.readBits(8);
        }
        int levelIdc = reader.readBits(8);
        // Example: profile space 0, profile 1, flags 0x6, main tier, level 93 gives
        // "hvc1.1.6.L93". %X adds no zero padding.
        StringBuilder sb = new StringBuilder(Util.format("hvc1.%s%d.%X.%c%d", PROFILE_LETTERS[profileSpace], Integer.valueOf(profileIdc), Integer.valueOf(compatibilityFlags), Character.valueOf(tierFlag ? 'H' : 'L'), Integer.valueOf(levelIdc)));
        // Trailing zero constraint bytes are left out.
        int count = 6;
        while (count > 0 && constraintBytes[count - 1] == 0) {
            count--;
        }
        // If all six bytes are zero, nothing is appended. B0 followed by five zeros appends only
        // ".B0".
        for (int i = 0; i < count; i++) {
            sb.append(String.format(".%02X", Integer.valueOf(constraintBytes[i])));
        }
        return sb.toString();
    }

    /**
     * Shows or refreshes one task's progress notification, using soo003i7h8 as the notification
     * id. A null argument or a negative id does nothing.
     */
    public static void showDownloadNotification(Context context, VideoTaskItem videoTaskItem) {
        if (context == null || videoTaskItem == null || videoTaskItem.soo003i7h8 < 0) {
            return;
        }
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            // Notification channels exist only from API 26, so older versions post without one.
            if (Build.VERSION.SDK_INT >= 26) {
                ChannelHelper.initChannels();
                NotificationChannel channel = ChannelHelper.createDownloadChannel();
                ChannelHelper.disableLights(channel);
                ChannelHelper.disableVibration(channel);
                ChannelHelper.disableSound(channel);
                notificationManager.createNotificationChannel(channel);
            }
            // One builder is cached per id, so later calls reuse it and its initial settings are
            // applied only once.
            ConcurrentHashMap builders = NotificationHelper.builders;
            NotificationCompat$Builder builder = (NotificationCompat$Builder) builders.get(videoTaskItem.soo003i7h8);
            if (builder == null) {
                builder = new NotificationCompat$Builder(context, "download_channel");
                builder.soo0087i3h = NotificationCompat$Builder.soo00873ih(videoTaskItem.soo0038hi7);
                int icon = context.getApplicationInfo().icon;
                builder.soo008i7h3.icon = icon;
                builder.soo0083h7i = 2;
                builder.soo0087hi3(16, false);
                builder.soo0087i3h();
                builder.soo0087h3i("0%");
                builder.soo0083ih7 = 100;
                builder.soo008h73i = 0;
                builder.soo008h7i3 = false;
                builder.soo00837hi = NotificationHelper.createContentIntent(context, null, videoTaskItem.soo003i7h8);
                builders.put(videoTaskItem.soo003i7h8, builder);
            }
            // Posting with the same id replaces the notification already shown for this task.
            notificationManager.notify(videoTaskItem.soo003i7h8, builder.soo00873hi());
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public Object getService(Class cls) {
        ValueProvider provider = getProvider(cls);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    @Override
    public Set getServices(Class cls) {
        // Unlike getService, this needs getSetProvider to return a provider for every class asked
        // for.
        return (Set) getSetProvider(cls).get();
    }
}
