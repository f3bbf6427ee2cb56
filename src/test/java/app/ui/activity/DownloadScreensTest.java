/*
 * Robolectric tests for the download list, the manage screen for running tasks and the per-title
 * episode screen. Each test runs over a downloader database seeded in setUp with one running task
 * and one finished task whose 4096-byte file exists. Each test builds its activity and waits with
 * waitFor until the adapter reaches an expected count. It then checks rows through the texts
 * helper or the intents the activity started, and checks deletions against the database through
 * stored. The DownloadManager singleton is shared across tests, so setUp empties its task
 * collections before saving rows.
 */
package app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static gimy.video.movies.online.Device.row;
import static gimy.video.movies.online.Device.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.downloader.model.VideoTaskItem;
import com.lanlato.downloader.service.DownloadService;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.download.m3u8.DownloadManager;
import app.model.DownloadGroupItem;
import gimy.video.movies.online.Device;
import gimy.video.movies.online.R;
import stubserver.StubServer;

/**
 * The download screens over the downloader's database as MainApplication set it up: one episode still
 * downloading and one finished, with its file in the download folder.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadScreensTest {
    /**
     * State set in setUp and read back by the assertions: the singleton manager, the two saved
     * tasks and the finished task's file.
     */
    private DownloadManager manager;
    private VideoTaskItem running;
    private VideoTaskItem finished;
    private File file;

    @Before
    public void setUp() throws Exception {
        Device.playsMedia();
        manager = DownloadManager.getInstance();
        // the manager outlives one test's application: only this test's tasks count
        manager.taskItems.clear();
        manager.runningTasks.clear();
        manager.pending.clear();
        // The finished episode's file is written into the manager's configured download folder;
        // the edit test later expects this same file to be gone.
        file = new File(manager.config.downloadPathString, "Show 01.mp4");
        Files.write(file.toPath(), new byte[4096]);

        finished = new VideoTaskItem("http://127.0.0.1/media/show/1.mp4");
        finished.displayName = "Show 01";
        finished.filePath = file.getAbsolutePath();
        finished.taskState = 5;
        finished.percent = 100;
        finished.downloadedBytes = file.length();
        finished.completed = true;
        // the downloader writes the row when the task starts and its file path with the later saves
        manager.videoDatabase.saveTask(finished);
        manager.videoDatabase.saveTask(finished);

        running = new VideoTaskItem("http://127.0.0.1/media/other/2.m3u8");
        running.displayName = "Other 02";
        running.taskState = 3;
        running.percent = 40;
        manager.videoDatabase.saveTask(running);
    }

    /**
     * Collects the text of each visible TextView under view, depth-first in child order. Only
     * TextViews check visibility, so children of a hidden group are still visited.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * True when the downloader database holds at least one row with the task's video URL; a null
     * result from query counts as not stored.
     */
    private boolean stored(VideoTaskItem task) {
        ArrayList rows = manager.videoDatabase.query("video_url = ?", new String[]{task.videoUrl}, null);
        return rows != null && !rows.isEmpty();
    }

    @Test
    public void downloadsListGroupsRunningAndFinishedAndOpensTheirScreens() throws Exception {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // Four rows in order: a downloading header, the running task, a done header and one group
        // for the finished title.
        waitFor(() -> activity.adapter.getItemCount() == 4);
        RecyclerView list = activity.binding.recyclerView;
        assertTrue(texts(row(list, 0)).contains(activity.getString(R.string.downloading)));
        assertTrue(texts(row(list, 1)).contains("Other 02"));
        assertTrue(texts(row(list, 2)).contains(activity.getString(R.string.download_done)));
        DownloadGroupItem group = (DownloadGroupItem) activity.adapter.items.get(3);
        // The group is titled "Show", not the episode's "Show 01"; that group title is the extra
        // the episode screen receives below.
        assertEquals("Show", group.title);
        assertTrue(texts(row(list, 3)).contains("Show"));

        // Tapping the running task opens the manage screen, while tapping the finished group opens
        // the episode screen for its title.
        row(list, 1).performClick();
        Intent manage = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadManageActivity.class.getName(), manage.getComponent().getClassName());
        row(list, 3).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Show", edit.getStringExtra("title"));

        // a list handed over shows at once
        activity.adapter.setItems(new ArrayList<>(activity.adapter.items.subList(2, 4)));
        // After setItems with rows 2 and 3 only, the done header becomes the first row.
        assertTrue(texts(row(list, 0)).contains(activity.getString(R.string.download_done)));
    }

    @Test
    public void episodeDownloadedWhileTheListIsOpenShowsAsFinished() throws Exception {
        // The stub server serves the episode URL and is stopped in finally, even when an assertion
        // fails.
        StubServer server = StubServer.start(0);
        try {
            Device.hasStorage();
            DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
            waitFor(() -> activity.adapter.getItemCount() == 4);
            // as the play screen starts a download
            VideoTaskItem episode = new VideoTaskItem(server.baseUrl() + "/media/101/1.mp4");
            episode.displayName = "Film 01";
            episode.setFileName("Film 01");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadService.class);
            episode.putInto(intent);
            // The service receives the task through the extras written by putInto, then downloads
            // it from the stub server.
            Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
            // its task's callback and the manager's listener both reload the list when it finishes
            waitFor(() -> groups(activity, "Film") == 1 && activity.adapter.getItemCount() == 5);
            // Idling the main looper a further second lets any later reload run. The recount then
            // checks that the two reloads did not add the Film group twice or leave the list at
            // another size.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(1, groups(activity, "Film"));
            assertEquals(5, activity.adapter.getItemCount());
        } finally {
            server.stop();
        }
    }

    /**
     * Counts finished group rows with the given title, skipping header and downloading rows. It
     * loops over a copy of items so a reload changing the list cannot disturb the loop. Every item
     * is cast to DownloadGroupItem.
     */
    private static int groups(DownloadActivity activity, String title) {
        int count = 0;
        for (Object row : new ArrayList<Object>(activity.adapter.items)) {
            DownloadGroupItem group = (DownloadGroupItem) row;
            if (!group.isTitle && !group.isDownloading && title.equals(group.title)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void manageScreenListsTheRunningTaskAndDeletesIt() throws Exception {
        DownloadManageActivity activity = Robolectric.buildActivity(DownloadManageActivity.class).setup().get();
        // Only the running task is listed here; the finished one shows on the other two screens.
        waitFor(() -> activity.adapter.getItemCount() == 1);
        RecyclerView list = activity.binding.recyclerView;
        assertTrue(texts(row(list, 0)).contains("Other 02"));
        // a task downloading: the bar offers to pause them all
        assertEquals("全部暂停", activity.binding.statusView.getText().toString());

        // A long press opens a confirm dialog, and clicking its confirm button deletes the task.
        row(list, 0).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm).performClick();
        waitFor(() -> activity.adapter.getItemCount() == 0);
        // Only the running task's row is removed, the finished row stays, and the empty view shows
        // once the list is empty.
        assertFalse(stored(running));
        assertTrue(stored(finished));
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
    }

    @Test
    public void tapOnADownloadedEpisodePlaysItsFile() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditActivity.class).putExtra("title", "Show");
        ImageEditActivity activity = Robolectric.buildActivity(ImageEditActivity.class, intent).setup().get();
        // The episode screen for "Show" lists the single finished episode.
        waitFor(() -> activity.adapter.getItemCount() == 1);
        assertEquals("Show 01", ((TextView) row(activity.binding.recyclerView, 0).findViewById(R.id.tvTitle)).getText().toString());
        row(activity.binding.recyclerView, 0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The player gets the local file path as play_url, not the task's http URL.
        assertEquals(file.getAbsolutePath(), play.getStringExtra("play_url"));

        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        // Waits until Device.played returns the file's path, confirming that the player was handed
        // the file itself.
        waitFor(() -> file.getAbsolutePath().equals(Device.played()));
        // Running pending main-thread work ensures the title view has been set before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Show 01", player.playController.titleView.titleView.getText().toString());
    }

    @Test
    public void editModeDeletesTheSelectedEpisodeAndItsFile() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageEditActivity.class).putExtra("title", "Show");
        ImageEditActivity activity = Robolectric.buildActivity(ImageEditActivity.class, intent).setup().get();
        waitFor(() -> activity.adapter.getItemCount() == 1);
        // Entering edit mode and tapping selectView selects the one episode, so the delete
        // button's text carries a count of one.
        activity.editButton.performClick();
        activity.binding.selectView.performClick();
        assertEquals("删除所选(1)", activity.binding.deleteView.getText().toString());
        activity.binding.deleteView.performClick();
        // the list leaves edit mode once the delete is done
        waitFor(() -> !activity.editing);
        // Deleting empties the list and removes both the database row and the file written in
        // setUp.
        assertEquals(0, activity.adapter.getItemCount());
        assertFalse(stored(finished));
        assertFalse(file.exists());
    }
}
