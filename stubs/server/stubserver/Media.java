/*
 * Stand-in media for the API server stand-in (not a part of the app): the bytes StubServer serves as
 * video files, HLS playlists and segments, pictures and a web page, all made here from an item's id.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Media {
    static final int SEGMENTS = 3;

    private Media() {
    }

    /** An MP4 file: an ftyp box, then an mdat box of bytes drawn from the name (200 KB in all). */
    static byte[] mp4(String name) {
        // No moov box is written, so unlike a real MP4 file this one has no tracks a player can
        // decode; only the box headers and the total size are well formed.
        byte[] payload = new byte[200 * 1024 - 32];
        new Random(name.hashCode()).nextBytes(payload);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeInt(24);
            out.writeBytes("ftypisom");
            out.writeInt(0x200);
            out.writeBytes("isommp41");
            out.writeInt(8 + payload.length);
            out.writeBytes("mdat");
            out.write(payload);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The playlist of one episode: AES-128 with the key at keyUrl, SEGMENTS relative segment names. */
    static String playlist(String name, String keyUrl) {
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n");
        m3u8.append("#EXT-X-KEY:METHOD=AES-128,URI=\"").append(keyUrl).append("\",IV=0x").append(hex(iv(name))).append('\n');
        for (int i = 0; i < SEGMENTS; i++) {
            m3u8.append("#EXTINF:4.000,\n").append(i).append(".ts\n");
        }
        return m3u8.append("#EXT-X-ENDLIST\n").toString();
    }

    static byte[] key(String name) {
        return md5("key " + name);
    }

    static byte[] iv(String name) {
        return md5("iv " + name);
    }

    /** Segment n: 40 MPEG-TS packets (sync byte 0x47, 188 bytes each), AES-128-CBC encrypted with key and IV. */
    static byte[] segment(String name, int n) {
        byte[] ts = new byte[40 * 188];
        Random random = new Random((name + " " + n).hashCode());
        for (int p = 0; p < ts.length; p += 188) {
            byte[] packet = new byte[184];
            // The payloads are random and no packet uses PID 0 for a PAT, so the decrypted segment
            // carries no stream a decoder can play.
            random.nextBytes(packet);
            ts[p] = 0x47;
            ts[p + 1] = (byte) (p == 0 ? 0x41 : 0x01);
            ts[p + 2] = 0x00;
            ts[p + 3] = (byte) (0x10 | (p / 188 & 0x0f));
            System.arraycopy(packet, 0, ts, p + 4, 184);
        }
        try {
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(name), "AES"), new IvParameterSpec(iv(name)));
            return aes.doFinal(ts);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A PNG of w x h in one colour drawn from the name, compressed with zlib. */
    static byte[] png(String name, int w, int h) {
        int rgb = (name.hashCode() & 0x9f9f9f) | 0x303030;
        byte[] rows = new byte[h * (1 + 3 * w)];
        for (int y = 0, i = 0; y < h; y++) {
            rows[i++] = 0;
            for (int x = 0; x < w; x++) {
                rows[i++] = (byte) (rgb >> 16);
                rows[i++] = (byte) (rgb >> 8);
                rows[i++] = (byte) rgb;
            }
        }
        try {
            ByteArrayOutputStream idat = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
                z.write(rows);
            }
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream ihdr = new DataOutputStream(header);
            ihdr.writeInt(w);
            ihdr.writeInt(h);
            ihdr.write(new byte[] {8, 2, 0, 0, 0});
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", idat.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt(data.length);
        out.write(typeBytes);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    /**
     * A page that plays an episode: its video tag and script ask for the episode's MP4 and HLS files (what a
     * sniffer of page requests sees), and its script calls the web screen's bridge against /bridge/echo.
     */
    static String page(String title, String media) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>\n"
                + "<h3>" + title + "</h3>\n<video controls width=\"320\" src=\"" + media + ".mp4\"></video>\n<pre id=\"out\"></pre>\n<script>\n"
                + "var out = document.getElementById('out');\n"
                + "fetch('" + media + "/index.m3u8').then(function (r) { return r.text(); }).then(function (t) { out.textContent = t; });\n"
                + "function requestCallback(b64, prefix) { out.textContent = prefix + ': ' + atob(b64); }\n"
                + "if (window.java_obj) java_obj.nativeRequest('get', location.origin + '/bridge/echo', "
                + "JSON.stringify({title: document.title}), '', 'echo', '{}');\n</script>\n</body></html>\n";
    }

    private static byte[] md5(String s) {
        try {
            return MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02x", b));
        return s.toString();
    }
}
