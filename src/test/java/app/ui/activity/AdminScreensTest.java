/*
 * Starts screens that no code of the app opens, by intent, against a local stub server, and checks
 * what they show. It covers the detail screen without playback, the edit forms that read the item
 * handed on through App.getState().player, and the server-line screen. With no admin token set,
 * the edit actions show a toast and send no request. The player field is cleared after each test
 * so a handed-on item does not leak into the next one.
 */
package app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.App;
import app.model.VodItem;
import gimy.video.movies.online.Device;
import stubserver.StubServer;

/** The screens nothing in the app opens, started by intent, and the admin actions without a token. */
@RunWith(RobolectricTestRunner.class)
public class AdminScreensTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        Device.setUp(server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
        App.getState().player = null;
    }

    @Test
    public void detailWithoutPlaybackShowsTheItemItLoads() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity2.class).putExtra("id", "101");
        DetailActivity2 detail = Robolectric.buildActivity(DetailActivity2.class, intent).setup().get();
        // The title only appears after the detail request returns, so the check waits for it
        // instead of reading it at once.
        assertTrue(Device.waitFor(() -> "星际归途".contentEquals(detail.binding.titleText.getText())));
        assertEquals("林远 周晴", detail.binding.actorText.getText().toString());
    }

    @Test
    public void editFormsNeedTheHandedOnItemAndTheirPostsATokenNobodyHasSet() throws Exception {
        // With no item handed on in the app state, the edit form finishes right away and shows the
        // err toast.
        DetailActivity empty = Robolectric.buildActivity(DetailActivity.class).setup().get();
        assertTrue(empty.isFinishing());
        assertEquals("err", Device.lastToast().toString());

        VodItem item = new VodItem();
        item.id = "101";
        item.name = "星际归途";
        item.group_position = 2;
        // The forms read their item from the app state, so it is set before each one is built.
        App.getState().player = item;
        DetailActivity form = Robolectric.buildActivity(DetailActivity.class).setup().get();
        Device.waitFor(() -> form.binding.name.getText().length() > 0);
        assertEquals("星际归途", form.binding.name.getText().toString());
        // The group position is shown as text, so 2 appears as "2".
        assertEquals("2", form.binding.position.getText().toString());
        // Counting the server's requests first lets the check after the clicks show that neither
        // click sent anything.
        int before = server.requests().size();
        form.binding.tvSet.performClick();
        form.binding.tvAdd.performClick();
        // Both actions stop at the missing token with a toast instead of posting.
        assertEquals("无效token", Device.lastToast().toString());
        assertEquals(before, server.requests().size());

        App.getState().player = item;
        PendingDataActivity pending = Robolectric.buildActivity(PendingDataActivity.class).setup().get();
        Device.waitFor(() -> pending.binding.name.getText().length() > 0);
        assertEquals("101", pending.binding.etId.getText().toString());
        pending.finish();
        // Finishing the pending form clears the handed-on item from the app state.
        assertEquals(null, App.getState().player);
    }

    @Test
    public void serverLineScreenShowsTheLineAndClosesAtOnce() {
        ServerSelectActivity screen = Robolectric.buildActivity(ServerSelectActivity.class).setup().get();
        assertEquals("main", screen.binding.lineText.getText().toString());
        // The screen shows the current line, main, and is already finishing after setup, yet its
        // views still take clicks.
        assertTrue(screen.isFinishing());
        screen.binding.changeLineLayout.performClick();
        // A click on the change-line row replaces the shown line with another one.
        assertFalse("main".contentEquals(screen.binding.lineText.getText()));
    }
}
