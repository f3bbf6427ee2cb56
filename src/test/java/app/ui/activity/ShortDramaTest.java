/*
 * Tests the short-drama home, MainActivity, and its detail screen, DetailActivity3, against a
 * StubServer shared by the class. openDetail builds the detail from an intent and waits until its
 * video has loaded and its pager has pages; page then finds a pager page by its fragment tag. The
 * tests follow a grid tap to the detail and the first episode playing, check the rank tab, pick an
 * episode and reopen to see it resumed from the history store, and start DownloadService once per
 * episode.
 */
package app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static gimy.video.movies.online.Device.tapRow;
import static gimy.video.movies.online.Device.waitFor;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanlato.base.R$id;
import com.lanlato.downloader.model.VideoTaskItem;
import com.lanlato.downloader.service.DownloadService;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.App;
import app.fragment.PlayerFragment2;
import app.fragment.RankFragment;
import app.model.PlaySource;
import app.model.VodItem;
import gimy.video.movies.online.Device;
import gimy.video.movies.online.R;
import stubserver.StubServer;

/** The short-drama home as a device starts it by intent, and its detail screen, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ShortDramaTest {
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
        Device.setUp(server.baseUrl());
    }

    private static ActivityController<DetailActivity3> openDetail(Intent intent) throws InterruptedException {
        // setup takes the activity through create, start and resume; the video and the pager's
        // adapter fill in asynchronously after that.
        ActivityController<DetailActivity3> controller = Robolectric.buildActivity(DetailActivity3.class, intent).setup();
        DetailActivity3 detail = controller.get();
        // Both must hold: a loaded video alone does not yet give the pager a page to show.
        waitFor(() -> detail.video != null && detail.pagerAdapter.getItemCount() > 0);
        return controller;
    }

    /** The page the pager shows, once it is made. */
    private static PlayerFragment2 page(DetailActivity3 detail, int position) throws InterruptedException {
        // Pages are found by the tag "f" followed by the position, so page 0 is tagged "f0"; the
        // cast fails if that fragment is not a PlayerFragment2.
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return (PlayerFragment2) detail.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    @Test
    public void gridOpensTheDetailWhichPlaysTheFirstEpisode() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The grid's first row is the item tapped below, and its class_a must be "短剧".
        waitFor(() -> home.mineFragment.contentAdapter.getItemCount() > 0);
        VodItem first = home.mineFragment.contentAdapter.getItem(0);
        assertEquals("短剧", first.class_a);

        tapRow(home.mineFragment.binding.recyclerView, 0);
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity3.class.getName(), next.getComponent().getClassName());
        assertEquals(first.id, next.getStringExtra("id"));

        // The intent captured from the tap builds the detail, so it gets the same id extra.
        DetailActivity3 detail = openDetail(next).get();
        assertEquals(first.id, detail.video.id);
        PlayerFragment2 player = page(detail, 0);
        // Device.played is read only after the player reports playing, and it must equal the first
        // source's first episode URL.
        waitFor(player.binding.videoPlayer::isPlaying);
        assertEquals(detail.video.url.get(0).list.get(0).url, Device.played());
    }

    @Test
    public void rankTabShowsTheShortDramaRank() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.binding.navRank.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the rank tab is clicked and posted work runs, the grid fragment is hidden and the
        // rank fragment shown.
        assertTrue(home.mineFragment.isHidden());
        assertTrue(home.homeFragment.isVisible());

        waitFor(() -> !home.homeFragment.getChildFragmentManager().getFragments().isEmpty());
        // The rank list is the first child fragment of homeFragment; the cast fails if it is not a
        // RankFragment.
        RankFragment rank = (RankFragment) home.homeFragment.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> rank.rankAdapter.getItemCount() > 0);
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /short/rank/list")));
        // Every rank item must have class_a "短剧", so nothing outside the short dramas appears.
        for (Object item : (List) rank.rankAdapter.items) {
            assertEquals("短剧", ((VodItem) item).class_a);
        }
    }

    @Test
    public void pickedEpisodeIsSavedAndResumed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity3.class).putExtra("id", "401");
        ActivityController<DetailActivity3> controller = openDetail(intent);
        DetailActivity3 detail = controller.get();
        // "选集" opens the episode list; a row there moves the pager and writes the history
        detail.binding.moreNumLayout.performClick();
        tapRow(detail.binding.episodeList, 2);
        assertEquals(2, detail.binding.pager.getCurrentItem());
        // The history for id "401" keeps the picked episode index in its width field, 2 here.
        assertEquals(2, App.getDatabase().getHistoryStore().getHistory("401").width);
        // Pausing, stopping and destroying in that order ends the first screen before the same
        // intent opens a new one.
        controller.pause().stop().destroy();

        DetailActivity3 again = openDetail(intent).get();
        // The new screen starts on episode 2, read back from the saved history.
        assertEquals(2, again.episodeIndex);
        // the page plays that episode (an m3u8 line goes through the local proxy)
        assertEquals(again.video.url.get(0).list.get(2).url, page(again, 2).url);
        assertEquals(2, again.binding.pager.getCurrentItem());
    }

    @Test
    public void downloadStartsTheDownloaderOncePerEpisode() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity3.class).putExtra("id", "402");
        DetailActivity3 detail = openDetail(intent).get();
        Application app = RuntimeEnvironment.getApplication();
        // Services started while the detail loaded are cleared, so the next started service can
        // only come from the download tap.
        shadowOf(app).clearStartedServices();

        detail.binding.downloadLayout.performClick();
        // itemAdapter exists only once the download layout has been opened, so the list is tapped
        // after it appears.
        waitFor(() -> detail.itemAdapter != null);
        assertEquals(View.VISIBLE, detail.binding.downloadDetailLayout.getVisibility());
        tapRow(detail.binding.downloadList, 0);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        // The service intent carries a serializable VideoTaskItem under VideoTaskItem.EXTRA; its
        // URL must be the first episode's and its display name must start with the video's name.
        VideoTaskItem task = (VideoTaskItem) service.getSerializableExtra(VideoTaskItem.EXTRA);
        PlaySource episode = detail.video.url.get(0).list.get(0);
        assertEquals(episode.url, task.videoUrl);
        assertTrue(task.displayName.startsWith(detail.video.name));

        // the same episode again is only told that it is already there
        tapRow(detail.binding.downloadList, 0);
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(detail.getString(R.string.allready_exit), Device.lastToast().toString());
    }
}
