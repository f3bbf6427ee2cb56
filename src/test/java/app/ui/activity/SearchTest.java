/*
 * Tests SearchActivity2 against a StubServer shared by the class: search fills the input and fires
 * the keyboard's search action, and names reads result titles from resultAdapter. The tests check
 * result order and the history tag a search writes, the cap of ten history tags with a repeated
 * keyword shown once, that an empty keyword sends no request and stores nothing, that loading more
 * asks for the next page while keeping the list, and that a tapped result opens its detail.
 * History rows are put in through the app database's searchHistoryDao as Settings2 objects.
 */
package app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static gimy.video.movies.online.Device.tapRow;
import static gimy.video.movies.online.Device.waitFor;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.App;
import app.model2.Settings2;
import gi.my.c.widget.view.TagFlowLayout;
import history.SearchHistoryDao;
import app.model.VodItem;
import gi.my.c.ui.activity.MoviePlayActivity;
import gimy.video.movies.online.Device;
import stubserver.StubServer;

/** The search screen against the stub server's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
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

    private static SearchActivity2 search(String keyword) {
        SearchActivity2 screen = Robolectric.buildActivity(SearchActivity2.class).setup().get();
        screen.binding.searchInput.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key, so the screen's
        // editor-action listener runs the search just as for a user.
        screen.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return screen;
    }

    private static List<String> names(SearchActivity2 screen) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < screen.resultAdapter.getItemCount(); i++) {
            names.add(screen.resultAdapter.getItem(i).name);
        }
        return names;
    }

    @Test
    public void keywordListsItsMatchesBestFirstAndBecomesTheNewestTag() throws Exception {
        SearchActivity2 screen = search("林远");
        // Results arrive from the server asynchronously, so their order is read only once at least
        // one row exists.
        waitFor(() -> screen.resultAdapter.getItemCount() > 0);
        // the actor or director 林远, by score
        assertEquals(List.of("长安旧梦", "星际归途", "网页放映厅"), names(screen));
        assertEquals(View.GONE, screen.binding.recordLayout.getVisibility());

        // A fresh screen reads the history when it is built, so the keyword just searched shows as
        // its first tag.
        SearchActivity2 again = Robolectric.buildActivity(SearchActivity2.class).setup().get();
        assertEquals(View.VISIBLE, again.binding.historyLayout.getVisibility());
        assertEquals("林远", ((TextView) again.binding.historyTags.getChildAt(0)).getText().toString());
    }

    @Test
    public void historyShowsTheTenNewestKeywordsOnceAndClearsThem() {
        SearchHistoryDao history = App.getDatabase().searchHistoryDao();
        // Rows k0 to k11 get times 0 to 11, then a second k0 row gets time 99, making k0 the
        // newest keyword.
        for (int i = 0; i < 12; i++) history.insert(keyword("k" + i, i));
        history.insert(keyword("k0", 99));
        SearchActivity2 screen = Robolectric.buildActivity(SearchActivity2.class).setup().get();
        TagFlowLayout tags = screen.binding.historyTags;
        // Newest first and each keyword once, the ten tags are k0 (time 99), then k11 down to k3;
        // k2 and k1 fall outside the cap of ten.
        assertEquals(10, tags.getChildCount());
        assertEquals("k0", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals("k11", ((TextView) tags.getChildAt(1)).getText().toString());
        assertEquals("k3", ((TextView) tags.getChildAt(9)).getText().toString());

        // clearing takes the ten shown out of the database; the two older ones show next time
        screen.binding.clearHistoryButton.performClick();
        assertEquals(0, tags.getChildCount());
        assertEquals(2, Robolectric.buildActivity(SearchActivity2.class).setup().get().binding.historyTags.getChildCount());
    }

    /**
     * Builds a history row: the keyword goes in version and its time in lastModified, and the
     * ordering checked above follows that time.
     */
    private static Settings2 keyword(String word, long time) {
        Settings2 row = new Settings2();
        row.version = word;
        row.lastModified = time;
        return row;
    }

    @Test
    public void emptyKeywordShowsTheResultAreaButAsksForNothing() throws Exception {
        SearchActivity2 screen = search("");
        // Idling the main looper lets any request the empty search might post be made before the
        // server's log is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.binding.refreshLayout.getVisibility());
        assertFalse(server.requests().stream().anyMatch(r -> r.startsWith("GET /video/search")));
        // No tag appears, so an empty keyword is not written to the history.
        assertEquals(0, screen.binding.historyTags.getChildCount());
    }

    @Test
    public void loadMoreAsksForTheNextPageAndKeepsTheList() throws Exception {
        SearchActivity2 screen = search("周晴");
        waitFor(() -> screen.resultAdapter.getItemCount() == 3);
        // autoLoadMore starts the refresh layout's load-more as reaching the end of the list
        // would.
        screen.binding.refreshLayout.autoLoadMore();
        waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("keyword=周晴&page=1")));
        // The idle runs the handling of the page-1 response, after which the page counter is 1 and
        // the three rows remain.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.page);
        assertEquals(3, screen.resultAdapter.getItemCount());
    }

    @Test
    public void tappedResultOpensItsDetail() throws Exception {
        SearchActivity2 screen = search("长安旧梦");
        waitFor(() -> screen.resultAdapter.getItemCount() > 0);
        VodItem first = screen.resultAdapter.getItem(0);
        tapRow(screen.binding.resultList, 0);
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MoviePlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(first.id, next.getStringExtra("id"));
    }
}
