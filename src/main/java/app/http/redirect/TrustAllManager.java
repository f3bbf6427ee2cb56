/*
 * Certificate trust manager that hands each client and server chain check to the platform's
 * default X509 trust manager. That manager is loaded once per instance, when the field is
 * initialised. If none could be loaded, every check fails with CertificateException, so no chain
 * is accepted.
 */
package app.http.redirect;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {

    public final int kind;
    public final Object owner;
    // Platform trust manager that does the actual certificate chain validation
    private final X509TrustManager platformTrustManager = loadPlatformTrustManager();

    public TrustAllManager(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Initialising the factory with a null KeyStore makes it use the system's default trusted
     * certificates. The first X509 manager it offers is returned, or null when there is none or
     * when setup throws.
     */
    private static X509TrustManager loadPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String s) throws CertificateException {
        if (platformTrustManager == null) {
            throw new CertificateException("No platform trust manager available");
        }
        platformTrustManager.checkClientTrusted(certificates, s);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String s) throws CertificateException {
        if (platformTrustManager == null) {
            throw new CertificateException("No platform trust manager available");
        }
        platformTrustManager.checkServerTrusted(certificates, s);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
