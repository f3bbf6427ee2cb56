/*
 * Checks what the detail screen writes to the history and favourites tables by reading them back
 * through the list screens and the database. One StubServer serves the whole class, and each test
 * first points Device at it. watchAndMark opens MoviePlayActivity for video 201, waits until it
 * has the movie and a duration, taps the favourite button and takes the activity down to destroy.
 * Tests then open SearchActivity for the history or RefreshListActivity for the favourites, or
 * read App.getDatabase directly. Within a test, each call to watchAndMark taps the favourite
 * again, so a second call takes the favourite off.
 */
package app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static gimy.video.movies.online.Device.tapRow;
import static gimy.video.movies.online.Device.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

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

import app.App;
import app.model2.MediaInfo2;
import app.model2.TaskInfo;
import gi.my.c.ui.activity.MoviePlayActivity;
import gimy.video.movies.online.Device;
import gimy.video.movies.online.R;
import stubserver.StubServer;

/** What the detail screen saves (a watched episode, a favourite) in the history and favourites lists. */
@RunWith(RobolectricTestRunner.class)
public class WatchListsTest {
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
    public void pointAtServer() {
        // on Wi-Fi, the detail plays at once
        Device.setUp(server.baseUrl());
    }

    /** Watches video 201 on the detail screen, taps its favourite button and leaves; gives the title it shows. */
    private static String watchAndMark() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoviePlayActivity.class).putExtra("id", "201");
        ActivityController<MoviePlayActivity> controller = Robolectric.buildActivity(MoviePlayActivity.class, intent).setup();
        MoviePlayActivity detail = controller.get();
        // Waiting for a positive duration means playback has reported its length, so the history
        // row saved later carries it.
        waitFor(() -> detail.movie != null && detail.duration > 0);
        detail.binding.collectLayout.performClick();
        // The whole pause, stop and destroy path runs before the method returns, so the checks
        // that follow see what the detail leaves behind.
        controller.pause().stop().destroy();
        // Read after destroy; the field still holds the title the screen showed.
        return detail.currentTitle;
    }

    @Test
    public void watchedVideoIsListedAndItsDeleteEmptiesListAndTable() throws Exception {
        String title = watchAndMark();
        SearchActivity history = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The list loads asynchronously; the wait's result is not asserted, but getItemAt below
        // fails if the row never came.
        waitFor(() -> history.adapter.getItemCount() == 1);
        TaskInfo row = history.adapter.getItemAt(0);
        // The history row keeps the video id in name and the shown title in link.
        assertEquals("201", row.name);
        assertEquals(title, row.link);

        // the filter keeps matching titles only
        history.binding.etSearch.setText("迷雾");
        // Asserted straight after setText with no wait, so the filter has to apply synchronously.
        assertEquals(0, history.adapter.getItemCount());
        history.binding.etSearch.setText("长安");
        assertEquals(1, history.adapter.getItemCount());

        // edit mode, select all, delete, confirm
        history.binding.ivSelectDelete.performClick();
        history.binding.ivAll.performClick();
        history.binding.ivDelete.performClick();
        // The latest dialog is the confirmation that the delete click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> history.adapter.getItemCount() == 0);
        // Deleting removes the table row as well as the list item.
        assertNull(App.getDatabase().getHistoryStore().getHistory("201"));
    }

    @Test
    public void aHistoryRowPastTheVideosEpisodesStartsItsFirstEpisode() throws Exception {
        watchAndMark();
        TaskInfo row = App.getDatabase().getHistoryStore().getHistory("201");
        // width 99 sets an episode index beyond the episodes video 201 has, and duration a saved
        // position of 5000.
        row.width = 99;
        row.duration = 5000;
        App.getDatabase().getHistoryStore().saveHistory(row);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoviePlayActivity.class).putExtra("id", "201");
        MoviePlayActivity detail = Robolectric.buildActivity(MoviePlayActivity.class, intent).setup().get();
        waitFor(() -> detail.currentTitle != null);
        // With that index out of range, the detail starts at episode 0 and position 0 instead of
        // resuming at 5000.
        assertEquals(0, detail.episodeIndex);
        assertEquals(0L, detail.currentPosition);
    }

    @Test
    public void favouriteIsListedAndOpensItsDetail() throws Exception {
        watchAndMark();
        MediaInfo2 stored = App.getDatabase().favoriteDao().findById("201");
        assertNotNull(stored);
        RefreshListActivity favourites = Robolectric.buildActivity(RefreshListActivity.class).setup().get();
        waitFor(() -> favourites.listAdapter.getItemCount() == 1);
        tapRow(favourites.binding.recyclerView, 0);
        // Takes the intent the row tap started off the queue, so it can be checked.
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MoviePlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("201", next.getStringExtra("id"));

        // marked again, it is no favourite any more
        watchAndMark();
        assertNull(App.getDatabase().favoriteDao().findById("201"));
        RefreshListActivity again = Robolectric.buildActivity(RefreshListActivity.class).setup().get();
        // The test waits for the empty view rather than for a zero count, because the count is
        // also 0 before the list has loaded.
        waitFor(() -> again.binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, again.listAdapter.getItemCount());
    }
}
