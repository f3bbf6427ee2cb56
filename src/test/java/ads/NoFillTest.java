/*
 * Checks under Robolectric that three interstitial loaders, two AdState slots of kinds 0 and 1 and
 * one AdLoader, each fail to load when no ad network answers, stop after three retries and report
 * not ready.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.callback.AdState;

/** With no ad network, every interstitial slot gives up after three retries and stays not ready. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoFillTest {

    @Test
    public void slotsEndNotReadyAfterTheirRetries() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdState admob = new AdState(0);
        admob.load(activity, "unit", true, "detail");
        AdState max = new AdState(1);
        max.load(activity, "unit", true, "detail");
        AdLoader ironSource = new AdLoader();
        ironSource.load(activity, true, "detail");

        // Advances the main looper's clock by a simulated minute, running every retry scheduled
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));

        assertEquals(3, admob.retries);
        assertEquals(3, max.retryCount);
        assertEquals(3, ironSource.retryCount);
        // A zero next-task time means the main looper has nothing left queued, so no further retry
        // is pending after the third.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        assertFalse(admob.isReady());
        assertFalse(max.isReady());
        assertFalse(ironSource.isReady());
    }
}
