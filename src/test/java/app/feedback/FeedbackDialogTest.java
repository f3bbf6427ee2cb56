/*
 * Drives the feedback dialog through the app's own screens against a local stub server. One path
 * opens it from the me page's feedback row and submits or refuses text. The other leaves a detail
 * screen over the movie home, which shows the rating dialog, and checks how the stars choose
 * between the feedback form and the store page. Each test starts the server on a free port, points
 * the app at it through Device, and stops the server afterwards.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.fragment.SettingsFragment;
import app.helper.PreferenceStore;
import app.ui.activity.MainActivity2;
import gi.my.c.ui.activity.MoviePlayActivity;
import gimy.video.movies.online.Device;
import stubserver.StubServer;

/** The feedback row of the me page sends what is typed to the server; the home asks for a rating, whose stars lead to the store page. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogTest {
    private StubServer server;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, so the base URL is read back from the server.
        server = StubServer.start(0);
        Device.setUp(server.baseUrl());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The me page's feedback row, as a user taps it. */
    private FeedbackDialog openFromMePage() {
        SettingsFragment page = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Tapping the row, as a user would, is what opens the dialog; the dialog is then taken as
        // the latest shown.
        page.binding.layoutFeedback.performClick();
        return (FeedbackDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void submitReachesTheServerWithItsFields() throws Exception {
        FeedbackDialog dialog = openFromMePage();
        assertEquals(View.VISIBLE, dialog.emailInput.getVisibility());
        dialog.feedbackInput.setText(" 播放卡顿 ");
        dialog.emailInput.setText("user@example.com");
        dialog.submitButton.performClick();
        Device.waitFor(() -> !server.feedback().isEmpty());

        assertEquals(1, server.feedback().size());
        Map<String, String> sent = server.feedback().get(0);
        // The typed text had spaces on both sides, so this shows the message is trimmed before it
        // is sent.
        assertEquals("播放卡顿", sent.get("message"));
        assertEquals("user@example.com", sent.get("user"));
        // No star was touched on this path, so the star field goes out as 0.
        assertEquals("0", sent.get("star"));
        assertEquals(activity.getPackageName(), sent.get("app"));
        assertEquals("1", sent.get("versioncode"));
        // The device field carries the install id that ConnectionUtil keeps in the prefs file
        // "app".
        assertTrue(sent.get("device").contains(util.ConnectionUtil.getUuid(activity)));
        assertFalse(dialog.isShowing());
        // A sent feedback also sets the praise flag in the same prefs file.
        assertTrue(activity.getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("feedback_app_praise", false));
    }

    @Test
    public void blankFeedbackIsRefused() throws Exception {
        FeedbackDialog dialog = openFromMePage();
        dialog.feedbackInput.setText("   ");
        // Text of spaces alone leaves the button disabled, so the click below must send nothing.
        assertFalse(dialog.submitButton.isEnabled());
        dialog.submitButton.performClick();
        // Waits half a second so that a request sent late would still reach the server before the
        // check.
        Device.pass(500);

        assertTrue(server.feedback().isEmpty());
        assertTrue(dialog.isShowing());
    }

    private static void touchStar(View bar, int star) {
        // A 500-pixel bar holds five stars of 100 pixels each, so star 3 is touched at x 250, its
        // centre.
        bar.layout(0, 0, 500, 40);
        long now = SystemClock.uptimeMillis();
        float x = star * 100 - 50;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 20, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 20, 0));
    }

    /** Opens a detail screen over the movie home and leaves it with back, as a user does; the home comes back. */
    private static void watchAndLeave(ActivityController<MainActivity2> home) throws InterruptedException {
        // The home is paused and stopped before the detail starts, as it would be when covered,
        // and is restarted and resumed after the detail is destroyed.
        home.pause().stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoviePlayActivity.class).putExtra("id", "101");
        ActivityController<MoviePlayActivity> detail = Robolectric.buildActivity(MoviePlayActivity.class, intent).setup();
        Device.pass(300);
        Device.back(detail.get());
        detail.pause().stop().destroy();
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rating dialog shown last; the detail screen's own loading dialog comes and goes between them. */
    private static FeedbackDialog lastRating() {
        FeedbackDialog last = null;
        // Keeps the last FeedbackDialog among every dialog shown, skipping the detail's loading
        // dialogs in between.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof FeedbackDialog) last = (FeedbackDialog) d;
        return last;
    }

    @Test
    public void theHomeAsksForARatingOnceADayAfterADetailClosesFiveStarsOpenTheStorePage() throws Exception {
        ActivityController<MainActivity2> home = Robolectric.buildActivity(MainActivity2.class).setup();
        watchAndLeave(home);
        FeedbackDialog dialog = lastRating();
        assertTrue(dialog.isShowing());
        // Three stars lead to the feedback form instead of the store page.
        touchStar(dialog.ratingBar, 3);
        dialog.rateButton.performClick();
        assertEquals(View.GONE, dialog.starLayout.getVisibility());
        assertEquals(View.VISIBLE, dialog.feedbackLayout.getVisibility());
        dialog.dismiss();

        watchAndLeave(home);
        // A second visit within the same day shows no new rating dialog, so the last one is still
        // the first.
        assertSame(dialog, lastRating());

        // a day later
        PreferenceStore.putLong(System.currentTimeMillis() - 25 * 60 * 60 * 1000, "last_app_praise_time");
        watchAndLeave(home);
        FeedbackDialog praise = lastRating();
        assertNotSame(dialog, praise);
        touchStar(praise.ratingBar, 5);
        // what the home and the detail screens started before is passed over
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        praise.rateButton.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // Five stars send the user to the store app's page for this package, close the dialog and
        // set the praise flag.
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(praise.isShowing());
        assertTrue(activity.getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("feedback_app_praise", false));
    }
}
