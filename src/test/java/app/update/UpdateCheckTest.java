/*
 * Each test starts a fresh StubServer and sets the update the server answers with: setUpdate takes
 * the version code and the force version. homeAfterCheck runs MediaUtils.checkForAppUpdate and
 * waits for UpdateCallback to cache the result. It then opens MainActivity2 and returns the first
 * UpdateDialog among the dialogs shown. The last test starts the check on a path that fails and
 * checks that the result still comes from the /v1/feedback request.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.MediaUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.DialogStyleConstants;
import app.ui.activity.MainActivity2;
import app.update.callback.UpdateCallback;
import app.update.dialog.UpdateDialog;
import gimy.video.movies.online.Device;
import stubserver.StubServer;

/**
 * The update info the start fetches decides whether the movie home opens the app's update dialog: only a version
 * newer than the app's (1) opens it, and one the app is at or below force_version can't be put off.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        context = RuntimeEnvironment.getApplication();
        Device.pointAt(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The check the launcher makes, then the movie home as it opens after it. */
    private UpdateDialog homeAfterCheck(String base) throws Exception {
        MediaUtils.checkForAppUpdate(context, base, null);
        // The home reads the cached update, so the cache must be filled before the activity is
        // built.
        Device.waitFor(() -> UpdateCallback.getCachedUpdate(context) != null);
        Robolectric.buildActivity(MainActivity2.class).setup();
        // Lets a second pass before the shown dialogs are searched, so a dialog the home opens
        // after setup is still found.
        Device.pass(1000);
        // Returns null when no UpdateDialog was shown.
        return (UpdateDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateDialog).findFirst().orElse(null);
    }

    @Test
    public void newerVersionOpensTheDialog() throws Exception {
        server.setUpdate(2, 0);
        UpdateDialog dialog = homeAfterCheck(DialogStyleConstants.DEFAULT);
        assertTrue(dialog.isShowing());
        assertEquals(2, dialog.model.versioncode);
        assertEquals(View.VISIBLE, dialog.cancelButton.getVisibility());
    }

    @Test
    public void forcedVersionCannotBePutOff() throws Exception {
        // Version 3 with force 1: the app's version 1 is at or below 1, so the cancel button is
        // gone and back does not close the dialog.
        server.setUpdate(3, 1);
        UpdateDialog dialog = homeAfterCheck(DialogStyleConstants.DEFAULT);
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.cancelButton.getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void sameVersionOpensNoDialog() throws Exception {
        // Version 1 is not newer than the app's 1, so no dialog opens and the helper returns null.
        server.setUpdate(1, 0);
        assertNull(homeAfterCheck(DialogStyleConstants.DEFAULT));
    }

    @Test
    public void failedCheckAsksTheSecondAddressOnTheSettingsHost() throws Exception {
        server.setUpdate(2, 0);
        // Adding /gone makes the first address fail, so the answer can only come from the second
        // one.
        MediaUtils.checkForAppUpdate(context, server.baseUrl() + "/gone", null);
        Device.waitFor(() -> UpdateCallback.getCachedUpdate(context) != null);

        assertEquals(2, UpdateCallback.getCachedUpdate(context).versioncode);
        // Matched with startsWith because the request line may carry a query after the path.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /v1/feedback")));
    }
}
