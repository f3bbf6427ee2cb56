package util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Helpers the requests use: the device's install id; the downloader's file and AES helpers; the video cache's connections. */
public final class ConnectionUtil {
    private ConnectionUtil() {
    }

    /** A random id made on first use and kept in the prefs file "app" (key "uuid"). */
    public static String getUuid(Context context) {
        // MODE_PRIVATE: only this app reads the file; the id lasts until the app's data is
        // cleared.
        SharedPreferences prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // apply writes to disk later, but the in-memory value is set at once, so the next call
            // reads the same id.
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    /** Hides the soft keyboard that view has open. */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static byte[] readBytes(File file) throws IOException {
        // Sized from file.length(), so a file is read without the buffer growing.
        ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
        FileInputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end; 0 also stops the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }

    /**
     * HLS AES-128: CBC with PKCS#7 padding; iv is "0x" and 32 hex digits, or null for zeros.
     */
    public static byte[] decrypt(String iv, byte[] data, byte[] key) throws Exception {
        byte[] ivBytes = new byte[16];
        if (iv != null) {
            // The "0x" or "0X" prefix is optional.
            String hex = iv.startsWith("0x") || iv.startsWith("0X") ? iv.substring(2) : iv;
            // Right-aligned: a shorter value is a number padded with zeros in front.
            for (int i = hex.length(), j = 15; i > 0 && j >= 0; i -= 2, j--) {
                ivBytes[j] = (byte) Integer.parseInt(hex.substring(Math.max(0, i - 2), i), 16);
            }
        }
        // Java's PKCS5Padding is PKCS#7 for AES's 16-byte blocks.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // key must be 16, 24 or 32 bytes, or init throws InvalidKeyException.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(ivBytes));
        return cipher.doFinal(data);
    }

    /**
     * A GET of url with headers, connected, for the video cache (the minute it gives requests at
     * start). Its one caller checks certificates (ignoreCert false).
     */
    public static HttpURLConnection openConnection(String url, Map<String, String> headers, boolean ignoreCert) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // 60 s to connect and 60 s between reads; either timeout throws SocketTimeoutException.
        conn.setConnectTimeout(60 * 1000);
        conn.setReadTimeout(60 * 1000);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // setRequestProperty replaces an earlier value of the same header.
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        // Returned connected; the caller reads it and ends it with disconnect.
        conn.connect();
        return conn;
    }

    public static void disconnect(HttpURLConnection conn) {
        // Takes null, so a finally block can call it before a connection was made.
        if (conn != null) {
            conn.disconnect();
        }
    }
}
