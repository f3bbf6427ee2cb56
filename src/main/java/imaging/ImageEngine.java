package imaging;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The engine the app's start gives the image loader: image requests run only once it is set, and
 * a saved image is copied out of Glide's cache with {@link #copyFile}.
 */
public final class ImageEngine {

    public static void copyFile(String from, String to) throws IOException {
        // Try-with-resources closes both streams even when a read or write fails. An existing
        // target file is overwritten.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 only at end of stream, and each pass writes only the n bytes just
            // read.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
