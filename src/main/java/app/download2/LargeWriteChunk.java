/*
 * A 4 MiB buffer for the writer queue; length bytes of data go at offset.
 */
package app.download2;

public final class LargeWriteChunk {
    public int length;
    public  long offset = 0L;
    public byte[] data = new byte[4194304];
}
