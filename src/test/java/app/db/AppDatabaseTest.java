/*
 * Tests the history store of AppDatabase on Robolectric's application. Saving an id that is
 * already stored replaces its row instead of adding one, getAll lists rows newest first, and
 * deleteById removes just that row.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.model2.TaskInfo;
import history.HistoryStore;

/** The watch history the detail screen saves: one row a video, however often it is saved, listed newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    private AppDatabase db;

    @Before
    public void open() {
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        db.close();
        // The static instance is reset after closing, so the next test's setup goes through
        // getInstance again.
        AppDatabase.instance = null;
    }

    private static TaskInfo history(String id, String title, long time) {
        TaskInfo t = new TaskInfo();
        t.name = id;
        t.link = title;
        t.path = "http://pic/" + id;
        t.status = 2020;
        t.progress = 0.5f;
        t.duration = 61000;
        t.width = 3;
        t.height = 1;
        // fileSize carries the save time here, and the ordering check rests on it: a at 100, b at
        // 200, then a again at 300.
        t.fileSize = time;
        return t;
    }

    @Test
    public void historySavedTwiceIsOneRowListedNewestFirstAndDeleted() {
        HistoryStore store = db.getHistoryStore();
        store.saveHistory(history("a", "A", 100));
        store.saveHistory(history("b", "B", 200));
        // The third save reuses id a with the later time 300 and width 7; it must replace the
        // first a row rather than add one.
        TaskInfo again = history("a", "A", 300);
        again.width = 7;
        store.saveHistory(again);

        List<TaskInfo> rows = store.getAll();
        // Two rows, not three, with a first because its time of 300 beats b's 200.
        assertEquals(2, rows.size());
        assertEquals("a", rows.get(0).name);
        // Width 7 shows the later save's fields won, while duration and progress match what both
        // saves wrote.
        assertEquals(7, rows.get(0).width);
        assertEquals(61000, rows.get(0).duration);
        assertEquals(0.5f, rows.get(0).progress, 0f);
        assertEquals("A", store.getHistory("a").link);

        store.deleteById("a");
        assertNull(store.getHistory("a"));
        assertEquals(1, store.getAll().size());
    }
}
