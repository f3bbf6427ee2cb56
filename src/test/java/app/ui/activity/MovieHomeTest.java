/*
 * Drives the movie home screen in Robolectric against a StubServer that the class starts once and
 * stops after all its tests. Before each test Device is set up with the server's base URL. Tests
 * reach MainActivity2 either through the splash launcher (fromLauncher) or by building it
 * directly. The helpers page and cards find a RecommendFragment2 among the BannerFragment's
 * children and read its adapter, polling through waitFor because tabs and lists arrive
 * asynchronously. The tests check tab names and cards, bottom-tab visibility across recreation,
 * the screens that cards and header buttons open, cached tabs with a retry when offline, the
 * two-press exit and the self-ad card.
 */
package app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static gimy.video.movies.online.Device.tapRow;
import static gimy.video.movies.online.Device.waitFor;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanlato.base.R$id;
import com.lanlato.pay.ui.VipActivity;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.adapter.MultiTypeAdapter;
import app.fragment.BannerFragment;
import app.helper.PreferenceStore;
import app.fragment.RecommendFragment2;
import app.model.VodItem;
import gi.my.c.ui.activity.MoviePlayActivity;
import gimy.video.movies.online.Device;
import gimy.video.movies.online.R;
import stubserver.StubServer;

/** The movie home as the launcher opens it: bottom tabs, the recommend tab, back to exit. */
@RunWith(RobolectricTestRunner.class)
public class MovieHomeTest {
    /**
     * Shared by every test in the class; its base URL is read back from it rather than written
     * out, so the tests follow whatever address start(0) gave it.
     */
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
        // Runs before every test; tests that need failing requests repoint Device later with
        // pointAt.
        Device.setUp(server.baseUrl());
    }

    /** Starts the manifest's launcher and follows it to the screen it opens. */
    static MainActivity2 fromLauncher() throws InterruptedException {
        // The intent is the one the package manager returns for launching the app, so
        // SplashActivity receives the same intent a home-screen tap would give it.
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent[] home = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents for other screens are
        // dropped while polling and only one naming MainActivity2 is kept; the one-element array
        // lets the lambda store it, since a lambda can only capture effectively final locals.
        waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && MainActivity2.class.getName().equals(next.getComponent().getClassName())) home[0] = next;
            return home[0] != null;
        });
        // Building MainActivity2 from the captured intent keeps whatever extras the splash put on
        // it.
        return Robolectric.buildActivity(MainActivity2.class, home[0]).setup().get();
    }

    /** The recommend page of a tab, once it is made. */
    static RecommendFragment2 page(BannerFragment banner, String tabId) throws InterruptedException {
        RecommendFragment2[] page = new RecommendFragment2[1];
        // If several child fragments carry the same recommendId, the last one in the manager's
        // list wins.
        waitFor(() -> {
            for (Fragment f : banner.getChildFragmentManager().getFragments()) {
                if (f instanceof RecommendFragment2 && tabId.equals(((RecommendFragment2) f).recommendId)) page[0] = (RecommendFragment2) f;
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** The names of the video cards in a recommend page, once it has loaded. */
    static List<String> cards(BannerFragment banner, String tabId) throws InterruptedException {
        MultiTypeAdapter adapter = page(banner, tabId).adapter;
        // An empty adapter means the page's list has not arrived yet, so names are read only once
        // at least one row exists.
        waitFor(() -> adapter.getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Only rows with nativeItemType 0 are named; rows of any other type are skipped, so
            // the result can be shorter than getItemCount.
            if (adapter.getItem(i).nativeItemType == 0) names.add(adapter.getItem(i).name);
        }
        return names;
    }

    @Test
    public void launcherOpensTheRecommendTabsAndEachShowsItsOwnItems() throws Exception {
        MainActivity2 home = fromLauncher();
        BannerFragment banner = home.settingsFragment;
        // The two tabs come from the stub server, so the test waits for both before reading their
        // titles.
        waitFor(() -> banner.binding.tabLayout.getTabCount() == 2);
        assertEquals("精选", banner.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("短剧", banner.binding.tabLayout.getTabAt(1).getText().toString());
        assertEquals(List.of("星际归途", "长街追击", "笑声满城", "网页放映厅", "长安旧梦", "迷雾之城", "周末大挑战"), cards(banner, "1"));

        // Selecting the second tab makes its page with recommendId "2", which cards then finds and
        // reads.
        banner.binding.tabLayout.getTabAt(1).select();
        assertEquals(List.of("王者归来", "逆风翻盘", "甜蜜契约"), cards(banner, "2"));

        Device.back(home);
        // Idling the main looper runs posted work so the first back press has shown its toast
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.exit_message), Device.lastToast().toString());
        // The first back press only warns; the second, made right after, finishes the activity.
        assertFalse(home.isFinishing());
        Device.back(home);
        assertTrue(home.isFinishing());
    }

    @Test
    public void bottomTabsShowOneFragmentEachAlsoAfterTheScreenIsRecreated() throws Exception {
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        for (int round = 0; round < 2; round++) {
            MainActivity2 home = controller.get();
            // The four bottom-tab fragments share the container R.id.frame; the count is checked
            // again after recreate to show that restoring state does not add a second set.
            assertEquals(4, home.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.frame).count());
            View[] tabs = {home.binding.navHomeLayout, home.binding.navRankLayout, home.binding.navFilmLayout, home.binding.navMeLayout};
            Fragment[] pages = {home.settingsFragment, home.homeFragment, home.categoryFragment, home.mineFragment};
            // Tabs are clicked from last to first, so each click moves away from the fragment
            // shown before; tabs[t] and pages[t] pair by index, and after each click only pages[t]
            // may be visible.
            for (int t = tabs.length - 1; t >= 0; t--) {
                tabs[t].performClick();
                shadowOf(Looper.getMainLooper()).idle();
                for (int p = 0; p < pages.length; p++) assertEquals(p == t, pages[p].isVisible());
            }
            // as after a rotation
            controller.recreate();
        }
    }

    @Test
    public void aCardAndTheHeaderButtonsOpenTheirScreens() throws Exception {
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        BannerFragment banner = home.settingsFragment;
        cards(banner, "1");
        RecommendFragment2 page = page(banner, "1");
        // Position 1 is both read here and tapped below, so the started intent's "id" extra can be
        // compared with this item's id.
        VodItem first = page.adapter.getItem(1);
        tapRow(page.binding.rv, 1);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(MoviePlayActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.id, detail.getStringExtra("id"));

        // buttons[i] must start screens[i]; for example ivHistory at index 2 opens SearchActivity,
        // not SearchActivity2.
        View[] buttons = {banner.binding.textSeek, banner.binding.ivFocus, banner.binding.ivHistory, banner.binding.ivDownload, banner.binding.ivVip};
        Class<?>[] screens = {SearchActivity2.class, RefreshListActivity.class, SearchActivity.class, DownloadActivity.class, VipActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void offlineTheCachedTabsShowAndAFailedListOffersARetry() throws Exception {
        // Seeds the cached tab list with a single tab, id 2, so the tab row can be built without
        // reaching the server.
        PreferenceStore.putString("recommend_tab", "{\"list\":[{\"id\":2,\"name\":\"短剧\"}]}");
        // Points the device away from the stub server so the page's list request fails and the
        // page shows its error layout.
        Device.pointAt("http://127.0.0.1:1");
        BannerFragment banner = Robolectric.buildActivity(MainActivity2.class).setup().get().settingsFragment;
        assertEquals(1, banner.binding.tabLayout.getTabCount());
        RecommendFragment2 page = page(banner, "2");
        waitFor(() -> page.binding.emptyview.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(page.getString(R.string.click_scree_to_retry), page.binding.emptyview.errorMessage.getText().toString());
        // Repointing before the retry click lets the second load succeed and fill the tab-2 page
        // with its three cards.
        Device.pointAt(server.baseUrl());
        page.binding.emptyview.errorLayout.performClick();
        assertEquals(List.of("王者归来", "逆风翻盘", "甜蜜契约"), cards(banner, "2"));
        assertEquals(View.GONE, page.binding.emptyview.getVisibility());
    }

    @Test
    public void backAfterThreeSecondsAsksAgain() throws Exception {
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        Device.back(home);
        // Moves the recorded first press 3001 ms into the past, just over three seconds, so the
        // next press counts as a new first press and only warns again.
        home.lastBackPressTime -= 3001;
        // Clears earlier toasts so that lastToast must come from the second press.
        ShadowToast.reset();
        Device.back(home);
        assertFalse(home.isFinishing());
        assertEquals(home.getString(R.string.exit_message), Device.lastToast().toString());
    }

    @Test
    public void selfAdCardShowsAndItsButtonOpensTheLink() throws Exception {
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        waitFor(() -> home.binding.selfAdLayout.getVisibility() == View.VISIBLE);
        assertEquals("会员免广告", home.binding.adTitleText.getText().toString());
        home.binding.adDownloadButton.performClick();
        // The button starts an activity whose data string is the server's base URL plus the path
        // served for this ad.
        assertEquals(server.baseUrl() + "/web/104/1.html", shadowOf(home).getNextStartedActivity().getDataString());
        home.binding.closeAdText.performClick();
        assertEquals(View.GONE, home.binding.selfAdLayout.getVisibility());
    }
}
