/*
 * Immutable record tying a long timestamp to an IntHolder source, a messaging Payload and Flags.
 * References are stored exactly as passed, without checks.
 */
package app.download3;

import app.messaging.Payload;

public final class TimedRecord {
        public final long timestamp;
        public final IntHolder source;
        public final Payload payload;
        public final Flags flags;

        public TimedRecord(long timestamp, IntHolder source, Payload payload, Flags flags) {
            this.timestamp = timestamp;
            this.source = source;
            this.payload = payload;
            this.flags = flags;
        }
    }
