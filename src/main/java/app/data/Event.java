/*
 * Immutable event record that pairs a timestamp and type with application, device and optional log
 * data. It is compared, hashed and printed field by field.
 */
package app.data;

public final class Event extends EventBase {
    public final ApplicationBase app;
    public final LogInfo log;
    public final long timestamp;
    public final DeviceInfo device;
    public final String type;

    public Event(long timestamp, String type, ApplicationBase app, DeviceInfo device, LogInfo log) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // type, app and device are dereferenced directly, so they must be non-null; only log may
        // be null.
        if (o instanceof EventBase) {
            Event other = (Event) o;
            return timestamp == other.timestamp && type.equals(other.type) && app.equals(other.app) && device.equals(other.device) && (log == null ? other.log == null : log.equals(other.log));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long time = timestamp;
        // The long timestamp folds into an int by XORing its high and low halves before the usual
        // 1000003 mixing. For example, (1L<<32)|5 gives 1^5 = 4.
        int hashCode = (((((((((int) (time ^ (time >>> 32))) ^ 1000003) * 1000003) ^ type.hashCode()) * 1000003) ^ app.hashCode()) * 1000003) ^ device.hashCode()) * 1000003;
        LogInfo logInfo = log;
        return hashCode ^ (logInfo == null ? 0 : logInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "Event{timestamp=" + timestamp + ", type=" + type + ", app=" + app + ", device=" + device + ", log=" + log + "}";
    }
}
