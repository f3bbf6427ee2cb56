/*
 * Hostname verifier that defers each check to HttpsURLConnection's default verifier as it stands
 * at call time, so it accepts exactly what that default accepts.
 */
package app.http.redirect;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnames implements HostnameVerifier {
    public final Object target;

    public AcceptAllHostnames(Object target, int kindOrArity) {
        this.target = target;
    }

    @Override
    public final boolean verify(String hostname, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }
}
