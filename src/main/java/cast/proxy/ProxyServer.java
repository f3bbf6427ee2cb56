package cast.proxy;

/* Not in the build: the Cast constructor's types (see below).
import app.dispatch2.CastListener;
import com.google.android.gms.cast.CastDevice;
*/
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ProxyServer {
    public final Object parts;
    public Object secondary;
    public int count;
    public Object extra;


    /**
     * The other constructors reuse these four fields for unrelated types, so each field's meaning
     * depends on the constructor used.
     */
    public ProxyServer(Object o, Object o1, Serializable e, int c) {
        parts = o;
        secondary = o1;
        extra = e;
        count = c;
    }

    /**
     * Joins the parts, inserting the separator or a formatted value after each part according to its type code.
     */
    public final String format(String separator, long currentDuration, int lc, long length) {
        StringBuilder builder = new StringBuilder();

        // Needs count + 1 parts, and count entries in secondary and extra; a shorter array throws
        // on indexing.
        for (int i = 0; i < count; i++) {
            builder.append(((String[]) parts)[i]);
            // Type codes: 1 appends the separator, 2 to 4 format currentDuration, lc or length
            // with the matching pattern; other codes append nothing.
            if (((int[]) secondary)[i] == 1) {
                builder.append(separator);
            } else if (((int[]) secondary)[i] == 2) {
                builder.append(String.format(Locale.US, ((String[]) extra)[i], currentDuration));
            } else if (((int[]) secondary)[i] == 3) {
                builder.append(String.format(Locale.US, ((String[]) extra)[i], lc));
            } else if (((int[]) secondary)[i] == 4) {
                builder.append(String.format(Locale.US, ((String[]) extra)[i], length));
            }
        }

        // The trailing part follows the last code, so count 0 returns parts[0] alone.
        return builder.append(((String[]) parts)[count]).toString();
    }

    /* Not in the build: Cast's CastOptions.Builder(CastDevice, Listener), which R8 merged into this
       class; nothing in the app casts, and the Cast framework is not in the build.
    public ProxyServer(CastDevice device, CastListener callback) {
        if (device == null) {
            throw new NullPointerException("CastDevice parameter cannot be null");
        } else if (callback == null) {
            throw new NullPointerException("CastListener parameter cannot be null");
        } else {
            this.parts = device;
            this.secondary = callback;
            this.count = 0;
        }
    }
    */


    public ProxyServer() {
        // The pool takes eight threads, the same number as the socket backlog below.
        this.parts = Executors.newFixedThreadPool(8);;

        try {
            InetAddress address = InetAddress.getByName("127.0.0.1");
            // Port 0 lets the system choose a free port, bound to loopback so only local clients
            // connect.
            this.secondary = new ServerSocket(0, 8, address);
            this.count = ((ServerSocket) this.secondary).getLocalPort();
            // The chosen port is stored in a static field so other code can read it.
            com.bumptech.glide.ProxyCacheUtils.proxyCache.port = this.count;
            CountDownLatch syncLatch = new CountDownLatch(1);
            androidx.browser.customtabs.PairRunnable task = new androidx.browser.customtabs.PairRunnable(this,
                        11 , syncLatch );
            this.extra = new Thread(task);
            Thread thread = (Thread)this.extra;
            thread.setName("LocalProxyServerThread");
            thread.start();
            // Waits until the worker counts the latch down, so the constructor returns only once
            // the thread has started.
            syncLatch.await();

        } catch (Exception e) {
            // On failure the socket is closed and the pool shut down, but only when the socket was
            // created.
            if (this.secondary != null) {
                try {
                    ((ServerSocket) this.secondary).close();
                } catch (Exception closeError) {
                    closeError.toString();
                } finally {
                    ((ExecutorService) this.parts).shutdown();
                    if (this.extra != null && ((Thread)this.extra).isAlive()) {
                        ((Thread)this.extra).interrupt();
                    }

                }
            }

            e.toString();
            return;
        }

    }

    public ProxyServer(int key, String value, ArrayList listeners,byte[] bytes) {
        this.count = key;
        this.parts = value;
        // A null list becomes an empty list; a given list is wrapped read-only, so secondary never
        // holds null.
        this.secondary = listeners == null ? Collections.emptyList() : Collections.unmodifiableList(listeners);
        this.extra = bytes;
    }

    /**
     * Answers one request of a player on the loopback socket: "/KEY/index.m3u8?src=URL", the video
     * cache's copy of the playlist at URL (or a redirect to URL while the cache has none), or
     * "/KEY/NAME.ts", a segment file of that video, fetched first when it is not cached yet.
     */
    public final void serve(Socket socket) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = reader.readLine();
            String header;
            do {
                // The request's headers: the answer is the same whatever they ask.
                header = reader.readLine();
            } while (header != null && !header.isEmpty());
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            Uri uri = Uri.parse(parts.length > 1 ? parts[1] : "/");
            List<String> path = uri.getPathSegments();
            OutputStream out = socket.getOutputStream();
            cache.DownloadDispatcher dispatcher = cache.DownloadDispatcher.getInstance();
            File file = null;
            String type = "video/mp2t";
            if (path.size() == 2 && path.get(1).equals("index.m3u8")) {
                String src = uri.getQueryParameter("src");
                file = src == null ? null : dispatcher.awaitPlaylist(src);
                type = "application/vnd.apple.mpegurl";
                if (file == null && src != null) {
                    out.write(("HTTP/1.1 302 Found\r\nLocation: " + src + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                            .getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    return;
                }
            } else if (path.size() == 2) {
                file = dispatcher.segmentFile(path.get(0), path.get(1));
            }
            if (file == null) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] body = util.ConnectionUtil.readBytes(file);
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(body);
            }
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            com.bumptech.glide.ProxyCacheUtils.closeQuietly(socket);
        }
    }
}
