package kotlin.jvm.internal;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/**
 * App code R8 moved into this package: the downloader's error codes.
 */
public final class DownloadErrorCodes {

    /** The error code a failed task keeps: 5xxx network, 6xxx playlist and file errors. */
    public static int errorCodeOf(Exception e) {
        // Order matters: every class tested before IOException is also an IOException, so the
        // catch-all must come after them. A SocketTimeoutException, being an
        // InterruptedIOException, gives 5003.
        if (e instanceof MalformedURLException) return 5001;
        if (e instanceof UnknownHostException) return 5002;
        if (e instanceof InterruptedIOException) return 5003;
        if (e instanceof SSLException) return 5004;
        if (e instanceof FileNotFoundException) return 6001;
        if (e instanceof IOException) return 5000;
        // The message is searched only for exceptions that are not IOExceptions.
        String message = e.getMessage();
        if (message != null && message.contains("m3u8")) return 6002;
        if (message != null && message.contains("No space")) return 6003;
        // -1 when nothing matches, including when the message is null.
        return -1;
    }
}
