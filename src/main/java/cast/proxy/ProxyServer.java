package cast.proxy;

import app.dispatch2.CastListener;
import com.google.android.gms.cast.CastDevice;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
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
            com.bumptech.glide.soo0087i3h_2.soo0083ih7.soo008h73i = this.count;
            CountDownLatch syncLatch = new CountDownLatch(1);
            androidx.browser.customtabs.soo0087h3i_2 task = new androidx.browser.customtabs.soo0087h3i_2(this,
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


}
