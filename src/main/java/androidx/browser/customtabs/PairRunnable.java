package androidx.browser.customtabs;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import cast.proxy.ProxyServer;

/**
 * App code R8 merged into one class: a pair of captured values, run by kind. Kind 0 is the
 * downloader's (manager, task) pair handed to its playlist listener, which is never run. Kind 11:
 * the local proxy's thread (ProxyServer, latch): it opens the latch, then hands each player's
 * connection to the server's pool until the socket closes.
 */
public final class PairRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public PairRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11: {
                ProxyServer server = (ProxyServer) first;
                ((CountDownLatch) second).countDown();
                ServerSocket serverSocket = (ServerSocket) server.secondary;
                // The loop ends only once the server socket is closed; closing it also makes a
                // blocked accept() throw.
                while (!serverSocket.isClosed()) {
                    try {
                        Socket socket = serverSocket.accept();
                        ((ExecutorService) server.parts).execute(() -> server.serve(socket));
                    } catch (Exception e) {
                        // Errors, including the one from closing the socket, are swallowed; the
                        // loop condition decides whether to go on.
                        e.toString();
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
