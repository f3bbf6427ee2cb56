/*
 * A 2 MiB buffer for DownloadTask's writer queue; length bytes of data go at offset.
 */
package app.download2;

public final class WriteChunk {
    public int length;
    public  long offset = 0L;
    public byte[] data = new byte[2097152];
}
