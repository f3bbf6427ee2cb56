/*
 * Checks, under Robolectric, what the application's start leaves in place. It covers the download
 * manager's folder, thread cap, database and state thread, the API client's shared headers and
 * HTTP client, the image loader's disk cache and engine, and the billing client.
 */
package gi.my.c.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.download.m3u8.DownloadManager;
import app.net.ApiClient;
import app.util.dispatch.BillingManager;
import cast.proxy.ResponseDetails;
import imageloader.glide.loader.ImageLoader;

/** The application's start: what onCreate leaves configured once it has run to its end. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void onCreateConfiguresDownloadsRequestsAndImages() {
        // Nothing here calls onCreate. Robolectric builds the manifest's application and runs its
        // start before the test, so each getInstance reads singletons already configured.
        DownloadManager downloads = DownloadManager.getInstance();
        assertTrue(downloads.config.downloadPathString.endsWith("/Download/Gimy_Album"));
        assertEquals(20, downloads.config.maxThreadAmount);
        assertNotNull(downloads.videoDatabase);
        assertEquals("Video_download_state_thread", downloads.stateHandler.getLooper().getThread().getName());

        // The raw Map is read without generics, so the uuid value needs the String cast below.
        Map headers = ApiClient.instance.getSharedHeaders().headers;
        assertEquals("gimy", headers.get("source"));
        assertEquals("true", headers.get("release"));
        assertEquals("1.0", headers.get("version"));
        // The uuid is made at start and differs per run, so only its presence is checked.
        assertTrue(((String) headers.get("uuid")).length() > 0);
        assertNotNull(ApiClient.instance.getClient());

        // The disk-cache config is read as a ResponseDetails; its debugMessage holds the cache
        // folder's path, and only its last segment is checked.
        assertTrue(((ResponseDetails) ImageLoader.getInstance().diskCacheConfig).debugMessage.endsWith("/glide_download"));
        assertNotNull(ImageLoader.getInstance().engine);
        assertNotNull(BillingManager.getInstance().billingClient);
    }
}
