package cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.SearchAndCacheHelper;

import com.bumptech.glide.ProxyCacheUtils;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads.image.SaveImageRunnable;
import app.helper.CacheRemoveRunnable;
import stubserver.StubServer;

/** An episode's HLS playlist played through the local proxy, as the players of "player model 0" do it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProxyCacheTest {
    private static StubServer server;
    private static String media;
    private File cacheDir;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        media = server.baseUrl() + "/media/101/1/index.m3u8";
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** What MainApplication.onCreate does for the video cache. */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        cacheDir = app.getExternalCacheDir();
        // Nulling the static instance before getInstance keeps one test's dispatcher from carrying
        // over into the next, and into the second setUp call in the restart test.
        DownloadDispatcher.instance = null;
        // 7L*24*60*60*1000 is 604,800,000 and 5*1024L*1024*1024 is 5,368,709,120. The L suffixes
        // keep both products in long, since the second one overflows int.
        DownloadDispatcher.getInstance().CampaignStatistics(new DownloadManagerConfig(7L * 24 * 60 * 60 * 1000,
                5 * 1024L * 1024 * 1024, cacheDir.getAbsolutePath(), 60 * 1000, 60 * 1000, false, 0, false));
    }

    /** As PlayerFragment2.startPlayback does it: the proxy's address, and the cache task on the executor. */
    private static String play(String url) {
        // Fails early if the proxy has no running server before its URL is asked for.
        assertNotNull(ProxyCacheUtils.proxyCache.server);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "test");
        headers.put("cache_temp_name", "第1集");
        String link = ProxyCacheUtils.getProxyUrl(url, headers);
        // This header is added only after getProxyUrl has been called; the cache task below
        // receives it.
        headers.put("type", "m3u8");
        SearchAndCacheHelper holder = SearchAndCacheHelper.getCacheHolder();
        holder.ensureCacheControl();
        // run is called directly, so the task completes on the test thread before the link is
        // returned.
        new SaveImageRunnable(holder, url, "第1集", headers).run();
        return link;
    }

    private static HttpURLConnection get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so a 302 reaches the caller, as
        // noPlaylistSendsThePlayerToTheSource needs.
        connection.setInstanceFollowRedirects(false);
        return connection;
    }

    private static byte[] body(String url) throws Exception {
        HttpURLConnection connection = get(url);
        // The URL is the failure message, so a failing fetch names its link.
        assertEquals(url, 200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Keeps only the non-empty lines that do not start with #. For "#EXTINF:10,\nseg0.ts\n" the
     * result is ["seg0.ts"].
     */
    private static List<String> segmentLines(String playlist) {
        List<String> lines = new ArrayList<>();
        for (String line : playlist.split("\n")) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** Every segment is an MPEG-TS stream in the clear: 40 packets that start with the sync byte. */
    private static void assertPlainTs(byte[] ts) {
        // 40 packets of 188 bytes make 7520 bytes. The loop checks the 0x47 sync byte at offsets
        // 0, 188, and so on up to 7332.
        assertEquals(40 * 188, ts.length);
        for (int p = 0; p < ts.length; p += 188) {
            assertEquals(0x47, ts[p]);
        }
    }

    @Test
    public void playlistComesThroughTheProxyAndItsSegmentsAreCached() throws Exception {
        String link = play(media);
        // Read after play, so this is the port of the proxy that is running now.
        int port = ProxyCacheUtils.proxyCache.port;
        assertTrue(link, link.startsWith("http://127.0.0.1:" + port + "/"));

        String playlist = new String(body(link), StandardCharsets.UTF_8);
        assertTrue(playlist, playlist.startsWith("#EXTM3U"));
        // The cache decrypts the segments, so the copy names no key.
        assertFalse(playlist, playlist.contains("#EXT-X-KEY"));
        List<String> segments = segmentLines(playlist);
        assertEquals(3, segments.size());
        for (String segment : segments) {
            assertTrue(segment, segment.startsWith("http://127.0.0.1:" + port + "/"));
            assertPlainTs(body(segment));
        }
        // The folder is named by the md5 of the original media URL, not of the proxy link, and the
        // files are numbered from video_0.
        File folder = new File(cacheDir, ProxyCacheUtils.md5(media));
        for (int i = 0; i < segments.size(); i++) {
            assertPlainTs(java.nio.file.Files.readAllBytes(new File(folder, "video_" + i + ".ts").toPath()));
        }
    }

    /** The app started again: the copy names the old port, the new proxy serves it with its own, from the cache. */
    @Test
    public void cachedVideoPlaysWithTheNewPort() throws Exception {
        // The first play and the fetch of every segment fill the cache that the restarted proxy
        // must serve from.
        for (String segment : segmentLines(new String(body(play(media)), StandardCharsets.UTF_8))) {
            body(segment);
        }
        int oldPort = ProxyCacheUtils.proxyCache.port;
        SearchAndCacheHelper holder = SearchAndCacheHelper.getCacheHolder();
        new CacheRemoveRunnable(holder, 0).run();
        // Running setUp again builds a new dispatcher and proxy, as a restart of the app would.
        setUp();
        int port = ProxyCacheUtils.proxyCache.port;
        assertNotEquals(oldPort, port);
        // Records the size of the server's log, so only requests made after the restart are
        // checked.
        int before = server.requests().size();

        String playlist = new String(body(play(media)), StandardCharsets.UTF_8);
        List<String> segments = segmentLines(playlist);
        assertEquals(3, segments.size());
        for (String segment : segments) {
            assertTrue(segment, segment.startsWith("http://127.0.0.1:" + port + "/"));
            assertPlainTs(body(segment));
        }
        // No later request reaches /media/, so the playlist and all its segments came from the
        // cache.
        for (String request : server.requests().subList(before, server.requests().size())) {
            assertFalse(request, request.contains("/media/"));
        }
    }

    /** A link that names m3u8 but is no playlist: the proxy sends the player to it. */
    @Test
    public void noPlaylistSendsThePlayerToTheSource() throws Exception {
        // For example, .../media/101/1.mp4?m3u8 names m3u8 only in its query.
        String url = media.replace("/index.m3u8", ".mp4") + "?m3u8";
        HttpURLConnection connection = get(play(url));
        assertEquals(302, connection.getResponseCode());
        // The Location header is the source URL unchanged.
        assertEquals(url, connection.getHeaderField("Location"));
    }
}
