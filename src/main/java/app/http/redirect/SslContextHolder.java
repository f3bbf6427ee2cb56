/*
 * Lazily builds and caches a TLS socket factory per holder, with two shared holders told apart by
 * mode. Each holder creates its own trust manager and hostname verifier at construction. The first
 * call to getSocketFactory creates the SSLContext, initialised with that trust manager, and later
 * calls reuse the same context and factory.
 */
package app.http.redirect;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class SslContextHolder {

    /**
     * Both shared instances are created on first access through their getters and are then kept
     * for the life of the process.
     */
    public static SslContextHolder altInstance;
    public static SslContextHolder defaultInstance;
    public SSLContext sslContext;
    public SSLSocketFactory socketFactory;
    public final int mode;
    public final TrustAllManager trustManager;
    public final AcceptAllHostnames hostnameVerifier;

    public SslContextHolder(int mode) {
        this.mode = mode;
        // Mode 1 passes kind 2 to both helpers; any other mode passes 0.
        if (mode == 1) {
            trustManager = new TrustAllManager(this, 2);
            hostnameVerifier = new AcceptAllHostnames(this, 2);
        } else {
            trustManager = new TrustAllManager(this, 0);
            hostnameVerifier = new AcceptAllHostnames(this, 0);
        }
    }

    public static SslContextHolder getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new SslContextHolder(0);
        }
        return defaultInstance;
    }

    public static SslContextHolder getAltInstance() {
        if (altInstance == null) {
            altInstance = new SslContextHolder(1);
        }
        return altInstance;
    }

    public final SSLSocketFactory getSocketFactory() {
        int which = mode;
        TrustAllManager tm = trustManager;

        // Both branches do the same work; the mode only decided which kind value the constructor
        // gave the trust manager.
        switch (which) {
            case 0:
                if (sslContext == null) {
                    try {
                        sslContext = SSLContext.getInstance("TLS");
                        // Null key managers mean no client certificate is offered, while the
                        // custom trust manager decides which server chains are accepted.
                        sslContext.init(null, new TrustManager[]{tm}, new SecureRandom());
                    } catch (KeyManagementException kme) {
                        kme.printStackTrace();
                    } catch (NoSuchAlgorithmException nsae) {
                        nsae.printStackTrace();
                    }
                }
                if (socketFactory == null) {
                    socketFactory = sslContext.getSocketFactory();
                }
                return socketFactory;

            default:
                if (sslContext == null) {
                    try {
                        sslContext = SSLContext.getInstance("TLS");
                        sslContext.init(null, new TrustManager[]{tm}, new SecureRandom());
                    } catch (KeyManagementException kme) {
                        kme.printStackTrace();
                    } catch (NoSuchAlgorithmException nsae) {
                        nsae.printStackTrace();
                    }
                }
                if (socketFactory == null) {
                    socketFactory = sslContext.getSocketFactory();
                }
                return socketFactory;
        }
    }
}
