/*
 * Exercises MainActivity2's rank tab, a TabsFragment holding RankFragment2 pages, and its category
 * browser, a HomeFragment with rows of filter tabs, against a StubServer shared by the class.
 * Helpers poll through waitFor until a rank page has rows or the browser's adapter is filled;
 * choose selects a filter tab by its text and drains the main looper, and swipeUp feeds a finger
 * drag to a view. Tests compare item names and the request lines the server recorded, covering
 * per-tab rank lists, filter combinations, paging by scrolling, bundled filters, the empty state
 * and a failed rank load that is retried.
 */
package app.ui.activity;

import static app.ui.activity.MovieHomeTest.fromLauncher;
import static gimy.video.movies.online.Device.tapRow;
import static gimy.video.movies.online.Device.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.fragment.HomeFragment;
import app.fragment.RankFragment2;
import app.fragment.TabsFragment;
import app.model.VodItem;
import gi.my.c.ui.activity.MoviePlayActivity;
import gimy.video.movies.online.Device;
import gimy.video.movies.online.R;
import stubserver.StubServer;

/** The movie home's rank tab and category browser against the stub catalogue. */
@RunWith(RobolectricTestRunner.class)
public class RankAndCategoryTest {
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
    public void device() {
        Device.setUp(server.baseUrl());
    }

    /**
     * Each element is cast to VodItem, so a list holding anything else fails with
     * ClassCastException.
     */
    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) names.add(((VodItem) item).name);
        return names;
    }

    /** The rank page of a tab, once its list has come. */
    private static RankFragment2 rankPage(TabsFragment rank, String id) throws InterruptedException {
        RankFragment2[] page = new RankFragment2[1];
        waitFor(() -> {
            for (Fragment f : rank.getChildFragmentManager().getFragments()) {
                if (f instanceof RankFragment2 && id.equals(((RankFragment2) f).rankId)) page[0] = (RankFragment2) f;
            }
            // A page counts only once its adapter has rows, so callers get a RankFragment2 whose
            // list has loaded; callers pass the tab's number as text, "1" for the first tab.
            return page[0] != null && page[0].adapter.getItemCount() > 0;
        });
        return page[0];
    }

    private static HomeFragment category(MainActivity2 home) throws InterruptedException {
        // Clicking the category bottom tab shows the browser; returning only once its adapter has
        // rows gives callers a first page already loaded.
        home.binding.navFilmLayout.performClick();
        waitFor(() -> home.categoryFragment.adapter.getItemCount() > 0);
        return home.categoryFragment;
    }

    /** Taps the tab with that text, a moment after the last tap. */
    private static void choose(TabLayout row, String text) throws InterruptedException {
        // Each call waits 250 ms before selecting, so filter taps made back to back are still
        // spaced out.
        Thread.sleep(250);
        for (int i = 0; i < row.getTabCount(); i++) {
            // contentEquals compares the String with the tab's CharSequence text without
            // converting it; if several tabs carry the text, each is selected in turn and the last
            // one stays selected.
            if (text.contentEquals(row.getTabAt(i).getText())) row.getTabAt(i).select();
        }
        // Draining the main looper runs the selection listeners before the caller's next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drags up the whole height of the view, as on a device. */
    private static void swipeUp(View view) {
        // The drag runs from 10 px above the bottom edge to 10 px below the top edge, along the
        // vertical centre line.
        float x = view.getWidth() / 2f, top = 10, bottom = view.getHeight() - 10;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, bottom, 0));
        for (int k = 1; k <= 10; k++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Ten moves at 16 ms steps cover the span evenly; e.g. with a height of 1000, bottom
            // is 990 and top 10, so the fifth move lands at 990 - 980 * 5 / 10 = 500.
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, bottom - (bottom - top) * k / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, top, 0));
        // The half second after ACTION_UP lets any work the view posted in answer to the drag run
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void eachRankTabListsItsOwnItemsAndATapOpensTheDetail() throws Exception {
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        home.binding.navRankLayout.performClick();
        TabsFragment rank = home.homeFragment;
        // The rank tabs come from the server, so the test waits for all four before selecting any.
        waitFor(() -> rank.binding.tabLayout.getTabCount() == 4);
        // In each row the first string is the tab's title and the rest are the leading names of
        // its list, in order.
        String[][] expected = {
                {"总榜", "长安旧梦", "星际归途", "王者归来"},
                {"电影", "星际归途", "长街追击", "笑声满城"},
                {"剧集", "长安旧梦", "迷雾之城"},
                {"新片", "王者归来", "迷雾之城", "周末大挑战"}};
        for (int t = 0; t < expected.length; t++) {
            rank.binding.tabLayout.getTabAt(t).select();
            assertEquals(expected[t][0], rank.binding.tabLayout.getTabAt(t).getText().toString());
            assertEquals(t, rank.binding.viewPager.getCurrentItem());
            List<String> names = names((List<?>) rankPage(rank, String.valueOf(t + 1)).adapter.items);
            // Only the first length - 1 names are compared; e.g. for "剧集" its two expected names
            // are matched against names 0 and 1.
            assertEquals(List.of(expected[t]).subList(1, expected[t].length), names.subList(0, expected[t].length - 1));
        }
        // Tab 3 must hold exactly its two items, not just start with them.
        assertEquals(2, names((List<?>) rankPage(rank, "3").adapter.items).size());

        tapRow(rankPage(rank, "4").binding.rv, 0);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(MoviePlayActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("403", detail.getStringExtra("id"));
    }

    @Test
    public void choosingFiltersChangesTheCategoryList() throws Exception {
        // fromLauncher reaches the browser through the splash screen, unlike the tests that build
        // MainActivity2 directly.
        HomeFragment browser = category(fromLauncher());
        choose(browser.binding.tabLayoutYear, "剧集");
        waitFor(() -> names(browser.items).equals(List.of("迷雾之城", "长安旧梦")));
        // Once the first filter is chosen, the area row holds three tabs.
        assertEquals(3, browser.binding.tabLayoutArea.getTabCount());
        choose(browser.binding.tabLayoutArea, "古装");
        waitFor(() -> names(browser.items).equals(List.of("长安旧梦")));
        choose(browser.binding.tabLayoutSort, "评分");
        // The sort choice stays when the area goes back to "全部", so the same two names come back
        // in the opposite order from the first filter alone.
        choose(browser.binding.tabLayoutArea, "全部");
        waitFor(() -> names(browser.items).equals(List.of("长安旧梦", "迷雾之城")));
        // The recorded request line shows the resulting query: classa=2 with area=0 and sort=1,
        // asking for page 0 with limit 20.
        assertTrue(server.requests().contains("GET /video/list2?classa=2&classb=0&area=0&sort=1&year=0&page=0&limit=20"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        HomeFragment browser = category(Robolectric.buildActivity(MainActivity2.class).setup().get());
        // The first page holds 20 items, matching the limit sent with each list request.
        assertEquals(20, browser.adapter.getItemCount());
        // Swipes repeat until the browser's page counter leaves 0, giving up after 20 so the loop
        // always ends.
        for (int i = 0; i < 20 && browser.page == 0; i++) swipeUp(browser.binding.refreshLayout);
        // The second page adds one item, so the total becomes 21 and the new row sits at index 20.
        waitFor(() -> browser.adapter.getItemCount() == 21);
        assertEquals("天台之上", browser.adapter.getItem(20).name);
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("classa=1&") && r.endsWith("page=1&limit=20")));
    }

    @Test
    public void withoutCachedTypesTheBundledFiltersAreUsed() throws Exception {
        HomeFragment browser = category(Robolectric.buildActivity(MainActivity2.class).setup().get());
        assertEquals(4, browser.binding.tabLayoutYear.getTabCount());
        assertEquals("电影", browser.binding.tabLayoutYear.getTabAt(0).getText().toString());
        assertEquals(1, browser.binding.tabLayoutClassB.getTabCount());
    }

    @Test
    public void aFilterWithNoMatchShowsTheEmptyState() throws Exception {
        HomeFragment browser = category(fromLauncher());
        choose(browser.binding.tabLayoutYear, "综艺");
        // The "综艺" and "2022" pair matches nothing in the stub catalogue, so the browser shows its
        // empty view with the no_data message instead of a list.
        choose(browser.binding.tabLayoutClassB, "2022");
        waitFor(() -> browser.binding.emptyView.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, browser.binding.emptyView.getVisibility());
        assertEquals(browser.getString(R.string.no_data), browser.binding.emptyView.errorMessage.getText().toString());
    }

    @Test
    public void rankTabsThatFailOfferARetry() throws Exception {
        // Points away from the stub server before the activity is built, so the rank tab's first
        // request fails and its error layout shows.
        Device.pointAt("http://127.0.0.1:1");
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        TabsFragment rank = home.homeFragment;
        waitFor(() -> rank.binding.emptyView.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.click_scree_to_retry), rank.binding.emptyView.errorMessage.getText().toString());
        Device.pointAt(server.baseUrl());
        // Clicking the error layout retries; with the server address restored, the four tabs
        // arrive and the empty view is hidden.
        rank.binding.emptyView.errorLayout.performClick();
        waitFor(() -> rank.binding.tabLayout.getTabCount() == 4);
        assertEquals(View.GONE, rank.binding.emptyView.getVisibility());
    }
}
