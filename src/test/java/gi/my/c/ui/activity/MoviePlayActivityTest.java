/*
 * Drives MoviePlayActivity for catalogue item 101 against a StubServer that the whole class
 * shares, with Device pointed at it before each test. open builds the activity with the id extra,
 * runs it through setup and waits until the movie is loaded. played reads the URL that Device
 * recorded as played and takes the src out of a proxy link. The tests cover the lines, the
 * episodes, the speed dialog, long-press speed, full screen, the mobile data warning, and a failed
 * episode, which a ShadowMediaPlayer info provider causes.
 */
package gi.my.c.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static gimy.video.movies.online.Device.tapRow;
import static gimy.video.movies.online.Device.waitFor;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import app.model.PlaySource;
import app.speed.SpeedDialog;
import cn.dorrivio.av.controller.AvNormalPlayController;
import gimy.video.movies.online.Device;
import stubserver.StubServer;

/** The detail screen of a catalogue item against the stub server: its lines, episodes, player, favourite and history. */
@RunWith(RobolectricTestRunner.class)
public class MoviePlayActivityTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUpDevice() {
        // on Wi-Fi, so playback does not wait for leave to use mobile data
        Device.setUp(server.baseUrl());
    }

    private static ActivityController<MoviePlayActivity> open(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoviePlayActivity.class).putExtra("id", id);
        ActivityController<MoviePlayActivity> controller = Robolectric.buildActivity(MoviePlayActivity.class, intent).setup();
        MoviePlayActivity detail = controller.get();
        // Waits only for the movie to load. Playback may still be starting, so tests that need it
        // call waitPlaying.
        waitFor(() -> detail.movie != null);
        return controller;
    }

    private static void waitPlaying(MoviePlayActivity detail) throws InterruptedException {
        // Polls isPlaying through a method reference until it turns true or the wait gives up.
        waitFor(detail.binding.videoPlayer::isPlaying);
    }

    /** The episode URL the player plays: an HLS one goes through the local proxy, which names it in src. */
    private static String played() {
        Uri url = Uri.parse(Device.played());
        // A URL with a src query gives that parameter's value, and one without it is returned
        // whole. Both can then be compared with the episode's own URL.
        return url.getQueryParameter("src") != null ? url.getQueryParameter("src") : url.toString();
    }

    @Test
    public void detailShowsTheItemAndPlaysItsFirstEpisode() throws Exception {
        MoviePlayActivity detail = open("101").get();
        // Matched with startsWith because more query parameters may follow the id.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /video/detail?id=101")));
        assertEquals("星际归途", detail.binding.titleText.getText().toString());
        PlaySource first = detail.movie.url.get(0).list.get(0);
        assertEquals(detail.movie.url.get(0).list.size(), detail.episodeAdapter.getItemCount());
        assertEquals(detail.movie.url.size(), detail.groupAdapter.getItemCount());
        waitPlaying(detail);
        assertEquals(first.url, played());
        // playing ends the 30 s line switch and gives saveProgress its duration
        assertNull(detail.refreshTimer);
        assertEquals(600_000, detail.duration);
    }

    @Test
    public void switchingLineHandsThePlayerTheOtherLinesUrl() throws Exception {
        MoviePlayActivity detail = open("101").get();
        waitPlaying(detail);
        // Opens the source list first, so that row 1 exists to be tapped.
        detail.binding.playSourceText.performClick();
        tapRow(detail.binding.sourceRv, 1);
        assertEquals(1, detail.lineIndex);
        assertEquals(detail.movie.url.get(1).list.get(0).url, played());
        waitPlaying(detail);
        // a line past the last wraps to the first
        detail.switchLine(2);
        assertEquals(0, detail.lineIndex);
        // The wait is needed because the first line's URL reaches the player only after switchLine
        // has run.
        waitFor(() -> detail.movie.url.get(0).list.get(0).url.equals(played()));
    }

    @Test
    public void speedListSetsTheSpeedAndKeepsIt() throws Exception {
        MoviePlayActivity detail = open("101").get();
        waitPlaying(detail);
        AvNormalPlayController controls = detail.playController;
        controls.bottomView.speedView.performClick();
        // Runs the work the click posted, so the speed dialog is shown before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SpeedDialog);
        RecyclerView list = ((SpeedDialog) dialog).speedList;
        // A row is created and bound by hand instead of laying out the list; position 3 reads
        // "1.5".
        RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, 0);
        list.getAdapter().onBindViewHolder(row, 3);
        TextView speed = row.itemView.findViewById(cn.dorrivio.av.R.id.tv);
        assertEquals("1.5", speed.getText().toString());
        speed.performClick();
        assertEquals(1.5f, detail.binding.videoPlayer.getSpeed(), 0.001f);
        assertEquals("1.5", detail.getSharedPreferences("app", 0).getString("last_play_speed", null));
        // the next player starts at the kept speed
        assertEquals("1.5", new AvNormalPlayController(detail).playSpeed);
    }

    @Test
    public void longPressPlaysAtThreeTimesUntilReleased() throws Exception {
        MoviePlayActivity detail = open("101").get();
        waitPlaying(detail);
        AvNormalPlayController controls = detail.playController;
        long down = SystemClock.uptimeMillis();
        // ACTION_DOWN at (100, 100), with the down time and the event time both set to now.
        controls.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Moves the main looper clock on by a second with the finger still down, which the test
        // expects to count as a long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3f, detail.binding.videoPlayer.getSpeed(), 0.001f);
        assertEquals(View.VISIBLE, controls.gestureView.longSpeedContainer.getVisibility());
        // ACTION_UP with the same down time ends the gesture, so the speed goes back to 1.
        controls.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, detail.binding.videoPlayer.getSpeed(), 0.001f);
        assertFalse(controls.longPressing);
    }

    @Test
    public void fullScreenButtonTurnsTheScreenAndBackLeavesIt() throws Exception {
        MoviePlayActivity detail = open("101").get();
        waitPlaying(detail);
        // The controls are shown first, so the bottom bar's icon can be clicked.
        detail.playController.show();
        detail.playController.bottomView.iconView.performClick();
        assertTrue(detail.binding.videoPlayer.isFullScreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.getRequestedOrientation());
        // In full screen, back only leaves full screen; the activity stays open.
        detail.onBackPressed();
        assertFalse(detail.binding.videoPlayer.isFullScreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.getRequestedOrientation());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void mobileDataHoldsPlaybackUntilTheUserAgrees() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network a connected mobile one, so the detail shows its warning instead
        // of playing.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        MoviePlayActivity detail = open("101").get();
        waitFor(() -> detail.playController.prepareView.warningView.getVisibility() == View.VISIBLE);
        // Clicks the warning's second child, and playback starts after that click.
        detail.playController.prepareView.warningView.getChildAt(1).performClick();
        waitPlaying(detail);
    }

    @Test
    public void aFailedEpisodeOffersRetryAndTheNextLine() throws Exception {
        // the MP4 line's streams do not open
        DataSource mp4 = DataSource.toDataSource(server.baseUrl() + "/media/101/1.mp4");
        // The provider returns no media info for the MP4 data source, so it fails to open. Every
        // other source prepares with a 120_000 ms duration and a 0 ms preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> source.equals(mp4) ? null : new ShadowMediaPlayer.MediaInfo(120_000, 0));
        MoviePlayActivity detail = open("101").get();
        AvNormalPlayController controls = detail.playController;
        waitFor(() -> controls.errorView.getVisibility() == View.VISIBLE);
        // The error view has two children: retry and the next line.
        assertEquals(2, controls.errorView.getChildCount());
        // "切换线路"
        controls.errorView.getChildAt(1).performClick();
        assertEquals(1, detail.lineIndex);
        waitPlaying(detail);
        assertEquals(View.GONE, controls.errorView.getVisibility());
    }
}
