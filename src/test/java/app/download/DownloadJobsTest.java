/*
 * Runs real downloads in Robolectric against the stub server and small ad hoc HttpServer
 * instances, each started the way the app starts them: an intent delivered to DownloadService.
 * setUp rebuilds the download singletons and their config before every test, download posts a
 * task, and await polls manager.taskItems until that url's item reaches a given state number.
 * Assertions then compare stored files with bytes fetched straight from the server, read the
 * written playlist, or count database rows through rows. Tests that must catch a task before it
 * runs first fill the background pool with blocked jobs through holdBackgroundThreads.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.HandlerThread;

import com.lanlato.downloader.VideoDownloadConfig;
import com.lanlato.downloader.database.VideoDownloadDatabaseHelper;
import com.lanlato.downloader.model.VideoTaskItem;
import com.lanlato.downloader.service.DownloadService;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import app.download.m3u8.DownloadManager;
import app.download.m3u8.TaskOptions;
import app.download2.DownloadControl;
import app.http.redirect.BackgroundExecutor;
import app.http.redirect.HttpHelper;
import app.http.redirect.IdGenerator;
import app.messaging.MessageHandler;
import gimy.video.movies.online.Device;
import stubserver.StubServer;
import util.ContextHolder;

/** Downloads from the stub server, started the way the play screen starts them: an intent to DownloadService. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {
    private static StubServer server;
    private static String media;
    private DownloadManager manager;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl carries the chosen one, so every
        // url below is built from it.
        server = StubServer.start(0);
        // Base of one media item on the stub server; tests append /index.m3u8 for the HLS form or
        // .mp4 for the single-file form.
        media = server.baseUrl() + "/media/101/1";
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** What MainApplication.onCreate sets up for downloads. */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Both singletons are cleared so getInstance builds fresh ones, keeping config, task maps
        // and handlers from one test out of the next.
        DownloadManager.instance = null;
        HttpHelper.instance = null;
        manager = DownloadManager.getInstance();
        manager.filePath = "Gimy_Album";
        File downloads = new File(Environment.getExternalStorageDirectory(), "Download/" + manager.filePath);
        downloads.mkdirs();
        // The device has room for the downloads.
        ShadowStatFs.registerStats(downloads, 100000, 100000, 100000);
        TaskOptions config = new VideoDownloadConfig.Builder(app).config;
        config.downloadPathString = downloads.getAbsolutePath();
        File bp = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "bp");
        bp.mkdirs();
        config.bpDirString = bp.getAbsolutePath();
        config.connTimeout = 20;
        config.readTimeout = 20;
        // With maxRetries at 2, a segment whose download or decryption keeps failing is tried
        // three times in downloadSegment: retryCount 1 and 2 lead to a retry, and 3 marks it
        // skipped.
        config.maxRetries = 2;
        config.context = app;
        config.retryEnabled = true;
        manager.config = config;
        manager.videoDatabase = new VideoDownloadDatabaseHelper(ContextHolder.appContext);
        // The state handler gets its own looper thread, so state changes are handled off the main
        // thread while the test waits.
        HandlerThread thread = new HandlerThread("Video_download_state_thread");
        thread.start();
        manager.stateHandler = new MessageHandler(manager, thread.getLooper(), 7);
    }

    /** As MoviePlayActivity.downloadEpisode does it. */
    private VideoTaskItem download(String url, String name) {
        VideoTaskItem item = new VideoTaskItem(url);
        item.displayName = name;
        item.setFileName(name);
        // With overwrite off, initialize picks a folder with a current-millis suffix when the
        // default folder already exists.
        item.overwrite = false;
        // Each call takes a new notification id from the shared counter.
        item.notificationId = IdGenerator.nextId.incrementAndGet();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadService.class);
        item.putInto(intent);
        // Creating the service and delivering the intent starts the download; the test then waits
        // for its outcome through await.
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
        return item;
    }

    private VideoTaskItem await(String url, int state) throws InterruptedException {
        // Polls until an item for this url is registered and its taskState equals the wanted
        // value; the url is the map key in every test here.
        Device.waitFor(() -> manager.taskItems.get(url) != null && manager.taskItems.get(url).taskState == state);
        return manager.taskItems.get(url);
    }

    private static byte[] get(String url) throws Exception {
        // Reads the same resource directly, giving the expected bytes to compare with what the
        // download stored.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    private List<?> rows(String url) {
        // Database rows for this url; tests expect one after a finished download and none after
        // delete.
        return manager.videoDatabase.query("video_url = ?", new String[]{url}, null);
    }

    @Test
    public void hlsEpisodeIsStoredDecryptedWithALocalPlaylist() throws Exception {
        String url = media + "/index.m3u8";
        download(url, "HLS episode");
        // State 5 is the state every successful test here waits for before reading filePath.
        VideoTaskItem item = await(url, 5);

        String remote = new String(get(url), StandardCharsets.UTF_8);
        // Pulls the key URI and the hex IV out of the remote playlist's key tag so the test can
        // decrypt the segments itself.
        Matcher key = Pattern.compile("URI=\"([^\"]+)\",IV=0x(\\w+)").matcher(remote);
        assertTrue(key.find());
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] iv = new java.math.BigInteger(key.group(2), 16).toByteArray();
        byte[] iv16 = new byte[16];
        // BigInteger.toByteArray may add a leading sign byte or drop leading zeros, so at most the
        // last 16 bytes are right-aligned in iv16: a 17-byte array is copied from index 1 into
        // 0..15, and a 1-byte array lands at index 15.
        System.arraycopy(iv, Math.max(0, iv.length - 16), iv16, 16 - Math.min(16, iv.length), Math.min(16, iv.length));
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(get(key.group(1)), "AES"), new IvParameterSpec(iv16));

        File playlist = new File(item.filePath);
        String local = new String(Files.readAllBytes(playlist.toPath()), StandardCharsets.UTF_8);
        // The stored segments are expected to be plain, so the local playlist must carry no key
        // tag, as writePlaylist writes none when decryptInPlace is set.
        assertFalse(local.contains("#EXT-X-KEY"));
        assertTrue(local.endsWith("#EXT-X-ENDLIST"));
        for (int i = 0; i < 3; i++) {
            File segment = new File(playlist.getParentFile(), "video_" + i + ".ts");
            // Each segment must appear by absolute path and equal the server's segment decrypted
            // with the remote key and IV.
            assertTrue(local.contains(segment.getAbsolutePath()));
            assertArrayEquals(aes.doFinal(get(media + "/" + i + ".ts")), Files.readAllBytes(segment.toPath()));
        }
        // A finished download leaves exactly one database row for its url.
        assertEquals(1, rows(url).size());
    }

    @Test
    public void mp4IsStoredAsTheServerSentIt() throws Exception {
        String url = media + ".mp4";
        download(url, "MP4 episode");
        VideoTaskItem item = await(url, 5);
        File file = new File(item.filePath);
        // Stored under the display name with the .mp4 extension.
        assertEquals("MP4 episode.mp4", file.getName());
        assertArrayEquals(get(url), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aFileSentWithoutItsLengthIsStoredWhole() throws Exception {
        byte[] body = new byte[5000];
        new Random(7).nextBytes(body);
        // The stub server always sends a length; this one sends the file chunked.
        HttpServer chunked = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        chunked.createContext("/clip.mp4", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "video/mp4");
            // A response length of 0 makes HttpServer use chunked transfer encoding, so no
            // Content-Length header is sent.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(body);
            // Closing the exchange ends the chunked body.
            exchange.close();
        });
        chunked.start();
        try {
            String url = "http://127.0.0.1:" + chunked.getAddress().getPort() + "/clip.mp4";
            download(url, "Chunked clip");
            VideoTaskItem item = await(url, 5);
            assertArrayEquals(body, Files.readAllBytes(new File(item.filePath).toPath()));
        } finally {
            chunked.stop(0);
        }
    }

    @Test
    public void aSegmentThatCannotBeDecryptedIsLeftOutOfThePlaylist() throws Exception {
        byte[] key = new byte[16];
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Encrypts 188 zero bytes; PKCS5 padding brings the ciphertext to 192 bytes, which decrypt
        // back to the 188 zero bytes asserted later.
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        byte[] good = aes.doFinal(new byte[188]);
        HttpServer hls = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + hls.getAddress().getPort();
        // The key URI points back at this same server, and the single key tag covers both
        // segments.
        String playlist = "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXT-X-KEY:METHOD=AES-128,URI=\"" + base + "/key\",IV=0x00\n"
                + "#EXTINF:4.000,\n0.ts\n#EXTINF:4.000,\n1.ts\n#EXT-X-ENDLIST\n";
        // Segment 1 is five bytes: no AES block, so it cannot be decrypted.
        hls.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.endsWith(".m3u8") ? playlist.getBytes(StandardCharsets.UTF_8)
                    : path.equals("/key") ? key : path.equals("/0.ts") ? good : new byte[5];
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        hls.start();
        try {
            String url = base + "/index.m3u8";
            download(url, "Broken segment");
            // The task still completes: the segment that cannot be decrypted is skipped, and the
            // download does not fail.
            File local = new File(await(url, 5).filePath);
            String text = new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8);
            assertTrue(text, text.contains("video_0.ts"));
            // Segment 1 uses up its retries, is marked skipped, and writePlaylist leaves it out.
            assertFalse(text, text.contains("video_1.ts"));
            assertArrayEquals(new byte[188], Files.readAllBytes(new File(local.getParentFile(), "video_0.ts").toPath()));
            // The encrypted temp file from the failed attempts must be gone, as the decrypt catch
            // block deletes it.
            assertFalse(new File(local.getParentFile(), "init_video_1.ts.temp").exists());
        } finally {
            hls.stop(0);
        }
    }

    /** Makes every background thread wait until the returned gate opens. */
    private static CountDownLatch holdBackgroundThreads() {
        // One gate releases every blocker at once.
        CountDownLatch gate = new CountDownLatch(1);
        // Submits one blocking job for each of the pool's maximum threads.
        for (int i = 0; i < BackgroundExecutor.executor.getMaximumPoolSize(); i++) {
            BackgroundExecutor.executor.execute(() -> {
                try {
                    gate.await();
                } catch (InterruptedException ignored) {
                }
            });
        }
        return gate;
    }

    @Test
    public void aDownloadStartedAgainWhileItRunsKeepsItsOneWorker() throws Exception {
        String url = media + ".mp4";
        // Background work is held, so the task cannot progress between the two starts.
        CountDownLatch gate = holdBackgroundThreads();
        download(url, "Started twice");
        VideoDownloadTask task = (VideoDownloadTask) manager.runningTasks.get(url);
        DownloadControl worker = task.worker;
        // A second start on a task that is already running must keep the existing worker rather
        // than create a new one.
        task.startDownload();
        DownloadControl afterSecondStart = task.worker;
        // Opened only after the worker has been read twice, so both reads see the task before it
        // ran.
        gate.countDown();
        assertSame(worker, afterSecondStart);
        VideoTaskItem item = await(url, 5);
        assertArrayEquals(get(url), Files.readAllBytes(new File(item.filePath).toPath()));
    }

    @Test
    public void pausedDownloadCompletesWhenResumed() throws Exception {
        String url = media + ".mp4";
        // Every background thread waits, so the paused task has not read its file yet.
        CountDownLatch gate = holdBackgroundThreads();
        download(url, "Paused episode");
        // Pausing while the threads are held stops the task before its file is read.
        manager.pauseDownload(url);
        gate.countDown();
        // Waits for state 7, the state this test expects once the pause has taken effect.
        VideoTaskItem item = await(url, 7);
        // The request line as the stub server records it: the method plus the path without the
        // base URL.
        String request = "GET " + url.substring(server.baseUrl().length());
        // Waits until the paused task has left runningTasks and its request has reached the
        // server, so the resume starts from a task that is fully stopped.
        Device.waitFor(() -> !manager.runningTasks.containsKey(url) && server.requests().contains(request));
        // filePath stays null until a download completes.
        assertNull(item.filePath);

        // Resuming must bring the same url to a complete file that matches the server byte for
        // byte.
        manager.resumeDownload(url);
        item = await(url, 5);
        assertArrayEquals(get(url), Files.readAllBytes(new File(item.filePath).toPath()));
    }

    @Test
    public void deleteRemovesTheFilesAndTheRow() throws Exception {
        String url = media + "/index.m3u8";
        download(url, "Deleted episode");
        VideoTaskItem item = await(url, 5);
        // The playlist's parent is the task's own folder, which holds the playlist and its
        // segments.
        File folder = new File(item.filePath).getParentFile();
        assertTrue(folder.isDirectory());
        assertEquals(1, rows(url).size());

        // Deletion is checked right after the call returns, without any waiting.
        manager.deleteTask(item);
        assertFalse(folder.exists());
        assertEquals(0, rows(url).size());
        assertFalse(manager.getAllTasks().contains(item));
    }

    @Test
    public void aPlaylistThatCannotBeReadFailsTheTask() throws Exception {
        // The stub server has no media under none, so fetching the playlist fails.
        String url = server.baseUrl() + "/media/none/1/index.m3u8";
        download(url, "Missing episode");
        // State 6 is the state the failing tests wait for; after it, the task must have left both
        // pending and runningTasks.
        await(url, 6);
        Device.waitFor(() -> !manager.pending.containsKey(url));
        assertFalse(manager.runningTasks.containsKey(url));
    }

    @Test
    public void aFileTheServerDoesNotHaveFailsTheTask() throws Exception {
        String url = server.baseUrl() + "/media/none/1.mp4";
        download(url, "Missing file");
        VideoTaskItem item = await(url, 6);
        // A failed file download never gets a filePath.
        assertNull(item.filePath);
    }
}
