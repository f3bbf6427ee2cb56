/*
 * Checks the launcher screen against a StubServer that listens on a free port. The first test
 * waits until SplashActivity's background requests have filled the app's cache config, its
 * settings and the stored types, then checks that MainActivity2 was started and the splash is
 * finishing. The second test stops the server before launch and expects the same move to the home,
 * with no cache config kept. The server field is shared with the @After hook, which stops whatever
 * server a test left running.
 */
package app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.App;
import app.helper.PreferenceStore;
import gimy.video.movies.online.Device;
import stubserver.StubServer;

/** The launcher: its requests, where their results are kept, and the way on to the home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Null once a test has stopped the server itself, which is why stop() checks it before calling
     * stop.
     */
    private StubServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void splashKeepsTypesVersionAndAdIdsThenOpensTheHome() throws Exception {
        // Port 0 lets the server take any free port; baseUrl then names the port it actually got.
        server = StubServer.start(0);
        Device.setUp(server.baseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The three results arrive from background requests, so the test waits for all of them
        // together and asserts the wait succeeded before it reads their fields.
        assertTrue(Device.waitFor(() -> App.getState().cacheConfig != null && App.getState().settings != null
                && PreferenceStore.getTypesCache() != null));
        assertEquals(1, App.getState().cacheConfig.versioncode);
        assertEquals("stub-splash-unit", App.getState().settings.splash_id);
        assertEquals("电影", PreferenceStore.getTypesCache().list.get(0).name);
        assertTrue(server.requests().contains("GET /video/types"));

        // The result is not asserted here; if the wait times out, the assertNotNull below fails
        // instead.
        Device.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Unlike peekNextStartedActivity, this call takes the intent off the queue of started
        // activities.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withTheServerDownTheSplashStillGoesOnToTheHome() throws Exception {
        server = StubServer.start(0);
        Device.setUp(server.baseUrl());
        // The base URL stays set but nothing answers on it, so every request the splash makes
        // fails.
        server.stop();
        // Nulled so the @After hook does not stop the server a second time.
        server = null;
        Robolectric.buildActivity(SplashActivity.class).setup();

        Device.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // A failed config request leaves cacheConfig null, and the move to the home still happens.
        assertNull(App.getState().cacheConfig);
        assertEquals(MainActivity2.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
