package gimy.video.movies.online;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.db.AppDatabase;
import app.dialog.DialogStyleConstants;
import app.download.m3u8.DownloadManager;

/** What a tester's device has before the app is used: the API setting, Wi-Fi, and media that plays. */
public final class Device {
    private Device() {
    }

    /**
     * Writes the API base-URL setting (prefs file "app", key "base_url") and has the app read it again, as it
     * does at start.
     */
    public static void pointAt(String baseUrl) {
        Context ctx = RuntimeEnvironment.getApplication();
        // commit, not apply, so the value is on disk before load reads it on the next line.
        ctx.getSharedPreferences("app", Context.MODE_PRIVATE).edit()
                .putString("base_url", baseUrl)
                .commit();
        DialogStyleConstants.load(ctx);
    }

    /** The device is on Wi-Fi (Robolectric's default network is mobile data). */
    public static void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static MediaPlayer lastPlayer;

    /** Every media address plays as on a device: ten minutes long, ready at once. */
    public static void playsMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // lastPlayer is cleared, so played() never reports a player made in an earlier test.
        lastPlayer = null;
        ShadowMediaPlayer.setCreateListener((player, shadow) -> lastPlayer = player);
    }

    /** The address the app last handed a media player to play, or null. */
    public static String played() {
        Uri source = lastPlayer == null ? null : shadowOf(lastPlayer).getSourceUri();
        return source == null ? null : source.toString();
    }

    /** The download folder has room (Robolectric's file systems report none). */
    public static void hasStorage() {
        // The download path comes from DownloadManager's config, which the application's start
        // already set. The three counts are total, free and available blocks.
        ShadowStatFs.registerStats(DownloadManager.getInstance().config.downloadPathString, 100000, 100000, 100000);
    }

    /** The app starts with its database closed (an earlier test's run may have left it open). */
    public static void closesDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            // Cleared after closing, so the next use builds a fresh instance instead of a closed
            // one.
            AppDatabase.instance = null;
        }
    }

    /** All of the above, for a run of the program against the stub server. */
    public static void setUp(String baseUrl) {
        closesDatabase();
        pointAt(baseUrl);
        onWifi();
        playsMedia();
        hasStorage();
    }

    /** Lets ms of real time and of the main looper's clock go by together, so replies and delayed posts both come. */
    public static void pass(long ms) throws InterruptedException {
        // Time moves in 50 ms steps, rounded up: 120 gives three steps, 150 ms. Zero or a negative
        // value passes no time.
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Lets time go by, as pass does, until the condition holds; fails the test if fifteen seconds pass first. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 300 rounds of 50 ms make the fifteen seconds. The condition is checked once more after
        // the last round.
        for (int t = 0; t < 300; t++) {
            if (condition.getAsBoolean()) return true;
            pass(50);
        }
        if (condition.getAsBoolean()) return true;
        throw new AssertionError("not so after 15 s");
    }

    /** The row at position of a list laid out on a phone-sized screen, once the list shows it. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        // The list is laid out at 1080 by 1920 pixels. Without a layout, a RecyclerView creates no
        // view holders, and the lookup below would stay null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at position of a list, as row finds it, and lets the main thread run what the tap posted. */
    public static void tapRow(RecyclerView list, int position) throws InterruptedException {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses the back key on an activity. Robolectric's Activity.onBackPressed only marks the activity finished; on a
     * device it ends in the activity's own finish(), so where back left it finishing, that finish() runs.
     */
    public static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The flag is cleared first, so finish() runs as it would for an activity not yet
        // finishing.
        if (activity.isFinishing() && !activity.isDestroyed()) {
            shadowOf(activity).resetIsFinishing();
            activity.finish();
        }
    }

    /** The text of the last toast shown, whether made from text or from the app's own toast view; null if none. */
    public static CharSequence lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        CharSequence text = ShadowToast.getTextOfLatestToast();
        View view = toast.getView();
        // A toast built from a custom view has no text of its own, so its text field is read
        // instead.
        if (text == null && view != null) {
            text = ((TextView) view.findViewById(com.lanlato.base.R$id.toast_text)).getText();
        }
        return text;
    }
}
