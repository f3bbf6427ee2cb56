/*
 * Drives WebActivity in Robolectric with a page from a new stub server for each test, and checks
 * its WebPlayFragment: which requested media URLs are listed, how the JavaScript bridge forwards
 * requests and answers the page, pausing and resuming the web view, the address bar and search
 * suggestions, per-host script injection, and the certificate error dialog. The shadow web view's
 * last loaded URL records both page loads and scripts the fragment runs, so lastScript and
 * awaitScript read navigation and bridge replies alike. reply decodes the Base64 JSON that a
 * bridge callback carries.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.ads.EditorActionListener;
import app.helper.PreferenceStore;
import app.model.JsInjectRule;
import app.model.VideoInfo2;
import app.ui.activity.WebActivity;
import gimy.video.movies.online.Device;
import stubserver.StubServer;

/** The web screen as the app opens it: WebActivity with a page of the stub server. */
@RunWith(RobolectricTestRunner.class)
public class WebPlayFragmentTest {
    private StubServer server;
    private String page;
    private ActivityController<WebActivity> controller;
    private WebPlayFragment fragment;
    private WebView web;

    @Before
    public void openPage() throws Exception {
        // A new server for each test, on a free port; stop shuts it down after destroying the
        // activity.
        server = StubServer.start(0);
        page = server.baseUrl() + "/web/104/1.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", page);
        // setup drives the activity through create, start and resume, so the fragment and its web
        // view exist before any test runs.
        controller = Robolectric.buildActivity(WebActivity.class, intent).setup();
        fragment = controller.get().webFragment;
        web = fragment.webView;
    }

    @After
    public void stop() {
        controller.destroy();
        server.stop();
    }

    /** What the web view hands the client for a request the page makes. */
    private static WebResourceRequest request(String url) {
        // Only the URL and a Referer header vary; the HashMap copy keeps the header map mutable,
        // which Map.of alone would not.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(Map.of("Referer", "page")); }
        };
    }

    private String lastScript() {
        // Robolectric records both loadUrl addresses and javascript: strings here, so this returns
        // whichever came last.
        return shadowOf(web).getLastLoadedUrl();
    }

    /** Runs the main thread until the page got a script starting with prefix (a request's reply). */
    private String awaitScript(String prefix) throws InterruptedException {
        Device.waitFor(() -> lastScript() != null && lastScript().startsWith(prefix));
        return lastScript();
    }

    private static JSONObject reply(String script) {
        // A callback reads javascript: requestCallback('payload','tag'); starting two characters
        // past the parenthesis skips the opening quote, and stopping at the quote-comma-quote
        // leaves only the Base64 payload.
        String b64 = script.substring(script.indexOf('(') + 2, script.indexOf("','"));
        return JSON.parseObject(new String(Base64.decode(b64, Base64.NO_WRAP), StandardCharsets.UTF_8));
    }

    @Test
    public void videoFilesThePageRequestsAreListed() throws InterruptedException {
        // The page itself requests the MP4, so the list fills without any call from the test.
        Device.waitFor(() -> fragment.videoInfo.links != null && !fragment.videoInfo.links.isEmpty());
        VideoInfo2.Album mp4 = fragment.videoInfo.links.get(0);
        assertEquals(Arrays.asList(server.baseUrl() + "/media/104/1.mp4", "MP4", page),
                Arrays.asList(mp4.url, mp4.quality, mp4.header.get("Referer")));
        // The float button is shown once a link has been found.
        assertEquals(View.VISIBLE, fragment.binding.listItem.btnFloat.getVisibility());

        fragment.webViewClient.shouldInterceptRequest(web, request(server.baseUrl() + "/media/104/1.mp4"));
        // An image request must not be listed.
        fragment.webViewClient.shouldInterceptRequest(web, request(server.baseUrl() + "/img/104.png"));
        fragment.webViewClient.shouldInterceptRequest(web, request(server.baseUrl() + "/media/104/1/index.m3u8"));
        // The same playlist is requested twice but must be listed once.
        fragment.webViewClient.shouldInterceptRequest(web, request(server.baseUrl() + "/media/104/1/index.m3u8"));
        // Runs whatever the client posted to the main thread before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The repeated MP4 and playlist requests add nothing, leaving the first MP4 and a single
        // playlist.
        assertEquals(2, fragment.videoInfo.links.size());
        assertEquals("m3u8", fragment.videoInfo.links.get(1).quality);
    }

    @Test
    public void bridgeGetHandsTheReplyBackToThePage() throws Exception {
        // The page is reported fully loaded before the bridge is used.
        fragment.webChromeClient.onProgressChanged(web, 100);
        // The bridge is the object the fragment registered under java_obj.
        WebBridge bridge = (WebBridge) shadowOf(web).getJavascriptInterface("java_obj");
        // The arguments are the method, url, query JSON, body, callback tag and options JSON.
        bridge.nativeRequest("get", server.baseUrl() + "/bridge/echo", "{\"title\":\"Page\"}", "", "echo", "{}");

        String script = awaitScript("javascript: requestCallback(");
        // The reply carries back the same tag the request passed.
        assertTrue(script, script.endsWith("','echo');"));
        JSONObject echo = reply(script);
        assertEquals("GET", echo.getString("method"));
        // The query JSON goes out as URL parameters, which the stub server echoes back.
        assertEquals("Page", echo.getJSONObject("query").getString("title"));
    }

    @Test
    public void bridgeReachesOnlyThePagesOwnHost() throws Exception {
        // The same server reached under a different host name, so only the host differs between
        // the two requests.
        String otherHost = server.baseUrl().replace("127.0.0.1", "localhost");
        WebBridge bridge = (WebBridge) shadowOf(web).getJavascriptInterface("java_obj");
        bridge.nativeRequest("get", otherHost + "/bridge/echo", "{\"from\":\"other\"}", "", "other", "{}");
        bridge.nativeRequest("get", server.baseUrl() + "/bridge/echo", "{\"from\":\"page\"}", "", "echo", "{}");
        // Waits for the allowed request, then gives the refused one 500 ms more to show up if it
        // had been sent.
        Device.waitFor(() -> server.requests().toString().contains("from=page"));
        Device.pass(500);
        assertFalse(server.requests().toString(), server.requests().toString().contains("from=other"));
    }

    @Test
    public void pageShownAgainAfterBeingHiddenIsResumed() {
        // Hiding the fragment must pause the web view.
        controller.get().getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        assertTrue(shadowOf(web).wasOnPauseCalled());
        // The flag is cleared by reflection because setup already resumed the view; without it the
        // next assertion would pass on that earlier call.
        ReflectionHelpers.setField(shadowOf(web), "onResumeCalled", false);
        controller.get().getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        assertTrue(shadowOf(web).wasOnResumeCalled());
    }

    @Test
    public void bridgeJsonPostSendsTheBodyAsItIs() throws Exception {
        fragment.webChromeClient.onProgressChanged(web, 100);
        // A bridge built directly rather than the registered one; post_type json asks for the body
        // to be sent unchanged.
        new WebBridge(fragment).nativeRequest("post", server.baseUrl() + "/bridge/echo", "{\"page\":\"2\"}",
                "{\"q\":\"x\"}", "list", "{\"post_type\":\"json\"}");

        JSONObject echo = reply(awaitScript("javascript: requestCallback("));
        // The method, the raw body and the page query parameter all come back in the echo.
        assertEquals(Arrays.asList("POST", "{\"q\":\"x\"}", "2"),
                Arrays.asList(echo.getString("method"), echo.getString("body"), echo.getJSONObject("query").getString("page")));
    }

    @Test
    public void addressBarLoadsAnAddressOrSearchesText() {
        // Network loads are blocked so loadUrl only records the address.
        web.getSettings().setBlockNetworkLoads(true);
        // Tapping the watching text opens the search panel.
        fragment.binding.listItem.watchingText.performClick();
        assertEquals(View.VISIBLE, fragment.binding.searchInput.contentLayout.getVisibility());
        fragment.binding.searchInput.inputEdit.setText("example.com/a");
        fragment.binding.searchInput.searchIcon.performClick();
        assertEquals("http://example.com/a", lastScript());
        assertEquals(View.GONE, fragment.binding.searchInput.contentLayout.getVisibility());

        fragment.binding.searchInput.inputEdit.setText("two words");
        // Action id 2 is EditorInfo.IME_ACTION_GO, the keyboard's go key.
        new EditorActionListener(fragment, 2).onEditorAction(fragment.binding.searchInput.inputEdit, 2, null);
        // Text containing a space is treated as a search query, and the space is sent as %20.
        assertEquals("https://www.google.com/search?q=two%20words", lastScript());
    }

    @Test
    public void suggestionsShowOnlyForTheTextStillTyped() {
        String xml = "<toplevel><CompleteSuggestion><suggestion data=\"abc tv\"/></CompleteSuggestion>"
                + "<CompleteSuggestion><suggestion data=\"abc news\"/></CompleteSuggestion></toplevel>";
        fragment.binding.searchInput.inputEdit.setText("abc");
        // A reply for the outdated prefix ab is dropped, because the box now holds abc.
        new com.applovin.impl.sdk.ad.SearchSuggestionCallback(fragment.viewModel, "ab").onMessage(xml);
        assertEquals(0, fragment.sourceAdapter.getItemCount());
        new com.applovin.impl.sdk.ad.SearchSuggestionCallback(fragment.viewModel, "abc").onMessage(xml);
        // The matching reply lists both suggestions from the XML.
        assertEquals(2, fragment.sourceAdapter.getItemCount());
    }

    @Test
    public void storedRuleForTheHostIsInjectedWhileFresh() {
        // Rules are stored with the page's host as the key.
        String host = Uri.parse(page).getHost();
        JsInjectRule rule = new JsInjectRule();
        rule.host = host;
        rule.js = "play();";
        // A rule 31 minutes old is ignored, so the last load stays the page itself.
        rule.createTime = System.currentTimeMillis() - 31 * 60 * 1000;
        PreferenceStore.putString(host, JSON.toJSONString(rule));
        fragment.webViewClient.onPageStarted(web, page, null);
        fragment.webChromeClient.onProgressChanged(web, 100);
        assertEquals(page, lastScript());

        // A rule created now counts as fresh and is injected once progress reaches 100.
        rule.createTime = System.currentTimeMillis();
        PreferenceStore.putString(host, JSON.toJSONString(rule));
        fragment.webViewClient.onPageStarted(web, page, null);
        fragment.webChromeClient.onProgressChanged(web, 100);
        // The stored js runs wrapped in a sayHi function that is called right away.
        assertTrue(lastScript(), lastScript().contains("function sayHi(){play();} sayHi();"));
    }

    @Test
    public void certificateErrorAsksAndContinuesOnlyWhenTold() {
        boolean[] proceeded = {false};
        // Only proceed is recorded; cancel does nothing here.
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                proceeded[0] = true;
            }

            @Override
            public void cancel() {
            }
        };
        SslError error = new SslError(SslError.SSL_EXPIRED, new SslCertificate("page", "ca", "", ""), page);
        // Each error opens a dialog; pressing the negative button must not let the load proceed.
        fragment.webViewClient.onReceivedSslError(web, handler, error);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(proceeded[0]);
        fragment.webViewClient.onReceivedSslError(web, handler, error);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(proceeded[0]);
    }
}
