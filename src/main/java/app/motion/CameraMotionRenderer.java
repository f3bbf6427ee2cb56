/*
 * Renders camera-motion samples: each 16-byte sample becomes three floats, which go to a listener
 * installed by message 7 together with the sample time relative to the stream offset. Only the
 * application/x-camera-motion format is supported. Each render call reads samples until it is
 * 100000 past the given position, and a position reset clears the read time and resets the
 * listener.
 */
package app.motion;

import com.google.android.exoplayer3.Format;

import java.nio.ByteBuffer;

import app.decoder.DecoderInputBuffer;
import app.media.ByteArrayReader;
import app.media.PlatformUtil;
import app.source.MediaRequestCallback;

public final class CameraMotionRenderer extends com.google.android.exoplayer3.soo0087ih3_2 {
    public final DecoderInputBuffer buffer;
    public CameraMotionListener listener;
    public long lastSampleTimeUs;
    public final ByteArrayReader scratch;
    public long startTimeUs;

    public CameraMotionRenderer() {
        super(6);
        this.buffer = new DecoderInputBuffer(1, 0);
        this.scratch = new ByteArrayReader();
    }

    @Override
    public final String soo00837hi() {
        return "CameraMotionRenderer";
    }

    @Override
    public final boolean soo0083h7i() {
        return soo00837ih();
    }

    @Override
    public final boolean soo0083hi7() {
        return true;
    }

    @Override
    public final void soo0083ih7() {
        CameraMotionListener cameraMotionListener = this.listener;
        if (cameraMotionListener != null) {
            cameraMotionListener.reset();
        }
    }

    @Override
    public final void soo0087hi3(int i, Object obj) {
        // Other message codes are ignored; an object that is not a CameraMotionListener would fail
        // the cast.
        if (i == 7) {
            this.listener = (CameraMotionListener) obj;
        }
    }

    @Override
    public final void soo008h7i3(long j, boolean z) {
        // Long.MIN_VALUE always passes the render loop's read-ahead check, so reading restarts
        // right after a reset.
        this.lastSampleTimeUs = Long.MIN_VALUE;
        CameraMotionListener cameraMotionListener = this.listener;
        if (cameraMotionListener != null) {
            cameraMotionListener.reset();
        }
    }

    @Override
    public final void soo008hi37(Format[] formatArr, long j, long j2) {
        // Kept as the offset subtracted from every sample time sent to the listener.
        this.startTimeUs = j2;
    }

    @Override
    public final void soo008i7h3(long j, long j2) {
        // Example: with j = 2000000, samples are read until one stamped 2100000 or later arrives.
        while (!soo00837ih() && this.lastSampleTimeUs < 100000 + j) {
            DecoderInputBuffer decoderInputBuffer = this.buffer;
            decoderInputBuffer.clear();
            MediaRequestCallback holder = this.soo0078i3h;
            holder.clear();
            // Any read result other than -4, or an end-of-stream buffer, ends this call.
            if (soo008i73h(holder, decoderInputBuffer, 0) != -4 || decoderInputBuffer.isEndOfStream()) {
                break;
            }
            // Recorded before the decode-only check, so skipped samples still advance the loop.
            this.lastSampleTimeUs = decoderInputBuffer.soo00738hi;
            if (this.listener != null && !decoderInputBuffer.isDecodeOnly()) {
                decoderInputBuffer.soo00837hi();
                ByteBuffer byteBuffer = decoderInputBuffer.soo0078i3h;
                int i = PlatformUtil.sdkInt;
                float[] rotation = null;
                // A 16-byte sample: skip the first 4 bytes, then read three floats
                if (byteBuffer.remaining() == 16) {
                    byte[] bytes = byteBuffer.array();
                    int limit = byteBuffer.limit();
                    ByteArrayReader reader = this.scratch;
                    reader.reset(limit, bytes);
                    // arrayOffset is added because the position indexes the backing array, not the
                    // buffer.
                    reader.setPosition(byteBuffer.arrayOffset() + 4);
                    float[] values = new float[3];
                    for (int i2 = 0; i2 < 3; i2++) {
                        // The int's bits are reinterpreted as a float, not converted numerically.
                        values[i2] = Float.intBitsToFloat(reader.readInt());
                    }
                    rotation = values;
                }
                if (rotation != null) {
                    // Example: a sample at 5000000 with startTimeUs 1000000 is reported at
                    // 4000000.
                    this.listener.onCameraMotion(this.lastSampleTimeUs - this.startTimeUs, rotation);
                }
            }
        }
    }

    @Override
    public final int soo008ih73(Format format) {
        return "application/x-camera-motion".equals(format.soo007h38i) ? 4 : 0;
    }
}
