package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.model2.MediaInfo2;
import app.model2.Settings2;
import app.model2.TaskInfo;
import history.FavoriteDao;
import history.HistoryStore;

/** What the detail screen writes through the DAOs is what the history, favourites and search lists read. */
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
        t.fileSize = time;
        return t;
    }

    @Test
    public void historySavedTwiceIsOneRowListedNewestFirstAndDeleted() {
        HistoryStore store = db.getHistoryStore();
        store.saveHistory(history("a", "A", 100));
        store.saveHistory(history("b", "B", 200));
        TaskInfo again = history("a", "A", 300);
        again.width = 7;
        store.saveHistory(again);

        List<TaskInfo> rows = store.getAll();
        assertEquals(2, rows.size());
        assertEquals("a", rows.get(0).name);
        assertEquals(7, rows.get(0).width);
        assertEquals(61000, rows.get(0).duration);
        assertEquals(0.5f, rows.get(0).progress, 0f);
        assertEquals("A", store.getHistory("a").link);

        store.deleteById("a");
        assertNull(store.getHistory("a"));
        assertEquals(1, store.getAll().size());
    }

    @Test
    public void favouriteToggleWritesAndDeletesTheRow() {
        FavoriteDao dao = db.favoriteDao();
        assertNull(dao.findById("v1"));
        MediaInfo2 m = new MediaInfo2();
        m.url = "v1";
        m.source = "Name";
        m.subtitle = "http://pic/v1";
        m.cover = "movie";
        m.position = 2021;
        m.title = "US";
        m.timestamp = 5;
        // as the detail screen's favourite button does
        dao.__db.beginTransaction();
        try {
            dao.insertionAdapter.insert(m);
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
        }
        MediaInfo2 read = dao.findById("v1");
        assertNotNull(read);
        assertEquals("Name", read.source);
        assertEquals("US", read.title);
        assertEquals(2021, read.position);
        assertEquals(1, dao.getAll().size());
        assertEquals("http://pic/v1", dao.getAll().get(0).subtitle);

        dao.deleteById("v1");
        assertNull(dao.findById("v1"));
        assertEquals(0, dao.getAll().size());
    }

    @Test
    public void searchHistoryKeepsOneRowPerKeywordAndShowsTheTenNewest() {
        for (int i = 0; i < 12; i++) {
            Settings2 s = new Settings2();
            s.version = "k" + i;
            s.lastModified = i;
            db.searchHistoryDao().insert(s);
        }
        Settings2 again = new Settings2();
        again.version = "k0";
        again.lastModified = 99;
        db.searchHistoryDao().insert(again);

        List<String> shown = new ArrayList<>();
        Cursor c = db.query("select * from SearchHistoryBean ORDER BY time DESC limit 10", null);
        while (c.moveToNext()) {
            shown.add(c.getString(c.getColumnIndexOrThrow("keyword")));
        }
        c.close();
        assertEquals(10, shown.size());
        assertEquals("k0", shown.get(0));
        assertEquals("k11", shown.get(1));
        assertEquals("k3", shown.get(9));

        Settings2 gone = new Settings2();
        gone.version = "k11";
        db.searchHistoryDao().delete(java.util.Collections.singletonList(gone));
        c = db.query("select keyword from SearchHistoryBean", null);
        assertEquals(11, c.getCount());
        c.close();
    }
}
