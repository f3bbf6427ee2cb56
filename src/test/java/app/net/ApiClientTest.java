/*
 * Tests the request layer's callbacks against a local stub server. Each test builds a request with
 * a success callback for a model type, a raw-text callback and an error callback, then waits until
 * a result or an error arrives. The cases cover a good reply, an error status, a reply that can't
 * be parsed into the model, and a server that is down. Together they show which callbacks fire and
 * in which combination.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogStyleConstants;
import app.model.VodItem;
import app.request.RequestBuilder;
import gimy.video.movies.online.Device;
import stubserver.StubServer;

/** The request layer's rules: what reaches the success, text and error callbacks, on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private StubServer server;
    private final List<Object> results = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();
    private final List<Exception> errors = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        Device.setUp(server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    private void send(String path, Class type) throws Exception {
        RequestBuilder request = ApiClient.getInstance().newRequest(0);
        request.setUrl(DialogStyleConstants.DEFAULT);
        request.setPath(path);
        // Parsed models go to results, the raw reply text to texts, and failures to errors; the
        // lists are fields so each test reads them afterwards.
        request.setSuccessCallback(type, results::add);
        request.setRawCallback(texts::add);
        request.setErrorCallback(errors::add);
        request.execute();
        // Waits until either a parsed result or an error arrives. The raw text has no wait of its
        // own, so the checks assume it has arrived by then.
        Device.waitFor(() -> !results.isEmpty() || !errors.isEmpty());
    }

    @Test
    public void aReplyIsParsedIntoTheModelAndItsTextHandedOnToo() throws Exception {
        send("/video/detail?id=101", VodItem.class);
        assertEquals("101", ((VodItem) results.get(0)).id);
        // The same reply reaches both callbacks: parsed, its id is 101; as text, it still holds
        // the id key.
        assertTrue(texts.get(0).contains("\"id\""));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void anErrorStatusGoesToTheErrorCallbackOnly() throws Exception {
        send("/video/detail?id=nothing", VodItem.class);
        assertEquals(1, errors.size());
        assertTrue(results.isEmpty());
        // An error status reaches neither the model nor the text callback.
        assertTrue(texts.isEmpty());
    }

    @Test
    public void aReplyThatIsNotTheModelFailsAfterItsTextWasHandedOn() throws Exception {
        send("/img/101.png", VodItem.class);
        assertEquals(1, errors.size());
        assertTrue(results.isEmpty());
        // Here the text callback has fired once before parsing fails, so one text and one error
        // both arrive.
        assertEquals(1, texts.size());
    }

    @Test
    public void aServerThatIsDownGivesTheErrorCallback() throws Exception {
        // Stopping the server before sending makes the connection itself fail.
        server.stop();
        send("/video/types", Object.class);
        assertEquals(1, errors.size());
        assertTrue(results.isEmpty());
    }
}
