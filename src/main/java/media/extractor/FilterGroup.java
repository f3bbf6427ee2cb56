package media.extractor;

import android.util.SparseArray;

import androidx.appcompat.app.soo007hi83_2;

import com.google.android.exoplayer3.extractor.FlacStreamMetadata;
import com.google.android.exoplayer3.soo00378ih_2;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import app.data.TaskRecorder;

/**
 * Each constructor fixes what position, entries and current hold, and every method casts them to
 * that meaning, so call only the methods that match the constructor used.
 */
public final class FilterGroup implements extractor.Extractor, stacktrace.StackFilter {

    public int position;

    public Object entries;

    public Object current;

    public FilterGroup(int i) {
        // Argument 8 gives an empty 8-slot array with position 0; 10 leaves position at 0; any
        // other value sets it to 1.
        if (i != 8) {
            if (i != 10) {
                this.position = 1;
            }
        } else {
            this.entries = new Object[8];
            this.position = 0;
        }
    }

    // Sizes all NAL units first, then copies each one behind a start code.
    public static FilterGroup parseHevcConfig(util.ParsableByteArray parsableByteArray) throws soo00378ih_2 {
        int offset;
        try {
            // The 21 skipped bytes sit ahead of the length-size byte.
            parsableByteArray.skipBytes(21);
            // The low two bits give the NAL length field size minus one, so 3 means 4-byte
            // lengths.
            int lengthSizeMinusOne = parsableByteArray.readUnsignedByte() & 3;
            int numberOfArrays = parsableByteArray.readUnsignedByte();
            int startPosition = parsableByteArray.position;
            int csdLength = 0;
            // This first pass only sizes the output: each unit adds 4 bytes for its start code, so
            // units of 20 and 30 bytes give csdLength 54.
            for (int i = 0; i < numberOfArrays; i++) {
                parsableByteArray.skipBytes(1);
                int numberOfNalUnits = parsableByteArray.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = parsableByteArray.readUnsignedShort();
                    csdLength += nalUnitLength + 4;
                    parsableByteArray.skipBytes(nalUnitLength);
                }
            }
            // Rewinds to the first array so the second pass can copy what the first one sized.
            parsableByteArray.setPosition(startPosition);
            byte[] csd = new byte[csdLength];
            int csdPosition = 0;
            String codecString = null;
            for (int i = 0; i < numberOfArrays; i++) {
                // The low seven bits of each array header give the NAL unit type.
                int nalUnitType = parsableByteArray.readUnsignedByte() & 127;
                int numberOfNalUnits = parsableByteArray.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = parsableByteArray.readUnsignedShort();
                    System.arraycopy(util.NalUnitUtil.START_CODE, 0, csd, csdPosition, 4);
                    int nalStart = csdPosition + 4;
                    System.arraycopy(parsableByteArray.data, parsableByteArray.position, csd, nalStart, nalUnitLength);
                    // Only the first unit of a type-33 array feeds the codec string.
                    if (nalUnitType == 33 && j == 0) {
                        offset = nalStart;
                        codecString = TaskRecorder.hevcCodecString(new extractor.NalUnitData(csd, nalStart, nalUnitLength + nalStart));
                    } else {
                        offset = nalStart;
                    }
                    csdPosition = nalUnitLength + offset;
                    parsableByteArray.skipBytes(nalUnitLength);
                }
            }
            // An empty config yields a null list instead of a zero-length array.
            List list = csdLength == 0 ? null : Collections.singletonList(csd);
            return new FilterGroup(list, lengthSizeMinusOne + 1, codecString);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new soo00378ih_2("Error parsing HEVC config", e);
        }
    }

    /**
     * Expects entries to be a List of items. A null argument changes nothing. Every non-matching
     * item is deselected. If several items are equal, position ends on the last match.
     */
    public final void select(filter.FilterItem filterItem) {
        boolean found = false;
        if (filterItem == null) {
            return;
        }
        for (int i = 0; i < ((List) this.entries).size(); i++) {
            filter.FilterItem item = (filter.FilterItem) ((List) this.entries).get(i);
            if (item.equals(filterItem)) {
                this.current = filterItem;
                filterItem.selected = true;
                this.position = i;
                found = true;
            } else {
                item.selected = false;
            }
        }
        if (found) {
            return;
        }
        // Nothing matched: fall back to the first entry.
        filter.FilterItem firstItem = (filter.FilterItem) ((List) this.entries).get(0);
        this.current = firstItem;
        firstItem.selected = true;
    }

    /**
     * Filters run in order only until the trace fits in position entries (1024 from the varargs
     * constructor). If it is still too long, current trims it.
     */
    @Override // stacktrace.StackFilter
    public final StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace) {
        int length = stackTrace.length;
        int maxSize = this.position;
        if (length <= maxSize) {
            return stackTrace;
        }
        StackTraceElement[] trimmed = stackTrace;
        for (stacktrace.StackFilter stackFilter : (stacktrace.StackFilter[]) this.entries) {
            if (trimmed.length <= maxSize) {
                break;
            }
            trimmed = stackFilter.filterStackTrace(stackTrace);
        }
        return trimmed.length > maxSize ? ((androidx.leanback.widget.soo008h7i3_2) this.current).soo00873hi(trimmed) : trimmed;
    }

    /**
     * Keys must never decrease. position -1 means no entry has been added yet, and that is only
     * allowed while the array is empty.
     */
    public final void addEntry(int i, sample.FrameEntry entry) {
        boolean inOrder;
        boolean initialized = this.position != -1;
        Object obj = this.entries;
        if (!initialized) {
            check.AppSession.checkState(((SparseArray) obj).size() == 0);
            this.position = 0;
        }
        if (((SparseArray) this.entries).size() > 0) {
            SparseArray sparseArray = (SparseArray) this.entries;
            int lastKey = sparseArray.keyAt(sparseArray.size() - 1);
            if (i >= lastKey) {
                inOrder = true;
            } else {
                inOrder = false;
            }
            check.AppSession.checkArgument(inOrder);
            // A repeated key replaces the last value on append, so the old value goes to the
            // consumer first.
            if (lastKey == i) {
                util.OutputConsumer outputConsumer = (util.OutputConsumer) this.current;
                Object lastEntries = this.entries;
                outputConsumer.accept(((SparseArray) lastEntries).valueAt(((SparseArray) lastEntries).size() - 1));
            }
        }
        ((SparseArray) obj).append(i, entry);
    }

    // Scans forward byte by byte until a valid frame header with the expected start marker is found.
    public final long seekToFrame(extractor.ExtractorInput extractorInput) throws IOException {
        boolean found;
        // Scanning stops 6 bytes before the end of the input.
        while (extractorInput.getPosition() < extractorInput.getLength() - 6) {
            FlacStreamMetadata flacStreamMetadata = (FlacStreamMetadata) this.entries;
            int frameStartMarker = this.position;
            extractor.SeekPosition seekPosition = (extractor.SeekPosition) this.current;
            long position = extractorInput.getPosition();
            byte[] header = new byte[2];
            extractorInput.peekFully(header, 0, 2);
            // The two peeked bytes form a big-endian value; bytes 0xFF and 0xF8 give 0xFFF8, which
            // must equal position.
            if (((header[1] & 255) | ((header[0] & 255) << 8)) == frameStartMarker) {
                util.ParsableByteArray parsableByteArray = new util.ParsableByteArray(16);
                System.arraycopy(header, 0, parsableByteArray.data, 0, 2);
                byte[] data = parsableByteArray.data;
                int bytesRead = 0;
                // Reads up to 14 more bytes, so the header buffer holds at most 16.
                while (bytesRead < 14) {
                    int count = extractorInput.read(data, 2 + bytesRead, 14 - bytesRead);
                    if (count == -1) {
                        break;
                    }
                    bytesRead += count;
                }
                parsableByteArray.setLimit(bytesRead);
                extractorInput.resetPeekPosition();
                extractorInput.skipFully((int) (position - extractorInput.getPeekPosition()));
                found = com.bumptech.glide.soo0087hi3_2.soo0087i3h(parsableByteArray, flacStreamMetadata, frameStartMarker, seekPosition);
            } else {
                extractorInput.resetPeekPosition();
                extractorInput.skipFully((int) (position - extractorInput.getPeekPosition()));
                found = false;
            }
            if (found) {
                break;
            }
            extractorInput.skipFully(1);
        }
        // Inside the window, the result is the value the header check left in current. Past it,
        // the input is skipped to its end and totalSamples is returned.
        if (extractorInput.getPosition() < extractorInput.getLength() - 6) {
            return ((extractor.SeekPosition) this.current).position;
        }
        extractorInput.skipFully((int) (extractorInput.getLength() - extractorInput.getPosition()));
        return ((FlacStreamMetadata) this.entries).totalSamples;
    }

    /**
     * Moves the cursor from its last index to the last key not above i; keys 0, 10, 20 and i = 15
     * give index 1. An i below the first key returns index 0.
     */
    public final Object floorValue(int i) {
        if (this.position == -1) {
            this.position = 0;
        }
        while (true) {
            int current = this.position;
            if (current <= 0 || i >= ((SparseArray) this.entries).keyAt(current)) {
                break;
            }
            this.position--;
        }
        while (this.position < ((SparseArray) this.entries).size() - 1 && i >= ((SparseArray) this.entries).keyAt(this.position + 1)) {
            this.position++;
        }
        return ((SparseArray) this.entries).valueAt(this.position);
    }

    @Override // extractor.Extractor
    public final soo007hi83_2 seekTo(extractor.ExtractorInput extractorInput, long targetTimestamp) throws IOException {
        soo007hi83_2 seekResult;
        long position = extractorInput.getPeekPosition();
        long frame = seekToFrame(extractorInput);
        long position2 = extractorInput.getPosition();
        // Skipping at least 6 bytes makes the second scan start beyond the frame just found.
        extractorInput.skipFully(Math.max(6, ((FlacStreamMetadata) this.entries).minFrameSize));
        long frame2 = seekToFrame(extractorInput);
        long position3 = extractorInput.getPosition();
        // A target in [frame, frame2) resolves to the first frame's offset; otherwise the result
        // carries the nearer bound.
        if (frame > targetTimestamp || frame2 <= targetTimestamp) {
            if (frame2 <= targetTimestamp) {
                seekResult = new soo007hi83_2(-2, frame2, position3);
            } else {
                seekResult = new soo007hi83_2(-1, frame, position);
            }
        } else {
            seekResult = soo007hi83_2.soo00873ih(position2);
        }
        return seekResult;
    }

    public final Object getLastValue() {
        Object obj = this.entries;
        return ((SparseArray) obj).valueAt(((SparseArray) obj).size() - 1);
    }

    public FilterGroup(Object obj, int i, Serializable serializable) {
        this.entries = obj;
        this.position = i;
        this.current = serializable;
    }

    public FilterGroup(stacktrace.StackFilter... stackFilters) {
        this.position = 1024;
        this.entries = stackFilters;
        this.current = new androidx.leanback.widget.soo008h7i3_2(1024, 17);
    }

    public FilterGroup(String str, String[] strArr, int i) {
        this.entries = str;
        this.current = strArr;
        this.position = i;
    }

    /**
     * position -1 marks the empty state that addEntry and floorValue check.
     */
    public FilterGroup(com.applovin.impl.adview.soo0087h3i_2 filterConfig) {
        this.entries = new SparseArray();
        this.current = filterConfig;
        this.position = -1;
    }

    /**
     * position holds the 2-byte start marker that seekToFrame matches.
     */
    public FilterGroup(FlacStreamMetadata flacStreamMetadata, int i) {
        this.entries = flacStreamMetadata;
        this.position = i;
        this.current = new extractor.SeekPosition();
    }

    public FilterGroup(resource.Resource resource) {
        this.current = crashreport.tasks.ObjectUtils.createPool(150, new androidx.appcompat.app.soo008h37i_2(this, 16));
        this.entries = resource;
    }
}
